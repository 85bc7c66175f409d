/*
 * Builds the hub toolbar through GmmToolbarView.toolbar, with -1, a gradient drawable and toolbar
 * properties taken from the model proxy's a(). The proxy is created lazily and cached in u_3, so
 * the bound HubModel later feeds those properties.
 */
package com.google.android.apps.gmm.indoor.hub.layout;

import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.indoor.hub.model.HubModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Toolbar layout of the indoor hub.
 */
public class HubToolbarLayout extends bs<HubModel> {
  @Override
  @SuppressWarnings("unchecked")
  protected final h_2 a() {
    return GmmToolbarView.toolbar(new m[] {
      v.B(Integer.valueOf(-1)),
      v.b(
        Integer.valueOf(R.drawable.quantum_gradient_bar_top_90)),
      GmmToolbarView.toolbarProperties(viewModelProxy().a())});
  }

  /** Lazily creates the proxy through which view model properties are bound. */
  @SuppressWarnings("unchecked")
  private di viewModelProxy() {
    // Created once from the class reported by b(); a parameterized type is reduced to its raw
    // class.
    if (u_3 == null) {
      Type type = b();
      u_3 = (HubModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    return u_3;
  }
}
