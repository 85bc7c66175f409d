/*
 * Builds the layers header node with one property taken from the shared AppStyleConfig instance,
 * which is created with false on first use.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.base.styles.AppStyleConfig;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;

class LayersHeaderLayout extends bs<di> {

  @Override
  protected final h_2 a() {
    m[] properties = new m[1];
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    properties[0] = v.a((af) AppStyleConfig.instance);
    return v.j(properties);
  }
}
