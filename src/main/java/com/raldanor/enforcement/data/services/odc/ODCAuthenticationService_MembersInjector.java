/*
 * Injects the query resolver and the six preference stores into an ODCAuthenticationService. Each
 * field has its own provider. injectMembers pulls one value from every provider and writes it
 * straight into the instance. It starts with the resolver inherited from BaseODCService, which it
 * sets through that class's injector. The static setters assign package-visible fields, so this
 * class has to stay in the same package as the service.
 */
package com.raldanor.enforcement.data.services.odc;

import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.ImagePreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.content.QueryResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ODCAuthenticationService_MembersInjector implements MembersInjector<ODCAuthenticationService> {
  /**
   * Provider for the resolver field declared in BaseODCService, not in the service itself.
   */
  private final Provider<QueryResolver> queryResolverProvider;
  /**
   * The remaining providers map one-to-one onto the preference fields of the same name.
   */
  private final Provider<CitationPreferences> citationPreferencesProvider;
  private final Provider<ImagePreferences> imagePreferencesProvider;
  private final Provider<CheckPaymentPreferences> checkPaymentPreferencesProvider;
  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;
  private final Provider<PrintingPreferences> printingPreferencesProvider;
  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  /**
   * Only stores the providers; no value is requested from them until injectMembers runs.
   */
  public ODCAuthenticationService_MembersInjector(Provider<QueryResolver> queryResolverProvider, Provider<CitationPreferences> citationPreferencesProvider, Provider<ImagePreferences> imagePreferencesProvider, Provider<CheckPaymentPreferences> checkPaymentPreferencesProvider, Provider<TireChalkPreferences> tireChalkPreferencesProvider, Provider<PrintingPreferences> printingPreferencesProvider, Provider<AdditionalPreferences> additionalPreferencesProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.citationPreferencesProvider = citationPreferencesProvider;
    this.imagePreferencesProvider = imagePreferencesProvider;
    this.checkPaymentPreferencesProvider = checkPaymentPreferencesProvider;
    this.tireChalkPreferencesProvider = tireChalkPreferencesProvider;
    this.printingPreferencesProvider = printingPreferencesProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
  }

  /**
   * Static factory that returns a new injector over the same seven providers, in the same order as
   * the constructor.
   */
  public static MembersInjector<ODCAuthenticationService> create(Provider<QueryResolver> queryResolverProvider, Provider<CitationPreferences> citationPreferencesProvider, Provider<ImagePreferences> imagePreferencesProvider, Provider<CheckPaymentPreferences> checkPaymentPreferencesProvider, Provider<TireChalkPreferences> tireChalkPreferencesProvider, Provider<PrintingPreferences> printingPreferencesProvider, Provider<AdditionalPreferences> additionalPreferencesProvider) {
    return new ODCAuthenticationService_MembersInjector(queryResolverProvider, citationPreferencesProvider, imagePreferencesProvider, checkPaymentPreferencesProvider, tireChalkPreferencesProvider, printingPreferencesProvider, additionalPreferencesProvider);
  }

  @Override
  public void injectMembers(ODCAuthenticationService instance) {
    // The inherited resolver is set first by reusing the base injector's setter, then each
    // preference field in turn. Each call of injectMembers asks every provider again, so whether
    // instances are shared between services depends on how the providers are bound.
    BaseODCService_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    injectCitationPreferences(instance, citationPreferencesProvider.get());
    injectImagePreferences(instance, imagePreferencesProvider.get());
    injectCheckPaymentPreferences(instance, checkPaymentPreferencesProvider.get());
    injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
    injectPrintingPreferences(instance, printingPreferencesProvider.get());
    injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
  }

  /**
   * Each setter assigns one field with no checks, so a null from a provider is stored as null.
   */
  public static void injectCitationPreferences(ODCAuthenticationService instance, CitationPreferences citationPreferences) {
    instance.citationPreferences = citationPreferences;
  }

  public static void injectImagePreferences(ODCAuthenticationService instance, ImagePreferences imagePreferences) {
    instance.imagePreferences = imagePreferences;
  }

  public static void injectCheckPaymentPreferences(ODCAuthenticationService instance, CheckPaymentPreferences checkPaymentPreferences) {
    instance.checkPaymentPreferences = checkPaymentPreferences;
  }

  public static void injectTireChalkPreferences(ODCAuthenticationService instance, TireChalkPreferences tireChalkPreferences) {
    instance.tireChalkPreferences = tireChalkPreferences;
  }

  public static void injectPrintingPreferences(ODCAuthenticationService instance, PrintingPreferences printingPreferences) {
    instance.printingPreferences = printingPreferences;
  }

  public static void injectAdditionalPreferences(ODCAuthenticationService instance, AdditionalPreferences additionalPreferences) {
    instance.additionalPreferences = additionalPreferences;
  }
}
