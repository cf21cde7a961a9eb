/*
 * Fills all three injectable fields of a LocalContentProvider. The inherited ODC-qualified helper
 * goes through the base injector's static setter, then the Local-qualified helper and preferences
 * through this class's own setters. Each injectMembers call asks every Provider for a value. Both
 * helpers have the type SQLiteOpenHelper and differ only by qualifier, so each Provider must come
 * from the matching binding.
 */
package com.raldanor.enforcement.content;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.di.scopes.Local;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalContentProvider_MembersInjector implements MembersInjector<LocalContentProvider> {
  /**
   * Provider for the field inherited from BaseContentProvider.
   */
  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  private final Provider<SQLiteOpenHelper> localDatabaseHelperProvider;

  private final Provider<AdditionalPreferences> preferencesProvider;

  public LocalContentProvider_MembersInjector(
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<SQLiteOpenHelper> localDatabaseHelperProvider,
      Provider<AdditionalPreferences> preferencesProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.localDatabaseHelperProvider = localDatabaseHelperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LocalContentProvider> create(
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<SQLiteOpenHelper> localDatabaseHelperProvider,
      Provider<AdditionalPreferences> preferencesProvider) {
    return new LocalContentProvider_MembersInjector(
        databaseHelperProvider, localDatabaseHelperProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(LocalContentProvider instance) {
    // Reuses the base injector's setter, so the inherited field is assigned the same way for every
    // subclass.
    BaseContentProvider_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    injectLocalDatabaseHelper(instance, localDatabaseHelperProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * The qualifier marks which SQLiteOpenHelper binding this setter expects, separate from the
   * ODC-qualified one above.
   */
  @Local
  public static void injectLocalDatabaseHelper(
      LocalContentProvider instance, SQLiteOpenHelper localDatabaseHelper) {
    instance.localDatabaseHelper = localDatabaseHelper;
  }

  public static void injectPreferences(
      LocalContentProvider instance, AdditionalPreferences preferences) {
    // Assigns the package-private field directly.
    instance.preferences = preferences;
  }
}
