package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetConstants;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.libraries.curvular.CurvularViews;

/**
 * A sheet state listener that keeps the presenter's expanded state consistent
 * with the state of the sheet.
 */
public final class SheetStateListener extends NoOpSheetListener {

    private final DayDetailsAppBarPresenter presenter;

    /** Instantiate with an expansion manager. */
    public SheetStateListener(DayDetailsAppBarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onStateTransition(
            SheetPositionHelper s, SheetState prevState, SheetState newState, int kind) {
        // A second-kind transition to full expansion always expands, even outside tablet-landscape
        // mode.
        if (kind == SheetConstants.SECOND_KIND &&
                newState == SheetState.FULLY_EXPANDED) {
            if (!presenter.expanded) {
                presenter.expanded = true;
                CurvularViews.unbind(presenter);
            }
        } else {
            // Outside tablet-landscape mode, a fully expanded sheet collapses the app bar.
            boolean newExpanded = Boolean.valueOf(AppFlags.fromContext(presenter.activity) ==
                    AppFlags.TABLET_LANDSCAPE) || newState != SheetState.FULLY_EXPANDED;
            // As in the scroll listener, the presenter is unbound only when the value changes.
            if (presenter.expanded != newExpanded) {
                presenter.expanded = newExpanded;
                CurvularViews.unbind(presenter);
            }
        }
    }
}
