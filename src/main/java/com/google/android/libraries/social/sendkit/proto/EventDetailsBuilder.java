/*
 * Creates EventDetails builders whose constructor hands EventDetails.defaultInstance to the bl
 * superclass.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventDetailsBuilder extends bl<EventDetails, EventDetailsBuilder> implements dh {
    EventDetailsBuilder() {
        super(EventDetails.defaultInstance);
    }
}
