/*
 * Application subclass that builds the Dagger graph on creation, injects its own fields and
 * subscribes to event-bus messages for service starts, foreground state and the current activity
 * task. It also installs a process-wide crash handler that schedules ApplicationStart to relaunch
 * two seconds later and then exits. Logout and ClearLocalData tear down session and stored data in
 * a fixed order. Static accessors expose the instance registered in onCreate, along with its query
 * resolver and the lock objects of the local and ODC databases. These accessors only work once
 * onCreate has stored _instance and appComponent.
 */
package com.raldanor.enforcement;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.raldanor.enforcement.DataObjects.OffcerActivityTypes;
import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.DeviceHelper;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.ImageHelper;
import com.raldanor.enforcement.Helpers.ODCUtil;
import com.raldanor.enforcement.Helpers.SQLiteOpenHelperWithNoRecreateDBs;
import com.raldanor.enforcement.Helpers.WebServiceHelper;
import com.raldanor.enforcement.Models.BasicLogMessage;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.activities.ApplicationStart;
import com.raldanor.enforcement.activities.Login;
import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.MobileUser;
import com.raldanor.enforcement.data.objects.local.ActivityLogRecord;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.components.AppComponent;
import com.raldanor.enforcement.di.components.DaggerAppComponent;
import com.raldanor.enforcement.di.modules.AndroidModule;
import com.raldanor.enforcement.di.modules.LocalServicesModule;
import com.raldanor.enforcement.di.modules.NetworkServicesModule;
import com.raldanor.enforcement.di.modules.ODCServicesModule;
import com.raldanor.enforcement.di.modules.PreferencesModule;
import com.raldanor.enforcement.di.modules.PrintingModule;
import com.raldanor.enforcement.di.modules.ServicesModule;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.messages.ActivityTaskMessage;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.messages.IsForegroundMessage;
import com.raldanor.enforcement.messages.StartServiceMessage;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.services.Logging;
import com.raldanor.enforcement.services.UIMessenger;
import com.raldanor.enforcement.services.intent_services.ActivityLogUploadService;
import com.lanviza.LanviZa;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

/*
	Main Application Class
 */
public class MainApplication extends MultiDexApplication
{
	/**
	 * Reads the flag through the registered instance, so it can only be called after onCreate has
	 * set _instance.
	 */
	public static boolean isTest() {
		return _instance.isTestApplication();
	}

	@Inject AccountUserPreferences accountUserPreferences;
	@Inject UserSessionPreferences userSessionPreferences;
	@Inject GPSHelper gpsHelper;
	@Inject TireChalkPreferences tireChalkPreferences;
	@Inject SavedLastValues savedLastValues;
	@Inject PrintingManager printingManager;
	@Local @Inject PublishActivityLogService publishActivityLogServiceLocal;
	@Inject EventBusStorage eventBus;
	@Local @Inject SQLiteOpenHelper localDatabaseHelper;
	@ODC @Inject SQLiteOpenHelper ODCDatabaseHelper;
    @Inject UIMessenger handler;
    @Inject QueryResolver queryResolver;
    @Inject QueryResolver resolver;

    /**
     * Holds the most recent ActivityTaskMessage received from the event bus.
     */
    public ActivityTaskMessage ActivityTask;

	public boolean ProcessingAllQueues = false;

	/**
	 * Updated from IsForegroundMessage. It starts false, so no service is started and no log
	 * upload runs until a message reports the app as foregrounded.
	 */
	private Boolean isForegrounded = false;

    //Main application instance, readily accessible from static helpers.
    private static MainApplication _instance;
    /**
     * Set in onCreate. getAppComponent returns null before that point.
     */
    private static AppComponent appComponent;
    public static MainApplication getInstance() {
        if(_instance == null)
            _instance = new MainApplication();
        return _instance;
    }
    
    /**
     * MultiDex.install runs after super.attachBaseContext because it needs the base context in
     * order to load the secondary dex files.
     */
    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
	}

	@Override
	public void onCreate()
	{
		super.onCreate();

		// The instance is registered first and the graph is injected before the subscriptions
		// below, because those subscriptions use the injected eventBus.
		_instance = this;
		appComponent = initObjectGraph();
        appComponent.inject(this);

		eventBus.subscribeTo(StartServiceMessage.class, this::startService);
		eventBus.subscribeTo(IsForegroundMessage.class, msg -> isForegrounded = msg.getData());
        eventBus.subscribeTo(ActivityTaskMessage.class, activityTaskMessage -> ActivityTask = activityTaskMessage);

        DeviceHelper.DeleteCache();
        ODCDatabaseHelper.close();
        BluetoothHelper.CheckBluetoothEnabled();
        ImageHelper.CreateMediaDirectories();
		LanviZa.begin(getApplicationContext(), "YOUR_LANVIZA_APP_TOKEN");
		LanviZa.disableAutoUpdate();
		LanviZa.disableFeedbackForm();
 
        // Setup handler for uncaught exceptions.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                if (MainApplication._instance != null) {
                    restart(e);
                }
            }
			
            void restart(Throwable e) {
				LanviZa.logThrowable(e);
				Logging.logWithAllData(e);

				Intent intent = new Intent(MainApplication.this.getAppContext(), ApplicationStart.class)
						.putExtra("Error", true)
						.putExtra("ErrorMessage", getString(R.string.uncaughtExceptionErrorMessage));
				// Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent of
				// this kind, so the latest error extras are used. FLAG_IMMUTABLE satisfies the
				// mutability flag that newer Android versions require.
				PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
				AlarmManager mgr = (AlarmManager)MainApplication.this.getSystemService(Context.ALARM_SERVICE);
                if (mgr == null) {
                    return;
                }
                // RTC uses wall-clock time. For example, a crash at time T relaunches
                // ApplicationStart at about T + 2000 ms.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 2000, pendingIntent);
				System.exit(2);
			}
		});

    }

    /**
     * Only the NeedToStart state is handled. The Started and NotStarted replies this method posts
     * on the same bus are ignored. msg.getData() is expected to be the service Class.
     */
    private void startService(StartServiceMessage msg){
		if(msg.getState() instanceof StartServiceMessage.NeedToStart){
			if(isForegrounded) {
				startService(new Intent(this, (Class<?>)msg.getData()));
				eventBus.sendInUi(StartServiceMessage.Started(msg.getData()));
			}
			else {
				eventBus.sendInUi(StartServiceMessage.NotStarted(msg.getData()));
			}
		}
	}

    /**
     * Both AndroidModule and PreferencesModule receive this application as their context. A
     * subclass can override this method to build a different graph.
     */
    protected AppComponent initObjectGraph(){
        return DaggerAppComponent.builder()
                .androidModule(new AndroidModule(this))
                .localServicesModule(new LocalServicesModule())
                .networkServicesModule(new NetworkServicesModule())
                .oDCServicesModule(new ODCServicesModule())
                .servicesModule(new ServicesModule())
				.preferencesModule(new PreferencesModule(this))
                .printingModule(new PrintingModule())
                .build();
    }
    
    protected boolean isTestApplication() {
    	return false;
    }

	/**
	 * Each step runs in order, and the first exception skips the steps after it but is only
	 * logged. The finally block always stops LanviZa, starts Login in a new cleared task and exits
	 * the process.
	 */
	public void Logout() {
        try {
			appComponent.serviceScheduler().unscheduleServices();
            // The header is read at this point and carried in the processAllActivityLogs message
            // below, so the handler receives the value from before the session is ended.
            String tmpAuthKey = WebServiceHelper.GetAuthorizationHeader();
            logCitationQueue("Logout");
            // Nothing is published until subscribe() is called on the returned stream.
            publishActivityLogServiceLocal.execute(Observable.just(
            		new ActivityLogRecord(OffcerActivityTypes.LoggedOff, "")))
                    .subscribe();

            userSessionPreferences.getDefaultUserSession().setEndTime(Calendar.getInstance().getTime());
            userSessionPreferences.saveToPreference(userSessionPreferences.getDefaultUserSession());
            AppSettings.getInstance().setSelectedZone(null);

            //Dispose of the printer.
            printingManager.disconnectFormCurrent(false).onErrorComplete().subscribe();

            // Does nothing when the app is not foregrounded.
            startActivityLogsUploadAll();

            //Ask the UI messenger to process all pending activity logs.
            Message msg = UIMessenger.BuildSimpleCommandMessage("processAllActivityLogs");
            msg.getData().putString("tmpAuthorizationHeader", tmpAuthKey);

            handler.sendMessage(msg);

            gpsHelper.disconnect();

            MobileUser user = accountUserPreferences.mobileUser();
            user.setLastActionTime(null);
            accountUserPreferences.saveToPreference(user);

        } catch (Exception e){
			Logging.log(e);
        }
        finally	{
			LanviZa.stop();
			Intent intent = new Intent(getAppContext(), Login.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			if (getAppContext() instanceof AppCompatActivity) {
				((AppCompatActivity)getAppContext()).finish();
			}
			System.exit(0);
		}
    }
  
   	/**
   	 * The upload service is started with action "upload_all", but only while isForegrounded is
   	 * true.
   	 */
   	private void startActivityLogsUploadAll() {
		if(!isForegrounded){
			return;
		}
		Intent activityLogUploadIntent = new Intent(this, ActivityLogUploadService.class);
		activityLogUploadIntent.setAction("upload_all");
		startService(activityLogUploadIntent);
	}

    /**
     * Nothing is logged when an ODC download is still required. Otherwise each citation appends
     * "number [status] " to the shared builder, and count() emits only after the stream completes,
     * so the list is complete when the message is built. For example, citations A1 (uploaded) and
     * A2 (not uploaded) give count 2 and "A1 [Uploaded] A2 [Not Uploaded] ".
     */
    public void logCitationQueue(String _relatedModule) {
        if (ODCUtil.isODCDownloadRequired(ODCDatabaseHelper)) {
            return;
        }
		StringBuilder citationList = new StringBuilder();
		queryResolver.resolveComplexContent(Citation.class, new Citation.GetAllQuery())
                .doOnNext(citation -> {
					String isUploaded = citation.isUploaded() ? "Uploaded" : "Not Uploaded";
					citationList.append(String.format("%s [%s]", citation.getNumber(), isUploaded)).append(" ");
				}).count()
				.subscribe(count -> Logging.log(
						new BasicLogMessage().setRelatedModule(_relatedModule)
						.setMessage(String.format(Locale.US, "User %s: Number of citations to upload: %d; Citation numbers: %s",
								accountUserPreferences.mobileUser().getUsername(), count, citationList.toString()))
				));
	}

	/**
	 * Services are unscheduled first. Then local content-provider rows, the ODC database, shared
	 * preferences and saved last values are removed, in that order.
	 */
	public void ClearLocalData() {
		appComponent.serviceScheduler().unscheduleServices();
		getContentResolver().delete(LocalContentProvider.DELETE_ALL, null, null);
		ODCUtil.removeDatabase();

		// All shared preference settings will be deleted from storage
		AppSettings.DeletePreferences();
		savedLastValues.clear();
	}

    public static AppComponent getAppComponent() {
        return appComponent;
    }
 
     public Context getAppContext(){
        return this;
    }
    
    public static QueryResolver getQueryResolver() {
		return getInstance().queryResolver;
    }

    /**
     * These getters cast the injected helper to SQLiteOpenHelperWithNoRecreateDBs and throw
     * ClassCastException if the bound helper is another type. Callers synchronize on the returned
     * objects, with separate read and write locks for each database.
     */
    public static Object getLocalReadableDBSyncObject() {
        return ((SQLiteOpenHelperWithNoRecreateDBs)getInstance().localDatabaseHelper).readableDBSyncObject;
    }

    public static Object getLocalWritableDBSyncObject() {
        return ((SQLiteOpenHelperWithNoRecreateDBs)getInstance().localDatabaseHelper).writableDBSyncObject;
    }

    public static Object getODCReadableDBSyncObject() {
        return ((SQLiteOpenHelperWithNoRecreateDBs)getInstance().ODCDatabaseHelper).readableDBSyncObject;
    }

    public static Object getODCWritableDBSyncObject() {
        return ((SQLiteOpenHelperWithNoRecreateDBs)getInstance().ODCDatabaseHelper).writableDBSyncObject;
    }

}
