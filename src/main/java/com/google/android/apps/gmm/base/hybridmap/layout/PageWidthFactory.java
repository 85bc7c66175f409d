/*
 * Supplies the pager's tablet side padding by taking ViewPagerLayout.computePageWidth in pixels
 * and packing it into complex dimension data.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

final class PageWidthFactory implements ValueProvider {

  @Override
  public final Object get(ViewModel viewModel, Context context) {
    // Whole values keep unit px with no radix: 99.0 packs as 99 << 8 = 25344, while 99.5 packs as
    // 12736 << 8 | 0x10.
    double pageWidth = ViewPagerLayout.computePageWidth(context);
    // Packed as a pixel dimension: whole values directly, others in the 16p7 radix.
    return new DimensionValue(!DoubleMath.isMathematicalInteger(pageWidth)
        ? (DoubleMath.roundToInt(pageWidth * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10
        : ((int) pageWidth & 0xffffff) << 8);
  }
}
