/*
 * Builder whose package-private constructor gives ActivitySummary.DEFAULT_INSTANCE to the bl
 * superclass constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ActivitySummaryBuilder extends bl<ActivitySummary, ActivitySummaryBuilder> implements dh {
    ActivitySummaryBuilder() {
        super(ActivitySummary.DEFAULT_INSTANCE);
    }
}
