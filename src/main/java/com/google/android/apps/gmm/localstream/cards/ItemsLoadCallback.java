/*
 * Receives the outcome of LocalStreamListModel.refresh: on failure it marks the page ERROR, and on
 * success it rebuilds the page's items from the result's entry list and marks it LOADED. The page
 * is unbound in both cases so its view reads the new state.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.area.LocalStreamEntry;
import com.google.android.apps.gmm.localstream.model.FollowAreaModel;
import com.google.android.apps.gmm.localstream.model.LoadState;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.a.be;
import com.google.common.util.a.bj;

import java.util.List;

final class ItemsLoadCallback implements bj {
    private final LocalStreamListModel page;

    ItemsLoadCallback(LocalStreamListModel page) {
        this.page = page;
    }

    @Override
    public final void a(Throwable exception) {
        LocalStreamListModel page = this.page;
        page.loadState = LoadState.ERROR;
        CurvularViews.unbind(page);
    }

    @Override
    public final void a_(Object value) {
        be result = (be) value;

        // Clearing first makes a retry or repeated load replace the list instead of appending to
        // it.
        this.page.items.clear();

        for (LocalStreamEntry entry : (List<LocalStreamEntry>) result.a) {
            List<FollowAreaModel> items = this.page.items;
            AreaEntryItem model = this.page.host.create(entry);
            model.listMode = true;
            model.showDivider = false;
            model.compact = true;
            // Read before the add, so positions run 0, 1, 2 in list order.
            model.position = this.page.items.size();
            items.add(model);
        }

        LocalStreamListModel page = this.page;
        // State is set before the unbind so the rebound view sees LOADED together with the full
        // list.
        page.loadState = LoadState.LOADED;
        CurvularViews.unbind(page);
    }
}
