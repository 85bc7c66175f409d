/*
 * Builder for SnappedLocation; construction reads SnappedLocation.DEFAULT_INSTANCE, initializing
 * that class first if needed.
 */
package com.google.common.logging.client.proto;

public final class SnappedLocationBuilder extends com.google.ag.bl<SnappedLocation, SnappedLocationBuilder> implements com.google.ag.dh {
    SnappedLocationBuilder() {
        super(SnappedLocation.DEFAULT_INSTANCE);
    }
}
