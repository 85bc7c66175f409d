/*
 * LoadEvent request 5 creates it; passes LoadEvent.DEFAULT_INSTANCE upward.
 */
package com.google.maps.proto;

public final class LoadEventBuilder extends com.google.ag.bl<LoadEvent, LoadEventBuilder> implements com.google.ag.dh {
    LoadEventBuilder() {
        super(LoadEvent.DEFAULT_INSTANCE);
    }
}
