/*
 * Maps a Route3 to its walkTime schedule, returning Schedule2.DEFAULT_INSTANCE instead of null,
 * through one shared instance, since the private constructor allows no other.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.au.proto.Route3;
import com.google.au.proto.Schedule2;
import com.google.common.a.ao;

final class OpeningHoursExtractor implements ao {
    public static final ao instance = new OpeningHoursExtractor();

    private OpeningHoursExtractor() {
    }

    @Override
    public final Object a(Object obj) {
        Schedule2 schedule = ((Route3) obj).walkTime;
        return schedule == null ? Schedule2.DEFAULT_INSTANCE : schedule;
    }
}
