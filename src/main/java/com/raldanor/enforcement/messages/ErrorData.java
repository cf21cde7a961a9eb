/*
 * Immutable pair of a payload and the Throwable tied to it, both fixed at construction.
 */
package com.raldanor.enforcement.messages;

public class ErrorData<DATA> {

   private final DATA data;
   private final Throwable error;

   public ErrorData(DATA data, Throwable error) {
      this.data = data;
      this.error = error;
   }

   public DATA getData() {
      return data;
   }

   public Throwable getError() {
      return error;
   }
}
