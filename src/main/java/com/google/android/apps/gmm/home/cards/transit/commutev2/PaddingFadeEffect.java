/*
 * Slides a view in by shrinking its equal left and right padding from full to zero, while raising
 * alpha with the slide fraction. onAttach resolves the dimension to pixels and must run before
 * onSlide; otherwise paddingPx stays 0 and only alpha changes.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.curvular.drawable.aw;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** A SlideInListener which shrinks the view's horizontal padding and fades in the view. */
final class PaddingFadeEffect implements SlideInListener {
  // Packed dimension value for 100.
  private final aw sidePaddingDimen =
      new com.google.android.libraries.curvular.j.a_2(
          !DoubleMath.isMathematicalInteger(100.0)
              ? (DoubleMath.roundToInt(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 25601);
  private int paddingPx;

  @Override
  public final void onAttach(Context context) {
    this.paddingPx = sidePaddingDimen.b(context);
  }

  @Override
  public final void onSlide(View view, float fraction) {
    // Example: paddingPx 40 and fraction 0.25 give round(0.75 * 40) = 30 on each side; top and
    // bottom padding are forced to 0.
    int slideOffset = Math.round((1 - fraction) * paddingPx);
    view.setPadding(slideOffset, 0, slideOffset, 0);
    view.setAlpha(fraction);
  }
}
