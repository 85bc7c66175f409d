/*
 * Maps an ActionResponse to the ActivityType numbered by its priority field and falls back to
 * UNKNOWN when that number matches no type.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivityType;

final class ActivityTypeFunction implements com.google.common.base.Function {
    @Override
    public final Object apply(Object input) {
        int number = ((ActionResponse) input).priority;
        ActivityType type = ActivityType.fromNumber(number);
        if (type == null) {
            type = ActivityType.UNKNOWN;
        }
        return type;
    }
}
