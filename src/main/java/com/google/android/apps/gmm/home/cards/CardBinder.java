/*
 * Binds the card index property to views: for a CardProperty token of ordinal 0, handleWith passes
 * a null or Integer value to HomeCardIndexes.applyCardIndex, which sets or clears the view's
 * card-index tag, and handle clears that tag. Each method returns true only when it handled the
 * token, and false for any other token or value type.
 */
package com.google.android.apps.gmm.home.cards;

import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import javax.inject.Inject;

/**
 * A {@link EventHandler} for the card index property.
 */
public final class CardBinder implements EventHandler {
  private final HomeCardIndexes indexBinder;

  @Inject
  public CardBinder(HomeCardIndexes indexBinder) {
    this.indexBinder = indexBinder;
  }

  @Override
  public final boolean handleWith(ViewToken token, Object value, ViewProperties<?> properties) {
    View view = properties.view;
    if (token instanceof CardProperty) {
      switch (((CardProperty) token).ordinal()) {
        case 0:
          if (view instanceof View && (value == null || value instanceof Integer)) {
            // A value of 4 is stored as the tag, while null or -1 removes it.
            HomeCardIndexes.applyCardIndex((Integer) value, view);
            return true;
          }
          break;
        default:
          break;
      }
    }
    return false;
  }

  @Override
  public final boolean handle(ViewToken token, ViewProperties<?> properties) {
    View view = properties.view;
    if (token instanceof CardProperty) {
      switch (((CardProperty) token).ordinal()) {
        case 0:
          if (view instanceof View) {
            view.setTag(R.id.goldfinger_card_index, null);
            return true;
          }
          break;
        default:
          break;
      }
    }
    return false;
  }
}
