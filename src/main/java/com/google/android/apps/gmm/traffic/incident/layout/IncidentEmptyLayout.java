/*
 * Returns a fixed node that reads nothing from its model, since it is bound only to di.
 * Dimensions.mediumSize() is its one size argument, and it renders no incident data.
 */
package com.google.android.apps.gmm.traffic.incident.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

class IncidentEmptyLayout extends bs<di> {

  @Override
  protected h_2 a() {
    return v.r(
        v.B(-1),
        v.a((af) Dimensions.mediumSize()));
  }
}
