/*
 * Created by EventSummary's selector 5; its package-private constructor passes
 * EventSummary.DEFAULT_INSTANCE to bl.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventSummaryBuilder extends bl<EventSummary, EventSummaryBuilder> implements dh {
    EventSummaryBuilder() {
        super(EventSummary.DEFAULT_INSTANCE);
    }
}
