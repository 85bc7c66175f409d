/*
 * Promo view model that keeps an anchor position and reports the TOP bubble position for anchors
 * up to 4 and NONE for larger ones. Its other promo fields are fixed by the super call: no image
 * or secondary text, and the fourth flag set to true.
 */
package com.google.android.apps.gmm.locationsharing.ui.headers;

import com.google.android.apps.gmm.base.views.bubble.BubblePosition;
import com.google.android.apps.gmm.locationsharing.ui.promos.PromoViewModelImpl;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.common.logging.EventCode;

final class TopBubblePromo extends PromoViewModelImpl {
  private final int anchor;

  TopBubblePromo(CharSequence title, Dimension imageSize, EventCode visualElement,
      Runnable closeAction, int anchor) {
    super(null, title, null, true, imageSize, visualElement, closeAction);
    this.anchor = anchor;
  }

  @Override
  public Integer getBubblePosition() {
    return this.anchor <= 4 ? BubblePosition.TOP.ordinal() : BubblePosition.NONE.ordinal();
  }
}
