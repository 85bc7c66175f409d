/*
 * Structural equality and hashing for any CacheView, comparing every registered DataType by value,
 * timestamp and load state. Two views are equivalent exactly when all three match for each type.
 * FilteredCacheView builds equals and hashCode on these, so equivalent views always hash alike.
 */
package com.google.android.apps.gmm.passiveassist.api;

import java.util.Arrays;

public final class CacheViews {
    public static boolean equivalent(CacheView view1, CacheView view2) {
        // Identical references return true at once without querying either view.
        if (view1 != view2) {
            for (DataType dataType : (DataType[]) DataType.ALL_TYPES.toArray(new DataType[0])) {
                // Optional equality compares the held values, so two absent entries match.
                if (!view1.get(dataType).equals(view2.get(dataType))) {
                    return false;
                }
                if (view1.getTimestamp(dataType) != view2.getTimestamp(dataType)) {
                    return false;
                }
                if (view1.getState(dataType) != view2.getState(dataType)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static int hash(CacheView cacheView) {
        // three consecutive slots per type: value, timestamp, state
        Object[] parts = new Object[(((DataType[]) DataType.ALL_TYPES.toArray(new DataType[0])).length * 3)];
        int i = 0;
        for (DataType dataType : DataType.ALL_TYPES.toArray(new DataType[0])) {
            // Index walk: with i at 0 the first type fills slots 0, 1 and 2 and leaves i at 3; the
            // second type fills 3, 4 and 5.
            int next = i + 1;
            parts[i] = cacheView.get(dataType);
            i = next + 1;
            parts[next] = Long.valueOf(cacheView.getTimestamp(dataType));
            next = i + 1;
            parts[i] = cacheView.getState(dataType);
            i = next;
        }
        return Arrays.hashCode(parts);
    }
}
