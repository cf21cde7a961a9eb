/*
 * Dagger members injector for NetworkDataInitializer. It holds one Provider per injectable field,
 * and injectMembers asks each provider for a value and assigns it straight into the matching
 * package-private field through a static helper. create is a factory that forwards its twelve
 * providers to the constructor in the same order. The static inject methods can also be called one
 * at a time to set a single field. Each injectMembers call asks every provider again, so whether
 * instances are shared across injections depends on how each provider was bound.
 */
package com.raldanor.enforcement.data.services.network;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.ImagePreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.services.ServiceScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkDataInitializer_MembersInjector implements MembersInjector<NetworkDataInitializer> {
  /**
   * Providers are kept instead of instances, so values are obtained when injectMembers runs rather
   * than when this injector is built.
   */
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<ImagePreferences> imagePreferencesProvider;

  private final Provider<CheckPaymentPreferences> checkPaymentPreferencesProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  private final Provider<PrintingPreferences> printingPreferencesProvider;

  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider;

  private final Provider<ServiceScheduler> serviceSchedulerProvider;

  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs, so building the
   * injector resolves no dependencies.
   */
  public NetworkDataInitializer_MembersInjector(Provider<QueryResolver> queryResolverProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<ImagePreferences> imagePreferencesProvider,
      Provider<CheckPaymentPreferences> checkPaymentPreferencesProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<PrintingPreferences> printingPreferencesProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider,
      Provider<ServiceScheduler> serviceSchedulerProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.citationPreferencesProvider = citationPreferencesProvider;
    this.imagePreferencesProvider = imagePreferencesProvider;
    this.checkPaymentPreferencesProvider = checkPaymentPreferencesProvider;
    this.tireChalkPreferencesProvider = tireChalkPreferencesProvider;
    this.printingPreferencesProvider = printingPreferencesProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.vehicleConfigPreferencesProvider = vehicleConfigPreferencesProvider;
    this.serviceSchedulerProvider = serviceSchedulerProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector; it performs no checks and
   * passes the twelve providers through unchanged.
   */
  public static MembersInjector<NetworkDataInitializer> create(
      Provider<QueryResolver> queryResolverProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<ImagePreferences> imagePreferencesProvider,
      Provider<CheckPaymentPreferences> checkPaymentPreferencesProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<PrintingPreferences> printingPreferencesProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider,
      Provider<ServiceScheduler> serviceSchedulerProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new NetworkDataInitializer_MembersInjector(queryResolverProvider, citationPreferencesProvider, imagePreferencesProvider, checkPaymentPreferencesProvider, tireChalkPreferencesProvider, printingPreferencesProvider, additionalPreferencesProvider, accountUserPreferencesProvider, vehicleConfigPreferencesProvider, serviceSchedulerProvider, databaseHelperProvider, serviceGeneratorProvider);
  }

  /**
   * Every field is assigned on each call, so injecting the same instance twice replaces all twelve
   * references with fresh provider results.
   */
  @Override
  public void injectMembers(NetworkDataInitializer instance) {
    // Each get() either builds a new object or returns an existing one, depending on how that
    // provider was bound.
    injectQueryResolver(instance, queryResolverProvider.get());
    injectCitationPreferences(instance, citationPreferencesProvider.get());
    injectImagePreferences(instance, imagePreferencesProvider.get());
    injectCheckPaymentPreferences(instance, checkPaymentPreferencesProvider.get());
    injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
    injectPrintingPreferences(instance, printingPreferencesProvider.get());
    injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    injectVehicleConfigPreferences(instance, vehicleConfigPreferencesProvider.get());
    injectServiceScheduler(instance, serviceSchedulerProvider.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
    injectServiceGenerator(instance, serviceGeneratorProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this helper
   * lives in the same package; making the field private would break every helper here.
   */
  public static void injectQueryResolver(NetworkDataInitializer instance,
      QueryResolver queryResolver) {
    instance.queryResolver = queryResolver;
  }

  public static void injectCitationPreferences(NetworkDataInitializer instance,
      CitationPreferences citationPreferences) {
    instance.citationPreferences = citationPreferences;
  }

  public static void injectImagePreferences(NetworkDataInitializer instance,
      ImagePreferences imagePreferences) {
    instance.imagePreferences = imagePreferences;
  }

  public static void injectCheckPaymentPreferences(NetworkDataInitializer instance,
      CheckPaymentPreferences checkPaymentPreferences) {
    instance.checkPaymentPreferences = checkPaymentPreferences;
  }

  public static void injectTireChalkPreferences(NetworkDataInitializer instance,
      TireChalkPreferences tireChalkPreferences) {
    instance.tireChalkPreferences = tireChalkPreferences;
  }

  public static void injectPrintingPreferences(NetworkDataInitializer instance,
      PrintingPreferences printingPreferences) {
    instance.printingPreferences = printingPreferences;
  }

  public static void injectAdditionalPreferences(NetworkDataInitializer instance,
      AdditionalPreferences additionalPreferences) {
    instance.additionalPreferences = additionalPreferences;
  }

  public static void injectAccountUserPreferences(NetworkDataInitializer instance,
      AccountUserPreferences accountUserPreferences) {
    instance.accountUserPreferences = accountUserPreferences;
  }

  public static void injectVehicleConfigPreferences(NetworkDataInitializer instance,
      VehicleConfigPreferences vehicleConfigPreferences) {
    instance.vehicleConfigPreferences = vehicleConfigPreferences;
  }

  public static void injectServiceScheduler(NetworkDataInitializer instance,
      ServiceScheduler serviceScheduler) {
    instance.serviceScheduler = serviceScheduler;
  }

  @ODC
  public static void injectDatabaseHelper(NetworkDataInitializer instance,
      SQLiteOpenHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  /**
   * Last assignment performed by injectMembers; like the other helpers, it assigns whatever it is
   * given, including null, without checking.
   */
  public static void injectServiceGenerator(NetworkDataInitializer instance,
      ServiceGenerator serviceGenerator) {
    instance.serviceGenerator = serviceGenerator;
  }
}
