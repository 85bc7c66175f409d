/*
 * Starts from PlaceContent.DEFAULT_INSTANCE; only code in this package can construct one.
 */
package com.google.maps.protos.entity;

public final class PlaceContentBuilder extends com.google.ag.bl<PlaceContent, PlaceContentBuilder> implements com.google.ag.dh {
    PlaceContentBuilder() {
        super(PlaceContent.DEFAULT_INSTANCE);
    }
}
