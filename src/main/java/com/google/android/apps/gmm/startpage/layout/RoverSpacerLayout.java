/*
 * Builds a spacer node from RoverTitleLayout.titleTextStyle and -1; it reads no view-model data.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

/**
 * Add a spacer.
 */
public class RoverSpacerLayout extends bs<di> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return v.B(
        v.a((com.google.android.libraries.curvular.j.af) RoverTitleLayout.titleTextStyle),
        v.B(Integer.valueOf(-1)));
  }
}
