package com.raldanor.enforcement.Models;

import com.raldanor.enforcement.Interfaces.ILogMessage;

/**
 * Defaults keep every key present, with 0 for the fine amount.
 */
public class ViolationItemLogMessage implements ILogMessage {
  public String AA_MethodName = "";
  public String AA_PlateNumber = "";
  public String AA_PlateState = "";
  public Boolean Accumulation = false;  // If the observed violation is part of an accumulation
  public String ViolationText = "";
  public String ViolationCode = "";
  public double ViolationFineAmt = 0;
}
