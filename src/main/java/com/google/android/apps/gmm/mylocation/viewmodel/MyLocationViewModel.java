/*
 * Declares what the calibration layouts read from their model (a title resource, a text color and
 * a button style) plus a visibility setter.
 */
package com.google.android.apps.gmm.mylocation.viewmodel;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

public interface MyLocationViewModel extends ViewModel {

  DefaultInstanceHolder getButtonStyle();

  void setVisibility(int view);

  Integer getTitleResId();

  ColorValue2 getTextColor();
}
