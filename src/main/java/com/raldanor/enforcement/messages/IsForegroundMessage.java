/*
 * Message with a Boolean payload, told apart from other messages by its type.
 */
package com.raldanor.enforcement.messages;

public class IsForegroundMessage extends Message<Boolean> {
    public IsForegroundMessage(Boolean data) {
        super(data);
    }
}
