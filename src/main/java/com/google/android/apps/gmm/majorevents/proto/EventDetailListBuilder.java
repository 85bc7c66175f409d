/*
 * Builds EventDetailList values, starting from EventDetailList.defaultInstance handed to the
 * superclass constructor.
 */
package com.google.android.apps.gmm.majorevents.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventDetailListBuilder extends bl<EventDetailList, EventDetailListBuilder> implements dh {
    
    EventDetailListBuilder() {
        super(EventDetailList.defaultInstance);
    }
}
