/*
 * An item with display text, code and UID that can be serialized and also rebuilt from an Android
 * Parcel; equality goes by UID alone.
 */
package com.raldanor.enforcement.DataObjects;

import android.os.Parcel;

import java.io.Serializable;

public class GenericListItem implements Serializable{

    public String DisplayText, Code;
    public int UID;
    public boolean isFavorite;

    public GenericListItem(){
        DisplayText = "";
        UID = 0;
        Code = "";
        isFavorite = false;
    }

    public GenericListItem(Parcel parcel){
        String[] data = new String[3];
        // Reads a three-string array in the order display text, UID as decimal text, favourite
        // flag. Code is not read, so it stays null, and a non-numeric UID throws
        // NumberFormatException.
        parcel.readStringArray(data);
        DisplayText = data[0];
        UID = Integer.parseInt(data[1]);
        isFavorite = Boolean.parseBoolean(data[2]);
    }

    public GenericListItem(String displayText, int uid){
        DisplayText = displayText;
        UID = uid;
        isFavorite = false;
    }

    public GenericListItem(String displayText, int uid, String code){
        DisplayText = displayText;
        UID = uid;
        Code = code;
        isFavorite = false;
    }

    public GenericListItem(String description, int uid, boolean favorite){
        DisplayText = description;
        UID = uid;
        isFavorite = favorite;
    }

    @Override
    public boolean equals(Object o) {
        // Items with the same UID match whatever their text, so a set keeps only the first of
        // them.
        return o instanceof GenericListItem && this.UID == ((GenericListItem) o).UID;
    }

    @Override
    public int hashCode() {
        return UID;
    }
}
