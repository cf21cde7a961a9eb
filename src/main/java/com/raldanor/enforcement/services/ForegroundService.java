/*
 * Keeps the app in the foreground with an ongoing notification and announces that state on the
 * event bus. Every onStartCommand calls start(), but the hasNotification flag lets only the first
 * call show the notification and send IsForegroundMessage(true). stop() clears the flag, removes
 * the notification and stops the service. When the user removes the task, the service also resets
 * the GPS warning flag, sends IsForegroundMessage(false) and cancels scheduled work through
 * ServiceScheduler. buildNotification is static so the same notification can be built outside the
 * service.
 */
package com.raldanor.enforcement.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.global_provider.ActivityProvider;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.activities.Dashboard;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.IsForegroundMessage;

import javax.inject.Inject;

public class ForegroundService extends Service {
    /**
     * Notification id passed to startForeground, which needs a non-zero id.
     */
    public static final int FOREGROUDN_ID = 9542;

    private static final String CHANNEL_NAME = "ENFORCEMENT CHANNEL";
    private static final String CHANNEL_ID = "com.raldanor.enforcement";
    private static final ActivityProvider ACTIVITY_PROVIDER = new ActivityProvider();
    /**
     * Guards start() and stop() so repeated starts or stops act only once.
     */
    private boolean hasNotification = false;

    @Inject
    ServiceScheduler serviceScheduler;
    @Inject
    EventBus eventBus;
    @Inject
    GPSHelper gpsHelper;

    /**
     * Injection runs in the constructor, so the app component must already exist when the system
     * creates the service.
     */
    public ForegroundService(){
        MainApplication.getAppComponent().inject(this);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        start();

        // START_NOT_STICKY: the service is not recreated on its own after the process is killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stop();
    }

    public static Notification buildNotification(Context context){
        Context ctx = context.getApplicationContext();

        // N_MR1 is API 25, so the channel is created only on API 26 and up, where notifications
        // need a channel.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1){
            createNotificationChannel(context);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, CHANNEL_ID);

        builder.setSmallIcon(R.drawable.ic_logo)
                .setContentTitle("Patrol Client")
                .setTicker("Running")
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        // Tapping the notification opens the class of the current activity if the provider holds
        // one, otherwise Dashboard.
        AppCompatActivity activity = ACTIVITY_PROVIDER.getObject();
        final Class notificationActivity = (activity == null) ? Dashboard.class
                                                        : activity.getClass();
        Intent notificationIntent = new Intent(ctx.getApplicationContext(),
                notificationActivity);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Uses a fixed request code of 90210. FLAG_UPDATE_CURRENT reuses a matching PendingIntent
        // and replaces its extras, and FLAG_IMMUTABLE is required on recent Android versions.
        PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(),
                90210, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setContentIntent(contentIntent);

        return builder.build();
    }

    private static void createNotificationChannel(Context context){
        NotificationChannel mNotificationChannel = new NotificationChannel(CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT);
        mNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        mNotificationChannel.setName(context.getString(R.string.app_name));
        mNotificationChannel.setSound(null, null);
        // Importance is lowered to LOW and the sound removed before the channel is registered, so
        // the channel is created quiet despite the DEFAULT importance given to the constructor.
        mNotificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);

        getNotificationManager(context.getApplicationContext())
                .createNotificationChannel(mNotificationChannel);
    }

    private static NotificationManager getNotificationManager(Context context){
        return (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void start(){
        if(!hasNotification) {
            Log.w(getClass().getName(), "service started");
            hasNotification = true;
            startForeground(FOREGROUDN_ID, buildNotification(this));
            eventBus.sendInUi(new IsForegroundMessage((true)));
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Clears the flag so the location services warning can be shown again on the next run.
        gpsHelper.setShownLocationServicesWarning(false);
        stop();
        // Sent even when stop() found nothing to stop.
        eventBus.sendInUi(new IsForegroundMessage((false)));
        // Cancels the citation upload alarm and the local-clean work.
        serviceScheduler.unscheduleServices();
        super.onTaskRemoved(rootIntent);
    }

    private void stop(){
        if(hasNotification){
            Log.w(getClass().getName(), "service stopped");
            hasNotification = false;
            // Passing true also removes the notification.
            stopForeground(true);
            stopSelf();
        }
    }
}
