/*
 * Immutable request naming the PlaceList2 to operate on.
 */
package com.google.android.apps.gmm.personalplaces.events;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;

public class PlaceOperationRequest {
    @f.a.a_2
    public final PlaceList2 placeRef;
    @f.a.a_2
    public final PlaceListMetadata extra;

    /**
     * This is the only constructor and it sets extra to null, so extra is null on every instance.
     */
    public PlaceOperationRequest(@f.a.a_2 PlaceList2 paramPlaceOrOwnedList) {
        super();
        this.placeRef = paramPlaceOrOwnedList;
        this.extra = null;
    }
}
