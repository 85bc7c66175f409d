/*
 * Declares the hub's root node as v.j over the values -1 and 0; no property reads from the
 * HubModel.
 */
package com.google.android.apps.gmm.indoor.hub.layout;

import com.google.android.apps.gmm.indoor.hub.model.HubModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.v;

/**
 * Layout of the indoor hub.
 */
public class HubLayout extends bs<HubModel> {

  @Override
  @SuppressWarnings("unchecked")
  protected final h_2 a() {
    return v.j(
      v.B(Integer.valueOf(-1)),
      v.J(Integer.valueOf(0)));
  }
}
