/*
 * Builds a single node for the RedrawBaseTutorialView class instead of composing smaller nodes. It
 * passes two -1 size values, the qu_black_alpha_26 color, the view model's own logging params from
 * getLoggingParams() rather than params built here, and the value of dismiss().
 */
package com.google.android.apps.gmm.tutorial.directions.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.tutorial.directions.viewmodel.ClosableBubbleWithParams;
import com.google.android.apps.gmm.tutorial.view.RedrawBaseTutorialView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class RedrawTutorialLayout extends bs<ClosableBubbleWithParams> {
  @Override
  protected final h_2 a() {
    // viewModel() is called twice here. The u_3 cache makes both calls return the same
    // ClosableBubbleWithParams, so the logging params and the dismiss() value come from one
    // instance.
    return new com.google.android.libraries.curvular.f.f_2(
        RedrawBaseTutorialView.class,
        new m[] {
            v.B(-1),
            v.r(-1),
            v.a((ag) com.google.android.libraries.curvular.j.b_2.a(
                R.color.qu_black_alpha_26)),
            cm.a(ViewPropertyKey.UE3_PARAMS,
                viewModel().getLoggingParams(), com.google.android.libraries.curvular.a_2.e),
            v.b(viewModel().dismiss())
        });
  }

  /** Lazily creates the view model matching this layout's type parameter. */
  private ClosableBubbleWithParams viewModel() {
    // The null check means the type lookup and e_2.a run only while u_3 is unset. A Type that is
    // neither a ParameterizedType nor a Class fails the cast below.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ClosableBubbleWithParams) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
