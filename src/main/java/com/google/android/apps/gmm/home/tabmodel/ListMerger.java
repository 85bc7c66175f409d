/*
 * Reconciles a list of existing view-model items with a new data list. Items that match are reused
 * and rebound, and the remaining data is created through an ItemFactory.
 */
package com.google.android.apps.gmm.home.tabmodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListMerger {

    /**
     * Rebinds existing items to matching data; items without a match are dropped and their
     * positions are reused for items created from the leftover data.
     */
    public static <T, U extends MergeableItem<T>> List<U> mergeLists(List<U> list, List<T> list2, ItemFactory<T, U> factory) {
        T match;
        // Data not yet claimed. Each data value is bound to at most one item: the first item, in
        // list order, that matches it.
        List<T> unvisited = new ArrayList<>(list2);
        List<U> merged = new ArrayList<>();
        // Positions of dropped items, in ascending order.
        List<Integer> removeIndices = new ArrayList<>();
        int size = list.size();
        int index = 0;
        while (index < size) {
            U item = list.get(index);
            Iterator<T> it = unvisited.iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                } else if (item.matches(match = it.next())) {
                    break;
                }
            }
            // shouldRemove's result is ignored; the item is left out of the merged list either
            // way.
            if (match == null) {
                item.shouldRemove();
                removeIndices.add(Integer.valueOf(index));
            } else {
                item.bind(match);
                merged.add(item);
                unvisited.remove(match);
            }
            index++;
        }
        for (T data : unvisited) {
            // Null data values never produce items.
            if (data != null) {
                U created = factory.create(data);
                if (created != null) {
                    if (!removeIndices.isEmpty()) {
                        // New items fill freed positions first. For example, take items [A, B, C]
                        // and data [b, d, e] where only B matches. A and C free positions 0 and 2,
                        // so the list becomes [D, B] and then [D, B, E].
                        merged.add(removeIndices.remove(0).intValue(), created);
                    } else {
                        merged.add(created);
                    }
                }
            }
        }
        return merged;
    }
}
