/*
 * Contract for turning the personal places of one tile into items of type T, and each item into a
 * map Overlay.
 */
package com.google.android.apps.gmm.personalplaces.styling;

import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;

import java.util.List;

import javax.annotation.Nullable;

interface PlaceOverlayFactory<T> {
    Overlay createOverlay(LabelManager labelManager, T place);

    /**
     * May return null instead of a list, so callers must check before iterating.
     */
    @Nullable
    List<T> createItems(List<PersonalPlace2> personalPlaces, TileCoord tile);
}
