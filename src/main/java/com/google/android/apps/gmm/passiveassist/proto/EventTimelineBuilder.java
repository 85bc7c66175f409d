/*
 * Created by EventTimeline's selector 5; its package-private constructor gives bl
 * EventTimeline.DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventTimelineBuilder extends bl<EventTimeline, EventTimelineBuilder> implements dh {
    EventTimelineBuilder() {
        super(EventTimeline.DEFAULT_INSTANCE);
    }
}
