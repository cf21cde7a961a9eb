/*
 * Holds feature flags parsed from a server JSON response and exposes them through one shared
 * instance. ParseFeatureTogglesJSON walks the keys of the first object in the ReturnObjects array
 * and updates the matching flags through the setters. Flags that the response does not mention
 * keep their previous values.
 */
package com.raldanor.enforcement.Settings;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeatureToggles {


    public static final String USE_INCREMENTAL_TIRE_CHALKING_KEY = "UseIncrementalTireChalking";
    public static final String RESEND_FAILED_CITATION_UPLOADS = "ResendFailedCitationUploads";

    private static FeatureToggles _instance;
    /**
     * These flags are static, so every instance and every caller sees the same values; both start
     * false.
     */
    private static boolean _useIncrementalTireChalking;
    /**
     * Starts false and has no setter here, so isUseCourtDateEnabled returns false.
     */
    private transient boolean useCourtDateEnabled = false;
    private static boolean _resendFailedCitationUploads;

    public static FeatureToggles getInstance() {
        if(_instance == null) {
            _instance = new FeatureToggles();
        }
        return _instance;
    }

    /**
     * A missing ReturnObjects array or a missing first element leaves the flags unchanged. Keys
     * match case-insensitively and unknown keys are ignored; for example,
     * {"ReturnObjects":[{"useincrementaltirechalking":true}]} turns incremental tire chalking on.
     */
    public void ParseFeatureTogglesJSON(JSONObject objTwo){

        JSONArray objArray = objTwo.optJSONArray("ReturnObjects");
        JSONObject valueObj = objArray == null ? null : objArray.optJSONObject(0);

        if(valueObj == null) {
            return;
        }

        JSONArray names = valueObj.names();

        for (int j = 0; names != null && j < names.length(); j++) {
            String key = names.optString(j);
            if(key != null){
                if(key.equalsIgnoreCase("UseIncrementalTireChalking")){
                    // Reads with the key as spelled in the JSON, so a key that differs only in
                    // case still finds its value; a missing or non-boolean value gives false.
                    boolean incrementalTireChalking = valueObj.optBoolean(key, false);
                    SetUseIncrementalTireChalking(incrementalTireChalking);
                }else if(key.equalsIgnoreCase(RESEND_FAILED_CITATION_UPLOADS)){
                    boolean resendUploads = valueObj.optBoolean(key, false);
                    SetResendFailedCitationUploads(resendUploads);
                }
            }
        }
    }

    public boolean GetUseIncrementalTireChalking(){
        return _useIncrementalTireChalking;
    }

    public boolean isUseCourtDateEnabled() {
        return useCourtDateEnabled;
    }

    public void SetUseIncrementalTireChalking(boolean useIncrementalTireChalking)
    {
        _useIncrementalTireChalking = useIncrementalTireChalking;
    }

    public boolean GetResendFailedCitationUploads() {
        return _resendFailedCitationUploads;
    }

    public void SetResendFailedCitationUploads(Boolean resendFailedCitationUploads)
    {
        _resendFailedCitationUploads = resendFailedCitationUploads;
    }

    private void setFeatureToggle(JSONObject valueObj, String key){
        if(key.equalsIgnoreCase(USE_INCREMENTAL_TIRE_CHALKING_KEY)){
            boolean incrementalTireChalking = valueObj.optBoolean(USE_INCREMENTAL_TIRE_CHALKING_KEY, false);
            SetUseIncrementalTireChalking(incrementalTireChalking);
        }else if(key.equalsIgnoreCase(RESEND_FAILED_CITATION_UPLOADS)){
            boolean resendUploads = valueObj.optBoolean(RESEND_FAILED_CITATION_UPLOADS, false);
            SetResendFailedCitationUploads(resendUploads);
        }
    }

}
