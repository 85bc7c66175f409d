/*
 * Builds PlaceListsExtension values starting from PlaceListsExtension.DEFAULT_INSTANCE;
 * construction is limited to this package.
 */
package com.google.maps.fuel;

public final class PlaceListsExtensionBuilder extends com.google.ag.bl<PlaceListsExtension, PlaceListsExtensionBuilder> implements com.google.ag.dh {
    PlaceListsExtensionBuilder() {
        super(PlaceListsExtension.DEFAULT_INSTANCE);
    }
}
