/*
 * Base log body that tags entries with their source module, written as "RelatedModule". The
 * no-argument constructor leaves it null, and Gson omits null fields by default until a value is
 * set.
 */
package com.raldanor.enforcement.Models;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.Interfaces.ILogMessage;

public class ModuleLogMessage implements ILogMessage {
  @SerializedName("RelatedModule")
  private String relatedModule;

  public ModuleLogMessage(String relatedModule) {
    this.relatedModule = relatedModule;
  }

  public ModuleLogMessage() {
    ;
  }

  public ModuleLogMessage setRelatedModule(String relatedModule) {
    this.relatedModule = relatedModule;
    return this;
  }
}
