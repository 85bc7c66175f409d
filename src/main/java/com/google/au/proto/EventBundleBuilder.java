/*
 * Builder for EventBundle, started from the shared default instance; package-private constructor.
 */
package com.google.au.proto;

public final class EventBundleBuilder extends com.google.ag.bn<EventBundle, EventBundleBuilder> implements com.google.ag.dh {
    EventBundleBuilder() {
        super(EventBundle.DEFAULT_INSTANCE);
    }
}
