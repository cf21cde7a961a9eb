/*
 * Schedules the app's background work. Two repeating AlarmManager alarms start StartUploadService
 * every 15 minutes and ActivityLogUploadService every 30 minutes after a 30-minute delay.
 * WorkManager runs LocalDataCleanWorker hourly plus once right away. Each alarm is described by a
 * ServiceSchedule. Cancelling rebuilds a PendingIntent with the same request code and intent so
 * the system matches the alarm that was set. unscheduleServices cancels only the upload alarm and
 * the cleaning work, and the activity-log alarm has its own pair of methods.
 */
package com.raldanor.enforcement.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.raldanor.enforcement.services.intent_services.ActivityLogUploadService;
import com.raldanor.enforcement.services.intent_services.LocalDataCleanWorker;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ServiceScheduler {
    /**
     * A zero delay makes the first upload alarm due immediately.
     */
    private static final long UPLOADING_START_DELAY = TimeUnit.MINUTES.toMillis(0);
    private static final long UPLOADING_INTERVAL = TimeUnit.MINUTES.toMillis(15);

    private static final long UPLOAD_LOGS_START_DELAY = TimeUnit.MINUTES.toMillis(30);
    private static final long UPLOAD_LOGS_INTERVAL = TimeUnit.MINUTES.toMillis(30);

    private Context context;
    private final ServiceSchedule citationSchedule;
    private final ServiceSchedule uploadActivityLogSchedule;

    public ServiceScheduler(Context context) {
        this.context = context;

        // Request codes 1 and 5 keep the two PendingIntents distinct. Setting an alarm again with
        // an equal PendingIntent replaces the earlier alarm.
        citationSchedule = new ServiceSchedule(new Intent(context, StartUploadService.class), 1, UPLOADING_START_DELAY, UPLOADING_INTERVAL);

        Intent intent = new Intent(context, ActivityLogUploadService.class);
        intent.setAction("upload_periodically");
        uploadActivityLogSchedule = new ServiceSchedule(intent, 5, UPLOAD_LOGS_START_DELAY, UPLOAD_LOGS_INTERVAL);
    }

    public void scheduleServices() {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // With no alarm service the method returns early, so the clean worker is not scheduled
        // either.
        if (am == null) return;

        Observable.just(citationSchedule, uploadActivityLogSchedule)
                .doOnNext(item -> scheduleService(am, item))
                .subscribe();

        scheduleLocalCleanWorker();
    }

    public void scheduleActivityLogService() {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (am == null) return;

        scheduleService(am, uploadActivityLogSchedule);
    }

    private void scheduleService(AlarmManager am, ServiceSchedule schedule) {
        // Uses wall-clock time, e.g. now plus 1,800,000 ms for the log upload. RTC alarms do not
        // wake the device, and inexact repeating lets the system batch them.
        long startupTime = Calendar.getInstance().getTimeInMillis() + schedule.delay;
        PendingIntent pi = PendingIntent.getService(context, schedule.requestCode, schedule.intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        am.setInexactRepeating(AlarmManager.RTC, startupTime, schedule.interval, pi);
    }

    private void scheduleLocalCleanWorker(){

        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(LocalDataCleanWorker.class, 1, TimeUnit.HOURS)
                .addTag(context.getPackageName() + ".LocalClean")
                .build();

        // KEEP leaves an existing periodic job in place, so repeated calls do not restart its
        // hourly period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("LocalClean", ExistingPeriodicWorkPolicy.KEEP, request);

        // This one-time run is enqueued on every call with no unique name or tag, so
        // cancelAllWorkByTag does not cancel it.
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(LocalDataCleanWorker.class));
    }

    public void unscheduleServices() {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (am == null) return;

        Observable.just(citationSchedule)
                .doOnNext(item -> am.cancel(PendingIntent.getService(context, item.requestCode, item.intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)))
                .subscribe();

        unScheduleLocalCleanWorker();
    }

    private void unScheduleLocalCleanWorker(){
        WorkManager.getInstance(context).cancelAllWorkByTag(context.getPackageName() + ".LocalClean");

    }

    public void unscheduleActivityLogService() {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (am == null) return;

        Observable.just(uploadActivityLogSchedule)
                .doOnNext(item -> am.cancel(PendingIntent.getService(context, item.requestCode, item.intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)))
                .subscribe();
    }

    public static class ServiceSchedule {
        /**
         * Boxed Long values. toString calls methods on them, so they must not be null.
         */
        private Long delay;
        private int requestCode;
        private Intent intent;
        private Long interval;

        public ServiceSchedule(Intent intent, int requestCode, Long delay, Long interval) {
            this.delay = delay;
            this.intent = intent;
            this.interval = interval;
            this.requestCode = requestCode;
        }

        @Override
        public String toString() {
            return "ServiceSchedule{" +
                    "intent=" + intent.toString() +
                    ", interval=" + interval.toString() +
                    ", delay=" + delay.toString() +
                    ", requestCode=" + requestCode +
                    '}';
        }
    }
}
