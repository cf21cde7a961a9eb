/*
 * Marker type shared by every log body that a LogEntry carries.
 */
package com.raldanor.enforcement.Interfaces;

public interface ILogMessage {}
