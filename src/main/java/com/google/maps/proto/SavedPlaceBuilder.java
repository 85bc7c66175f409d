/*
 * Builder for SavedPlace, created by request 5 from the default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SavedPlaceBuilder extends bl<SavedPlace, SavedPlaceBuilder> implements dh {
    SavedPlaceBuilder() {
        super(SavedPlace.DEFAULT_INSTANCE);
    }
}
