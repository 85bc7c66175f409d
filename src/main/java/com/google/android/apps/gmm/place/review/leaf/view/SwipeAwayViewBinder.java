/*
 * Applies the ON_SWIPE_AWAY and SWIPE_AWAY_THRESHOLD bindings to a SwipeAwayView. handleWith sets
 * or clears the view's onSwipeAway Runnable and replaces swipeThreshold, returning false when the
 * token, view or value type does not match. handle, which receives no value, clears onSwipeAway
 * and handles no other token.
 */
package com.google.android.apps.gmm.place.review.leaf.view;

import android.view.View;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.action.ActionHandler;
import com.google.android.libraries.curvular.drawable.DimensionValue;

public final class SwipeAwayViewBinder implements EventHandler {

    @f.b.a_2
    public SwipeAwayViewBinder() {
    }

    @Override
    public final boolean handleWith(final ViewToken viewToken, Object newValue, final ViewProperties<?> viewProperties) {
        View v = viewProperties.view;
        if (!(viewToken instanceof SwipeAwayProperty)) {
            return false;
        }
        switch ((SwipeAwayProperty) viewToken) {
            case ON_SWIPE_AWAY:
                if ((v instanceof SwipeAwayView) && (newValue == null || (newValue instanceof ActionHandler))) {
                    SwipeAwayView view = (SwipeAwayView) v;
                    final ActionHandler action = (ActionHandler) newValue;
                    if (action == null) {
                        view.onSwipeAway = null;
                    } else {
                        // The Runnable keeps viewProperties and reads its view model only when the
                        // swipe finishes, through SwipeAwayView.invokeAction.
                        view.onSwipeAway = () -> SwipeAwayView.invokeAction(viewProperties, action);
                    }
                    return true;
                }
                return false;
            case SWIPE_AWAY_THRESHOLD:
                if ((v instanceof SwipeAwayView) && (newValue == null || (newValue instanceof DimensionValue))) {
                    SwipeAwayView view = (SwipeAwayView) v;
                    DimensionValue threshold = (DimensionValue) newValue;
                    // A null threshold keeps the current one but still counts as handled.
                    if (threshold != null) {
                        view.swipeThreshold = threshold;
                        // requestLayout leads to onLayout, which re-applies the offset so alpha is
                        // recomputed against the new threshold.
                        view.requestLayout();
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean handle(ViewToken viewToken, ViewProperties<?> viewProperties) {
        View v = viewProperties.view;
        if (!(viewToken instanceof SwipeAwayProperty)) {
            return false;
        }
        switch ((SwipeAwayProperty) viewToken) {
            case ON_SWIPE_AWAY:
                if (!(v instanceof SwipeAwayView)) {
                    return false;
                }
                ((SwipeAwayView) v).onSwipeAway = null;
                return true;
            default:
                return false;
        }
    }
}
