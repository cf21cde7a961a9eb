/*
 * Log body carrying a module name and several messages, stored exactly as passed in.
 */
package com.raldanor.enforcement.Models;

public class ComplexLogMessages extends ModuleLogMessage {
  private String[] Messages;

  public ComplexLogMessages(String relatedModule, String[] messages) {
    super(relatedModule);
    Messages = messages;

  }
}
