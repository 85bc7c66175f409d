/*
 * Seeds its bl base with Event.defaultInstance; Event.a returns one for request 5.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class EventBuilder
        extends com.google.ag.bl<Event, EventBuilder> implements dh {

    EventBuilder() {
        super(Event.defaultInstance);
    }
}
