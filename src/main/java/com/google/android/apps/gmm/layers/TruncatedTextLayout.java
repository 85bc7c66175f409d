/*
 * Builds a text layout for a LayerItem. It reads clickable, enabled, the click handler, the text
 * and the logging params from u_3, then combines them with fixed sizing and styling through v.z.
 * Many fixed properties match LayerToggleLayout's button: item height, mediumSize for both t and
 * q, the same X, k and F values, end truncation and body2 style. There is no toggle state, icon or
 * drawable. u_3 is filled lazily, as in the other item layouts.
 */
package com.google.android.apps.gmm.layers;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TruncatedTextLayout extends com.google.android.libraries.curvular.bs<LayerItem> {
  public TruncatedTextLayout() {
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Each of the five reads sits behind the same lazy u_3 check, and all of them finish before
    // v.z is called.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    java.lang.Boolean clickable =
      u_3.isClickable();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    // enabled is used only with the two text colors, never for the click wiring.
    java.lang.Boolean enabled =
      u_3.isItemEnabled();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    dk onClick =
      u_3.getOnClick();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    CharSequence text =
      u_3.getText();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    // ue3Params goes in with ViewPropertyKey.UE3_PARAMS and a_2.e, the same pairing
    // LayerToggleLayout uses for its toggle params.
    Ue3LoggingParams ue3Params =
      u_3.getUe3Params();
    // Only enabled is passed with the text colors black87 and qu_grey_300. clickable goes to v.k
    // and onClick to v.b, so an item can be disabled-looking yet still clickable.
    return com.google.android.libraries.curvular.v.z(
      com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
      com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) DataProvider.itemHeight),
      com.google.android.libraries.curvular.v.t(Dimensions.mediumSize()),
      com.google.android.libraries.curvular.v.q(Dimensions.mediumSize()),
      Typography.iconColorAttribute(),
      com.google.android.libraries.curvular.v.X(Integer.valueOf(5)),
      com.google.android.libraries.curvular.v.k(Integer.valueOf(8388627)),
      com.google.android.libraries.curvular.v.F(Integer.valueOf(1)),
      com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END),
      Typography.body2Style(),
      com.google.android.libraries.curvular.cm.a(
        enabled,
        Typography.black87Color(),
        com.google.android.libraries.curvular.v.c(
          com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300)
        )
      ),
      com.google.android.libraries.curvular.v.d(text),
      com.google.android.libraries.curvular.v.b(onClick),
      com.google.android.libraries.curvular.v.k(clickable),
      com.google.android.libraries.curvular.cm.a(
        ViewPropertyKey.UE3_PARAMS,
        ue3Params,
        com.google.android.libraries.curvular.a_2.e
      )
    );
  }
}
