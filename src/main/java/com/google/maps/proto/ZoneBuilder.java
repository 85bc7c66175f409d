/*
 * Builder for Zone whose constructor passes Zone.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

public final class ZoneBuilder extends com.google.ag.bl<Zone, ZoneBuilder> implements com.google.ag.dh {
    ZoneBuilder() {
        super(Zone.DEFAULT_INSTANCE);
    }
}
