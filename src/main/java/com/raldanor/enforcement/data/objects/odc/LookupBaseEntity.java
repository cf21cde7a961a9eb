/*
 * Base class for lookup entities that carry a title, a uid and a code. Subclasses implement init
 * by calling collectData with their own column names, which fills these three fields from the
 * current cursor row. The no-argument constructor sets uid to DEFAULT_UID, and isDefault reports
 * that state. equals and hashCode are built from the same three fields.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;

import com.raldanor.enforcement.data.database.DatabaseEntity;

import java.io.Serializable;

public abstract class LookupBaseEntity<DATA extends LookupBaseEntity> implements Serializable, DatabaseEntity<DATA> {

	private String title = "";
	private int uid;
	private String code = "";

	public static final int DEFAULT_UID = -1;

	public LookupBaseEntity(String title, int uid, String code) {
		super();
		this.title = title;
		this.uid = uid;
		this.code = code;
	}

	public LookupBaseEntity() {
		// Title and code keep their "" initializers here, so a default entity has empty text and
		// uid -1.
		uid = DEFAULT_UID;
	}

	public LookupBaseEntity(LookupBaseEntity entity) {
		super();
		title = entity.title;
		uid = entity.uid;
		code = entity.code;
	}

	/**
	 * Columns are looked up by name in the current row. When codeColumn is null, code keeps its
	 * previous value, which is "" for an entity built with the no-argument constructor.
	 */
	protected void collectData(Cursor cursor, String descColumn, String uidColumn, String codeColumn) {
		title = cursor.getString(cursor.getColumnIndex(descColumn));
		uid = cursor.getInt(cursor.getColumnIndex(uidColumn));
		if (codeColumn != null) {
			code = cursor.getString(cursor.getColumnIndex(codeColumn));
		}
	}

	public boolean isDefault() {
		return uid == DEFAULT_UID;
	}

	public int getUid() {
		return uid;
	}

	public String getTitle() {
		return title;
	}

	public String getCode() {
		return code;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// The test is instanceof, not an exact class match, so entities of two different lookup
		// subclasses with equal uid, title and code compare equal here.
		if (!(o instanceof LookupBaseEntity)) {
			return false;
		}

		LookupBaseEntity<?> that = (LookupBaseEntity<?>) o;

		if (uid != that.uid) {
			return false;
		}
		if (!title.equals(that.title)) {
			return false;
		}
		// A null code equals only another null code.
		return code == null ? that.code == null : code.equals(that.code);

	}

	@Override
	public int hashCode() {
		int result = title.hashCode();
		result = 31 * result + uid;
		// A null code adds nothing to the hash, which matches equals treating two null codes as
		// equal.
		if (code != null) {
			result = result * 31 + code.hashCode();
		}
		return result;
	}
}
