/*
 * Builds a layout node from two size values, -1 and -2, and uses no view model properties.
 */
package com.google.android.apps.gmm.explore.visual.gallery.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

/**
 * Binding for the fill layout.
 */
class FillLayoutBinding extends bs<di> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return v.m(
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-2))
    );
  }
}
