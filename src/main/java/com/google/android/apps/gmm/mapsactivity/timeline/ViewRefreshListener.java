package com.google.android.apps.gmm.mapsactivity.timeline;

import android.view.View;

import com.google.android.apps.gmm.base.views.chart.ChartPadding;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.ed;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies {@link ChartPadding} to the views collected for {@link ck} from the sheet's scroll view
 * whenever the sheet moves to a state other than fully expanded.
 */
public final class ViewRefreshListener extends com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener {
    private final ck viewBinder;

    public ViewRefreshListener(ck viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public final void onStateTransition(
            SheetPositionHelper sheetController, SheetState from, SheetState to, int reason) {
        // Looked up on every transition; it may be null, and then nothing is refreshed.
        View scrollView = sheetController.findScrollView();
        // No padding is applied for a null target or FULLY_EXPANDED.
        if (to != null && to != SheetState.FULLY_EXPANDED && scrollView != null) {
            // A fresh list on each transition, filled by the call below from the scroll view's
            // hierarchy.
            List<View> viewsToRefresh = new ArrayList<>();
            ed.a(scrollView, viewBinder, viewsToRefresh);
            for (View view : viewsToRefresh) {
                ChartPadding.apply(view);
            }
        }
    }
}
