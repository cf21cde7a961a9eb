/*
 * Fills a Dashboard's injected fields from one provider per field. The constructor and create only
 * store the 25 providers, and no provider is queried until injectMembers runs. injectMembers takes
 * one instance from each provider and assigns it in a fixed order: the BaseActivity fields through
 * that class's injector, then the OdcDownloadActivity fields, then Dashboard's own fields through
 * the static setters below. Types such as NavigationHelper, QueryResolver, AdditionalPreferences,
 * LprODCSettings and AccountUserPreferences have two providers each, one for a superclass field
 * and one for Dashboard's field. Each provider is queried separately, so whether the two fields
 * share an object depends on how the provider is scoped.
 */
package com.raldanor.enforcement.activities;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.services.OAuth2Service;
import com.raldanor.enforcement.lpr.dataflow.IRepository;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Dashboard_MembersInjector implements MembersInjector<Dashboard> {
  /**
   * This and the next eight providers feed the fields handled by BaseActivity_MembersInjector, in
   * the order injectMembers uses them.
   */
  private final Provider<EventBusStorage> helperBusProvider;

  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  private final Provider<UIMessenger> handlerProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<QueryResolver> queryResolverProvider;

  /**
   * This and the next three providers feed the fields handled by
   * OdcDownloadActivity_MembersInjector.
   */
  private final Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider;

  private final Provider<OAuth2Service> oAuth2ServiceProvider;

  private final Provider<LprODCSettings> lprODCSettingsProvider;

  private final Provider<IRepository> repositoryProvider;

  /**
   * From here on, each provider feeds a field declared in Dashboard itself.
   */
  private final Provider<CitationManager> citationManagerProvider;

  /**
   * Feeds Dashboard's own navigationHelper field, which is the one Dashboard's code reads;
   * navigationHelperProvider goes to the BaseActivity injector instead.
   */
  private final Provider<NavigationHelper> navigationHelperProvider2;

  private final Provider<PrintingPreferences> preferencesProvider;

  private final Provider<QueryResolver> resolverProvider;

  private final Provider<GPSHelper> gpsHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  private final Provider<PrintingManager> printingManaferProvider;

  /**
   * Feeds mobileUser, which is a different field from the accountUserPreferences filled through
   * accountUserPreferencesProvider even though both have the same type.
   */
  private final Provider<AccountUserPreferences> mobileUserProvider;

  /**
   * Feeds Dashboard's own additionalPreferences field; additionalPreferencesProvider feeds the
   * BaseActivity one.
   */
  private final Provider<AdditionalPreferences> additionalPreferencesProvider2;

  /**
   * Feeds Dashboard's own lprODCSettings field; lprODCSettingsProvider feeds the
   * OdcDownloadActivity one.
   */
  private final Provider<LprODCSettings> lprODCSettingsProvider2;

  private final Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider;

  /**
   * The arguments are positional and several share a type, so passing two same-typed providers in
   * swapped order still compiles but puts objects into the wrong fields.
   */
  public Dashboard_MembersInjector(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider,
      Provider<OAuth2Service> oAuth2ServiceProvider,
      Provider<LprODCSettings> lprODCSettingsProvider,
      Provider<IRepository> repositoryProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider2,
      Provider<PrintingPreferences> preferencesProvider,
      Provider<QueryResolver> resolverProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<Context> contextProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<PrintingManager> printingManaferProvider,
      Provider<AccountUserPreferences> mobileUserProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider2,
      Provider<LprODCSettings> lprODCSettingsProvider2,
      Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.detectedViolationsPreferencesProvider = detectedViolationsPreferencesProvider;
    this.oAuth2ServiceProvider = oAuth2ServiceProvider;
    this.lprODCSettingsProvider = lprODCSettingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.navigationHelperProvider2 = navigationHelperProvider2;
    this.preferencesProvider = preferencesProvider;
    this.resolverProvider = resolverProvider;
    this.gpsHelperProvider = gpsHelperProvider;
    this.contextProvider = contextProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
    this.printingManaferProvider = printingManaferProvider;
    this.mobileUserProvider = mobileUserProvider;
    this.additionalPreferencesProvider2 = additionalPreferencesProvider2;
    this.lprODCSettingsProvider2 = lprODCSettingsProvider2;
    this.suspendedCitationPrefsProvider = suspendedCitationPrefsProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order; nothing is resolved at
   * this point.
   */
  public static MembersInjector<Dashboard> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider,
      Provider<OAuth2Service> oAuth2ServiceProvider,
      Provider<LprODCSettings> lprODCSettingsProvider,
      Provider<IRepository> repositoryProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider2,
      Provider<PrintingPreferences> preferencesProvider,
      Provider<QueryResolver> resolverProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<Context> contextProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<PrintingManager> printingManaferProvider,
      Provider<AccountUserPreferences> mobileUserProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider2,
      Provider<LprODCSettings> lprODCSettingsProvider2,
      Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider) {
    return new Dashboard_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, detectedViolationsPreferencesProvider, oAuth2ServiceProvider, lprODCSettingsProvider, repositoryProvider, citationManagerProvider, navigationHelperProvider2, preferencesProvider, resolverProvider, gpsHelperProvider, contextProvider, pauseCitationFlowHelperProvider, printingManaferProvider, mobileUserProvider, additionalPreferencesProvider2, lprODCSettingsProvider2, suspendedCitationPrefsProvider);
  }

  /**
   * Each call to this method pulls a fresh get() from every provider, so injecting twice may
   * assign new objects depending on provider scope. Dashboard's own setters run last, after both
   * superclass injectors.
   */
  @Override
  public void injectMembers(Dashboard instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    OdcDownloadActivity_MembersInjector.injectDetectedViolationsPreferences(instance, detectedViolationsPreferencesProvider.get());
    OdcDownloadActivity_MembersInjector.injectOAuth2Service(instance, oAuth2ServiceProvider.get());
    OdcDownloadActivity_MembersInjector.injectLprODCSettings(instance, lprODCSettingsProvider.get());
    OdcDownloadActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    // The Dashboard fields have package access, which lets these static setters in the same
    // package assign them directly.
    injectCitationManager(instance, citationManagerProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider2.get());
    injectPreferences(instance, preferencesProvider.get());
    injectResolver(instance, resolverProvider.get());
    injectGpsHelper(instance, gpsHelperProvider.get());
    injectContext(instance, contextProvider.get());
    injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
    injectPrintingManafer(instance, printingManaferProvider.get());
    injectMobileUser(instance, mobileUserProvider.get());
    injectAdditionalPreferences(instance, additionalPreferencesProvider2.get());
    injectLprODCSettings(instance, lprODCSettingsProvider2.get());
    injectSuspendedCitationPrefs(instance, suspendedCitationPrefsProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null from the provider is stored as is;
   * the same holds for every setter below.
   */
  public static void injectCitationManager(Dashboard instance, CitationManager citationManager) {
    instance.citationManager = citationManager;
  }

  /**
   * Writes Dashboard's navigationHelper field only; the superclass field is set separately by
   * BaseActivity_MembersInjector.
   */
  public static void injectNavigationHelper(Dashboard instance, NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectPreferences(Dashboard instance, PrintingPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectResolver(Dashboard instance, QueryResolver resolver) {
    instance.resolver = resolver;
  }

  public static void injectGpsHelper(Dashboard instance, GPSHelper gpsHelper) {
    instance.gpsHelper = gpsHelper;
  }

  /**
   * Whatever Context the provider returns is stored; Dashboard passes it to
   * ContextCompat.checkSelfPermission.
   */
  public static void injectContext(Dashboard instance, Context context) {
    instance.context = context;
  }

  public static void injectPauseCitationFlowHelper(Dashboard instance,
      PauseCitationFlowHelper pauseCitationFlowHelper) {
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }

  /**
   * Keeps the field name printingManafer exactly as Dashboard declares it, so renaming one
   * requires renaming the other.
   */
  public static void injectPrintingManafer(Dashboard instance, PrintingManager printingManafer) {
    instance.printingManafer = printingManafer;
  }

  /**
   * Dashboard's onOdcDownloadProgress reads the staff resource UID from this object and writes the
   * description back to it.
   */
  public static void injectMobileUser(Dashboard instance, AccountUserPreferences mobileUser) {
    instance.mobileUser = mobileUser;
  }

  /**
   * Dashboard's own additionalPreferences field, read in onCreate for the GPS check and in
   * downloadODCIfNeeded for the cellular choice.
   */
  public static void injectAdditionalPreferences(Dashboard instance,
      AdditionalPreferences additionalPreferences) {
    instance.additionalPreferences = additionalPreferences;
  }

  /**
   * Dashboard's own lprODCSettings field, whose non-null LPR settings trigger the GPS check in
   * onCreate.
   */
  public static void injectLprODCSettings(Dashboard instance, LprODCSettings lprODCSettings) {
    instance.lprODCSettings = lprODCSettings;
  }

  /**
   * Supplies the stored citation and flow settings that Dashboard reads in onStart and
   * handleSuspendedCitation.
   */
  public static void injectSuspendedCitationPrefs(Dashboard instance,
      SuspendedCitationPrefs suspendedCitationPrefs) {
    instance.suspendedCitationPrefs = suspendedCitationPrefs;
  }
}
