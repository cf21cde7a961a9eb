package com.raldanor.enforcement.services.intent_services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.common.base.Strings;
import com.raldanor.enforcement.Helpers.ODCUtil;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.Settings.qa.QAOptions;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.http.OdcClient;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.http.GenericResponse;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.OdcDownloadService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.messages.Message;
import com.raldanor.enforcement.services.ForegroundService;
import com.raldanor.enforcement.services.Logging;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Downloads the ODC file into the temp database, swaps it in for the live one and stores its
 * version date. State, progress, the updated notice and errors go out over the helper bus.
 */
public class ODCDownloadService extends IntentService {
    public static final String TAG = ODCDownloadService.class.getSimpleName();

    /**
     * The date pattern AppSettings parses ODC dates with.
     */
    private static final String ODC_DATE_PATTERN = "EEE, dd MMM yyyy HH:mm:ss zzz";

    private static ServiceState state = ServiceState.PENDING;

    @Inject
    ServiceGenerator serviceGenerator;

    @Inject
    EventBusStorage eventBusStorage;

    @Inject
    Context context;

    @Network
    @Inject
    OdcDownloadService odcDownloadService;

    @ODC
    @Inject
    SQLiteOpenHelper odcHelper;

    @Inject
    QueryResolver queryResolver;

    public ODCDownloadService() {
        super(TAG);
        MainApplication.getAppComponent().inject(this);
    }

    /**
     * The current state is posted right after the returned observable is built, so a subscriber
     * that subscribes at once receives it first.
     */
    public static Observable<ServiceState> observeState(EventBusStorage eventBus) {
        Observable<ServiceState> eventObservable = eventBus.filterBy(StateMessage.class).map(Message::getData);
        eventBus.sendInUi(new StateMessage(state));
        return eventObservable;
    }

    public static Subscription subscribeOnOdcUpdated(EventBusStorage eventBus, Action1<String> action) {
        return eventBus.filterBy(OdcUpdatedMessage.class).map(Message::getData).subscribe(action);
    }

    /**
     * Progress is a whole percent, 0 to 100.
     */
    public static Subscription subscribeOnProgress(EventBusStorage eventBus, Action1<Integer> action) {
        return eventBus.filterBy(ProgressMessage.class).map(Message::getData).subscribe(action);
    }

    public static Observable<Throwable> observeErrors(EventBusStorage eventBus) {
        return eventBus.filterBy(ErrorMessage.class).map(Message::getData);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        state = ServiceState.STARTED;
        send(new StateMessage(state));

        startForeground(ForegroundService.FOREGROUDN_ID, ForegroundService.buildNotification(this));

        File tmpDatabase = context.getDatabasePath(ODCUtil.TMP_DATABASE_NAME);
        tmpDatabase.getParentFile().mkdirs();
        tmpDatabase.delete();

        String odcDate = fetchOdcDate();

        // The download runs on the services' own schedulers; blocking keeps this worker thread,
        // and so the service, alive until the file is written.
        download(tmpDatabase).toBlocking().subscribe(
                progress -> send(new ProgressMessage(progress)),
                this::downloadFailed,
                () -> downloaded(odcDate));

        tmpDatabase.delete();
        complete();
    }

    private Observable<Integer> download(File tmpDatabase) {
        if (QAOptions.THROW_ODC_500_ERROR.get()) {
            return Observable.error(new DataService.ServiceException(500));
        }
        return odcDownloadService.execute(tmpDatabase.getAbsolutePath());
    }

    /**
     * The date of the ODC the server hands out now, the same value the login check stores. On
     * failure the available date from the last check is used, and without one the time of the
     * download.
     */
    private String fetchOdcDate() {
        try {
            GenericResponse<String> response = serviceGenerator.getAuthorisedService(OdcClient.class)
                    .getLastOdcDate()
                    .toBlocking()
                    .first();
            if (response.getReturnObjects() != null && !response.getReturnObjects().isEmpty()
                    && !Strings.isNullOrEmpty(response.getReturnObjects().get(0))) {
                return response.getReturnObjects().get(0);
            }
        } catch (Exception e) {
            Logging.log(TAG, "Cannot check odc date", e);
        }
        String availableOdcDate = AppSettings.getInstance().getAvailableODCDateValue();
        if (!Strings.isNullOrEmpty(availableOdcDate)) {
            return availableOdcDate;
        }
        // Written in GMT, a zone name the settings can parse back.
        SimpleDateFormat format = new SimpleDateFormat(ODC_DATE_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    /**
     * A file that fails validation is left out, the live one stays, and the download counts as
     * not found (-4).
     */
    private void downloaded(String odcDate) {
        if (!ODCUtil.verifyTmpDatabase()) {
            send(new ErrorMessage(new DataService.ServiceException(-4)));
            return;
        }
        ODCUtil.moveTempDBToLiveDB(odcHelper);

        AppSettings appSettings = AppSettings.getInstance();
        appSettings.setAvailableODCDateValue(odcDate);
        appSettings.setCurrentODCDateValue(odcDate);
        Logging.log(TAG + ": ODC " + odcDate + " downloaded");

        send(new OdcUpdatedMessage("Current ODC Version: "
                + TextHelper.GetDateStringFromODCCheckDate(appSettings.getCurrentODCDate())));
    }

    private void downloadFailed(Throwable throwable) {
        Logging.log(TAG, "ODC download failed", throwable);
        send(new ErrorMessage(throwable));
    }

    /**
     * Sent after success and failure alike, so screens close their progress dialog and a later
     * check finds the service PENDING again.
     */
    private void complete() {
        state = ServiceState.COMPLETED;
        send(new StateMessage(state));
        state = ServiceState.PENDING;
        send(new StateMessage(state));
    }

    private void send(Message message) {
        eventBusStorage.sendInUi(message);
    }

    private static class StateMessage extends Message<ServiceState> {
        private StateMessage(ServiceState data) {
            super(data);
        }
    }

    private static class ProgressMessage extends Message<Integer> {
        private ProgressMessage(Integer data) {
            super(data);
        }
    }

    static class OdcUpdatedMessage extends Message<String> {
        OdcUpdatedMessage(String data) {
            super(data);
        }
    }

    private static class ErrorMessage extends Message<Throwable> {
        private ErrorMessage(Throwable data) {
            super(data);
        }
    }
}
