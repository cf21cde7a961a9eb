/*
 * Sets five dependency fields on an LprDetailsPresenter from providers held since construction.
 * Those fields are the check-payment preferences, the LPR settings, the GPS helper, the repository
 * and the pause-citation-flow helper. Each injectMembers call takes one value from every provider
 * in field order and assigns it through the matching static setter. No base-class injector is
 * called, so every field filled here is assigned by this class alone.
 */
package com.raldanor.enforcement.lpr.details;

import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.lpr.dataflow.IRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LprDetailsPresenter_MembersInjector implements MembersInjector<LprDetailsPresenter> {
  private final Provider<CheckPaymentPreferences> checkPaymentPreferencesProvider;

  private final Provider<LprODCSettings> lprSettingsProvider;

  private final Provider<GPSHelper> gpsHelperProvider;

  private final Provider<IRepository> repositoryProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  /**
   * Only stores the five providers; nothing is fetched until injectMembers is called.
   */
  public LprDetailsPresenter_MembersInjector(
      Provider<CheckPaymentPreferences> checkPaymentPreferencesProvider,
      Provider<LprODCSettings> lprSettingsProvider, Provider<GPSHelper> gpsHelperProvider,
      Provider<IRepository> repositoryProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {
    this.checkPaymentPreferencesProvider = checkPaymentPreferencesProvider;
    this.lprSettingsProvider = lprSettingsProvider;
    this.gpsHelperProvider = gpsHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
  }

  /**
   * Forwards its providers unchanged to the constructor and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<LprDetailsPresenter> create(
      Provider<CheckPaymentPreferences> checkPaymentPreferencesProvider,
      Provider<LprODCSettings> lprSettingsProvider, Provider<GPSHelper> gpsHelperProvider,
      Provider<IRepository> repositoryProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {
    return new LprDetailsPresenter_MembersInjector(
        checkPaymentPreferencesProvider,
        lprSettingsProvider,
        gpsHelperProvider,
        repositoryProvider,
        pauseCitationFlowHelperProvider);
  }

  @Override
  public void injectMembers(LprDetailsPresenter instance) {
    injectCheckPaymentPreferences(instance, checkPaymentPreferencesProvider.get());
    injectLprSettings(instance, lprSettingsProvider.get());
    injectGpsHelper(instance, gpsHelperProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
  }

  /**
   * The static setters each overwrite a single field directly. They can be called without any
   * provider to set one dependency on its own, which requires those fields to be visible from this
   * package.
   */
  public static void injectCheckPaymentPreferences(LprDetailsPresenter instance,
      CheckPaymentPreferences checkPaymentPreferences) {
    instance.checkPaymentPreferences = checkPaymentPreferences;
  }

  public static void injectLprSettings(LprDetailsPresenter instance, LprODCSettings lprSettings) {
    instance.lprSettings = lprSettings;
  }

  public static void injectGpsHelper(LprDetailsPresenter instance, GPSHelper gpsHelper) {
    instance.gpsHelper = gpsHelper;
  }

  public static void injectRepository(LprDetailsPresenter instance, IRepository repository) {
    instance.repository = repository;
  }

  public static void injectPauseCitationFlowHelper(LprDetailsPresenter instance,
      PauseCitationFlowHelper pauseCitationFlowHelper) {
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }
}
