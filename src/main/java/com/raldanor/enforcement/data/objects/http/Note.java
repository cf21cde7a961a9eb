/*
 * Gson-mapped note record whose private fields serialize under the capitalized keys in
 * @SerializedName, not under the Java field names. The setters fill the uid, source object and
 * note type for sending. Only the description can also be read back through a getter.
 */
package com.raldanor.enforcement.data.objects.http;

import com.google.gson.annotations.SerializedName;

/**
 * A note attached to a back-office object, chosen by its type and uid.
 */
public class Note {

    /**
     * No getter reads this or the next three fields. Gson reads them by reflection, so renaming a
     * field changes nothing on the wire, but changing the annotation does.
     */
    @SerializedName("Uid")
    private int uid;
    @SerializedName("SourceObjType")
    private int sourceObjType;
    @SerializedName("SourceObjUid")
    private int sourceObjUid;
    @SerializedName("NoteType")
    private int noteType;
    @SerializedName("Description")
    private String description;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setSourceObjType(int sourceObjType) {
        this.sourceObjType = sourceObjType;
    }

    public void setSourceObjUid(int sourceObjUid) {
        this.sourceObjUid = sourceObjUid;
    }

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
