/*
 * Builds an alphabetical view of an IndexableSource by tagging each item with an index character
 * taken from its TitleNormalizer sort key and then sorting the items by that key. Afterwards
 * entries holds the items in sorted order, and sortedIndices maps each sorted slot back to the
 * item's source index.
 */
package com.google.android.apps.auto.sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AlphabetIndex {
    public static final List<Character> indexCharacters = Collections.unmodifiableList(Arrays.asList('0', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'));
    public static final Set<Character> indexCharacterSet = Collections.unmodifiableSet(new HashSet(indexCharacters));
    private static final Character digitCharacter = '0';
    private static final Character otherCharacter = '*';
    public List<SearchResult> buckets = null;
    public final int[] sortedIndices;
    public final List<SearchEntry> entries = new ArrayList();

    public AlphabetIndex(IndexableSource indexableSource) {
        this.sortedIndices = new int[indexableSource.size()];
        this.entries.clear();
        int size = indexableSource.size();
        HashMap hashMap = new HashMap();
        for (int i = 0; i < size; i++) {
            SearchEntry item = indexableSource.getItem(i);
            // The source's items are modified in place, and position keeps the source index for
            // the mapping built below.
            item.position = i;
            String sortKey = TitleNormalizer.toSortKey(item.title.toString());
            if (!sortKey.isEmpty()) {
                char charAt = sortKey.charAt(0);
                // A key of "Beatles" gives 'B', "99 red" gives '0', and an empty key or one
                // starting outside A to Z gives '*'.
                if (Character.isDigit(charAt)) {
                    item.indexCharacter = digitCharacter;
                } else if (!indexCharacterSet.contains(Character.valueOf(charAt))) {
                    item.indexCharacter = otherCharacter;
                } else {
                    item.indexCharacter = Character.valueOf(charAt);
                }
            } else {
                item.indexCharacter = otherCharacter;
            }
            hashMap.put(item.title.toString(), sortKey);
            this.entries.add(item);
        }
        // The sort is stable, so equal keys keep their source order; titles "The Zoo" and "apple"
        // give keys "Zoo" and "Apple", and sortedIndices becomes {1, 0}.
        Collections.sort(this.entries, new KeyComparator(hashMap));
        for (int i2 = 0; i2 < this.entries.size(); i2++) {
            this.sortedIndices[i2] = this.entries.get(i2).position;
        }
    }
}
