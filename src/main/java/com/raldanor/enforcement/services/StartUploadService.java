/*
 * Runs one upload through the injected Uploader each time the service is started, for example by
 * the repeating alarm from ServiceScheduler. It asks to be recreated if killed and does not
 * support binding.
 */
package com.raldanor.enforcement.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.raldanor.enforcement.MainApplication;

import javax.inject.Inject;

public class StartUploadService extends Service {
    @Inject Uploader uploader;

    public StartUploadService(){
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        uploader.upload();

        // START_STICKY lets the system restart the service after it is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
