/*
 * Computes pixel sizes for the share grid layout and holds two flags that the sendkit maximize
 * callbacks switch. getNumColumns returns the screen height minus three margins, and getNumRows
 * returns the larger of that value and a scaled panel height; both are resolved against the
 * activity. isCompact and isLandscape report the flags. onEditStart, onEditEnd and onPanelShown
 * change the flags and then call CurvularViews.unbind(this).
 */
package com.google.android.apps.gmm.sharing.model2;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.sharing.layout.ShareHeaderLayout;
import com.google.android.apps.gmm.sharing.layout.SharingActionLayout;
import com.google.android.apps.gmm.sharing.model.ShareLayoutFlags;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.ScreenHeightDimension;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.social.sendkit.ui.MaximizeCallbacks;
import com.google.common.o.a_2;

import java.math.RoundingMode;

/**
 * Model with parameters for determining the layout flags in the grid layout.
 */
public final class ShareGridModel implements ShareLayoutFlags, MaximizeCallbacks {

  /**
   * Public because SharingSheetModel.getMaxWidth reads its resources; it is also the context for
   * every getPixelSize call here.
   */
  public final BaseFragmentActivity fragment;
  /**
   * Always 64. buildStyle reads it as a dp value.
   */
  private final int size;
  /**
   * Returned by isCompact. Starts true and is cleared only by onEditStart.
   */
  private boolean visible;
  /**
   * Returned by isLandscape. It is true only until any of the three callbacks runs, since every
   * one of them sets it to false.
   */
  private boolean enabled;

  ShareGridModel(BaseFragmentActivity fragment, DefaultBase context) {
    this.fragment = fragment;
    this.size = 64;
    this.visible = true;
    this.enabled = true;
  }

  @Override
  public Integer getNumColumns() {
    // Uses the same value that getNumRows takes as its lower bound.
    return buildStyle();
  }

  @Override
  public Integer getNumRows() {
    int targetRows = buildStyle();
    // 192dp encoded as a TypedValue complex dimension.
    DimensionValue panelHeight = new DimensionValue(!a_2.a(192.0)
        ? (a_2.a(24576.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 49153);
    Float scale = Float.valueOf(0.55f);
    // Keeps the result at least as large as the scaled panel. For example, if buildStyle yields
    // 900 px and the scaled panel is 211 px, the result is 900.
    return Math.max(targetRows,
        new ScaledFloatSpec(
                new Object[] {panelHeight, scale},
                panelHeight,
                scale)
            .getPixelSize(fragment));
  }

  @Override
  public boolean isExpanded() {
    // Always false; no callback changes it.
    return false;
  }

  /**
   * The screen height minus the sum of the start margin, the header margin and size, in pixels.
   * For example, a 2000 px screen with margins summing to 300 px gives 1700.
   */
  private final Integer buildStyle() {
    ScreenHeightDimension screenHeight = new ScreenHeightDimension();
    Dimension[] margins = new Dimension[3];
    margins[0] = SharingActionLayout.startMargin;
    margins[1] = ShareHeaderLayout.headerMargin;
    double sizeDp = size;
    // Encodes the size as a TypedValue complex dimension in dp.
    margins[2] = new DimensionValue(!a_2.a(sizeDp)
        ? (a_2.a(sizeDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) sizeDp & 0xffffff) << 8 | 1);
    SumFloatSpec total = new SumFloatSpec(margins, margins);
    return new DifferenceFloatSpec(
        new Object[] {screenHeight, total},
        screenHeight,
        total)
        .getPixelSize(fragment);
  }

  @Override
  public Boolean isCompact() {
    return visible;
  }

  @Override
  public Boolean isLandscape() {
    return enabled;
  }

  @Override
  public void onEditStart() {
    this.visible = false;
    this.enabled = false;
    CurvularViews.unbind(this);
  }

  @Override
  public void onEditEnd() {
    // Restores visible but leaves enabled false, so isLandscape stays false after an edit.
    this.visible = true;
    this.enabled = false;
    CurvularViews.unbind(this);
  }

  @Override
  public void onPanelShown() {
    this.visible = true;
    this.enabled = false;
    CurvularViews.unbind(this);
  }

  /**
   * Dismissing leaves both flags as they were and does not unbind.
   */
  @Override
  public void onDismiss() {

  }

}
