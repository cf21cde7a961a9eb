/*
 * Log body recording a toggle name and the class and method that used it.
 */
package com.raldanor.enforcement.Models;

import com.raldanor.enforcement.Interfaces.ILogMessage;

public class FeatureToggleUsageLogMessage implements ILogMessage {
  public String ToggleName;
  public String UsedInClass;
  public String UsedInMethod;
}
