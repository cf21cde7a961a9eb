/*
 * Exposes the data of the latest ActivityMessage as an AppCompatActivity. It returns null until
 * such a message has set the stored object.
 */
package com.raldanor.enforcement.Helpers.global_provider;

import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.messages.ActivityMessage;

import javax.annotation.Nullable;

public class ActivityProvider extends ObjectsProvider implements Provider<AppCompatActivity> {

    public ActivityProvider() {
        super(ActivityMessage.class);
    }

    @Override
    @Nullable
    public AppCompatActivity getObject() {
        return (AppCompatActivity) super.getObject();
    }
}
