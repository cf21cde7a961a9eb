/*
 * Binds a SelectPrinterActivity's printer list and pull-to-refresh views, plus four dialog
 * strings, into its fields. The views are looked up under a given root view, or under the activity
 * window's decor view by default. unbind clears only the two view fields and may run once.
 */
package com.raldanor.enforcement.activities;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class SelectPrinterActivity_ViewBinding implements Unbinder {
    private SelectPrinterActivity target;

    public SelectPrinterActivity_ViewBinding(SelectPrinterActivity target) {
        // Defaults the lookup root to the whole window, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SelectPrinterActivity_ViewBinding(SelectPrinterActivity target, View source) {
        this.target = target;

        target.printersView = Utils.findRequiredViewAsType(source, R.id.printers,
                "field 'printersView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh,
                "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

        // The strings come from the source view's context resources and stay set after unbind,
        // which nulls only the views.
        Resources res = source.getContext().getResources();
        target.connectingTitle = res.getString(R.string.connectingToPrinter);
        target.waitMessage = res.getString(R.string.PleaseWait);
        target.selectPrinter = res.getString(R.string.selectPrinter);
        target.disconnectingTitle = res.getString(R.string.disconnecting);
    }

    @Override
    public void unbind() {
        SelectPrinterActivity target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.printersView = null;
        target.swipeRefreshLayout = null;
    }
}
