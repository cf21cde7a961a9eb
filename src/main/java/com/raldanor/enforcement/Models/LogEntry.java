/*
 * Pairs a header with any log body and renders both as one indented JSON document.
 */
package com.raldanor.enforcement.Models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raldanor.enforcement.Interfaces.ILogMessage;

public class LogEntry {
  public LogHeader Header;
  public ILogMessage Body;

  public String GetLogEntry() {
    // HTML escaping is off, so characters like < and = stay literal instead of becoming unicode
    // escapes.
    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    String jsonString = gson.toJson(this);

    return jsonString;
  }
}
