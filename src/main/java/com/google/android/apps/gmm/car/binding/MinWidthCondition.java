package com.google.android.apps.gmm.car.binding;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.libraries.curvular.di;

/**
 * A condition that holds while the screen size selected by the mode is smaller than a dp value.
 */
public final class MinWidthCondition implements com.google.android.libraries.curvular.f.ad {
  private final int sizeMode;
  private final int value;

  public MinWidthCondition(int sizeMode, int value) {
    this.sizeMode = sizeMode;
    this.value = value;
  }


  /**
   * Compares in pixels, e.g. 600 dp at density 2.0 is 1200 px. Returns a Boolean that is true only
   * while the size is strictly below it; any mode other than FIRST takes the second measure.
   */
  @Override
  public final Object a(di viewModel, Context context) {
    return (sizeMode == SizeMode.FIRST
        ? new com.google.android.libraries.curvular.j.z()
        : new com.google.android.libraries.curvular.j.aa()).a(context)
        < TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
  }
}
