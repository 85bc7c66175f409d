/*
 * Stands for a blocker correction and never a place visit. The constructor passes all six
 * arguments to the superclass unchanged. isBlockerCorrection is true, isPlaceVisit is false and
 * getPlaceName is null.
 */
package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Optional;
import com.google.maps.mapsactivities.scan.ObservationNode;

public class BlockerCorrection extends TimelineItemBase {
    private static final com.google.common.h.c_2 logger;

    public BlockerCorrection(long startTimeMillis, long endTimeMillis, org.b.a.j_2 startTimeZone, org.b.a.j_2 endTimeZone, boolean preferVisitZone, long sampleTime) {
        super(startTimeMillis, endTimeMillis, startTimeZone, endTimeZone, preferVisitZone, sampleTime);
    }

    @Override
    public final boolean isPlaceVisit() {
        return false;
    }

    @Override
    public final boolean isBlockerCorrection() {
        return true;
    }

    @Override
    public final ObservationNode toPlaceVisit(Optional resolver) {
        // Logs and returns null instead of throwing, so any caller of toPlaceVisit must handle a
        // null node.
        Logger.logMessage("toPlaceVisit should not be called for blocker corrections");
        return null;
    }

    @Override
    @f.a.a_2
    public final String getPlaceName() {
        return null;
    }

    static {
        logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/mapsactivity/instant/c");
    }
}
