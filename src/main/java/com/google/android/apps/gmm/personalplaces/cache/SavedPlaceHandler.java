/*
 * Adds or removes the place list carried by a feature's layer. apply converts the layer with
 * PlaceList.create, using the cache's context, and swaps the result into the place's list set.
 * revert drops each list whose id equals the layer's client id. A feature without a layer leaves
 * the place unchanged.
 */
package com.google.android.apps.gmm.personalplaces.cache;

import com.google.android.apps.gmm.personalplaces.corpus.ClientKey;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.common.c.eh;
import com.google.common.c.gb;
import com.google.common.c.gc;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class SavedPlaceHandler implements CacheHandler<MyMapsFeature> {
    private final PlaceCache cache;

    SavedPlaceHandler(PlaceCache placeCache) {
        this.cache = placeCache;
    }

    @Override
    public final PersonalPlace2 revert(PersonalPlace2 place, MyMapsFeature data) {
        ListItem listItem = ((MyMapsFeature) data).layer;
        if (listItem != null) {
            eh builder = new gc<>();
            Iterator it = place.getPlaceLists().iterator();
            while (it.hasNext()) {
                PlaceList placeList = (PlaceList) it.next();
                String listId = placeList.getListId();
                // A layer without a client key throws NullPointerException, but only when the
                // place has at least one list. With no lists the loop body never runs.
                ClientKey clientKey = listItem.clientKey;
                if (clientKey != null) {
                    if (!listId.equals(clientKey.clientId)) builder.b((Object) placeList);
                } else throw new NullPointerException();
            }
            place = place.toBuilder().setPlaceLists((gb) builder.a()).build();
        }
        return place;
    }

    @Override
    public final PersonalPlace2 apply(PersonalPlace2 place, MyMapsFeature data) {
        PlaceList2 placeList2 = ((MyMapsFeature) data).layer;
        if (placeList2 != null) {
            PlaceList create = PlaceList.create(placeList2, cache.context);
            // Replaces any stored copy of the same list.
            Set hashSet = new HashSet(place.getPlaceLists());
            // Without this remove, add would keep the equal list already stored and the freshly
            // built one would be lost.
            hashSet.remove(create);
            hashSet.add(create);
            place = place.toBuilder().setPlaceLists(hashSet).build();
        }
        return place;
    }
}
