package com.raldanor.enforcement.Models;

import com.raldanor.enforcement.Interfaces.ILogMessage;

/**
 * Content is written under the key "Content".
 */
public class LogMessage implements ILogMessage {
  // Generic "Body" for the Resulting LogEntry
  public String Content;

  public LogMessage(String content) {
    this.Content = content;
  }
}
