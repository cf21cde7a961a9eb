/*
 * Dagger module that puts Android system services and app-wide helpers into the object graph. Most
 * providers cast the result of getSystemService on the stored Application. Others build helpers
 * directly, or from bindings that Dagger resolves first, such as Context, CitationPreferences or
 * ServiceGenerator. Nearly every binding is @Singleton, so the component calls each of those
 * methods at most once and shares the result. LayoutInflater and Resources are unscoped and are
 * fetched again on each request. The Application must be supplied before the component is built,
 * because every lookup reads it.
 */
package com.raldanor.enforcement.di.modules;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.app.UiModeManager;
import android.app.admin.DevicePolicyManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.hardware.SensorManager;
import android.hardware.input.InputManager;
import android.hardware.usb.UsbManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaRouter;
import android.net.ConnectivityManager;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.nfc.NfcManager;
import android.os.DropBoxManager;
import android.os.PowerManager;
import android.os.Vibrator;
import android.os.storage.StorageManager;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.view.textservice.TextServicesManager;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.CitationHelper;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Helpers.db.LocalDatabaseHelper;
import com.raldanor.enforcement.Helpers.db.ODCDatabaseHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.services.PublishGPSLogService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.lpr.dataflow.IRepository;
import com.raldanor.enforcement.lpr.dataflow.Repository;
import com.raldanor.enforcement.lpr.helpers.LPRStartCitationHelper;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.ServiceScheduler;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Module for common android dependencies.
 */
@dagger.Module
public class AndroidModule {
    /**
     * The Application that the whole module reads from. It is set once by the constructor and used
     * by every getSystemService lookup and by both database helpers.
     */
    private Application application;

    /**
     * Because this constructor takes an argument, Dagger cannot create the module on its own, so
     * the caller must pass an instance when building the component. A null Application fails with
     * a NullPointerException on the first provider that touches it.
     */
    public AndroidModule(Application application) {
        this.application = application;
    }

    /**
     * Binds Context to the application context rather than an activity. Singletons that take this
     * Context, such as ServiceScheduler and GPSHelper, therefore do not keep an activity alive
     * through it.
     */
    @Provides @Singleton
    Context provideApplicationContext() {
        return application.getApplicationContext();
    }

    /**
     * The system-service providers that follow all use one pattern: look up a Context constant and
     * cast the result. On a device without that service, getSystemService can return null, and the
     * null check in the matching factory then throws instead of injecting null.
     */
    @Provides @Singleton AccessibilityManager provideAccessibilityManager() {
        return (AccessibilityManager)application.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Provides @Singleton AccountManager provideAccountManager() {
        return (AccountManager)application.getSystemService(Context.ACCOUNT_SERVICE);
    }

    @Provides @Singleton ActivityManager provideActivityManager() {
        return (ActivityManager)application.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Provides @Singleton AlarmManager provideAlarmManager() {
        return (AlarmManager)application.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * One shared EventBusStorage. provideEventBus at the end of this module returns this same
     * instance, so injecting either EventBus or EventBusStorage yields one object.
     */
    @Provides @Singleton EventBusStorage provideEventBusStorage() {
        return new EventBusStorage();
    }

    @Provides @Singleton UIMessenger provideUIMessenger(Context context) {
        return new UIMessenger();
    }

    /**
     * Dagger resolves CitationPreferences from the graph before calling this method, so that
     * binding has to exist in the same component.
     */
    @Provides @Singleton NavigationHelper provideNavigationHelper(CitationPreferences prefs){
        return new NavigationHelper(prefs);
    }

    @Provides @Singleton
    PauseCitationFlowHelper providePauseCitationFlowHelper(){ return new PauseCitationFlowHelper(); }

    /**
     * ServiceScheduler receives the application Context bound above, not an activity context.
     */
    @Provides @Singleton ServiceScheduler provideServiceScheduler(Context context){
        return new ServiceScheduler(context);
    }
    
    @Provides @Singleton AudioManager provideAudioManager() {
        return (AudioManager)application.getSystemService(Context.AUDIO_SERVICE);
    }

    @Provides @Singleton
    BluetoothHelper provideBluetuthHelper(){ return new BluetoothHelper(); }

    @Provides @Singleton ClipboardManager provideClipboardManager() {
        return (ClipboardManager)application.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Provides @Singleton ConnectivityManager provideConnectivityManager() {
        return (ConnectivityManager)application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides @Singleton DevicePolicyManager provideDevicePolicyManager() {
        return (DevicePolicyManager)application.getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    @Provides @Singleton DownloadManager provideDownloadManager() {
        return (DownloadManager)application.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Provides @Singleton DropBoxManager provideDropBoxManager() {
        return (DropBoxManager)application.getSystemService(Context.DROPBOX_SERVICE);
    }

    @Provides @Singleton InputMethodManager provideInputMethodManager() {
        return (InputMethodManager)application.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Provides @Singleton InputManager provideInputManager() {
        return (InputManager)application.getSystemService(Context.INPUT_SERVICE);
    }

    @Provides LayoutInflater provideLayoutInflater() {
        return (LayoutInflater)application.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Provides @Singleton LocationManager provideLocationManager() {
        return (LocationManager)application.getSystemService(Context.LOCATION_SERVICE);
    }

    @Provides @Singleton MediaRouter provideMediaRouter() {
        return (MediaRouter)application.getSystemService(Context.MEDIA_ROUTER_SERVICE);
    }

    @Provides @Singleton NfcManager provideNfcManager() {
        return (NfcManager)application.getSystemService(Context.NFC_SERVICE);
    }

    @Provides @Singleton NotificationManager provideNotificationManager() {
        return (NotificationManager)application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides @Singleton NsdManager provideNsdManager() {
        return (NsdManager)application.getSystemService(Context.NSD_SERVICE);
    }

    @Provides @Singleton PowerManager providePowerManager() {
        return (PowerManager)application.getSystemService(Context.POWER_SERVICE);
    }

    @Provides @Singleton SearchManager provideSearchManager() {
        return (SearchManager)application.getSystemService(Context.SEARCH_SERVICE);
    }

    @Provides @Singleton SensorManager provideSensorManager() {
        return (SensorManager)application.getSystemService(Context.SENSOR_SERVICE);
    }

    @Provides @Singleton StorageManager provideStorageManager() {
        return (StorageManager)application.getSystemService(Context.STORAGE_SERVICE);
    }

    @Provides @Singleton TelephonyManager provideTelephonyManager() {
        return (TelephonyManager)application.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Provides @Singleton TextServicesManager provideTextServicesManager() {
        return (TextServicesManager)application.getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE);
    }

    @Provides @Singleton UiModeManager provideUiModeManager() {
        return (UiModeManager)application.getSystemService(Context.UI_MODE_SERVICE);
    }

    @Provides @Singleton UsbManager provideUsbManager() {
        return (UsbManager)application.getSystemService(Context.USB_SERVICE);
    }

    @Provides @Singleton Vibrator provideVibrator() {
        return (Vibrator)application.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Provides @Singleton WifiP2pManager provideWifiP2pManager() {
        return (WifiP2pManager)application.getSystemService(Context.WIFI_P2P_SERVICE);
    }

    @Provides @Singleton WifiManager provideWifiManager() {
        return (WifiManager)application.getSystemService(Context.WIFI_SERVICE);
    }

    @Provides @Singleton WindowManager provideWindowManager() {
        return (WindowManager)application.getSystemService(Context.WINDOW_SERVICE);
    }

    @Provides @Singleton CitationHelper provideCitationHelper(){
        return new CitationHelper();
    }

    @Provides @Singleton @ODC
    public SQLiteOpenHelper provideDatabaseHelper(){ return new ODCDatabaseHelper(application.getApplicationContext());}

    @Provides @Singleton @Local
    SQLiteOpenHelper provideLocalDatabaseHelper(){ return new LocalDatabaseHelper(application.getApplicationContext());}

    @Provides @Singleton GPSHelper provideGpsHelper(Context context, @Local PublishGPSLogService publishGPSLogService, AdditionalPreferences additionalPrefs, AccountUserPreferences accountPrefs, LprODCSettings lprPrefs){
        return new GPSHelper(context, publishGPSLogService, additionalPrefs, accountPrefs, lprPrefs);
    }

    /**
     * Unscoped, so each request reads Resources again from the injected application Context.
     */
    @Provides Resources provideResources(Context context){
        return context.getResources();
    }

    /**
     * Callers that ask for the IRepository interface all share one Repository instance.
     */
    @Provides @Singleton IRepository provideRepository(){
        return new Repository();
    }

    /**
     * Picasso downloads images through its own OkHttpClient. The only interceptor added to that
     * client comes from ServiceGenerator.createOAuth2Interceptor, so every image request passes
     * through it before going out.
     */
    @Provides @Singleton Picasso providePicasso(Context context, ServiceGenerator sg) {
        // The builder is built exactly once and wrapped in OkHttp3Downloader. Because of this,
        // Picasso uses this client in place of any default one.
        OkHttpClient.Builder client = new OkHttpClient.Builder().addInterceptor(sg.createOAuth2Interceptor());
        OkHttp3Downloader downloader = new OkHttp3Downloader(client.build());

        return new Picasso.Builder(context)
                .downloader(downloader)
                .loggingEnabled(false)
                .build();
    }

    @Provides @Singleton LPRStartCitationHelper provideStartCitationHelper(){
        return new LPRStartCitationHelper();
    }

    /**
     * Binds the EventBus interface to the singleton EventBusStorage, so code injected with
     * EventBus talks to the same storage object. This return compiles only because EventBusStorage
     * is an EventBus.
     */
    @Provides @Singleton
    EventBus provideEventBus(EventBusStorage eventBusStorage){
        return eventBusStorage;
    }
}
