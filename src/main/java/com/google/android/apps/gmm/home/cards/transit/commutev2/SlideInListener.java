package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;
import android.view.View;

// Listener API for slide in views.
interface SlideInListener {
  /**
   * slideOffset is the value from computeSlideOffset for the view's anchor.
   */
  void onSlide(View view, float slideOffset);

  void onAttach(Context context);
}
