/*
 * Supplies the recycler's layout manager: a curvular factory that builds a
 * CenterScalingLayoutManager on request.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.content.Context;
import android.support.v7.widget.el;

import com.google.android.apps.maps.R;

final class DividerDecorationFactory extends com.google.android.libraries.curvular.v7support.q {
  DividerDecorationFactory(Object... amalgamatedArgs) {
    super(amalgamatedArgs);
  }

  /**
   * Blue600 and grey600 color resources and the 0.8f factor are fixed, so every call builds an
   * identically configured manager.
   */
  @Override
  public final el a(Context context) {
    return new CenterScalingLayoutManager(
        context,
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600),
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey600),
        0.8f);
  }
}
