package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.views.sheet.SheetState;

/**
 * A listener for changes to card selection.
 */
interface TripCardSelectionListener {

  /**
   * Called with the sheet state and whether a card is currently selected.
   */
  void onCardSelectionChanged(SheetState state, boolean cardIsSelected);
}
