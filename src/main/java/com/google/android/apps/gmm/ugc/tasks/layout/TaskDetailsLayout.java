/*
 * Builds the node tree for a TaskHeaderModel from five nodes, joined by v.e in this order: two
 * nodes from v.r and v.B with -1, a node from v.b over the proxy's a(), a v.c node with a fixed
 * integer, and a ReportEditForModerationLayout child bound to the proxy's b().
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.reportaproblem.common.layouts.ReportEditForModerationLayout;
import com.google.android.apps.gmm.ugc.tasks.card.TaskHeaderModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TaskDetailsLayout extends bs<TaskHeaderModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] childNodes =
        new com.google.android.libraries.curvular.f.m[5];
    childNodes[0] = v.r(Integer.valueOf(-1));
    childNodes[1] = v.B(Integer.valueOf(-1));
    // Lazily resolves the view model proxy from the bound view model type.
    if (u_3 == null) {
      Type viewModelType = b();
      u_3 =
          (di)
              com.google.android.libraries.curvular.g.e_2.a(
                  viewModelType instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) viewModelType).getRawType()
                      : (Class) viewModelType);
    }
    childNodes[2] =
        v.b(u_3.a());
    childNodes[3] = v.c(Integer.valueOf(-432917966));
    ReportEditForModerationLayout resolver = new ReportEditForModerationLayout();
    if (u_3 == null) {
      Type viewModelType = b();
      u_3 =
          (di)
              com.google.android.libraries.curvular.g.e_2.a(
                  viewModelType instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) viewModelType).getRawType()
                      : (Class) viewModelType);
    }
    // The child gets an empty array of extra nodes.
    childNodes[4] =
        v.a(resolver, u_3.b(), new com.google.android.libraries.curvular.f.m[0]);

    return v.e(childNodes);
  }
}
