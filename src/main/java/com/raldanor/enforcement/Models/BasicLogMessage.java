/*
 * Log body holding a module name plus one free-text message, which Gson writes under the key
 * "Message". The setters return this, so calls chain, as in new
 * BasicLogMessage().setRelatedModule(m).setMessage(s).
 */
package com.raldanor.enforcement.Models;

import com.google.gson.annotations.SerializedName;

public class BasicLogMessage extends ModuleLogMessage {
  @SerializedName("Message")
  private String message;

  public BasicLogMessage(String relatedModule, String message) {
    super(relatedModule);
    this.message = message;
  }

  public BasicLogMessage() {
    ;
  }

  public BasicLogMessage setMessage(String message) {
    this.message = message;
    return this;
  }

  @Override
  public BasicLogMessage setRelatedModule(String relatedModule) {
    super.setRelatedModule(relatedModule);
    return this;
  }
}
