/*
 * Runs a sync of local records as two chains side by side: a queue chain that starts the citation,
 * photo, error, tire chalk, stall count, GPS log, hit info, hit image and activity log services
 * one after another, and a hits chain with a single service. Each step subscribes to its service's
 * result and state streams on the event bus, then requests the start, and moves on when the
 * service reports COMPLETED. One completion flag per chain gates finishUpload, which passes the
 * collected results to the listeners and resets state for the next run. isRunning blocks a second
 * run, and a network-available event schedules one automatically.
 */
package com.raldanor.enforcement.services;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.lpr.utils.CommonExtKt;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.NetworkConnectionMessage;
import com.raldanor.enforcement.messages.StartServiceMessage;
import com.raldanor.enforcement.services.intent_services.ActivityLogUploadService;
import com.raldanor.enforcement.services.intent_services.CitationsUploadService;
import com.raldanor.enforcement.services.intent_services.ErrorUploadService;
import com.raldanor.enforcement.services.intent_services.FacilityStallCountUploadService;
import com.raldanor.enforcement.services.intent_services.GPSLogUploadService;
import com.raldanor.enforcement.services.intent_services.HitInfoImagesDownloadService;
import com.raldanor.enforcement.services.intent_services.HitInfoUploadService;
import com.raldanor.enforcement.services.intent_services.HitsUploadService;
import com.raldanor.enforcement.services.intent_services.PhotosUploadService;
import com.raldanor.enforcement.services.intent_services.ServiceState;
import com.raldanor.enforcement.services.intent_services.TireChalkUploadService;
import com.raldanor.enforcement.services.intent_services.UploadWorkerService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@Singleton
public class Uploader {
    /**
     * Called at the end of a run with the last result each service emitted during it. An argument
     * is null if that service sent no result before the run ended.
     */
    public interface UploadListener {
        void onFinished(UploadWorkerService.UploadResult citationResult,
                        UploadWorkerService.UploadResult photosResult,
                        UploadWorkerService.UploadResult tireChalkResult,
                        UploadWorkerService.UploadResult stallCountResult,
                        UploadWorkerService.UploadResult hitsResult);
    }

    /**
     * Main-looper handler, used only to delay the automatic run after the network returns.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Results of the current run. Result subscriptions fill them, and finishUpload clears them
     * after every listener has seen them.
     */
    private UploadWorkerService.UploadResult citationUploadResult;
    private UploadWorkerService.UploadResult photosUploadResult;
    private UploadWorkerService.UploadResult tireChalkUploadResult;
    private UploadWorkerService.UploadResult stallCountUploadResult;
    private UploadWorkerService.UploadResult hitsUploadResult;
    /**
     * Subscriptions for whichever queue step is running. Each queue step overwrites both fields,
     * so they refer to the latest step.
     */
    private Subscription uploadResultSubscription;
    /**
     * Kept apart from the queue fields because the hits chain runs at the same time and must not
     * overwrite them.
     */
    private Subscription hitsUploadResultSubscription;
    private Subscription serviceStateChangedSubscription;
    private Subscription hitsServiceStateChangedSubscription;
    /**
     * Guarded by this object's lock: add, remove and finishUpload are all synchronized.
     */
    private List<UploadListener> listeners = new ArrayList<>();
    /**
     * Set when the queue chain ends, either by activity logs completing or by a queue service
     * reporting NotStarted. finishUpload acts only when this and isHitsUpdateCompleted are both
     * true.
     */
    private volatile boolean isQueueUpdateCompleted;
    private volatile boolean isHitsUpdateCompleted;
    /**
     * True from the start of upload until finishUpload resets it. The synchronized check in upload
     * makes sure only one caller can set it.
     */
    private volatile boolean isRunning;
    private final EventBus eventBus;

    @Inject
    Uploader(EventBus eventBus) {
        this.eventBus = eventBus;

        // On each network-available event, waits 10 seconds on the main thread and then tries a
        // run. If a run is already going, upload just logs and returns.
        eventBus.subscribeTo(NetworkConnectionMessage.class, message -> {
            if (message.getData() instanceof NetworkConnectionMessage.NetworkAvailable) {
                handler.postDelayed(() -> upload(), 10 * 1000);
            }
        }, AndroidSchedulers.mainThread());

        // A service asked to start that reports NotStarted will not send COMPLETED. This ends the
        // chain that service belongs to, instead of leaving it waiting.
        eventBus.subscribeTo(StartServiceMessage.class, message -> {
            if (message.getState() instanceof StartServiceMessage.NotStarted) {
                if (message.getData() == CitationsUploadService.class ||
                        message.getData() == PhotosUploadService.class ||
                        message.getData() == ErrorUploadService.class ||
                        message.getData() == TireChalkUploadService.class ||
                        message.getData() == FacilityStallCountUploadService.class ||
                        message.getData() == GPSLogUploadService.class ||
                        message.getData() == HitInfoUploadService.class ||
                        message.getData() == HitInfoImagesDownloadService.class ||
                        message.getData() == ActivityLogUploadService.class) {
                    // Drops the current step's subscriptions, so a late COMPLETED can't start the
                    // next step after the chain has been marked done.
                    if (uploadResultSubscription != null) {
                        uploadResultSubscription.unsubscribe();
                    }
                    if (serviceStateChangedSubscription != null) {
                        serviceStateChangedSubscription.unsubscribe();
                    }
                    isQueueUpdateCompleted = true;
                    finishUpload();
                }
                // A hits failure ends only the hits chain. finishUpload still waits for the queue
                // chain to finish.
                if (message.getData() == HitsUploadService.class) {
                    if (hitsUploadResultSubscription != null) {
                        hitsUploadResultSubscription.unsubscribe();
                    }
                    if (hitsServiceStateChangedSubscription != null) {
                        hitsServiceStateChangedSubscription.unsubscribe();
                    }
                    isHitsUpdateCompleted = true;
                    finishUpload();
                }
            }
        });

    }

    /**
     * Without network it returns before touching isRunning, so a later call can still start a run.
     * Otherwise the check-and-set runs under the lock, and then both chains are launched.
     */
    public void upload() {
        if (!NetworkHelper.IsNetworkAvailable()) {
            return;
        }
        synchronized (this) {
            if (isRunning) {
                Logging.log(Uploader.class.getName(), "Upload isRunning");
                return;
            } else {
                isRunning = true;
            }
        }
        // 0. Citations
        uploadCitation();
        // 1. Hits upload
        uploadHits();
    }

    /**
     * First queue step. The subscriptions are made before the start request is sent, so a result
     * or COMPLETED emitted right after start is not missed.
     */
    private void uploadCitation() {
        uploadResultSubscription = CitationsUploadService.observeResult(eventBus)
                .subscribe(
                        uploadResult -> citationUploadResult = uploadResult
                );
        serviceStateChangedSubscription = CitationsUploadService.observeState(eventBus)
                .filter(state -> state == ServiceState.COMPLETED)
                .subscribe(state -> {
                    // Stops listening before moving on, so a repeated COMPLETED from this service
                    // can't start the photo step twice.
                    uploadResultSubscription.unsubscribe();
                    serviceStateChangedSubscription.unsubscribe();

                    // Proceed to the next task
                    uploadPhotos();
                });

        // The service is started through a request on the event bus, not directly from here.
        eventBus.sendInUi(StartServiceMessage.NeedToStart(CitationsUploadService.class));
    }

    /**
     * A listener added during a run still receives that run's results when finishUpload notifies.
     */
    public synchronized void addUploadListener(UploadListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeUploadListener(UploadListener listener) {
        listeners.remove(listener);
    }

    /**
     * The only step of the hits chain. On COMPLETED it marks the chain done and lets finishUpload
     * check whether the queue chain has finished too.
     */
    private void uploadHits() {
        hitsUploadResultSubscription = HitsUploadService.observeResult(eventBus)
                .subscribe(
                        uploadResult -> {
                            hitsUploadResult = uploadResult;
                        }
                );
        hitsServiceStateChangedSubscription = HitsUploadService.observeState(eventBus)
                .filter(state -> state == ServiceState.COMPLETED)
                .subscribe(state -> {
                    hitsUploadResultSubscription.unsubscribe();
                    hitsServiceStateChangedSubscription.unsubscribe();

                    isHitsUpdateCompleted = true;
                    finishUpload();
                });

        eventBus.sendInUi(StartServiceMessage.NeedToStart(HitsUploadService.class));
    }

    /**
     * Keeps the photo result for the listener. On completion the chain moves to the error step.
     */
    private void uploadPhotos() {
        uploadResultSubscription = PhotosUploadService.observeResult(eventBus)
                .subscribe(
                        uploadResult -> photosUploadResult = uploadResult
                );
        serviceStateChangedSubscription = PhotosUploadService.observeState(eventBus)
                .filter(state -> state == ServiceState.COMPLETED)
                .subscribe(state -> {
                    uploadResultSubscription.unsubscribe();
                    serviceStateChangedSubscription.unsubscribe();

                    uploadErrors();
                });

        eventBus.sendInUi(StartServiceMessage.NeedToStart(PhotosUploadService.class));
    }

    /**
     * Records no result and only waits for COMPLETED. The uploadResultSubscription it unsubscribes
     * still refers to the photo step's result subscription.
     */
    private void uploadErrors() {
        serviceStateChangedSubscription = ErrorUploadService.observeState(eventBus)
                .filter(state -> state == ServiceState.COMPLETED)
                .subscribe(state -> {
                    uploadResultSubscription.unsubscribe();
                    serviceStateChangedSubscription.unsubscribe();

                    // Proceed to the next task
                    uploadTireChalks();
                });

        eventBus.sendInUi(StartServiceMessage.NeedToStart(ErrorUploadService.class));
    }

    /**
     * Keeps the tire chalk result for the listener. On completion the chain moves to stall counts.
     */
    private void uploadTireChalks() {
        uploadResultSubscription = TireChalkUploadService.observeResult(eventBus)
                .subscribe(
                        uploadResult -> tireChalkUploadResult = uploadResult
                );
        serviceStateChangedSubscription = TireChalkUploadService.observeState(eventBus)
                .filter(state -> state == ServiceState.COMPLETED)
                .subscribe(state -> {
                    uploadResultSubscription.unsubscribe();
                    serviceStateChangedSubscription.unsubscribe();

                    // Proceed to the next task
                    uploadStalls();
                });

        eventBus.sendInUi(StartServiceMessage.NeedToStart(TireChalkUploadService.class));
    }

    /**
     * Last step whose result is kept. After it, the GPS log, hit info, hit image and activity log
     * steps only wait for COMPLETED.
     */
    private void uploadStalls() {
        uploadResultSubscription = FacilityStallCountUploadService.observeResult(eventBus)
                .subscribe(
                        uploadResult -> stallCountUploadResult = uploadResult
                );
        serviceStateChangedSubscription = FacilityStallCountUploadService.observeState(eventBus)
                .filter(state -> state == ServiceState.COMPLETED)
                .subscribe(state -> {
                    uploadResultSubscription.unsubscribe();
                    serviceStateChangedSubscription.unsubscribe();

                    // Proceed to the next task
                    uploadGpsLogs();
                });

        eventBus.sendInUi(StartServiceMessage.NeedToStart(FacilityStallCountUploadService.class));
    }

    private void uploadGpsLogs() {
        serviceStateChangedSubscription = GPSLogUploadService.observeState(eventBus)
                .filter(state -> state == ServiceState.COMPLETED)
                .subscribe(state -> {
                    uploadResultSubscription.unsubscribe();
                    serviceStateChangedSubscription.unsubscribe();

                    uploadHitInfo();
                });

        eventBus.sendInUi(StartServiceMessage.NeedToStart(GPSLogUploadService.class));
    }

    private void uploadHitInfo() {
        serviceStateChangedSubscription = HitInfoUploadService.observeState(eventBus)
                .filter(state -> state == ServiceState.COMPLETED)
                .subscribe(state -> {
                    uploadResultSubscription.unsubscribe();
                    serviceStateChangedSubscription.unsubscribe();

                    downloadHitImages();
                });

        eventBus.sendInUi(StartServiceMessage.NeedToStart(HitInfoUploadService.class));
    }

    private void downloadHitImages() {
        serviceStateChangedSubscription = HitInfoImagesDownloadService.observeState(eventBus)
                .filter(state -> state == ServiceState.COMPLETED)
                .subscribe(state -> {
                    uploadResultSubscription.unsubscribe();
                    serviceStateChangedSubscription.unsubscribe();

                    uploadActivityLogs();
                });

        eventBus.sendInUi(StartServiceMessage.NeedToStart(HitInfoImagesDownloadService.class));
    }

    /**
     * Last queue step. It posts the usual start request and also starts ActivityLogUploadService
     * directly with the "upload_on_citation_complete" action. Its COMPLETED handler marks the
     * queue chain done and calls finishUpload.
     */
    private void uploadActivityLogs() {
        serviceStateChangedSubscription = ActivityLogUploadService.observeState(eventBus)
                .filter(state -> state == ServiceState.COMPLETED)
                .subscribe(state -> {
                    uploadResultSubscription.unsubscribe();
                    serviceStateChangedSubscription.unsubscribe();
                    isQueueUpdateCompleted = true;
                    finishUpload();
                });

        MainApplication appContext = MainApplication.getInstance();
        eventBus.sendInUi(StartServiceMessage.NeedToStart(ActivityLogUploadService.class));
        Intent actIntent = new Intent(appContext, ActivityLogUploadService.class);
        actIntent.setAction("upload_on_citation_complete");
        CommonExtKt.startForegroundServiceCompat(appContext, actIntent);
    }

    /**
     * Does nothing until both chains report done. Example: hits finishes first, so the call sees
     * true and false and returns; when activity logs later complete, the call sees both true and
     * notifies each listener in list order. doOnCompleted runs after the last listener returns and
     * clears the flags, isRunning and the results; it runs even with no listeners. The lock stops
     * two calls from both seeing both flags true before the reset.
     */
    private synchronized void finishUpload() {
        Log.d("Uploader", "isHitsUpdateCompleted " + isHitsUpdateCompleted + "; isQueueUpdateCompleted " + isQueueUpdateCompleted);
        if (isHitsUpdateCompleted && isQueueUpdateCompleted) {
            Observable.from(listeners)
                    .doOnCompleted(() -> {
                        isHitsUpdateCompleted = false;
                        isQueueUpdateCompleted = false;
                        isRunning = false;

                        citationUploadResult = null;
                        photosUploadResult = null;
                        tireChalkUploadResult = null;
                        stallCountUploadResult = null;
                        hitsUploadResult = null;
                    }).forEach(uploadListener -> {
                uploadListener.onFinished(citationUploadResult,
                        photosUploadResult, tireChalkUploadResult,
                        stallCountUploadResult, hitsUploadResult);
            }, e -> Logging.log(new Exception(e)));
        }
    }
}
