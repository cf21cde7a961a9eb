/*
 * Log body for a balance-due lookup. Every field defaults to empty, so all keys appear in the
 * serialized JSON.
 */
package com.raldanor.enforcement.Models;

import com.raldanor.enforcement.Interfaces.ILogMessage;

public class ViolationBalanceDueWebAPILogMessage implements ILogMessage {
  public String AA_MethodName = "";
  public String AA_PlateNumber = "";
  public String AA_PlateState = "";
  public String CitationUid = "";
  public String CitationNumber = "";
  public String BalanceDue = "";
}
