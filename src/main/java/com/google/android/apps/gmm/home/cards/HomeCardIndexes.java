/*
 * Static helpers for the card index: createIndexBinding pairs CARD_INDEX and an index with one
 * shared CardBinder, which applies it through applyCardIndex as a view tag under
 * goldfinger_card_index.
 */
package com.google.android.apps.gmm.home.cards;

import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Property2;
import javax.annotation.Nullable;

public final class HomeCardIndexes {

  private static final EventHandler INDEX_BINDER;

  public static <T extends ViewModel> Property2<T> createIndexBinding(@Nullable Integer index) {
    return Evaluators.createExpression(CardProperty.CARD_INDEX, index, INDEX_BINDER);
  }

  public static boolean applyCardIndex(@Nullable Integer index, View view) {
    // Null and -1 both clear the tag, so an unset CardModel index leaves no stale value; an index
    // of 2 is stored as-is.
    if (index != null && index != -1) {
      view.setTag(R.id.goldfinger_card_index, index);
    } else {
      view.setTag(R.id.goldfinger_card_index, null);
    }

    return true;
  }

  static {
    INDEX_BINDER = new CardBinder(new HomeCardIndexes());
  }
}
