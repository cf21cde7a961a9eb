/*
 * Sets the two helper fields of an LPRStartCitationHelper from Dagger providers. create or the
 * constructor only stores the providers. Each injectMembers call pulls one value from each
 * provider and passes it to the matching static setter, the navigation helper first and the pause
 * helper second. Either static setter can also be called on its own to set one field.
 */
package com.raldanor.enforcement.lpr.helpers;

import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LPRStartCitationHelper_MembersInjector
    implements MembersInjector<LPRStartCitationHelper> {
  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  public LPRStartCitationHelper_MembersInjector(
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {
    this.navigationHelperProvider = navigationHelperProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
  }

  public static MembersInjector<LPRStartCitationHelper> create(
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {
    return new LPRStartCitationHelper_MembersInjector(
        navigationHelperProvider, pauseCitationFlowHelperProvider);
  }

  @Override
  public void injectMembers(LPRStartCitationHelper instance) {
    // If navigationHelperProvider.get() throws, neither field is set; if the second get() throws,
    // navigationHelper is already assigned and pauseCitationFlowHelper keeps its old value.
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
  }

  public static void injectNavigationHelper(
      LPRStartCitationHelper instance, NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectPauseCitationFlowHelper(
      LPRStartCitationHelper instance,
      PauseCitationFlowHelper pauseCitationFlowHelper) {
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }
}
