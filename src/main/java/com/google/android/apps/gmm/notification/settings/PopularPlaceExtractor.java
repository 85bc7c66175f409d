package com.google.android.apps.gmm.notification.settings;

import com.google.au.proto.Route3;
import com.google.au.proto.Schedule2;
import com.google.common.base.Function;

/**
 * Returns the popular place entry of the settings, or its default instance when unset.
 */
final class PopularPlaceExtractor implements Function {
    public static final Function INSTANCE = new PopularPlaceExtractor();

    /**
     * The argument must be a Route3, or the cast throws. The result is never null; an unset
     * schedule yields the default instance.
     */
    @Override
    public final Object apply(Object route3) {
        Schedule2 schedule = ((Route3) route3).popularPlaceSchedule;
        return schedule == null ? Schedule2.DEFAULT_INSTANCE : schedule;
    }

    private PopularPlaceExtractor() {}
}
