/*
 * Log body recording a fine calculation: violation count, fine, four escalation amounts with their
 * dates, and accumulation values, with amounts and dates kept as preformatted strings.
 */
package com.raldanor.enforcement.Models;

import com.raldanor.enforcement.Interfaces.ILogMessage;

public class ViolationAmountCalculationLogMessage implements ILogMessage {
  /**
   * The AA_ fields default to empty so Gson always writes them, while null string fields are
   * dropped.
   */
  public String AA_MethodName = "";
  public String AA_PlateNumber = "";
  public String AA_PlateState = "";
  public int ViolationCount;
  public String FineAmount;
  public String Escalation1Amount;
  public String Escalation2Amount;
  public String Escalation3Amount;
  public String Escalation4Amount;
  public String Escalation1Date;
  public String Escalation2Date;
  public String Escalation3Date;
  public String Escalation4Date;
  public String ACC_AccumulationAmount;
  public String ACC_HasAccumulation;
  public String ACC_IsWarning;
}
