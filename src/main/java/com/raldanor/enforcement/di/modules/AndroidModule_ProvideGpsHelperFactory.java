/*
 * Builds a GPSHelper from five dependencies. get resolves the context, GPS log publishing service,
 * additional preferences, account user preferences and LprODCSettings from their providers, then
 * hands them to the module's provideGpsHelper through the static provideGpsHelper. Nothing is
 * cached here, so each get call resolves every provider again and asks the module for a result;
 * any reuse comes from the providers or the module itself. A null return from the module is turned
 * into a NullPointerException.
 */
package com.raldanor.enforcement.di.modules;

import android.content.Context;

import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.data.services.PublishGPSLogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideGpsHelperFactory implements Factory<GPSHelper> {
  private final AndroidModule module;

  /**
   * Providers are held rather than values, so each dependency is resolved at get time, not when
   * the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PublishGPSLogService> serviceProvider;

  private final Provider<AdditionalPreferences> preferencesProvider;

  private final Provider<AccountUserPreferences> userPreferencesProvider;

  private final Provider<LprODCSettings> lprODCSettingsProvider;

  public AndroidModule_ProvideGpsHelperFactory(
      AndroidModule module,
      Provider<Context> contextProvider,
      Provider<PublishGPSLogService> serviceProvider,
      Provider<AdditionalPreferences> preferencesProvider,
      Provider<AccountUserPreferences> userPreferencesProvider,
      Provider<LprODCSettings> lprODCSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.lprODCSettingsProvider = lprODCSettingsProvider;
  }

  @Override
  public GPSHelper get() {
    // Providers are resolved in argument order; if one throws, the later providers are not called
    // and the module method is never reached.
    return provideGpsHelper(
        module,
        contextProvider.get(),
        serviceProvider.get(),
        preferencesProvider.get(),
        userPreferencesProvider.get(),
        lprODCSettingsProvider.get());
  }

  public static AndroidModule_ProvideGpsHelperFactory create(
      AndroidModule module,
      Provider<Context> contextProvider,
      Provider<PublishGPSLogService> serviceProvider,
      Provider<AdditionalPreferences> preferencesProvider,
      Provider<AccountUserPreferences> userPreferencesProvider,
      Provider<LprODCSettings> lprODCSettingsProvider) {
    return new AndroidModule_ProvideGpsHelperFactory(
        module,
        contextProvider,
        serviceProvider,
        preferencesProvider,
        userPreferencesProvider,
        lprODCSettingsProvider);
  }

  /**
   * Callers that already hold the five values can skip the providers; the values are passed to the
   * module positionally, so the order here must match its parameters.
   */
  public static GPSHelper provideGpsHelper(
      AndroidModule instance,
      Context context,
      PublishGPSLogService service,
      AdditionalPreferences preferences,
      AccountUserPreferences userPreferences,
      LprODCSettings lprODCSettings) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGpsHelper(
            context, service, preferences, userPreferences, lprODCSettings));
  }
}
