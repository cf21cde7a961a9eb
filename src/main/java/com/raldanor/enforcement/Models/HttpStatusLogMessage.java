/*
 * Log body describing one HTTP call: outcome flag, endpoint, query string, full URL, status code
 * and parsed response body.
 */
package com.raldanor.enforcement.Models;

import com.raldanor.enforcement.Interfaces.ILogMessage;

import org.json.JSONObject;

public class HttpStatusLogMessage implements ILogMessage {
  public Boolean Success;
  public String Endpoint;
  public String QueryString;
  public String FullURL;
  public int HttpStatusCode;
  public JSONObject ResponseBody;
}
