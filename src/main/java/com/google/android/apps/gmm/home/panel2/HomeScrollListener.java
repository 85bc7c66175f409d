/*
 * Forwards each RecyclerView scroll event to the owning HomeTabItem, which tracks whether the list
 * has left its top; the scroll deltas are ignored.
 */
package com.google.android.apps.gmm.home.panel2;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

final class HomeScrollListener extends BindingItemAnimator {
    private final HomeTabItem owner;

    HomeScrollListener(HomeTabItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        HomeTabItem homeTabItem = this.owner;
        homeTabItem.updateScrollState(recyclerView);
    }
}
