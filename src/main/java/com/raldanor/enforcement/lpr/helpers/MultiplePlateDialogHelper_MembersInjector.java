/*
 * Gives a MultiplePlateDialogHelper its LPRStartCitationHelper: the provider kept by the
 * constructor is asked for a value on each injectMembers call, and the static setter assigns it to
 * the startCitationHelper field.
 */
package com.raldanor.enforcement.lpr.helpers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiplePlateDialogHelper_MembersInjector
    implements MembersInjector<MultiplePlateDialogHelper> {
  private final Provider<LPRStartCitationHelper> startCitationHelperProvider;

  public MultiplePlateDialogHelper_MembersInjector(
      Provider<LPRStartCitationHelper> startCitationHelperProvider) {
    this.startCitationHelperProvider = startCitationHelperProvider;
  }

  public static MembersInjector<MultiplePlateDialogHelper> create(
      Provider<LPRStartCitationHelper> startCitationHelperProvider) {
    return new MultiplePlateDialogHelper_MembersInjector(startCitationHelperProvider);
  }

  @Override
  public void injectMembers(MultiplePlateDialogHelper instance) {
    // A null provider passed to create is noticed only here, as a NullPointerException from get().
    injectStartCitationHelper(instance, startCitationHelperProvider.get());
  }

  public static void injectStartCitationHelper(
      MultiplePlateDialogHelper instance,
      LPRStartCitationHelper startCitationHelper) {
    instance.startCitationHelper = startCitationHelper;
  }
}
