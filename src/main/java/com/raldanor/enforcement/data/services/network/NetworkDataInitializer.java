/*
 * Turns a login response into local state. initAuthentication writes the citation numbering fields
 * of AppSettings, then pushes each configuration block into its preferences store through
 * initSettings. It then builds the MobileUser with createMobileUser and saves that user to account
 * preferences. createMobileUser touches the local database only when the database file exists and
 * passes verification; it then replaces the device group's state order rows and fills the user
 * description from the staff lookup. The remaining init methods hand the shared QueryResolver to
 * fetched entities so they can resolve their own lookups.
 */
package com.raldanor.enforcement.data.services.network;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.DataObjects.CheckPaymentResult;
import com.raldanor.enforcement.Helpers.ODCUtil;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.ImagePreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.MobileUser;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.VehicleCitation;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.objects.http.ResponseAuthentication;
import com.raldanor.enforcement.data.objects.odc.CitationStatus;
import com.raldanor.enforcement.data.objects.odc.LookupBaseEntity;
import com.raldanor.enforcement.data.objects.odc.StaffResource;
import com.raldanor.enforcement.data.objects.odc.StateOrderConfig;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.services.ServiceScheduler;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class NetworkDataInitializer {
    @Inject
    CitationPreferences citationPreferences;

    @Inject
    ImagePreferences imagePreferences;

    @Inject
    CheckPaymentPreferences checkPaymentPreferences;

    @Inject
    TireChalkPreferences tireChalkPreferences;

    @Inject
    PrintingPreferences printingPreferences;

    @Inject
    AdditionalPreferences additionalPreferences;

    @Inject
    AccountUserPreferences accountUserPreferences;

    @Inject
    VehicleConfigPreferences vehicleConfigPreferences;

    @Inject
    QueryResolver queryResolver;

    @Inject
    ServiceScheduler serviceScheduler;

    @Inject
    @ODC
    SQLiteOpenHelper databaseHelper;
    
    @Inject
    ServiceGenerator serviceGenerator;

    /**
     * Settings and numbering are written before the user is created, so anything that reads
     * AppSettings or the preferences during createMobileUser already sees the new values.
     */
    MobileUser initAuthentication(ResponseAuthentication response, String postalCode) {
        AppSettings.getInstance().setCitationNumberPrefix(response.getDeviceSettings().getCitePrefix());
        // Stores the last issued number as one below the server's next number; for example, a next
        // number of 1001 stores 1000, so the device continues at 1001.
        AppSettings.getInstance().setLastCitationIssued(response.getDeviceSettings().getNextCitationNumber() - 1);
        AppSettings.getInstance().setDeviceUID(response.getDeviceSettings().getDeviceUID());
        initSettings(response);
        MobileUser user = createMobileUser(response, postalCode);
        accountUserPreferences.saveToPreference(user);
        MainApplication.getInstance().logCitationQueue("OnlineLogin");
        return user;
    }

    public MobileUser createMobileUser(ResponseAuthentication response, String postalCode) {

        MobileUser user = new MobileUser(response, postalCode);
        // With no database file or a failed verification, the user is returned without state order
        // rows being replaced and without a description lookup.
        if (ODCUtil.isDatabaseFileExists() && ODCUtil.verifyDatabase(databaseHelper)) {
            updateStateOrderConfig(response.getStates(), user.getMobileDeviceGroup());
            // Looks up the staff resource by the user's StaffResourceUID and copies its title into
            // the description; if the lookup emits nothing, the description stays as the
            // constructor set it.
            queryResolver.resolveContentItem(StaffResource.class, new StaffResource.GetByUid(user.StaffResourceUID))
                    .map(LookupBaseEntity::getTitle)
                    .subscribe(user::setDescription);
        }
        return user;
    }

    public void initSettings(ResponseAuthentication mobileSettings) {
        citationPreferences.update(mobileSettings.getCitationConfig());
        imagePreferences.update(mobileSettings.getCitationConfig());
        checkPaymentPreferences.update(mobileSettings.getCheckPaymentConfig());
        tireChalkPreferences.update(mobileSettings.getTireChalkConfig());
        printingPreferences.update(mobileSettings.getPrintFormatsConfig());
        additionalPreferences.update(mobileSettings.getDashboardOrder(), mobileSettings.getAdditionalSettingsConfig());
        vehicleConfigPreferences.update(mobileSettings.getVehicleConfig());
    }

    public void updateStateOrderConfig(List<ResponseAuthentication.State> states, long mobileDeviceGroup) {
        // New rows get uids generated locally, continuing after the highest stored uid
        long finalUid = queryResolver.resolveContent(StateOrderConfig.class, new StateOrderConfig.GetAll())
                .sorted((config1, config2) -> (int)(config1.getUid() - config2.getUid()))
                .last().map(StateOrderConfig::getUid)
                .onErrorResumeNext(Observable.just(0L))
                .toBlocking().first();
        // The maximum is read before this removal, so new uids stay above the deleted rows as
        // well; for example, a highest uid of 7 and three states gives new rows 8, 9 and 10.
        queryResolver.removeContent(new StateOrderConfig.GetForGroup(mobileDeviceGroup));
        for (ResponseAuthentication.State state: states) {
            queryResolver.addContent(new StateOrderConfig.GetAll(), new StateOrderConfig(++finalUid, mobileDeviceGroup, state.getPosition(), state.getState()));
        }
    }

    /**
     * After init, sets the status string from the title of the CitationStatus whose uid equals the
     * entity's status; nothing is set when the lookup emits no status.
     */
    public void initCitation(VehicleCitation entity){
        entity.init(queryResolver);
        queryResolver.resolveContentItem(CitationStatus.class, new CitationStatus.GetByUidQuery(entity.getStatus()))
                .subscribe(s -> entity.setStatusString(s.getTitle()));
    }

    /**
     * These init methods let each entity resolve its references against the shared QueryResolver
     * held by this class.
     */
    public void initVehiclePermit(VehiclePermit entity){
        entity.init(queryResolver);
    }

    public void initVehicle(Vehicle entity){
        entity.init(queryResolver);
    }

    public void initCheckPaymentsResult(CheckPaymentResult result){
        result.init(queryResolver);
    }
}
