/*
 * Computes a side padding from the display width. The pixel width is divided by the display
 * density and 570 is subtracted; half of any positive remainder becomes the padding, packed into
 * an a_2, and narrower windows get packed zero.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

final class WindowWidthPaddingFunction implements ad {
  @Override
  public final Object a(di model, Context context) {
    Point windowSize = new Point();
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    // getSize fills windowSize with the default display's size in pixels.
    wm.getDefaultDisplay().getSize(windowSize);
    float density = context.getResources().getDisplayMetrics().density;

    float windowWidth = windowSize.x;
    float windowWidthSp = windowWidth / density;
    float insets = -570.0F;
    // Example: 1440 px at density 2.0 gives 720, and subtracting 570 leaves 150, so the padding is
    // 75, packed as (75 << 8) | 1 = 19201.
    float extraWidth = windowWidthSp + insets;

    a_2 padding;
    // Zero or negative excess goes to the else branch; for example, 1000 px at density 2.0 gives
    // 500 - 570 = -70.
    if (extraWidth > 0.0F) {
      // A fractional half such as 255.5 (1081 px at density 1.0) is rounded half-even from 255.5 *
      // 128 = 32704 and packs to (32704 << 8) | 0x11 = 8372241; the 24-bit mask drops higher bits
      // for very large widths.
      double paddingWidth = extraWidth / 2.0F;
      // Whole values are packed as (value << 8) | 1, others as (value * 128 << 8) | 0x11.
      padding = new a_2(!DoubleMath.isMathematicalInteger(paddingWidth)
          ? (DoubleMath.roundToInt(paddingWidth * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : ((int) paddingWidth & 0xffffff) << 8 | 1);
    } else {
      // 0.0 is whole, so the zero padding packs to (0 << 8) | 1 = 1.
      padding = new a_2(!DoubleMath.isMathematicalInteger(0.0)
          ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    }
    return padding;
  }
}
