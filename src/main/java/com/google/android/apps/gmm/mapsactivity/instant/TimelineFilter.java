package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

public interface TimelineFilter {
    /**
     * The result is wrapped in Optional, so callers test isPresent() instead of checking for null.
     */
    Optional<ActivityHistoryData> filter(ActivityHistoryData activityHistoryData, ImmutableList<ItemFlags> items);
}
