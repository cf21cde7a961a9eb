/*
 * Fills the dependency fields of a ReviewLPRPhotos activity from ten providers that are held from
 * construction. create is a static factory that forwards to the constructor. injectMembers does
 * the work in one pass: it calls get() on each provider once per call and writes the nine shared
 * activity fields through the static setters of BaseActivity_MembersInjector. It then sets the
 * class's own Picasso field, so every base-class field is in place before picasso is assigned.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.picasso.Picasso;
import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so each injection fetches its dependencies anew; whether
 * those are shared instances depends on how each provider was bound.
 */
public final class ReviewLPRPhotos_MembersInjector implements MembersInjector<ReviewLPRPhotos> {
  private final Provider<EventBusStorage> helperBusProvider;

  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  private final Provider<UIMessenger> handlerProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<QueryResolver> queryResolverProvider;

  /**
   * The only provider not shared with the base class; it feeds the Picasso field set by
   * injectPicasso.
   */
  private final Provider<Picasso> picassoProvider;

  /**
   * Argument order must match create; every parameter here has a distinct type, so a mismatch
   * would fail to compile rather than swap values.
   */
  public ReviewLPRPhotos_MembersInjector(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<Picasso> picassoProvider) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ReviewLPRPhotos> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<Picasso> picassoProvider) {
    return new ReviewLPRPhotos_MembersInjector(
        helperBusProvider,
        additionalPreferencesProvider,
        handlerProvider,
        accountUserPreferencesProvider,
        userSessionPreferencesProvider,
        databaseHelperProvider,
        bluetoothHelperProvider,
        navigationHelperProvider,
        queryResolverProvider,
        picassoProvider);
  }

  /**
   * Works on an instance that is already constructed; if any get() throws, the pass stops and the
   * remaining fields keep their earlier values.
   */
  @Override
  public void injectMembers(ReviewLPRPhotos instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // Set last, after every base-class field.
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Static, so any Picasso instance can be stored without going through a provider; it stores the
   * argument as given, null included.
   */
  public static void injectPicasso(ReviewLPRPhotos instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
