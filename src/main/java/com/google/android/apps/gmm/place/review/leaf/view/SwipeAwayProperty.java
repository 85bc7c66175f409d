/*
 * Tokens for the two SwipeAwayView bindings handled by SwipeAwayViewBinder.
 */
package com.google.android.apps.gmm.place.review.leaf.view;

import com.google.android.libraries.curvular.ViewToken;

enum SwipeAwayProperty implements ViewToken {
    ON_SWIPE_AWAY, SWIPE_AWAY_THRESHOLD
}
