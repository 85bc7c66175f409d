/*
 * Builder for TimeStamp, started from TimeStamp.DEFAULT_INSTANCE; TimeStamp.a creates one for code
 * 5.
 */
package com.google.maps.proto;

public final class TimeStampBuilder
        extends com.google.ag.bl<com.google.maps.proto.TimeStamp, TimeStampBuilder>
        implements com.google.ag.dh {
    TimeStampBuilder() {
        super(com.google.maps.proto.TimeStamp.DEFAULT_INSTANCE);
    }
}
