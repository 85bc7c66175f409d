package com.google.android.apps.gmm.parkinglocation.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.base.animation.PeekHeightSource;
import com.google.android.libraries.curvular.CurvularViews;

import javax.annotation.Nullable;

/**
 * UI for the parking location view.
 */
public class ParkingLocationSheetView extends FrameLayout implements PeekHeightSource {

  /**
   * Last measured height of the light content, in pixels; kept when that content is not found.
   */
  private int measuredHeight = 0;

  public ParkingLocationSheetView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Returns the measured height of the light content, or the last known height if it is not found.
   */
  @Override
  public final int getPeekHeight() {
    // The light content is looked up on every call, so a replaced child is picked up.
    ViewGroup viewGroup =
        CurvularViews.findViewOfType(
            this, ParkingLocationSheetLayout.lightStyle, ViewGroup.class);
    // Until the light content has been found once, this returns 0.
    if (viewGroup != null) {
      this.measuredHeight = viewGroup.getMeasuredHeight();
    }
    return measuredHeight;
  }
}
