/*
 * Hands out one shared PlaceViewCache and swaps in a new one when the list it is asked about
 * changes, resetting the old cache first so anyone still holding it sees it empty.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class PlaceListCacheHolder {
    private PlaceViewCache cache = new PlaceViewCache();

    @Nullable
    private PlaceList2 place;

    @Nullable
    private PlaceListMetadata placeKey;

    @Inject
    public PlaceListCacheHolder() {
    }

    /**
     * The cache is kept when both lists are null, or both are present and share a client id or a
     * server id; any other pairing replaces it.
     */
    final synchronized PlaceViewCache cacheForPlace(@Nullable PlaceList2 place2) {
        if ((this.place != null || place2 != null)
                && (this.place == null || place2 == null || !this.place.hasSameClientId(place2) && !this.place.hasSameServerId(place2))) {
            this.cache.reset();
            this.cache = new PlaceViewCache();
        }
        this.place = place2;
        return this.cache;
    }

    final synchronized PlaceViewCache cacheForKey(PlaceListMetadata placeListMetadata) {
        // The first call always replaces the cache because no key is stored yet. This check
        // ignores the place field, although both methods swap the same cache.
        if (this.placeKey == null || !this.placeKey.isSameList(placeListMetadata)) {
            this.cache.reset();
            this.cache = new PlaceViewCache();
        }
        this.placeKey = placeListMetadata;
        return this.cache;
    }
}
