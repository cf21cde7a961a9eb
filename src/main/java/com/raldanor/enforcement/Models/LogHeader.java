/*
 * Captures app version, device id and service URL, plus a UTC timestamp, when it is constructed,
 * and renders them as compact JSON. The time is fixed when the object is built, not when
 * GetHeaderJson runs, so a header should be created when the logged event happens.
 */
package com.raldanor.enforcement.Models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raldanor.enforcement.Helpers.DeviceHelper;
import com.raldanor.enforcement.Helpers.NetworkHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class LogHeader {
  private static class DeviceInfo {
    private String AppVersion;
    private String DeviceUDID;
    private String WSURL;
  }

  private DeviceInfo DeviceInfo;
  private String ActionTime;

  public LogHeader() {
    this.DeviceInfo = new DeviceInfo();
    this.DeviceInfo.AppVersion = DeviceHelper.GetAppVersion();
    this.DeviceInfo.DeviceUDID = DeviceHelper.GetDeviceUUID();
    this.DeviceInfo.WSURL = NetworkHelper.GetBaseWebServiceURL();

    // Uses a twelve-hour clock with an AM/PM marker, so 14:05:09 UTC becomes 02:05:09 PM.
    // Locale.US keeps the marker text the same whatever the device locale.
    SimpleDateFormat currentTime = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    currentTime.setTimeZone(TimeZone.getTimeZone("UTC"));
    this.ActionTime = currentTime.format(new Date());
  }

  public String GetHeaderJson(){
    Gson gson = new GsonBuilder().create();

    String jsonString = gson.toJson(this);

    return jsonString;
  }
}
