/*
 * Log message whose ErrorChain flattens a throwable and its causes into one line. The top error
 * contributes its class name and message, and each cause adds only its message.
 */
package com.raldanor.enforcement.Models;

import com.google.gson.annotations.SerializedName;

public class UnExpectedErrorLogMessage extends BasicLogMessage {
  @SerializedName("ErrorChain")
  private String errorChain;

  public UnExpectedErrorLogMessage(String relatedModule, String message, Throwable e) {
    super(relatedModule, message);

    StringBuilder sb = new StringBuilder();
    sb.append(e.getClass().getSimpleName())
        .append(": ")
        .append(e.getLocalizedMessage());

    Throwable cause = e.getCause();
    // For example, RuntimeException("boom") caused by an IOException("disk") yields
    // "RuntimeException: boom caused by disk".
    while (cause != null) {
      sb.append(" caused by ")
          .append(cause.getLocalizedMessage());
      cause = cause.getCause();
    }
    this.errorChain = sb.toString();
  }

}
