/*
 * Created by PlaceExtension.a for request 5, starting from PlaceExtension.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PlaceExtensionBuilder extends com.google.ag.bl<PlaceExtension, PlaceExtensionBuilder> implements com.google.ag.dh {
    PlaceExtensionBuilder() {
        super(PlaceExtension.DEFAULT_INSTANCE);
    }
}
