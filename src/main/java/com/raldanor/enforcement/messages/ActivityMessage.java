/*
 * Message carrying a BaseActivity, told apart from other messages by type.
 */
package com.raldanor.enforcement.messages;

import com.raldanor.enforcement.activities.BaseActivity;

public class ActivityMessage extends Message<BaseActivity> {
    public ActivityMessage(BaseActivity data) {
        super(data);
    }
}
