/*
 * A route callback bound to one row index in the results adapter. SearchResultsCallback creates
 * one per route request, and clearResultViews detaches it by nulling its adapter.
 */
package com.google.android.apps.gmm.car.search;

import android.support.v7.widget.ea;

import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.views.PagedLayoutAdapter;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class SearchResultScroller implements RouteCallback {
    @f.a.a_2
    public PagedLayoutAdapter adapter;
    private final int position;

    public SearchResultScroller(PagedLayoutAdapter pagedLayoutAdapter, int position) {
        this.adapter = pagedLayoutAdapter;
        this.position = position;
    }

    @Override
    public final void onRouteReady(PlaceListItem placeListItem) {
        // Must run on the UI thread, because it touches the adapter.
        ThreadType.UI_THREAD.verify(true);
        ea pagedLayoutAdapter = this.adapter;
        // A null adapter means the results were replaced or the screen removed, so a late route is
        // ignored.
        if (pagedLayoutAdapter != null) {
            // Only this listener's own position is passed, with a count of 1.
            pagedLayoutAdapter.e.a(this.position, 1, null);
        }
    }
}
