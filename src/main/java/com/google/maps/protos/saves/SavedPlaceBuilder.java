/*
 * Builder tied to SavedPlace, constructed from SavedPlace's shared default instance.
 */
package com.google.maps.protos.saves;

public final class SavedPlaceBuilder extends com.google.ag.bl<SavedPlace, SavedPlaceBuilder> implements com.google.ag.dh {
    SavedPlaceBuilder() {
        super(SavedPlace.DEFAULT_INSTANCE);
    }
}
