/*
 * Resolves a pixel size from a chain of breakpoints that pair a screen size in dp with a Dimension
 * value. getPixels measures the screen, walks the chain from its head, and returns a node's value
 * on an exact match or interpolates between the two nodes around the screen size. The int getters
 * round that result, and fromColors builds a three-node chain.
 */
package com.google.android.apps.gmm.car.binding;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.libraries.curvular.drawable.Decorable;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.ScreenHeightDimension;
import com.google.android.libraries.curvular.drawable.ScreenWidthDimension;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public final class ResponsiveDimension implements Decorable, aw {
  public FlexDimensionNode breakpoints;
  private final int unit;

  public ResponsiveDimension(int paramInt, Dimension paramDimension, int paramInt1)
  {
    // Zero is not a valid unit; the chain starts as a single node whose next is null.
    if (paramInt == 0) {
      throw new NullPointerException();
    }
    unit = paramInt;
    breakpoints = new FlexDimensionNode(paramDimension, paramInt1, null);
  }

  @Override
  public final float getPixels(Context paramContext) {
    // Width is measured for units FOURTH and FIRST, height for any other unit.
    Dimension localScreenSizes = unit == Alignment.FOURTH || unit == Alignment.FIRST ?
            new ScreenWidthDimension() :
            new ScreenHeightDimension();

    float f1 = localScreenSizes.getPixels(paramContext);

    FlexDimensionNode localContext = breakpoints;
    DisplayMetrics localDisplayMetrics = paramContext.getResources().getDisplayMetrics();

    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, turning the head's dp size into pixels comparable
    // with f1.
    float f2 = TypedValue.applyDimension(1, localContext.screenSizeDp, localDisplayMetrics);
    float f3 = localContext.value.getPixels(paramContext);

    if (f1 == f2) {
      return f3;
    } else if (f1 > f2 && (unit == Alignment.THIRD || unit == Alignment.FIRST)) {
      return f3;
    } else {
      while (true) {
        localContext = localContext.next;
        if (localContext == null) {
          break;
        }

        float f4 = localContext.value.getPixels(paramContext);

        float f5 = TypedValue.applyDimension(1, localContext.screenSizeDp, localDisplayMetrics);

        if (f1 == f5) {
          return f4;
        } else if (f1 > f5) {
          // Interpolates between the previous node (f2, f3) and this one (f5, f4): at density 1
          // with 445→30 and 400→20, a 420 px screen gives 10/45 × 20 + 20 ≈ 24.4.
          return (f3 - f4) / (f2 - f5) * (f1 - f5) + f4;
        }
        f3 = f4;
        f2 = f5;
      }
    }
    // Reached when no node is at or below the screen size, including a single-node chain; yields
    // the last value read.
    return f3;
  }

  @Override
  public final int getPixelOffset(Context paramContext) {
    return (int) getPixels(paramContext);
  }

  @Override
  public final int getPixelSize(Context paramContext) {
    float pixels = getPixels(paramContext);
    // Adding 0.5 and casting rounds positives half up but truncates negatives toward zero (-1.7
    // gives -1); a nonzero size that lands on 0 becomes 1 or -1 by sign, so 0.3 gives 1.
    int i = (int) (pixels + 0.5F);
    if (i == 0) {
      if (pixels == 0.0F)
        i = 0;
      else if (pixels > 0.0F)
        i = 1;
      else
        i = -1;
    }
    return i;
  }

  @Override
  public final boolean equals(@Nullable Object paramObject)
  {
    boolean bool = paramObject instanceof ResponsiveDimension;
    boolean i = false;
    if (bool) {
      ResponsiveDimension resposiveDimension = (ResponsiveDimension)paramObject;
      i = false;
      // Units must match first, then the chains via matchesChain; two null chains count as equal.
      if (resposiveDimension.unit == unit) {
        FlexDimensionNode localObject1 = breakpoints;
        if (localObject1 == null)
        {

          if (resposiveDimension.breakpoints == null)
            i = true;
        }
        else {
          i = localObject1.matchesChain(resposiveDimension.breakpoints); }
      }
    }
    return i;
  }

  @Override
  public final int hashCode() {
    int i = Alignment.checkNotZero(unit);
    FlexDimensionNode localObject = breakpoints;
    if (localObject != null) {
      i = i * 31 + localObject.hashCode();
    }
    return i;
  }

  // Each value is packed with its unit flags; non-whole values are stored in 1/128 steps.
  public static ResponsiveDimension fromColors(int r, int g, int b) {
    // Each new node takes the current head as its next, so the chain runs b at 445 dp, then g at
    // 400, then r at 370. For r = 5 the whole-number branch yields (5 << 8) | 0x1 = 1281.
    ResponsiveDimension resposiveDimension = new ResponsiveDimension(Alignment.THIRD, new DimensionValue(!DoubleMath.isMathematicalInteger(r) ?
            (DoubleMath.roundToInt(r * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : (r & 0xFFFFFF) << 8 | 0x1), 370);

    FlexDimensionNode flexDimensionNode = new FlexDimensionNode(new DimensionValue(!DoubleMath.isMathematicalInteger(g) ? (DoubleMath.roundToInt(g * 128.0D, RoundingMode.HALF_EVEN)
            & 0xFFFFFF) << 8 | 0x11 : (g & 0xFFFFFF) << 8 | 0x1), 400, resposiveDimension.breakpoints);

    resposiveDimension.breakpoints = flexDimensionNode;
    flexDimensionNode = new FlexDimensionNode(new DimensionValue(!DoubleMath.isMathematicalInteger(b) ? (DoubleMath.roundToInt(b * 128.0D, RoundingMode.HALF_EVEN)
            & 0xFFFFFF) << 8 | 0x11 : (b & 0xFFFFFF) << 8 | 0x1), 445, resposiveDimension.breakpoints);

    resposiveDimension.breakpoints = flexDimensionNode;
    return resposiveDimension;
  }
}
