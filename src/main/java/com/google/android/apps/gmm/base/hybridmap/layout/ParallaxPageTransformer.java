/*
 * Moves a view down by a parabola in its float argument, scaled by a dimension converted with the
 * display metrics.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

import android.content.Context;
import android.support.v4.view.av;
import android.util.TypedValue;
import android.view.View;

import com.google.android.libraries.curvular.drawable.a_2;

import java.math.RoundingMode;

final class ParallaxPageTransformer
        implements av
{
  @Override
  public final void a(View paramView, float paramFloat)
  {
    Context localContext = paramView.getContext();
    float f1 = ViewPagerLayout.computePageWidth(localContext);
    int i = paramView.getWidth();
    // 35dp, packed as a complex dimension value.
    float f2 = TypedValue.complexToDimension(new a_2(!com.google.common.o.a_2.a(35.0)
        ? (com.google.common.o.a_2.a(4480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8961).a,
        localContext.getResources().getDisplayMetrics());
    // Offset times (pageWidth / viewWidth - paramFloat) squared: with equal widths this gives 0 at
    // 1 and the full offset at 0 or 2.
    paramView.setTranslationY(f2 * (float) Math.pow(f1 / i - paramFloat, 2.0));
  }
}
