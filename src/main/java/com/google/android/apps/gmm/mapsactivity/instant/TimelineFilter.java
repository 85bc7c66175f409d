package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.common.a.bb;
import com.google.common.c.en;

public interface TimelineFilter {
    /**
     * The result is wrapped in bb, so callers test a() for presence instead of checking for null.
     */
    bb<ActivityHistoryData> filter(ActivityHistoryData activityHistoryData, en<ItemFlags> items);
}
