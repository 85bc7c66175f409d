/*
 * Builds the toolbar layout for a ReportHeaderModel. The model's header is turned into toolbar
 * properties, wrapped in a toolbar node, and placed inside a frame node. That frame becomes the
 * last of four properties of the returned root. The model is created lazily from the binder's type
 * argument before its header is read.
 */
package com.google.android.apps.gmm.reportmissingroad.layout;

import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportHeaderModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReportMissingRoadToolbarLayout extends bs<ReportHeaderModel> {
  /**
   * Layout of the toolbar shown above the report form.
   */
  @Override
  protected final h_2 a() {
    // The first three slots hold fixed values, and slot 3 holds the frame built below.
    m[] properties = new m[4];
    properties[0] = v.J(Integer.valueOf(1));
    properties[1] = v.r(Integer.valueOf(-2));
    properties[2] = v.B(Integer.valueOf(-1));
    m[] frameProperties = new m[1];
    m[] toolbarProperties = new m[1];
    // The view model is created from the binder's type argument on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReportHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    toolbarProperties[0] = GmmToolbarView.toolbarProperties(u_3.getHeader());
    frameProperties[0] = GmmToolbarView.toolbar(toolbarProperties);
    properties[3] = v.e(frameProperties);
    return v.j(properties);
  }
}
