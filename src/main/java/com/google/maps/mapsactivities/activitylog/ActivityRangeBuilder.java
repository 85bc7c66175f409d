/*
 * Created by case 4 of ActivityRange.a, starting from ActivityRange.DEFAULT_INSTANCE via bl.
 */
package com.google.maps.mapsactivities.activitylog;

import com.google.ag.dh;

public final class ActivityRangeBuilder extends com.google.ag.bl<ActivityRange, ActivityRangeBuilder> implements dh {
    ActivityRangeBuilder() {
        super(ActivityRange.DEFAULT_INSTANCE);
    }
}
