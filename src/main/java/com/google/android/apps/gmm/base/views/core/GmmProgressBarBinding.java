/*
 * Builds a spec from the gmmprogressbar layout with four fixed properties, two set to 0 and two
 * set to -2. It then adds the color filter binding if one is given, and any extra properties after
 * that.
 */
package com.google.android.apps.gmm.base.views.core;

import android.graphics.ColorFilter;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

/**
 * Viewbinder for GmmProgressBar.
 */
public final class GmmProgressBarBinding {
  public static <T extends di> h_2 createBinding(
      @f.a.a_2 ad<T, ColorFilter> indeterminateColorFilter, m... extraProperties) {
    Integer zero = 0;
    Integer wrapContent = -2;
    h_2 spec = v.a(R.layout.viewbinder_gmmprogressbar_internal, new m[] {
        v.ad(zero),
        v.t(zero),
        v.B(wrapContent),
        v.r(wrapContent)});

    // A null filter adds no filter property at all.
    if (indeterminateColorFilter != null) {
      spec.a(v.d(indeterminateColorFilter));
    }

    // Extra properties are added last, after the defaults and the filter.
    spec.a(extraProperties);
    return spec;
  }
}
