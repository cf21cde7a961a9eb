/*
 * Holds four text views for one tire chalk record row: plate, chalk location, chalk start time and
 * timer.
 */
package com.raldanor.enforcement.ViewHolders;

import android.widget.TextView;

public class TireChalkRecordViewHolder {
    public TextView plate;
    public TextView chalkLocation;
    public TextView chalkStartTime;
    public TextView chalkTimer;
}
