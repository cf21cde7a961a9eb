/*
 * Message carrying a TireChalk object, selected by subscribers through its type.
 */
package com.raldanor.enforcement.messages;

import com.raldanor.enforcement.data.objects.local.TireChalk;

public class TireChalkMessage extends Message<TireChalk>{

    public TireChalkMessage(TireChalk data) {
        super(data);
    }
}
