package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.es;

import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.libraries.curvular.CurvularViews;

/**
 * A ScrollListener that keeps the presenter's expanded state consistent with
 * the direction of scroll: scrolling up expands, scrolling down collapses.
 * Nothing changes in tablet-landscape mode.
 */
public final class DayDetailsScrollListener extends es {

    private final DayDetailsAppBarPresenter presenter;

    /** Instantiate with an expansion manager. */
    public DayDetailsScrollListener(DayDetailsAppBarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(RecyclerView recyclerView, int dx, int dy) {
        // A zero dy carries no direction and is ignored. In tablet-landscape mode, scrolling never
        // changes the expanded state.
        if (dy == 0 || Boolean.valueOf(AppFlags.fromContext(presenter.activity)
                == AppFlags.TABLET_LANDSCAPE)) {
            return;
        }
        // A negative dy means scrolling up, which expands; a positive dy collapses. For example,
        // dy -12 gives expanded true.
        boolean newExpanded = dy < 0;
        // The presenter is unbound only when the state actually changes, not on every scroll
        // event.
        if (presenter.expanded != newExpanded) {
            presenter.expanded = newExpanded;
            CurvularViews.unbind(presenter);
        }
    }
}
