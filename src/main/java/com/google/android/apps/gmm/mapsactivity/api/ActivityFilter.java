/*
 * Abstract filter exposing an optional DateKey for the activities it selects.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.DateKey;

public abstract class ActivityFilter {
    public abstract com.google.common.base.Optional<DateKey> getActivities();
}
