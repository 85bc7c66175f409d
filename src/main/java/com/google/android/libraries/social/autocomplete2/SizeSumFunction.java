/*
 * Stateless singleton that returns the total of getSize across a ranked item's metadata entries,
 * boxed as an Integer.
 */
package com.google.android.libraries.social.autocomplete2;

import com.google.android.libraries.social.autocomplete.affinity.RankedItem;
import com.google.android.libraries.social.autocomplete.affinity.SizeEntry;
import com.google.common.a.ao;

final class SizeSumFunction implements ao {
    public static final ao INSTANCE = new SizeSumFunction();

    private SizeSumFunction() {
    }

    @Override
    public final Object a(Object obj) {
        int i = 0;
        RankedItem rankedItem = (RankedItem) obj;
        // An item with null metadata sums to 0. Example: entries of sizes 3 and 4 give 7. The sum
        // is plain int addition, so very large totals wrap around.
        if (rankedItem.getMetadata() != null) {
            for (SizeEntry entry : rankedItem.getMetadata().entries) {
                i = entry.getSize() + i;
            }
        }
        return Integer.valueOf(i);
    }
}
