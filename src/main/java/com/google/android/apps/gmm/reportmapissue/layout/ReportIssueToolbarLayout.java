/*
 * Builds the top toolbar of the report flow as two properties: a gradient drawable from
 * quantum_gradient_bar_top and a GmmToolbarView toolbar. The toolbar's single property comes from
 * the ViewHolderItem proxy's getValue(), and the proxy is created on first use.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for the top toolbar of the report map issue flow.
 */
public class ReportIssueToolbarLayout extends bs<ViewHolderItem> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Slot 0 holds the gradient and slot 1 the toolbar, so the gradient property comes first.
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[2];
    properties[0] = com.google.android.libraries.curvular.v.a(
        com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_gradient_bar_top));
    com.google.android.libraries.curvular.f.m[] toolbarProperties =
        new com.google.android.libraries.curvular.f.m[1];
    // Creates the view model proxy on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ViewHolderItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getValue() is read from the proxy when a() runs and passed straight to
    // GmmToolbarView.toolbarProperties.
    toolbarProperties[0] = GmmToolbarView.toolbarProperties(u_3.getValue());
    properties[1] = GmmToolbarView.toolbar(toolbarProperties);
    return com.google.android.libraries.curvular.v.e(properties);
  }
}
