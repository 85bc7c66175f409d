/*
 * Maps each photo carousel constant to a newly constructed layout through a(), building one fresh
 * instance per call and keeping no state between calls.
 */
package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.cardui.layout.CardListLayout2;
import com.google.android.apps.gmm.cardui.layout.CardListLayout;
import com.google.android.apps.gmm.cardui.layout.CardLayout;
import com.google.common.a.cu;

public enum PhotoCarouselLayoutType implements cu {
  GENERIC_PHOTO_CAROUSEL_4_ITEMS, PLACE_PHOTO_CAROUSEL_4_ITEMS, PLACE_SNIPPET_CAROUSEL, LIST_ITEM_WITH_PHOTO_CAROUSEL;

  @Override
  public final Object a() {
    switch (this) {
      // Both four-item carousel constants share CardListLayout2 through this fall-through, so
      // changing the shared return changes the layout for both.
      case GENERIC_PHOTO_CAROUSEL_4_ITEMS:  // fall through
      case PLACE_PHOTO_CAROUSEL_4_ITEMS:
        return new CardListLayout2();
      case LIST_ITEM_WITH_PHOTO_CAROUSEL:
        return new CardListLayout();
      case PLACE_SNIPPET_CAROUSEL:
        return new CardLayout();
      default:
        return CardLayouts.noLayoutFor(this);
    }
  }
}
