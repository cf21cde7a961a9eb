/*
 * Keeps the citation settings received as a CitationConfig in their own preferences store and
 * answers questions about them. update stores the whole config along with the screen order built
 * from its four screen ids, and it primes an in-memory cache. The pass-through getters read
 * through citationConfig(), which loads from storage only when the cache is empty. The default
 * plate type and default state are resolved once from the config's uids through the content
 * resolver. They are then stored under their own keys and read from there on later calls. The
 * screen-order helpers return the stored order with one screen removed.
 */
package com.raldanor.enforcement.Settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldanor.enforcement.data.objects.odc.PlateType;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.data.objects.settings.CitationConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

public class CitationPreferences extends BasePreferences {

    private static final String CITATION_PREFERENCES = "citation_preferences";
    private static final String SCREENS = "screens";
    /**
     * Keys for the stored config and for the plate type and state resolved from it.
     */
    private String CITATION_CONFIG = "citation_config";
    private String PLATE_TYPE = "plate_type";
    private String STATE = "state";
    private CitationConfig cache;

    /**
     * Citation form screens, each tied to the numeric id that the config uses in its screen
     * fields.
     */
    public enum CitationScreen {

        VEHICLE_INFORMATION(1),
        VIOLATION_INFORMATION(2),
        LOCATION_INFORMATION(3),
        TAKE_PHOTOS(4);

        private final int screenId;


        CitationScreen(int screenId) {
            this.screenId = screenId;
        }

        public static CitationScreen getById(int id) {
            for (CitationScreen screen : CitationScreen.values()) {
                if (screen.screenId == id) {
                    return screen;
                }
            }
            // Any id other than 1 to 4 ends up here, so update fails on a config that names an
            // unknown screen.
            throw new RuntimeException("Not Supported screen id");
        }
    }

    public CitationPreferences(Context context) {
        super(context, CITATION_PREFERENCES);
    }

    public void update(CitationConfig citationConfig) {
        // Clearing first means that keys from an older config, including the resolved plate type
        // and state, do not survive this update, so both are resolved again on next use.
        SharedPreferences.Editor editor = edit().clear();
        // Maps the config's four screen ids to enum values in screen1 to screen4 order. For
        // example, ids 2, 1, 3, 4 give VIOLATION_INFORMATION, VEHICLE_INFORMATION,
        // LOCATION_INFORMATION, TAKE_PHOTOS. just emits synchronously here, so the list is written
        // into the editor before the commit below.
        Observable.just(citationConfig.getScreen1(),
                citationConfig.getScreen2(),
                citationConfig.getScreen3(),
                citationConfig.getScreen4())
                .map(CitationScreen::getById)
                .toList()
                .subscribe(screens -> writeObject(editor, SCREENS, screens));
        writeObject(editor, CITATION_CONFIG, citationConfig);
        // The cache is replaced with the new object, so getters see it without reading storage
        // back.
        this.cache = citationConfig;
        editor.commit();
    }

    public List<CitationScreen> getScreenOrder() {
        // Reads back as an array the list that update stored; the returned list is fixed-size, so
        // callers cannot add screens to it or remove screens from it.
        return Arrays.asList(getObject(CitationScreen[].class, SCREENS));
    }

    /**
     * Returns the stored order without VIOLATION_INFORMATION; for example, VEHICLE, VIOLATION,
     * LOCATION, TAKE_PHOTOS gives VEHICLE, LOCATION, TAKE_PHOTOS. The stream runs synchronously,
     * so result is filled before it is returned.
     */
    public List<CitationScreen> getSamViolationOrder() {
        List<CitationScreen> result = new ArrayList<>(CitationScreen.values().length - 1);
        Observable.from(getScreenOrder())
                .filter(screen -> screen != CitationScreen.VIOLATION_INFORMATION)
                .toList()
                .subscribe(result::addAll);
        return result;
    }

    /**
     * Same as getSamViolationOrder, but it drops VEHICLE_INFORMATION instead.
     */
    public List<CitationScreen> getSameVehicleOrder() {
        List<CitationScreen> result = new ArrayList<>(CitationScreen.values().length - 1);
        Observable.from(getScreenOrder())
                .filter(screen -> screen != CitationScreen.VEHICLE_INFORMATION)
                .toList()
                .subscribe(result::addAll);
        return result;
    }

    /**
     * Loads the stored config lazily, once; after update it returns the object passed there.
     */
    private CitationConfig citationConfig() {
        if (cache == null) {
            cache = getObject(CitationConfig.class, CITATION_CONFIG);
        }
        return cache;
    }

    /**
     * Returns the stored plate type if there is one. Otherwise it looks up the config's default
     * plate type uid and takes the first result, falling back to an empty PlateType when the
     * lookup errors. It stores that result and calls itself to return what was stored.
     */
    public PlateType getDefaultPlateType() {
        PlateType plateType = getObject(PlateType.class, PLATE_TYPE);
        if (plateType != null) {
            return plateType;
        }
        // Resolve and store the configured default, then read it back from preferences
        SharedPreferences.Editor editor = edit();
        resolver.resolveContentItem(PlateType.class,
                new PlateType.GetByUidQuery(citationConfig().getDefaultPlateType()))
                .first()
                .onErrorReturn(throwable -> new PlateType())
                .subscribe(type -> {
                    writeObject(editor, PLATE_TYPE, type);
                    editor.commit();
                });
        return getDefaultPlateType();
    }

    /**
     * This and the other simple getters read the config straight from citationConfig(), so they
     * need a config that update stored or that storage already holds.
     */
    public boolean isEnableEmailNotification() {
        return citationConfig().isEnableEmailNotification();
    }

    /**
     * Follows the same resolve, store and re-read flow as getDefaultPlateType, using the config's
     * default state uid and an empty State on error.
     */
    public State getDefaultState() {
        State state = getObject(State.class, STATE);
        if (state != null) {
            return state;
        }
        SharedPreferences.Editor editor = edit();

        resolver.resolveContentItem(State.class, new State.GetByUidQuery(citationConfig().getDefaultState()))
                .first()
                .onErrorReturn(throwable -> new State())
                .subscribe(defaultState -> {
                    writeObject(editor, STATE, defaultState);
                    editor.commit();
                });
        return getDefaultState();
    }

    public boolean isSuppressAmountDue() {
        return citationConfig().isSuppressAmountDue();
    }

    public boolean isDefaultLastPublicComment() {
        return citationConfig().isDefaultLastPublicComment();
    }

    public int getStyle() {
        return citationConfig().getStyle();
    }

    public int getDefaultExpirationMonth() {
        return citationConfig().getDefaultExpirationMonth();
    }

    public int getLocationComment() {
        return citationConfig().getLocationComment();
    }

    public int getPlateExpiration() {
        return citationConfig().getPlateExpiration();
    }

    public boolean isFullVINRequired() {
        return citationConfig().isFullVINRequired();
    }

    public boolean checkCitationPayment() {
        return citationConfig().checkCitationPayment();
    }

    public int getSublocation() {
        return citationConfig().getSublocation();
    }

    public int getPublicComment() {
        return citationConfig().getPublicComment();
    }

    public int getMake() {
        return citationConfig().getMake();
    }

    public int getPrivateComment() {
        return citationConfig().getPrivateComment();
    }

    public boolean isAlarmMultipleCitesEnabled() {
        return citationConfig().isAlarmMultipleCitesEnabled();
    }

    public int getModel() {
        return citationConfig().getModel();
    }

    public int getDefaultExpirationYear() {
        return citationConfig().getDefaultExpirationYear();
    }

    public boolean isWarningAllowed() {
        return citationConfig().isWarningAllowed();
    }

    public int getChalkTime() {
        return citationConfig().getChalkTime();
    }

    public boolean isTireChalkViolationOnly() {
        return citationConfig().isTireChalkViolationOnly();
    }

    public int getColor() {
        return citationConfig().getColor();
    }

    public boolean shouldConfirmPlateNumber() {
        return citationConfig().isConfirmPlateNumber();
    }

    public boolean isConfirmPermitNumber() {
        return citationConfig().isConfirmPermitNumber();
    }

    public boolean mustCaptureSignature() {
        return citationConfig().isMustCaptureSignature();
    }

    public int getMeterNumber() {
        return citationConfig().getMeterNumber();
    }

    public boolean isMeterViolationsOnly() {
        return citationConfig().isMeterViolationsOnly();
    }

    public int getVin() {
        return citationConfig().getVin();
    }

    public int getPermitNumber() {
        return citationConfig().getPermitNumber();
    }

    public boolean isEventNotificationEnabled() {
        return citationConfig().isEventNotificationEnambled();
    }

    public boolean isDefaultLastPrivateComment() {
        return citationConfig().isDefaultLastPrivateComment();
    }

    public boolean isDefaultLastLocationComment() {
        return citationConfig().isDefaultLastLocationComment();
    }

    public boolean isDefaultLastLocation() {
        return citationConfig().isDefaultLastLocation();
    }

    public String getCitePrefix() {
        return citationConfig().getCitePrefix();
    }

    public boolean isDefaultLastSubLocation() {
        return citationConfig().isDefaultLastSubLocation();
    }

}
