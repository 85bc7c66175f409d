/*
 * Looks up a MY_MAPS place list by a fixed id and implements cu so that a() returns it. The lookup
 * goes through findByKey, and the value of c() on its result is cast to PlaceList2.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.common.a.cu;

final class CachedListLookup implements cu {

    private final ListManager manager;

    private final String id;

    CachedListLookup(ListManager listManager, String str) {
        this.manager = listManager;
        this.id = str;
    }

    @f.a.a_2
    private final PlaceList2 lookupFirstList() {
        PlaceList2 placeList = null;
        try {
            PersonalPlacesStore personalPlacesStore = this.manager.store;
            // A PlaceException leaves placeList at its initial null, so a() reports a failed
            // lookup the same way as no match.
            placeList = (PlaceList2) PersonalPlacesStore.findByKey(Corpus.MY_MAPS, this.id).c();
        } catch (PlaceException e2) {
        }

        return placeList;
    }

    @Override
    @f.a.a_2
    public final Object a() {
        return lookupFirstList();
    }
}
