/*
 * Fills a DashboardFragment's injected fields from one provider per dependency. injectMembers asks
 * each provider for a value on every call. It assigns the four fields declared on BaseFragment
 * through BaseFragment_MembersInjector first, then the seven fields declared on DashboardFragment.
 * Those seven are written directly, which works because they are package-private and this class
 * sits in the same package.
 */
package com.raldanor.enforcement.fragments;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.printing.PrintingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  // The first four providers supply fields declared on BaseFragment; the remaining seven supply
  // those declared on DashboardFragment.
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  private final Provider<PrintingPreferences> printingPreferencesProvider;

  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  private final Provider<PrintingManager> printingManagerProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider;

  // Only stores the providers and does not call them, so no dependency is obtained until
  // injectMembers runs.
  public DashboardFragment_MembersInjector(Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<PrintingPreferences> printingPreferencesProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<PrintingManager> printingManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.printingPreferencesProvider = printingPreferencesProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
    this.printingManagerProvider = printingManagerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.suspendedCitationPrefsProvider = suspendedCitationPrefsProvider;
  }

  // Static factory that forwards its providers, in the same order, to the constructor.
  public static MembersInjector<DashboardFragment> create(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<PrintingPreferences> printingPreferencesProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<PrintingManager> printingManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider) {
    return new DashboardFragment_MembersInjector(queryResolverProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, citationManagerProvider, bluetoothHelperProvider, printingPreferencesProvider, additionalPreferencesProvider, pauseCitationFlowHelperProvider, printingManagerProvider, navigationHelperProvider, suspendedCitationPrefsProvider);
  }

  // Each get() call may return a shared or a new instance, depending on how that provider was
  // bound. The fragment's fields hold whatever these calls return at the moment of injection.
  @Override
  public void injectMembers(DashboardFragment instance) {
    // Base-class fields are set first; each assignment is independent of the others, so this order
    // does not change the result.
    BaseFragment_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(instance, citationManagerProvider.get());
    injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    injectPrintingPreferences(instance, printingPreferencesProvider.get());
    injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
    injectPrintingManager(instance, printingManagerProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectSuspendedCitationPrefs(instance, suspendedCitationPrefsProvider.get());
  }

  // Each static setter assigns one field. They are public and static, like the
  // BaseFragment_MembersInjector setters used above, so other injectors can reuse them.
  public static void injectBluetoothHelper(DashboardFragment instance,
      BluetoothHelper bluetoothHelper) {
    instance.bluetoothHelper = bluetoothHelper;
  }

  public static void injectPrintingPreferences(DashboardFragment instance,
      PrintingPreferences printingPreferences) {
    instance.printingPreferences = printingPreferences;
  }

  public static void injectAdditionalPreferences(DashboardFragment instance,
      AdditionalPreferences additionalPreferences) {
    instance.additionalPreferences = additionalPreferences;
  }

  public static void injectPauseCitationFlowHelper(DashboardFragment instance,
      PauseCitationFlowHelper pauseCitationFlowHelper) {
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }

  public static void injectPrintingManager(DashboardFragment instance,
      PrintingManager printingManager) {
    instance.printingManager = printingManager;
  }

  public static void injectNavigationHelper(DashboardFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectSuspendedCitationPrefs(DashboardFragment instance,
      SuspendedCitationPrefs suspendedCitationPrefs) {
    instance.suspendedCitationPrefs = suspendedCitationPrefs;
  }
}
