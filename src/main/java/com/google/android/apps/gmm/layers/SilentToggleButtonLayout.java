/*
 * Describes a bare SilentToggleButton whose only property is v.r(0); unlike LayerToggleLayout, it
 * reads nothing from a view model.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.base.views.button.SilentToggleButton;
import com.google.android.libraries.curvular.di;

public class SilentToggleButtonLayout extends com.google.android.libraries.curvular.bs<di> {
  public SilentToggleButtonLayout() {
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return new com.google.android.libraries.curvular.f.f_2(
      SilentToggleButton.class,
      new com.google.android.libraries.curvular.f.m[] {
        com.google.android.libraries.curvular.v.r(Integer.valueOf(0))
      }
    );
  }
}
