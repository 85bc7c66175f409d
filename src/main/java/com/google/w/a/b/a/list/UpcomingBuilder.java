/*
 * Builder for Upcoming, starting from Upcoming's shared default instance.
 */
package com.google.w.a.b.a.list;

public final class UpcomingBuilder extends com.google.ag.bl<Upcoming, UpcomingBuilder> implements com.google.ag.dh {
    UpcomingBuilder() {
        super(Upcoming.DEFAULT_INSTANCE);
    }
}
