/*
 * Constructor seeds bl with GeoVerticals.DEFAULT_INSTANCE; case 4 of GeoVerticals.a invokes it.
 */
package com.google.assist.proto.content;

public final class GeoVerticalsBuilder extends com.google.ag.bl<GeoVerticals, GeoVerticalsBuilder> implements com.google.ag.dh {
    GeoVerticalsBuilder() {
        super(GeoVerticals.DEFAULT_INSTANCE);
    }
}
