package com.raldanor.enforcement.services.intent_services;

import android.app.IntentService;
import android.content.Intent;

import com.google.common.base.Strings;
import com.raldanor.enforcement.Helpers.ODCUtil;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.data.http.OdcClient;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.http.GenericResponse;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.Logging;

import java.util.Date;

import javax.inject.Inject;

/**
 * Asks the server for the date of its latest ODC and stores it as the available one, as the check
 * at login does. When it differs from the ODC in use, open screens are told through the same
 * notice ODCDownloadService sends.
 */
public class OdcVersionCheckService extends IntentService {
    public static final String TAG = OdcVersionCheckService.class.getSimpleName();

    @Inject
    EventBusStorage eventBus;

    @Inject
    ServiceGenerator serviceGenerator;

    public OdcVersionCheckService() {
        super(TAG);
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String availableOdc;
        try {
            GenericResponse<String> response = serviceGenerator.getAuthorisedService(OdcClient.class)
                    .getLastOdcDate()
                    .toBlocking()
                    .first();
            availableOdc = response.getReturnObjects() == null || response.getReturnObjects().isEmpty()
                    ? null
                    : response.getReturnObjects().get(0);
        } catch (Exception e) {
            Logging.log(TAG, "Cannot check odc date", e);
            return;
        }
        if (Strings.isNullOrEmpty(availableOdc)) {
            return;
        }

        AppSettings settings = AppSettings.getInstance();
        settings.setAvailableODCDateValue(availableOdc);
        // An ODC published before the last download is the one already in use.
        Date availableDate = settings.getAvailableODCDate();
        if (availableDate != null && availableDate.before(settings.getODCDownloadDate())) {
            settings.setCurrentODCDateValue(availableOdc);
        }
        Logging.log(TAG + ": ODC version is " + availableOdc);

        if (ODCUtil.isNewODCAvailable()) {
            eventBus.sendInUi(new ODCDownloadService.OdcUpdatedMessage("New ODC Version: "
                    + (availableDate == null ? availableOdc : TextHelper.GetDateStringFromODCCheckDate(availableDate))));
        }
    }
}
