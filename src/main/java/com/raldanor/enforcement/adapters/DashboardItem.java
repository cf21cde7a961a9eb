/*
 * Holds one dashboard entry's icon resource id, title and two click targets, an Intent and a
 * Runnable, as public mutable fields.
 */
package com.raldanor.enforcement.adapters;

import android.content.Intent;

public class DashboardItem {
    public int Icon;
    public String Title;
    public Intent ClickIntent;
    public Runnable ClickAction;

    public DashboardItem(int icon, String title, Intent clickIntent, Runnable clickAction) {
        Icon = icon;
        Title = title;
        ClickIntent = clickIntent;
        ClickAction = clickAction;
    }
}
