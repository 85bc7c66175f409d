/*
 * Fades a view in as it slides by setting its alpha straight to the slide fraction; attaching
 * needs no setup.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;
import android.view.View;

/** A SlideInListener which fades in the view. */
final class AlphaFadeEffect implements SlideInListener {
  @Override
  public final void onAttach(Context context) {}

  @Override
  public final void onSlide(View view, float fraction) {
    view.setAlpha(fraction);
  }
}
