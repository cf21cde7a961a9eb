/*
 * Sets four dependency fields on a MultiplePlateDialogPresenter: the LPR settings, the GPS helper,
 * the repository and the pause-citation-flow helper. The injector keeps one provider per field,
 * and each injectMembers call takes one value from each provider and stores it through the
 * matching static setter. No base-class injector is involved.
 */
package com.raldanor.enforcement.lpr.dialogs.multipleplate;

import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.lpr.dataflow.IRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiplePlateDialogPresenter_MembersInjector implements MembersInjector<MultiplePlateDialogPresenter> {
  private final Provider<LprODCSettings> lprSettingsProvider;

  private final Provider<GPSHelper> gpsHelperProvider;

  private final Provider<IRepository> repositoryProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  /**
   * Stores the providers only; none of them is called before injectMembers.
   */
  public MultiplePlateDialogPresenter_MembersInjector(
      Provider<LprODCSettings> lprSettingsProvider, Provider<GPSHelper> gpsHelperProvider,
      Provider<IRepository> repositoryProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {
    this.lprSettingsProvider = lprSettingsProvider;
    this.gpsHelperProvider = gpsHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
  }

  /**
   * Passes its four providers straight to the constructor and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MultiplePlateDialogPresenter> create(
      Provider<LprODCSettings> lprSettingsProvider, Provider<GPSHelper> gpsHelperProvider,
      Provider<IRepository> repositoryProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {
    return new MultiplePlateDialogPresenter_MembersInjector(
        lprSettingsProvider, gpsHelperProvider, repositoryProvider, pauseCitationFlowHelperProvider);
  }

  @Override
  public void injectMembers(MultiplePlateDialogPresenter instance) {
    injectLprSettings(instance, lprSettingsProvider.get());
    injectGpsHelper(instance, gpsHelperProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
  }

  /**
   * Each static setter overwrites one field with the given value, unchecked, and can be used alone
   * to set a single dependency.
   */
  public static void injectLprSettings(
      MultiplePlateDialogPresenter instance, LprODCSettings lprSettings) {
    instance.lprSettings = lprSettings;
  }

  public static void injectGpsHelper(MultiplePlateDialogPresenter instance, GPSHelper gpsHelper) {
    instance.gpsHelper = gpsHelper;
  }

  public static void injectRepository(
      MultiplePlateDialogPresenter instance, IRepository repository) {
    instance.repository = repository;
  }

  public static void injectPauseCitationFlowHelper(
      MultiplePlateDialogPresenter instance, PauseCitationFlowHelper pauseCitationFlowHelper) {
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }
}
