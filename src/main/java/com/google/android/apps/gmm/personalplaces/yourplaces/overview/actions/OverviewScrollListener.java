/*
 * Scroll callback bound to one PlanningSection; each scroll event passes its deltas to the
 * override, whose body runs only when the vertical delta is positive.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.curvular.v7support.m;

final class OverviewScrollListener extends m {
    private final PlanningSection owner;

    OverviewScrollListener(PlanningSection owner) {
        this.owner = owner;
    }

    @Override
    public final void a(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            Runnable runnable = owner.retryAction;
        }
    }
}
