/*
 * Loads another page of departures the first time a watched view becomes visible on screen.
 * matches grows the model's visibleCount by pageSize, capped at maxCount, and refreshes departures
 * only when that count actually grew. If the model then reports empty, it announces the loading
 * for accessibility.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel;

import android.graphics.Rect;
import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewPredicate;

import java.util.Iterator;

final class ScrollLoadListener implements ViewPredicate {
    private final CommuteBoardModel model;
    private boolean loadTriggered;
    private final Rect visibleRect;

    ScrollLoadListener(CommuteBoardModel model) {
        this.model = model;
        this.visibleRect = new Rect();
        this.loadTriggered = false;
    }

    @Override // com.google.android.libraries.curvular.ViewPredicate
    public final synchronized boolean matches(View view) {
        // loadTriggered flips only once, so each listener triggers at most one page load; matches
        // always returns true.
        if (!this.loadTriggered && view.getGlobalVisibleRect(this.visibleRect)) {
            this.loadTriggered = true;
            CommuteBoardModel commuteBoardModel = this.model;
            if (commuteBoardModel.isLoading() && !commuteBoardModel.isEmpty()) {
                int i = commuteBoardModel.visibleCount;
                // Example: with visibleCount 5, pageSize 5 and maxCount 8, the count becomes 8 and
                // departures refresh. At 8 the cap keeps it at 8, so no refresh happens.
                commuteBoardModel.visibleCount = Math.min(commuteBoardModel.pageSize + i, commuteBoardModel.maxCount);
                if (commuteBoardModel.visibleCount > i) {
                    commuteBoardModel.refreshDepartures(true);
                    CurvularViews.unbind(commuteBoardModel);
                    if (commuteBoardModel.isEmpty()) {
                        String string = commuteBoardModel.context.getString(R.string.ACCESSIBILITY_LOADING_MORE_DEPARTURES);
                        View view2 = null;
                        // Only the first view bound to the model is used for the announcement;
                        // with no bound view, nothing is announced.
                        Iterator views = CurvularViews.getViews(commuteBoardModel).iterator();
                        if (views.hasNext()) {
                            view2 = (View) views.next();
                        }
                        if (view2 != null) {
                            view2.announceForAccessibility(string);
                        }
                    }
                }
            }
        }
        return true;
    }
}
