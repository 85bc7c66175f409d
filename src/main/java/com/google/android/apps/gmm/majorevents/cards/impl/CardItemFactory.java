/*
 * Declares how a layout configuration and a position index are turned into one card item.
 */
package com.google.android.apps.gmm.majorevents.cards.impl;

import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.maps.fuel.LayoutConfig;

public interface CardItemFactory {
    CardDetails createItem(LayoutConfig mapViewModel, int i);
}
