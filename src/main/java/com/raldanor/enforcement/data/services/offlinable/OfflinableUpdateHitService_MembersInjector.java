/*
 * Dagger members injector that sets the userSessionPreferences field of an
 * OfflinableUpdateHitService. injectMembers pulls one value from the provider per call and hands
 * it to the static helper, which writes the field directly. This works only because the field is
 * package-visible and both classes share a package, so making the field private would break this
 * class.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.Settings.UserSessionPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflinableUpdateHitService_MembersInjector implements MembersInjector<OfflinableUpdateHitService> {
  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  public OfflinableUpdateHitService_MembersInjector(
      Provider<UserSessionPreferences> userSessionPreferencesProvider) {
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
  }

  public static MembersInjector<OfflinableUpdateHitService> create(
      Provider<UserSessionPreferences> userSessionPreferencesProvider) {
    return new OfflinableUpdateHitService_MembersInjector(userSessionPreferencesProvider);
  }

  @Override
  public void injectMembers(OfflinableUpdateHitService instance) {
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
  }

  public static void injectUserSessionPreferences(OfflinableUpdateHitService instance,
      UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }
}
