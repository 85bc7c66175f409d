/*
 * Describes, as nested arrays of m properties, a tappable entry-point view: a root node with
 * wrap-content sizing, a white background drawable, medium spacing, UE3 logging parameters and a
 * click handler, plus one child node for a maps icon and one for text. The click handler and the
 * text come from the EntryPointContent view model, which is resolved lazily into the inherited u_3
 * field. Each array is filled slot by slot and then handed whole to a factory in v, so each
 * array's length equals the number of slots written.
 */
package com.google.android.apps.gmm.mappointpicker.entrypoint.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.style.TextStyles;
import com.google.android.apps.gmm.mappointpicker.entrypoint.viewmodel.EntryPointContent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class EntryPointLayout extends bs<EntryPointContent> {
  @Override
  protected final h_2 a() {
    // Ten slots, 0 to 9; adding a property means growing this length, since a slot left unwritten
    // stays null in the array passed to v.j.
    m[] properties = new m[10];
    properties[0] = v.J(Integer.valueOf(0));
    // -2 is the Android LayoutParams wrap-content value; the same boxed Integer is reused for the
    // text node's slot 0.
    Integer wrapContent = -2;
    properties[1] = v.B(wrapContent);
    properties[2] = v.r(wrapContent);
    properties[3] = v.b(Integer.valueOf(R.drawable.qu_bt_white));
    properties[4] = v.t(Dimensions.mediumSize());
    properties[5] = v.q(Dimensions.mediumSize());
    aq elementType = aq.hx;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = elementType;
    Ue3LoggingParams params = paramsBuilder.build();
    // The warning needs both server identifiers to pass the bf.a check and clientLeafVe to be
    // null, and clientLeafVe was just set from aq.hx; the params are attached in slot 6 whatever
    // the check finds.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    properties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, params, com.google.android.libraries.curvular.a_2.e);
    // Resolve the bound view model from the layout's generic type on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (EntryPointContent) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // After the block above, u_3 holds the resolved view model, so onClick() is read from it.
    properties[7] = v.b(u_3.onClick());
    m[] iconProperties = new m[3];
    // 17 is the Android Gravity value for centre, shared by the icon node and the text node.
    Integer centerGravity = 17;
    iconProperties[0] = v.t(centerGravity);
    // 12dp as a packed complex dimension value.
    iconProperties[1] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // The 12dp value above packs as 1536 = 12 × 128 shifted left 8 and ORed with 0x11, or as 3073
    // = 12 × 256 + 1 on the other branch.
    iconProperties[2] = v.l(b_2.a(R.drawable.quantum_ic_maps_grey600_18, b_2.a(R.color.qu_google_blue_500)));
    properties[8] = v.i(iconProperties);
    m[] textProperties = new m[6];
    textProperties[0] = v.B(wrapContent);
    // 40dp packs the same way: 5120 = 40 × 128 shifted left 8 with 0x11, or 10241 = 40 × 256 + 1.
    textProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    // On the normal path u_3 was set by the first block, so this lookup runs again only if it is
    // still null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (EntryPointContent) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    textProperties[2] = v.d(u_3.text());
    textProperties[3] = v.k(centerGravity);
    textProperties[4] = TextStyles.buttonStyle();
    textProperties[5] = v.c(b_2.a(R.color.qu_google_blue_500));
    properties[9] = v.z(textProperties);
    // The ten-slot root array becomes the node returned to the bs base class.
    return v.j(properties);
  }
}
