/*
 * Holds the analytics logger, supplied by injection, and the current SDK connection, which is
 * assigned after construction and read by other code.
 */
package com.google.android.apps.gmm.car.logging;

import f.meta.RuntimeMarker;
import f.provide.Inject;

import com.google.android.apps.auto.sdk.a.a_2;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

public final class SdkConnectionHolder {
    /**
     * Volatile so a connection assigned on one thread is seen by readers on another.
     */
    @RuntimeMarker
    public volatile a_2 sdkConnection;
    public final AnalyticsLogger analytics;

    @Inject
    public SdkConnectionHolder(AnalyticsLogger analytics) {
        this.analytics = analytics;
    }
}
