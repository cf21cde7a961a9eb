/*
 * Dagger members injector for OfflinableUpdateHitsService. injectMembers takes one
 * UserSessionPreferences from the provider per call and passes it to the static helper, which
 * assigns the field directly. That assignment depends on the field being package-visible and on
 * both classes sharing a package, so making the field private would break this class.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.Settings.UserSessionPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflinableUpdateHitsService_MembersInjector implements MembersInjector<OfflinableUpdateHitsService> {
  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  public OfflinableUpdateHitsService_MembersInjector(
      Provider<UserSessionPreferences> userSessionPreferencesProvider) {
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
  }

  public static MembersInjector<OfflinableUpdateHitsService> create(
      Provider<UserSessionPreferences> userSessionPreferencesProvider) {
    return new OfflinableUpdateHitsService_MembersInjector(userSessionPreferencesProvider);
  }

  @Override
  public void injectMembers(OfflinableUpdateHitsService instance) {
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
  }

  public static void injectUserSessionPreferences(OfflinableUpdateHitsService instance,
      UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }
}
