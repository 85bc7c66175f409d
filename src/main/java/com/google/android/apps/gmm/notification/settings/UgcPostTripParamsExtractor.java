/*
 * Stateless mapping that picks the ride field of a Route3.
 * UgcPostTripQuestionsNotification.getAction passes it to SimpleChannelLogging.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.au.proto.Route3;
import com.google.au.proto.Schedule2;

/** Selects the post-trip config from the per-type notification configs. */
final class UgcPostTripParamsExtractor implements com.google.common.a.ao<Route3, Schedule2> {
    /**
     * Single shared instance. The private constructor stops other code from creating more.
     */
    public static final com.google.common.a.ao<Route3, Schedule2> INSTANCE = new UgcPostTripParamsExtractor();

    private UgcPostTripParamsExtractor() {
    }

    /**
     * Never returns null, because a missing ride field yields Schedule2.DEFAULT_INSTANCE.
     */
    @Override
    public final Schedule2 a(Route3 route3) {
        Route3 route32 = route3;
        Schedule2 schedule2 = route32.ride;
        return schedule2 == null ? Schedule2.DEFAULT_INSTANCE : schedule2;
    }
}
