/*
 * No fields; the constructor passes Origin.DEFAULT_INSTANCE to its parent.
 */
package com.google.maps.proto.entity;

public final class OriginBuilder extends com.google.ag.bl<Origin, OriginBuilder> implements com.google.ag.dh {
    OriginBuilder() {
        super(Origin.DEFAULT_INSTANCE);
    }
}
