/*
 * Turns a Throwable into a serializable tree holding its message, each stack frame as an "at ..."
 * string, and its cause converted the same way.
 */
package com.raldanor.enforcement.Models;

import com.raldanor.enforcement.Interfaces.ILogMessage;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ExceptionLogMessage implements ILogMessage {
  private String message;
  private ExceptionLogMessage cause;
  private List<String> trace;

  public ExceptionLogMessage(Throwable e) {
    this.message = e.getMessage();
    // Recursion stops at the first throwable with no cause, so nesting depth matches the
    // cause-chain length.
    if (e.getCause() != null)
      this.cause = new ExceptionLogMessage(e.getCause());
    this.trace = new ArrayList<>();
    Observable.from(e.getStackTrace()).forEach(stackTraceElement -> {
          this.trace.add("at " + stackTraceElement);
        }
    );

  }
}
