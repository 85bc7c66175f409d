/*
 * Package-private builder whose constructor passes PlaceAttribute.DEFAULT_INSTANCE to its base
 * class.
 */
package com.google.usercontent.proto;

public final class PlaceAttributeBuilder extends com.google.ag.bl<PlaceAttribute, PlaceAttributeBuilder> implements com.google.ag.dh {
    PlaceAttributeBuilder() {
        super(PlaceAttribute.DEFAULT_INSTANCE);
    }
}
