/*
 * Builds a clickable title row from a LayerItem view model. It reads the click handler, clickable
 * flag, logging params, title and enabled state from the lazily created model, then passes three
 * properties to LayerTemplates.clickableRow. Those properties are a 48 dp value, a pair of 24 dp
 * padding values, and the text node from LayerTemplates.layerText, which uses a Headline6 text
 * appearance, a 14 dp value, and colors keyed on enabled and a fixed highlighted flag.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LayerTitleLayout extends bs<LayerItem> {

  @Override
  protected final h_2 a() {
    // Resolve the bound view model on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk clickHandler = u_3.getClickHandler();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean clickable = u_3.isClickable();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = u_3.getLoggingParams();
    // Dimensions below are dp values packed in TypedValue complex format.
    m[] properties = new m[3];
    // 48.0 yields either (6144 & 0xffffff) << 8 | 0x11, where 6144 is 48 × 128, or the fallback
    // 12289, which is 48 × 256 + 1.
    properties[0] = v.a((af) new a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    m[] padding = {v.t(new a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        v.q(new a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))};
    // Both 24 dp padding properties are wrapped together in one curvular.f.l node.
    properties[1] = new com.google.android.libraries.curvular.f.l(padding);
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence title = u_3.getTitle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean enabled = u_3.isEnabled();
    // highlighted is a constant false, passed both to layerText and as the inner condition for the
    // blue600/grey800 pair; grey300 is paired with enabled.
    Boolean highlighted = false;
    properties[2] = LayerTemplates.layerText(title, highlighted, v.t(Integer.valueOf(16)),
        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6)),
        v.A(new a_2(!com.google.common.o.a_2.a(14.0)
            ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
        cm.a(enabled,
            cm.a(highlighted,
                v.c(b_2.a(R.color.google_blue600)),
                v.c(b_2.a(R.color.google_grey800))),
            v.c(b_2.a(R.color.google_grey300))));
    return LayerTemplates.clickableRow(clickHandler, clickable, loggingParams, properties);
  }
}
