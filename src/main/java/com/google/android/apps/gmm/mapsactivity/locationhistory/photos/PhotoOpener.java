package com.google.android.apps.gmm.mapsactivity.locationhistory.photos;

import com.google.au.proto.PlaceEntity2;
import com.google.common.c.en;

/** Interface for an opener of photos. */
interface PhotoOpener {
    /**
     * Opens the viewer on places, starting at the photo at index.
     */
    void openPhoto(en<PlaceEntity2> places, int index);
}
