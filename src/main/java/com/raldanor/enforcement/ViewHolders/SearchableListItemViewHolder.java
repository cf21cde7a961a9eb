/*
 * Holds the title text view of one searchable list row.
 */
package com.raldanor.enforcement.ViewHolders;

import android.widget.TextView;

public class SearchableListItemViewHolder {

    public TextView title;

}
