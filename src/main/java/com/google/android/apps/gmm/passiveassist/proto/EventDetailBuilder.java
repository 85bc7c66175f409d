/*
 * Created by EventDetail's selector 5; its package-private constructor hands
 * EventDetail.DEFAULT_INSTANCE to bl.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventDetailBuilder extends bl<EventDetail, EventDetailBuilder> implements dh {
    EventDetailBuilder() {
        super(EventDetail.DEFAULT_INSTANCE);
    }
}
