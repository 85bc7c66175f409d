/*
 * Looks up a place list in the MY_MAPS corpus by a fixed id and implements cu so that a() returns
 * the first match, or null when there is none. The store is queried again on each call to a(), and
 * nothing is kept between calls. A PlaceException is caught and becomes a null result instead of
 * being thrown.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.common.a.cu;

import java.util.Iterator;

final class CachedListFinder implements cu {
    private final ListManager manager;
    private final String id;

    CachedListFinder(ListManager manager, String id) {
        this.manager = manager;
        this.id = id;
    }

    @f.a.a_2
    private final PlaceList2 queryFirstList() {
        PlaceList2 placeList;
        try {
            PersonalPlacesStore store = manager.store;
            Iterator<PlaceList2> iterator = PersonalPlacesStore.queryByKey(Corpus.MY_MAPS, id).iterator();
            if (iterator.hasNext()) {
                placeList = iterator.next();
            } else {
                placeList = null;
            }
            return placeList;
        } catch (PlaceException e) {
            return null;
        }
    }

    @Override
    @f.a.a_2
    public final Object a() {
        return queryFirstList();
    }
}
