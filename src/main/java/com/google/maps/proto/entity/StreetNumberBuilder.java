/*
 * StreetNumber's request 5 creates this type; the constructor passes StreetNumber.DEFAULT_INSTANCE
 * to com.google.ag.bl.
 */
package com.google.maps.proto.entity;

public final class StreetNumberBuilder extends com.google.ag.bl<StreetNumber, StreetNumberBuilder> implements com.google.ag.dh {
    StreetNumberBuilder() {
        super(StreetNumber.DEFAULT_INSTANCE);
    }
}
