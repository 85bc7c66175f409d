/*
 * Builds a node tree for one model and fills four slots. The first slot takes the model's
 * isAvailable() result and the second takes the integer 1. The third is a caption text node with a
 * colour and the preferred-mode caption string, and the fourth is a nested node made with bx(this,
 * 0). The per-index method casts the incoming model to DirectionsSubItemsModel and passes its
 * getSubItems() to the builder together with a new DirectionsDetailLayout.
 */
package com.google.android.apps.gmm.directions.transitoptions.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.layout.library.DirectionsDetailLayout;
import com.google.android.apps.gmm.directions.model.DirectionsSubItemsModel;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PreferredModeLayout extends bs {
  @Override
  protected final h_2 a() {
    // Four slots are filled in order below and then handed together to v.j, so a slot left
    // unfilled would reach v.j as null.
    m[] children = new m[4];
    // Lazily resolve the bound view model.
    if (u_3 == null) {
      // When b() yields a ParameterizedType its raw type is used, because a ParameterizedType
      // cannot be cast to Class; a plain Class is used as it is.
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // u_3 is stored as di and cast to DirectionsSubItemsModel only here, so a resolved object of
    // any other type throws ClassCastException at this read.
    children[0] = v.r(((DirectionsSubItemsModel) u_3).isAvailable());
    Integer orientationVertical = 1;
    children[1] = v.J(orientationVertical);
    // The first argument is 1 when DeviceFlags.supportsRtl is false and 5 when it is true; the
    // size value is the rounded, masked and shifted number or'ed with 0x11, or the fixed constant
    // when a_2.a(20.0) holds.
    children[2] = v.z(v.X(Integer.valueOf(!DeviceFlags.supportsRtl ? 1 : 5)),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        Typography.captionStyle(),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
        v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.DIRECTIONS_TRANSIT_OPTIONS_PREFERRED_MODE_CAPTION)));
    children[3] = v.j(v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        v.J(orientationVertical), v.l(new bx(this, 0)));
    return v.j(children);
  }

  @Override
  protected final void a(int index, di viewModel, Context context, by builder) {
    // The cast requires the caller to pass a DirectionsSubItemsModel; any other di subtype throws
    // ClassCastException here.
    DirectionsSubItemsModel model = (DirectionsSubItemsModel) viewModel;
    builder.a(new DirectionsDetailLayout(), model.getSubItems());
  }
}
