package com.raldanor.enforcement;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** An officer's finger: taps what the screen shows, by its text, as the app's own views take a tap. */
public final class Taps {

    private Taps() {
    }

    /** Taps the shown view reading {@code text} (in a shown dialog first): its clickable self or parent, or its list row. */
    public static void tap(Host host, String text) {
        Dialog dialog = Host.shownDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : host.top().getWindow().getDecorView();
        if (!tap(root, text)) {
            throw new AssertionError("no \"" + text + "\" to tap, the app shows: " + host.visibleText());
        }
        host.settle();
    }

    /** Taps the shown view under {@code root} reading {@code text}, as {@link #tap(Host, String)}; false when none shows it. */
    public static boolean tap(View root, String text) {
        View view = find(root, text);
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                break;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
        }
        return view != null;
    }

    /** Taps the action bar's right-hand button (Next, New, Done ...). */
    public static void next(Host host) {
        ((AppCompatActivity) host.top()).getSupportActionBar().getCustomView().findViewById(R.id.btnNext).performClick();
        host.settle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
