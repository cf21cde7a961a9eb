// Stand-in for the LanviZa SDK's obfuscated com.lanviza.l.c.i, which no registry serves: only the
// static calls com/lanviza/i/c/b.java makes, with the plainest bodies that fit how b uses them.
package com.lanviza.l.c;

import android.view.View;
import android.view.ViewGroup;

import com.lanviza.i.c.l;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Set;

public class i {

	/** The given views less the null ones. */
	public static List<View> a(View[] views) {
		List<View> result = new ArrayList<View>();
		for (View view : views) {
			if (view != null) {
				result.add(view);
			}
		}
		return result;
	}

	/** The largest height among the views. */
	public static int a(List<View> views) {
		int result = 0;
		for (View view : views) {
			result = Math.max(result, view.getHeight());
		}
		return result;
	}

	/** The largest width among the views. */
	public static int b(List<View> views) {
		int result = 0;
		for (View view : views) {
			result = Math.max(result, view.getWidth());
		}
		return result;
	}

	/** Counts the views of the given class in the views' trees, stopping at the limit. */
	public static int a(List<View> views, Class<?> type, int limit) {
		int result = 0;
		Deque<View> pending = new ArrayDeque<View>(views);
		while (!pending.isEmpty() && result < limit) {
			View view = pending.pop();
			if (type.isInstance(view)) {
				result++;
			}
			if (view instanceof ViewGroup) {
				ViewGroup group = (ViewGroup) view;
				for (int index = 0; index < group.getChildCount(); index++) {
					pending.add(group.getChildAt(index));
				}
			}
		}
		return result;
	}

	/** The stand-in masks nothing and skips no view. */
	public static h a(List<View> views, l maskRules, int width, int height, Set<String> skippedViews) {
		return new h();
	}
}
