/*
 * Builds the BottomViewAutoHider for a holder. It finds the view and the RecyclerView that the
 * binder's two placeholders name under the holder's root view.
 */
package com.google.android.apps.gmm.directions.layout;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.gmm.directions.layout.departure.BottomViewAutoHider;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewFinder;
import com.google.common.base.Supplier;

/**
 * A raw Supplier that the holder wraps with Suppliers.memoize, so get is called when the holder
 * first needs its auto-hider.
 */
final class TripViewSupplier implements Supplier {
    private final TripViewHolder holder;

    TripViewSupplier(TripViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        TripViewHolder holder = this.holder;
        View root = holder.view;
        TripViewBinder binder = holder.binder;
        Placeholder viewKey = binder.viewKey;
        Placeholder recyclerKey = binder.recyclerKey;
        // Both lookups must succeed. If the layout lacks either view, get throws
        // NullPointerException on the holder's first update or visibility change.
        View view = ViewFinder.findView(root, viewKey);
        if (view == null) {
            throw new NullPointerException();
        }
        // This lookup also passes RecyclerView.class, so the view found under recyclerKey is typed
        // as a RecyclerView.
        RecyclerView recyclerView = ViewFinder.findView(root, recyclerKey, RecyclerView.class);
        if (recyclerView == null) {
            throw new NullPointerException();
        }
        return new BottomViewAutoHider(view, recyclerView);
    }
}
