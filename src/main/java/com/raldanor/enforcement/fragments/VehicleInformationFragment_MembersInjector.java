/*
 * Fills a VehicleInformationFragment's injected fields from seven providers. injectMembers calls
 * get() on each provider once per call and assigns the result. The first four go through
 * BaseFragment_MembersInjector's static setters, and the last three are written straight into the
 * fragment's own fields. The static inject methods below set one fragment field each, so a caller
 * can fill a field without holding a provider.
 */
package com.raldanor.enforcement.fragments;

import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleInformationFragment_MembersInjector implements MembersInjector<VehicleInformationFragment> {
  /**
   * Feeds the base-class QueryResolver through BaseFragment_MembersInjector; it is separate from
   * resolverProvider even though both have the same type.
   */
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  /**
   * Feeds the fragment's own resolver field. Whether it yields the same object as
   * queryResolverProvider depends on how the providers were built.
   */
  private final Provider<QueryResolver> resolverProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  /**
   * Argument order matters because two parameters are Provider<QueryResolver>. Swapping them still
   * compiles but routes each resolver to the other field.
   */
  public VehicleInformationFragment_MembersInjector(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<QueryResolver> resolverProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {  
    this.queryResolverProvider = queryResolverProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.citationPreferencesProvider = citationPreferencesProvider;
    this.resolverProvider = resolverProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
  }

  /**
   * Factory that takes its arguments in the constructor's order and only forwards them; it adds no
   * state of its own.
   */
  public static MembersInjector<VehicleInformationFragment>
      create(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<QueryResolver> resolverProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {  
    return new VehicleInformationFragment_MembersInjector(
        queryResolverProvider,
        accountUserPreferencesProvider,
        userSessionPreferencesProvider,
        citationManagerProvider,
        citationPreferencesProvider,
        resolverProvider,
        pauseCitationFlowHelperProvider);
  }

  @Override
  public void injectMembers(VehicleInformationFragment instance) {  
    // Base-class members are set before the subclass fields. Each get() may return a new or a
    // shared instance, depending on the provider's scope.
    BaseFragment_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(
        instance, accountUserPreferencesProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(
        instance, userSessionPreferencesProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(instance, citationManagerProvider.get());
    // Direct assignment needs these fields to be reachable from this package, so they cannot be
    // private in the fragment.
    instance.citationPreferences = citationPreferencesProvider.get();
    instance.resolver = resolverProvider.get();
    instance.pauseCitationFlowHelper = pauseCitationFlowHelperProvider.get();
  }

  /**
   * Sets only citationPreferences and leaves the other fields untouched. This lets one dependency
   * be injected without the full injector.
   */
  public static void injectCitationPreferences(
      VehicleInformationFragment instance, CitationPreferences citationPreferences) {
    instance.citationPreferences = citationPreferences;
  }

  /**
   * Writes the fragment's own resolver field, not the base-class QueryResolver that
   * injectQueryResolver sets.
   */
  public static void injectResolver(
      VehicleInformationFragment instance, QueryResolver resolver) {
    instance.resolver = resolver;
  }

  /**
   * Sets only pauseCitationFlowHelper on the given fragment.
   */
  public static void injectPauseCitationFlowHelper(
      VehicleInformationFragment instance, PauseCitationFlowHelper pauseCitationFlowHelper) {
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }
}
