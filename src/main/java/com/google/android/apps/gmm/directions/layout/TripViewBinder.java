/*
 * Deferred property that attaches a new TripViewHolder to each view it is applied to. It passes
 * the holder two placeholders, which are later used to find the view to auto-hide and its recycler
 * under that view.
 */
package com.google.android.apps.gmm.directions.layout;

import android.view.View;

import com.google.android.apps.gmm.directions.model.RouteListModel;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.node.DeferredProperty;
import com.google.android.libraries.curvular.node.UpdateListener;

final class TripViewBinder extends DeferredProperty<RouteListModel> {
    /**
     * Key of the view that the auto-hider shows and hides.
     */
    public final Placeholder viewKey;
    /**
     * Key of the RecyclerView whose scrolling drives the auto-hider.
     */
    public final Placeholder recyclerKey;

    TripViewBinder(Placeholder viewKey, Placeholder recyclerKey) {
        this.viewKey = viewKey;
        this.recyclerKey = recyclerKey;
    }

    @Override
    protected final UpdateListener<RouteListModel> createCallbacks(ViewProperties<?> viewProperties) {
        View view = viewProperties.view;
        return new TripViewHolder(this, view);
    }
}
