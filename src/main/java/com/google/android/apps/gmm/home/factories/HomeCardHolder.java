/*
 * Holds an AnalyticsLogger and an IntLogEvent in public final fields that the constructor sets
 * once; it has no logic of its own.
 */
package com.google.android.apps.gmm.home.factories;

import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;

public final class HomeCardHolder {
    public final AnalyticsLogger cardsState;
    public final IntLogEvent dataSource;

    public HomeCardHolder(AnalyticsLogger cardsState, IntLogEvent dataSource) {
        this.cardsState = cardsState;
        this.dataSource = dataSource;
    }
}
