/*
 * Renders the message shown when a day selector has no routes: a container holding a title and a
 * body text from string resources, styled with Material text appearances and grey colours. A
 * static block builds a single property node with an ANIMATE setting once, when the class is
 * loaded, and every a() call attaches that same instance. The DaySelectorModel is read only for
 * its logging params, which are attached to the container under UE3_PARAMS. The texts are
 * therefore fixed and identical for the overall no-routes case and the no-routes-for-week case.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.DaySelectorModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class NoRoutesLayout extends bs<DaySelectorModel> {
  /**
   * Assigned once in the static block and shared by every NoRoutesLayout instance and every call
   * to a().
   */
  private static final com.google.android.libraries.curvular.f.l layout;

  static {
    m viewModelNode0 = v.a((Number) Integer.valueOf(0));
    // The builder's b, k and a fields are all set before cm.a receives the builder together with
    // ANIMATE.
    com.google.android.libraries.curvular.ak builder = v.a();
    builder.b = 250;
    builder.k = 300L;
    builder.a = 1.0F;

    m viewModelNode2 = cm.a(
        com.google.android.libraries.curvular.b_2.ANIMATE,
        builder,
        com.google.android.libraries.curvular.a_2.e);

    // The static node combines the constant-zero node with the ANIMATE node. It is placed second
    // among the container's children.
    com.google.android.libraries.curvular.f.l propertyNode0 = new com.google.android.libraries.curvular.f.l(new m[]{
        viewModelNode0,
        viewModelNode2,
    });
    layout = propertyNode0;
  }

  NoRoutesLayout() {
  }

  @Override
  protected final h_2 a() {
    m viewModelNode0 = v.J(Integer.valueOf(1));
    com.google.android.libraries.curvular.f.l propertyNode0 = layout;
    m viewModelNode2 = v.B(Integer.valueOf(-1));
    m viewModelNode3 = v.r(Integer.valueOf(-1));
    m viewModelNode4 = v.a((Object) ModSpacing.createTouchTarget64());
    m viewModelNode5 = v.k(Integer.valueOf(17));
    // Lazily resolves the view model from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DaySelectorModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The logging params are the only data this layout reads from its model.
    Ue3LoggingParams ue3LoggingParams0 = u_3.getLoggingParams();
    m viewModelNode6 = cm.a(
        ViewPropertyKey.UE3_PARAMS,
        ue3LoggingParams0,
        com.google.android.libraries.curvular.a_2.e);
    m viewModelNode7 = v.B(Integer.valueOf(-1));
    m viewModelNode8 = v.r(Integer.valueOf(-2));
    m viewModelNode9 = v.X(Integer.valueOf(4));
    // The title uses Subtitle1 with grey900 and takes the full width with the smaller height
    // value.
    m viewModelNode10 = v.W(R.string.NO_ROUTES_AVAILABLE_TITLE);
    m viewModelNode11 = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle1));
    m viewModelNode12 = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
    m viewModelNode13 = v.z(new m[]{
        viewModelNode7,
        viewModelNode8,
        viewModelNode9,
        viewModelNode10,
        viewModelNode11,
        viewModelNode12,
    });

    m viewModelNode14 = v.B(Integer.valueOf(-1));
    m viewModelNode15 = v.r(Integer.valueOf(-2));
    // Unlike the title, the body text gets an extra inset-16 node, and it uses Body1 with grey800.
    m viewModelNode16 = v.u(ModSpacing.createInset16());
    m viewModelNode17 = v.X(Integer.valueOf(4));
    m viewModelNode18 = v.W(Integer.valueOf(R.string.NO_ROUTES_AVAILABLE_TEXT));
    m viewModelNode19 = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body1));
    m viewModelNode20 = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800));
    m viewModelNode21 = v.z(new m[]{
        viewModelNode14,
        viewModelNode15,
        viewModelNode16,
        viewModelNode17,
        viewModelNode18,
        viewModelNode19,
        viewModelNode20,
    });

    // The children are ordered property nodes, shared animation node, logging node, title, body.
    // The title therefore comes before the body text.
    h_2 viewModelNode22 = v.j(new m[]{
        viewModelNode0,
        propertyNode0,
        viewModelNode2,
        viewModelNode3,
        viewModelNode4,
        viewModelNode5,
        viewModelNode6,
        viewModelNode13,
        viewModelNode21,
    });
    return viewModelNode22;
  }
}
