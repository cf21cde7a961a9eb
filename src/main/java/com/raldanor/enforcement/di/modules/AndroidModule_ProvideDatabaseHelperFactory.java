/*
 * Factory for the SQLiteOpenHelper binding built by provideDatabaseHelper. It calls that method on
 * every get(), so repeated calls yield new ODCDatabaseHelper objects.
 */
package com.raldanor.enforcement.di.modules;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideDatabaseHelperFactory
    implements Factory<SQLiteOpenHelper> {
  private final AndroidModule module;

  public AndroidModule_ProvideDatabaseHelperFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public SQLiteOpenHelper get() {
    return provideDatabaseHelper(module);
  }

  public static AndroidModule_ProvideDatabaseHelperFactory create(AndroidModule module) {
    return new AndroidModule_ProvideDatabaseHelperFactory(module);
  }

  /**
   * Null-checks the ODC helper returned by the module, then returns it typed as the base
   * SQLiteOpenHelper.
   */
  public static SQLiteOpenHelper provideDatabaseHelper(AndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDatabaseHelper());
  }
}
