package com.google.android.apps.gmm.util.cardui;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

/**
 * Computes a size for a card from its items.
 *
 * <p>(See {@link HorizontalScrollableCardLayout#computeMaxMeasuredHeight}.)
 */
final class CardCountWidthFunction implements ValueProvider {

  /**
   * Returns computeMaxMeasuredHeight over all of the card's items. The view model must be a
   * CardModel, or the cast throws.
   */
  @Override
  public final Object resolve(ViewModel cardModel, Context context) {
    return HorizontalScrollableCardLayout.computeMaxMeasuredHeight(context,
        ((CardModel) cardModel).getCardItems());
  }
}
