/*
 * Generic base for message types: holds one payload set at construction.
 */
package com.raldanor.enforcement.messages;

public class Message<DATA> {

   private final DATA data;

   public Message(DATA data) {
      this.data = data;
   }

   public DATA getData() {
      return data;
   }
}
