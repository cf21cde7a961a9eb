/*
 * Exposes the module's local database helper under the general SQLiteOpenHelper type, so injection
 * sites depend only on that type and not on the concrete helper class.
 */
package com.raldanor.enforcement.di.modules;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideLocalDatabaseHelperFactory
    implements Factory<SQLiteOpenHelper> {
  private final AndroidModule module;

  public AndroidModule_ProvideLocalDatabaseHelperFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public SQLiteOpenHelper get() {
    // Each call goes back to the module; whether the same helper comes back is decided by the
    // module, not by this class.
    return provideLocalDatabaseHelper(module);
  }

  public static AndroidModule_ProvideLocalDatabaseHelperFactory create(AndroidModule module) {
    return new AndroidModule_ProvideLocalDatabaseHelperFactory(module);
  }

  public static SQLiteOpenHelper provideLocalDatabaseHelper(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDatabaseHelper());
  }
}
