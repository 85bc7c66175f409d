/*
 * Its package-private constructor passes PlaceValueContent.DEFAULT_INSTANCE to the superclass, so
 * only classes in this package can create one.
 */
package com.google.maps.proto;

public final class PlaceValueContentBuilder extends com.google.ag.bl<PlaceValueContent, PlaceValueContentBuilder> implements com.google.ag.dh {
    PlaceValueContentBuilder() {
        super(PlaceValueContent.DEFAULT_INSTANCE);
    }
}
