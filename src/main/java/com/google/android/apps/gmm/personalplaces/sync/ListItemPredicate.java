/*
 * Keeps the saved items whose list item type is among the given item type messages;
 * BuiltInListProvider uses it to filter a list's items.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.corpus.SavedItem;
import com.google.common.a.bi;
import com.google.maps.proto.PlaceEntry;
import com.google.maps.entity.LatLng2;
import com.google.maps.proto.entity.ListItemInfo;
import com.google.maps.entity.Provenance;

import java.util.List;

/** Accepts saved items whose list item type is one of the given types. */
final class ListItemPredicate implements bi {
    private final List items;

    ListItemPredicate(List list) {
        this.items = list;
    }

    @Override
    public final boolean a(Object obj) {
        SavedItem savedItem = (SavedItem) obj;
        List list = this.items;
        // Missing provenance, item info or item type each fall back to the default instance, so an
        // item with no type matches only if the list holds LatLng2.DEFAULT_INSTANCE; contains on
        // the list decides, through equality of the messages.
        Provenance provenance = savedItem.item.parseValue((dp) PlaceEntry.DEFAULT_INSTANCE.a(br.d, null),
                PlaceEntry.DEFAULT_INSTANCE).provenance;
        ListItemInfo info = (provenance == null ? Provenance.DEFAULT_INSTANCE : provenance).itemInfo;
        LatLng2 itemType = (info == null ? ListItemInfo.DEFAULT_INSTANCE : info).itemType;
        return list.contains(itemType == null ? LatLng2.DEFAULT_INSTANCE : itemType);
    }
}
