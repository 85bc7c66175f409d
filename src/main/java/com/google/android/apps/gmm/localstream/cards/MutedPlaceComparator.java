/*
 * Orders list items by the string form of their titles; MutedPlacesPage's TreeSet uses it, so two
 * items with equal titles count as one entry.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.model.ListItemModel;

import java.util.Comparator;

final class MutedPlaceComparator implements Comparator<ListItemModel> {
    @Override
    public final int compare(ListItemModel item1, ListItemModel item2) {
        ListItemModel one = item1;
        ListItemModel two = item2;

        return one.getTitle().toString().compareTo(two.getTitle().toString());
    }
}
