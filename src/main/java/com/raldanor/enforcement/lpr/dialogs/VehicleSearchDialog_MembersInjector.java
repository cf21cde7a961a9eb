/*
 * Fills a VehicleSearchDialog's dependencies from five providers held since construction.
 * injectMembers first passes the query resolver, both user preference objects and the citation
 * manager to BaseDialogFragment_MembersInjector's static setters. It then stores the vehicle
 * configuration preferences itself through injectVehicleConfigPreferences. Each provider is asked
 * for a value once per injection, and the dialog instance must already exist.
 */
package com.raldanor.enforcement.lpr.dialogs;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.lpr.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleSearchDialog_MembersInjector implements MembersInjector<VehicleSearchDialog> {
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider;

  /**
   * Keeps the providers without calling them, so building the injector has no effect on any
   * dependency.
   */
  public VehicleSearchDialog_MembersInjector(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.vehicleConfigPreferencesProvider = vehicleConfigPreferencesProvider;
  }

  /**
   * Forwards the five providers, in parameter order, to the constructor and returns the new
   * injector.
   */
  public static MembersInjector<VehicleSearchDialog> create(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider) {
    return new VehicleSearchDialog_MembersInjector(
        queryResolverProvider,
        accountUserPreferencesProvider,
        userSessionPreferencesProvider,
        citationManagerProvider,
        vehicleConfigPreferencesProvider);
  }

  @Override
  public void injectMembers(VehicleSearchDialog instance) {
    // The four shared dialog fields go through the base dialog injector first, so the
    // dialog-specific field is always assigned last.
    BaseDialogFragment_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    BaseDialogFragment_MembersInjector.injectAccountUserPreferences(
        instance, accountUserPreferencesProvider.get());
    BaseDialogFragment_MembersInjector.injectUserSessionPreferences(
        instance, userSessionPreferencesProvider.get());
    BaseDialogFragment_MembersInjector.injectCitationManager(
        instance, citationManagerProvider.get());
    injectVehicleConfigPreferences(instance, vehicleConfigPreferencesProvider.get());
  }

  /**
   * Assigns the field directly without a null check, so calling it again replaces whatever value
   * was there.
   */
  public static void injectVehicleConfigPreferences(
      VehicleSearchDialog instance, VehicleConfigPreferences vehicleConfigPreferences) {
    instance.vehicleConfigPreferences = vehicleConfigPreferences;
  }
}
