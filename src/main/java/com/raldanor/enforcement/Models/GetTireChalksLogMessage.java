/*
 * HTTP status log body extended with a count of returned records.
 */
package com.raldanor.enforcement.Models;

public class GetTireChalksLogMessage extends HttpStatusLogMessage {
  public int NumberOfRecordsReturned;
}
