/*
 * Basic log message that also attaches an arbitrary object, which Gson writes under the key
 * "Object".
 */
package com.raldanor.enforcement.Models;

import com.google.gson.annotations.SerializedName;

public class ObjectLogMessage extends BasicLogMessage {
  @SerializedName("Object")
  private Object object;

  public ObjectLogMessage(String relatedModule, String message, Object object) {
    super(relatedModule, message);
    this.object = object;
  }

}
