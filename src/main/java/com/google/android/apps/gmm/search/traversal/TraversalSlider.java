/*
 * Slider whose collapsed height comes from one of two dp targets, chosen by the layout field, and
 * whose hidden height is 80 dp. Each dp value is packed into an Android complex dimension and
 * converted to pixels once, in the constructor.
 */
package com.google.android.apps.gmm.search.traversal;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingScrollView;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.math.RoundingMode;

/** An ExpandingScrollView controlling the slider in traversal mode. */
public final class TraversalSlider extends ExpandingScrollView {

  private final int primaryHeight;
  private final int secondaryHeight;
  private final int hiddenHeight;
  public int layout;

  public TraversalSlider(
      Context context, int layout, int portraitTargetHeightDp, int landscapeTargetHeightDp) {
    super(context);
    this.layout = layout;

    // Heights are encoded as complex dp dimensions: whole values in radix 23p0, others in 16p7.
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    double portraitDp = portraitTargetHeightDp;
    // The value is masked to 24 bits and shifted left by 8, which leaves the low byte for radix
    // and unit bits. complexToDimensionPixelSize then scales by display density: 80 dp at density
    // 2.0 gives 160 px.
    this.primaryHeight = TypedValue.complexToDimensionPixelSize(
        new DimensionValue(!com.google.common.o.a_2.a(portraitDp)
            ? (com.google.common.o.a_2.a(portraitDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                | 0x11
            : ((int) portraitDp & 0xffffff) << 8 | 1).value,
        metrics);
    double landscapeDp = landscapeTargetHeightDp;
    this.secondaryHeight = TypedValue.complexToDimensionPixelSize(
        new DimensionValue(!com.google.common.o.a_2.a(landscapeDp)
            ? (com.google.common.o.a_2.a(landscapeDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                | 0x11
            : ((int) landscapeDp & 0xffffff) << 8 | 1).value,
        metrics);
    double hiddenDp = 80.0;
    this.hiddenHeight = TypedValue.complexToDimensionPixelSize(
        new DimensionValue(!com.google.common.o.a_2.a(hiddenDp)
            ? (com.google.common.o.a_2.a(hiddenDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                | 0x11
            : ((int) hiddenDp & 0xffffff) << 8 | 1).value,
        metrics);
  }

  @Override
  protected void onUpdate() {
    performUpdate();
  }

  @Override
  protected void onProgress(float f) {
    performProgress(f);
  }

  @Override
  public int getStateHeight(SheetState state) {
    // COLLAPSED uses the landscape target when layout is 2 and the portrait target for every other
    // value. HIDDEN uses the 80 dp height; any other state uses the superclass height.
    return state == SheetState.COLLAPSED
        ? layout == 2 ? secondaryHeight : primaryHeight
        : state == SheetState.HIDDEN ? hiddenHeight : super.getStateHeight(state);
  }
}
