/*
 * Returns true when a contact event's chip info lists id 169. If it does not, it checks the chip
 * just after chipInfo.index in the event's chip list. A null event returns false. A missing
 * chipInfo is replaced by its default instance.
 */
package com.google.android.apps.gmm.suggest.render;

import com.google.common.logging.ContactChipInfo;
import com.google.common.logging.ContactEvent;

import java.util.List;

public final class SuggestTypeUtil {
    public static boolean hasTransitFeature(@f.a.a_2 ContactEvent contactEvent) {
        boolean isMatch = false;
        if (contactEvent != null) {
            ContactChipInfo chipInfo = contactEvent.chipInfo;
            if (chipInfo == null) {
                chipInfo = ContactChipInfo.DEFAULT_INSTANCE;
            }
            int chipIndex = chipInfo.index;
            ContactChipInfo chipInfo2 = contactEvent.chipInfo;
            if (chipInfo2 == null) {
                chipInfo2 = ContactChipInfo.DEFAULT_INSTANCE;
            }
            List<Integer> chipIds = chipInfo2.chipIds;
            Integer transitFeatureId = 169;
            if (chipIds.contains(transitFeatureId)) {
                isMatch = true;
            } else {
                int nextChipIndex = chipIndex + 1;
                // The next chip is read only when it exists. Example: with index 2 and three
                // chips, 3 is not less than the size of 3, so the result stays false.
                if (contactEvent.chips.size() > nextChipIndex) {
                    isMatch = contactEvent.chips.get(nextChipIndex).chipIds.contains(transitFeatureId);
                }
            }
        }
        return isMatch;
    }
}
