package com.google.android.apps.gmm.home.cards.traffic.areatraffic;

import com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * Receives a loaded image, stores it on the card and forces the Curvular bindings to update,
 * allowing the view to display it on a bind.
 */
final class ImageLoadListener implements ViewCallback {
  private final AreaTrafficCard card;

  ImageLoadListener(AreaTrafficCard c) {
    card = c;
  }

  @Override
  public void onView(DrawableValue drawable) {
    // This replaces whatever image the card holds. The notify is what makes bound views read
    // getIcon again.
    card.image = drawable;
    CurvularViews.unbind(card);
  }
}
