/*
 * Fades a view while it slides in by using the slide offset directly as its alpha; attaching needs
 * no setup.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;
import android.view.View;

final class CommuteFadeTransition implements SlideInListener {

  @Override
  public final void onAttach(Context context) {
  }

  @Override
  public final void onSlide(View view, float slideOffset) {
    view.setAlpha(slideOffset);
  }
}
