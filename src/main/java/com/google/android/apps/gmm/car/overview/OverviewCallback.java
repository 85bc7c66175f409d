package com.google.android.apps.gmm.car.overview;

import com.google.android.apps.gmm.car.suggestion.Suggestion;
import com.google.common.c.en;

/**
 * Callback for notifying when overview cards are ready.
 */
public interface OverviewCallback {
    /**
     * Receives the cards built from a route response, in trip order.
     */
    void onOverviewReady(en<Suggestion> suggestions);
}
