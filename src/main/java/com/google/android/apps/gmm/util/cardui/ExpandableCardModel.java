/*
 * View model contract for an expandable group of card slots; besides the slots, it supplies
 * logging parameters and an item lookup keyed by a nullable expanded-item name.
 */
package com.google.android.apps.gmm.util.cardui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** View model for an expandable list of card slots. */
public interface ExpandableCardModel extends ViewModel {
  Ue3LoggingParams getLoggingParams();
  DefaultInstanceHolder getItemByName(@f.a.a_2 String expandedItemName);
  List<CardSlot<?>> getCardList();
  Boolean isEmpty();
}
