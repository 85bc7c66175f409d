/*
 * Immutable record of one operation on a place list: its PlaceOperationType plus an optional
 * PlaceList2 and optional PlaceListMetadata.
 */
package com.google.android.apps.gmm.personalplaces.events;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;

public class PlaceOperation {
    public final PlaceOperationType operation;
    @f.a.a_2
    public final PlaceList2 placeRef;
    @f.a.a_2
    public final PlaceListMetadata extra;

    /**
     * No argument is checked, so operation can also end up null if a caller passes null.
     */
    public PlaceOperation(PlaceOperationType paramPlaceOperationType, @f.a.a_2 PlaceList2 placeList2, @f.a.a_2 PlaceListMetadata paramPlaceListMetadata) {
        super();
        this.operation = paramPlaceOperationType;
        this.placeRef = placeList2;
        this.extra = paramPlaceListMetadata;
    }
}
