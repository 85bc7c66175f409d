/*
 * UniversalPlaceId's request 5 creates this type; its constructor passes
 * UniversalPlaceId.DEFAULT_INSTANCE to com.google.ag.bl.
 */
package com.google.maps.proto.entity;

public final class UniversalPlaceIdBuilder extends com.google.ag.bl<UniversalPlaceId, UniversalPlaceIdBuilder> implements com.google.ag.dh {
    UniversalPlaceIdBuilder() {
        super(UniversalPlaceId.DEFAULT_INSTANCE);
    }
}
