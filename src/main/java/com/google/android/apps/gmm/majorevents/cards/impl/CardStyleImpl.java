/*
 * Derives a card's colours and label from one RegionInfo value, using bits of its maxLevel field
 * to choose between a colour carried in the data and a fixed colour resource.
 */
package com.google.android.apps.gmm.majorevents.cards.impl;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.majorevents.cards.model.CardLabels;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.v;
import com.google.maps.fuel.RegionInfo;

public final class CardStyleImpl implements CardLabels {
    private final RegionInfo data;

    public CardStyleImpl(RegionInfo data) {
        this.data = data;
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.CardLabels
    public final v getBackground() {
        // When bit value 4 of maxLevel is clear, the fixed blue resource is used; otherwise
        // minLevel supplies the colour, e.g. maxLevel 6 takes the minLevel branch and maxLevel 2
        // takes the fixed one.
        if ((data.maxLevel & 4) != 4) {
            return com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
        }
        return new ac(data.minLevel);
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.CardLabels
    public final v getForeground() {
        // Bit value 2 of maxLevel selects priority as the colour; without it the fixed
        // qu_grey_white_1000 resource is used.
        if ((data.maxLevel & 2) == 2) {
            return new ac(data.priority);
        }
        return com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.CardLabels
    public final CharSequence getLabel() {
        return data.code;
    }
}
