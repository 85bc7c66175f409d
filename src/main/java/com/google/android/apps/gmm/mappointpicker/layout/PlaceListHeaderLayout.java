/*
 * Builds a static header: a root with -1 (match-parent) and -2 (wrap-content) sizing holding one
 * text node that shows the PLACE_LIST_HEADER string in the qu_black_alpha_54 colour with
 * TextUtils.TruncateAt.END. Nothing is read from the di view model.
 */
package com.google.android.apps.gmm.mappointpicker.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

public class PlaceListHeaderLayout extends bs<di> {

  @Override
  protected final h_2 a() {
    // Four root slots, the last being the single text node built inline.
    m[] properties = new m[4];
    Integer matchParent = -1;
    properties[0] = v.B(matchParent);
    properties[1] = v.r(Integer.valueOf(-2));
    properties[2] = v.k(Boolean.valueOf(false));
    // 18dp as a packed complex dimension value.
    properties[3] = v.z(v.t(Dimensions.mediumSize()), v.B(matchParent), v.t(Integer.valueOf(16)),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
        v.u(Boolean.valueOf(true)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
        v.X(Integer.valueOf(!DeviceFlags.useViewStartAlignment ? 1 : 5)), v.F(Integer.valueOf(1)),
        v.a(TextUtils.TruncateAt.END),
        v.W(Integer.valueOf(R.string.PLACE_LIST_HEADER)));
    // In the text node, v.X gets 5 when DeviceFlags.useViewStartAlignment is set and 1 otherwise,
    // and both 18dp values pack as 2304 = 18 × 128 shifted left 8 with 0x11, or 4609 = 18 × 256 +
    // 1.
    return v.e(properties);
  }
}
