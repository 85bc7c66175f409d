/*
 * Builds EventList values, starting from EventList.defaultInstance handed to the superclass
 * constructor.
 */
package com.google.android.apps.gmm.majorevents.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventListBuilder extends bl<EventList, EventListBuilder> implements dh {
    
    EventListBuilder() {
        super(EventList.defaultInstance);
    }
}
