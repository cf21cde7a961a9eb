/*
 * Base for the preference stores: each subclass opens its own private file by name and keeps
 * objects there as JSON under string keys.
 */
package com.raldanor.enforcement.Settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.content.QueryResolver;

import javax.inject.Inject;

public class BasePreferences {
	@Inject
	QueryResolver resolver;

	private final Gson gson = new Gson();

	BasePreferences(Context context, String name) {
		MainApplication.getAppComponent().inject(this);
		prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	final SharedPreferences prefs;

	protected SharedPreferences.Editor edit() {
		return prefs.edit();
	}

	protected <T> T getObject(Class<T> cls, String key) {
		// A missing key reads as the text "null", which Gson turns into null rather than throwing.
		return gson.fromJson(prefs.getString(key, "null"), cls);
	}

	protected void writeObject(SharedPreferences.Editor editor, String key, Object obj) {
		// Only stages the value; the caller must commit or apply the editor.
		editor.putString(key, gson.toJson(obj));
	}
}
