/*
 * Created by case 4 of ActivityEntry.a, starting from ActivityEntry.DEFAULT_INSTANCE through bl.
 */
package com.google.maps.mapsactivities.activitylog;

import com.google.ag.dh;

public final class ActivityEntryBuilder extends com.google.ag.bl<ActivityEntry, ActivityEntryBuilder> implements dh {
    ActivityEntryBuilder() {
        super(ActivityEntry.DEFAULT_INSTANCE);
    }
}
