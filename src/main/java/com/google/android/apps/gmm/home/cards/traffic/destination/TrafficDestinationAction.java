/*
 * Contract for a destination card button: an indexed item that also supplies its icon and hidden
 * state.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.libraries.curvular.drawable.ag;

public interface TrafficDestinationAction extends IndexedItem {

    ag getButtonIcon();

    Boolean isHidden();
}
