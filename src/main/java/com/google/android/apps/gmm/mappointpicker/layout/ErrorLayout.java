/*
 * Builds an error row bound to a TwoLineItem: a root whose visibility comes from the item, with
 * wrap-content sizing, a 26dp value and a background colour, holding an offline icon node and a
 * text column. The text column takes its click listener, gravity and title from the item and ends
 * with a fixed TRY_AGAIN label, so only the title and behaviour change between items. The item is
 * resolved once into the inherited u_3 field, and each later access reuses it.
 */
package com.google.android.apps.gmm.mappointpicker.layout;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.layouts.ErrorStateLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.style.TextStyles;
import com.google.android.apps.gmm.offline.resources.OfflineResources;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ErrorLayout extends bs<TwoLineItem> {
  @Override
  protected final h_2 a() {
    // Seven root slots; slot 5 holds the icon node and slot 6 the text column, written last.
    m[] properties = new m[7];
    // Resolve the bound view model from the layout's generic type on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole row's visibility is set by the item, not by this layout.
    properties[0] = v.s(u_3.visibility());
    Integer wrapContent = -2;
    properties[1] = v.r(wrapContent);
    properties[2] = v.B(wrapContent);
    // 26dp as a packed complex dimension value.
    properties[3] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(26.0)
        ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657));
    properties[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    m[] iconProperties = new m[5];
    iconProperties[0] = v.r(wrapContent);
    iconProperties[1] = v.B(wrapContent);
    iconProperties[2] = v.i(Dimensions.defaultPaddings());
    // Two as rules with codes 20 and 15 and no anchor; the text column repeats 20 and 15 and adds
    // 21.
    iconProperties[3] = v.a(new as(f_2.a(20), null), new as(f_2.a(15), null));
    com.google.android.libraries.curvular.j.v iconColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600);
    // Same 26dp packing as the root: 3328 = 26 × 128 shifted left 8 with 0x11, or 6657 = 26 × 256
    // + 1; the one value is passed to ah.a for both of its size arguments.
    com.google.android.libraries.curvular.j.a_2 iconSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(26.0)
        ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657);
    iconProperties[4] = v.l(ah.a(com.google.android.libraries.curvular.j.b_2.b(OfflineResources.icon, iconColor),
        iconSize, iconSize));
    properties[5] = v.i(iconProperties);
    m[] textColumnProperties = new m[9];
    textColumnProperties[0] = v.r(wrapContent);
    textColumnProperties[1] = v.B(wrapContent);
    textColumnProperties[2] = v.J(Integer.valueOf(1));
    textColumnProperties[3] = v.i(Dimensions.largePaddings());
    textColumnProperties[4] = v.a(new as(f_2.a(20), null), new as(f_2.a(21), null), new as(f_2.a(15), null));
    // u_3 is already set by this point on the normal path, so this and the next two checks repeat
    // the lookup only if it is still null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textColumnProperties[5] = v.b(u_3.clickListener());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textColumnProperties[6] = v.k(u_3.gravity());
    m[] titleProperties = new m[2];
    titleProperties[0] = TextStyles.body1();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[1] = v.d(u_3.title());
    textColumnProperties[7] = v.z(titleProperties);
    // 4dp packs as 512 = 4 × 128 shifted left 8 with 0x11, or 1025 = 4 × 256 + 1; it is paired
    // with the fixed integer 8388611.
    m[] retryProperties = {v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        v.k(Integer.valueOf(8388611))};
    // The label text is the TRY_AGAIN string resource rather than item data, and retryProperties
    // are passed to .a on the node built with the ErrorStateLayout text style.
    textColumnProperties[8] = v.z(v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.TRY_AGAIN)),
        ErrorStateLayout.buildTextStyle()).a(retryProperties);
    properties[6] = v.j(textColumnProperties);
    // The root is built with v.p, while the text column uses v.j.
    return v.p(properties);
  }
}
