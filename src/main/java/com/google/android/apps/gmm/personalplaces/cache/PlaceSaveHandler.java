/*
 * Adds or removes one place list on a personal place, as described by the holder's metadata. apply
 * builds a PlaceList from the metadata's id, type, title, editable and starred flags, description
 * and owner. It then puts that list into the place's list set in place of any equal copy. revert
 * keeps every list whose id differs from the metadata's id. A holder without metadata leaves the
 * place unchanged.
 */
package com.google.android.apps.gmm.personalplaces.cache;

import android.content.Context;

import com.google.android.apps.gmm.personalplaces.corpus.ListItemBuilder2;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceListBuilder;
import com.google.android.apps.gmm.personalplaces.corpus.lists.PlaceListHolder;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;
import com.google.android.apps.gmm.personalplaces.corpus.lists.SavedListType;
import com.google.common.c.eh;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.maps.proto.ListType;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class PlaceSaveHandler implements CacheHandler<PlaceListHolder> {
    private final PlaceCache cache;

    PlaceSaveHandler(PlaceCache placeCache) {
        this.cache = placeCache;
    }

    @Override
    public final PersonalPlace2 revert(PersonalPlace2 place, PlaceListHolder data) {
        PlaceListMetadata metadata = data.getMetadata();
        if (metadata != null) {
            eh builder = new gc<>();
            Iterator it = place.getPlaceLists().iterator();
            while (it.hasNext()) {
                PlaceList placeList = (PlaceList) it.next();
                // Lists are matched by id, so every list carrying the metadata's id is dropped. A
                // place that lacks that list is rebuilt with the same lists.
                if (!placeList.getListId().equals(metadata.getListId())) builder.b((Object) placeList);
            }
            place = place.toBuilder().setPlaceLists((gb) builder.a()).build();
        }
        return place;
    }

    @Override
    public final PersonalPlace2 apply(PersonalPlace2 place, PlaceListHolder data) {
        PlaceListMetadata metadata = data.getMetadata();
        if (metadata != null) {
            Context context = cache.context;
            String listId = metadata.getListId();
            SavedListType type = metadata.getListType();
            String title = metadata.getTitle(context);
            // The editable, starred, description and owner defaults set here are overwritten below
            // by the metadata's values. Only the id set here is kept.
            PlaceListBuilder listBuilder = new ListItemBuilder2().setEditable(true).setStarred(false).setDescription(null).setOwnerName(null).setId(listId);
            ListType listType;
            // The mapping uses the ordinal position of SavedListType. Positions 0, 1 and 5 get
            // their own list type and every other position becomes UNKNOWN_TYPE. Reordering or
            // inserting enum constants changes the result.
            switch (type.ordinal()) {
                case 0:
                    listType = ListType.FAVORITES;
                    break;
                case 1:
                    listType = ListType.WANT_TO_GO;
                    break;
                case 5:
                    listType = ListType.CUSTOM;
                    break;
                default:
                    listType = ListType.UNKNOWN_TYPE;
                    break;
            }
            // Description and owner are set only when the metadata has them; otherwise they stay
            // null.
            PlaceList placeList = listBuilder.setMyMapsMapType(listType).setListType(type).setTitle(title).setEditable(metadata.isEditable()).setStarred(metadata.isStarred()).setDescription(metadata.hasDescription() ? metadata.getDescription() : null).setOwnerName(metadata.hasOwnerName() ? metadata.getOwnerName() : null).build();
            // Replaces any stored copy of the same list.
            Set hashSet = new HashSet(place.getPlaceLists());
            // HashSet.add keeps an existing equal element and discards the new one. Removing first
            // lets the new list's fields win.
            hashSet.remove(placeList);
            hashSet.add(placeList);
            place = place.toBuilder().setPlaceLists(hashSet).build();
        }
        return place;
    }
}
