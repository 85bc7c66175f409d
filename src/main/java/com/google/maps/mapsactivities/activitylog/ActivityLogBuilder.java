/*
 * Created by case 4 of ActivityLog.a from ActivityLog.DEFAULT_INSTANCE.
 */
package com.google.maps.mapsactivities.activitylog;

import com.google.ag.dh;

public final class ActivityLogBuilder extends com.google.ag.bl<ActivityLog, ActivityLogBuilder> implements dh {
    ActivityLogBuilder() {
        super(ActivityLog.DEFAULT_INSTANCE);
    }
}
