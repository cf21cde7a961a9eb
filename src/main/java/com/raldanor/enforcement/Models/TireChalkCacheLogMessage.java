/*
 * Log body with online cache record counts for one location. MethodName defaults to empty, so Gson
 * still writes that key when it is never set.
 */
package com.raldanor.enforcement.Models;

import com.raldanor.enforcement.Interfaces.ILogMessage;

public class TireChalkCacheLogMessage implements ILogMessage {
  public int LocationUID;
  public int TotalRecordsInOnlineTireChalkCache;
  public int OnlineTireChalkRecordsAddedToCache;
  public int OnlineTireChalkRecordsUpdatedInCache;
  public String MethodName = "";
}
