/*
 * Computes a pixel width afresh on every resolve call from the current display size and density.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.WindowManager;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.nodes.Resolver;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Two thirds of the screen width, with the width capped at 600dp.
 */
final class ScreenWidthFraction
  implements Resolver
{
  @Override
  public final Object resolve(ViewModel viewModel, Context context)
  {
    Point point = new Point();
    ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getSize(point);
    // 600 dp packs as 600 << 8 | 1 = 153601, which is 1800 px at density 3, and min keeps the
    // smaller of that and the display width.
    float min = Math.min(TypedValue.complexToDimension(new DimensionValue(!DoubleMath.isMathematicalInteger(600.0)
        ? (DoubleMath.roundToInt(76800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 153601).value,
        context.getResources().getDisplayMetrics()), point.x);
    // Doubling and then dividing by 3 gives two thirds, truncated; for example, a 1080-px display
    // at density 3 yields 720.
    return (int) ((min + min) / 3.0F);
  }
}
