package com.google.android.apps.gmm.search.traversal;

import android.util.SparseIntArray;

import com.google.android.apps.gmm.place.placecard.PlaceSheetModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardDetailModel;
import com.google.android.libraries.curvular.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Offsets of the cards in a traversal. Cards that don't show a place are counted as skipped and
 * shift the offsets of the cards around them.
 */
public final class TraversalOffsets {

  // Maps card indices to the card index minus the cards skipped before it.
  public final SparseIntArray leftOffsets;
  // Maps card indices to the card index plus the cards skipped up to and after it.
  public final SparseIntArray rightOffsets;

  /**
   * Constructs an empty TraversalOffsets object.
   */
  TraversalOffsets() {
    // Leaves both maps empty, so selectItemAt falls back to the raw index.
    this(new ArrayList<>());
  }

  /**
   * Constructs a TraversalOffsets object.
   */
  public TraversalOffsets(List<ViewModel> items) {
    leftOffsets = new SparseIntArray();
    rightOffsets = new SparseIntArray();

    int cardsSkipped = 0;
    // For [place, other, place, place] this gives leftOffsets {0, 1, 1, 2} and rightOffsets {0, 2,
    // 3, 4}.
    for (int cardIndex = 0, cardsSize = items.size(); cardIndex < cardsSize; cardIndex++) {
      leftOffsets.put(cardIndex, cardIndex - cardsSkipped);
      rightOffsets.put(cardIndex, cardIndex + cardsSkipped);
      ViewModel item = items.get(cardIndex);
      if (item instanceof PlaceSheetModel || item instanceof PlaceCardDetailModel) {
        continue;
      }
      cardsSkipped++;
      // Rewrites the most recent cardsSkipped indices. These never go below 0, since cardsSkipped
      // never exceeds cardIndex + 1.
      for (int decrement = 0; decrement < cardsSkipped; decrement++) {
        // Shifts the right offsets of the last cardsSkipped cards by the new skip count.
        int decrementedCardIndex = cardIndex - decrement;
        rightOffsets.put(decrementedCardIndex, decrementedCardIndex + cardsSkipped);
      }
    }
  }
}
