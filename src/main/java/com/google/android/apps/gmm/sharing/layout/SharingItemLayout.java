/*
 * Builds the node tree for one ShareTargetItem. It produces an outer group with padding, UE3
 * params taken from the item, the item's onClick() result, an icon group, and a caption-styled
 * label truncated at its end. The item's isFeatured() flag is read for four values: two pair
 * fabSize with a zero constant in the outer group, and two pair a 40 constant with fabSize in the
 * icon group. As in the other layouts, u_3 is filled lazily from b() before each getter.
 * SharingListLayout creates one instance of this class for the list it gets from getItems().
 */
package com.google.android.apps.gmm.sharing.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.sharing.model.ShareTargetItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SharingItemLayout extends bs<ShareTargetItem> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Ten slots, all assigned below; the icon group (4) and label (8) arrays nest into slots 8 and
    // 9.
    m[] attributes = new m[10];
    // Dimensions are packed as complex values; whole dp values use the precomputed constant.
    attributes[0] = v.d(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    Integer one = 1;
    attributes[1] = v.k(one);
    // Resolve the view model lazily from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareTargetItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The featured flag is paired with Dimensions.fabSize() first and a zero constant second. That
    // constant is 1, which is (0 << 8) | 1, when the check on 0.0 passes; otherwise it is (0 << 8)
    // | 0x11 = 17.
    attributes[2] = cm.a(u_3.isFeatured(), v.o(Dimensions.fabSize()),
        v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareTargetItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Same pairing and same zero constant as slot 2, so both outer values follow the featured flag
    // together.
    attributes[3] = cm.a(u_3.isFeatured(), v.n(Dimensions.fabSize()),
        v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    attributes[4] = v.J(one);
    attributes[5] = v.a(Typography.iconProperty());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareTargetItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // UE3 params come from the item itself rather than from a fixed VE built here, so each target
    // can carry its own.
    Ue3LoggingParams ue3Params = u_3.getUe3Params();
    attributes[6] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareTargetItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    attributes[7] = v.b(u_3.onClick());
    m[] iconAttributes = new m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareTargetItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Here the order is reversed: the flag pairs with a 40 constant first and fabSize second. 40
    // packs to 10241, which is (40 << 8) | 1; the other path gives (5120 << 8) | 0x11 = 1310737,
    // with 5120 = 40 × 128.
    iconAttributes[0] = cm.a(u_3.isFeatured(),
        v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
            ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
        v.b((af) Dimensions.fabSize()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareTargetItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconAttributes[1] = cm.a(u_3.isFeatured(),
        v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
            ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
        v.a((af) Dimensions.fabSize()));
    // 8.0 packs to 2049, which is (8 << 8) | 1, when its check passes; otherwise (1024 << 8) |
    // 0x11 = 262161.
    iconAttributes[2] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareTargetItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The icon itself comes from the item's getIcon().
    iconAttributes[3] = v.i(u_3.getIcon());
    attributes[8] = v.i(iconAttributes);
    m[] labelAttributes = new m[8];
    labelAttributes[0] = v.e(emptyStyle);
    labelAttributes[1] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    labelAttributes[2] = v.X(4);
    labelAttributes[3] = v.F(Integer.valueOf(2));
    // TextUtils.TruncateAt.END ellipsizes text that does not fit at its end.
    labelAttributes[4] = v.a(TextUtils.TruncateAt.END);
    labelAttributes[5] = Typography.captionStyle();
    labelAttributes[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareTargetItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Label text is set last, after the caption style and the black-alpha-54 color.
    labelAttributes[7] = v.d(u_3.getLabel());
    attributes[9] = v.z(labelAttributes);
    return v.j(attributes);
  }

  /**
   * Static, so one instance created with no arguments is shared by every SharingItemLayout build.
   */
  private static final ck emptyStyle = new ck();
}
