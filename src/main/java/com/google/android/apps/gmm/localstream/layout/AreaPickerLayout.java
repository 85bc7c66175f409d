/*
 * Builds the area picker block from a LocalStreamCardModel. The outer node has three attributes,
 * and its third is a container of eight. That container holds 8dp packed values, standard spacing
 * and a headline text view inflated from a view-binder layout resource. It also embeds an
 * AreaPickerItemLayout bound to this layout's own model u_3 with inner padding. The result comes
 * from v.e(attributes) directly, while the nested item applies createCardStyle itself.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.LocalStreamCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for area picker
 */
public class AreaPickerLayout extends bs<LocalStreamCardModel> {

  @Override
  protected final h_2 a() {
    m[] attributes = new m[3];
    Integer matchParent = -1;
    attributes[0] = v.B(matchParent);
    Integer wrapContent = -2;
    attributes[1] = v.r(wrapContent);
    m[] containerAttributes = new m[8];
    containerAttributes[0] = v.B(matchParent);
    containerAttributes[1] = v.r(wrapContent);
    // 8dp, packed as a complex dimension.
    containerAttributes[2] = v.e(new a_2(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // Both this slot and slot 2 pack 8dp. Since 8.0 is whole, each yields 2049, which is (8 << 8)
    // | 1; the 1024 branch (8 × 128) is not taken.
    containerAttributes[3] = v.j(new a_2(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    containerAttributes[4] = v.p(ModSpacing.standardSpacing());
    containerAttributes[5] = v.J(Integer.valueOf(1));
    // The headline shows the area picker headline string and takes StreamCardUtils' inner padding
    // twice and ModSpacing's standard spacing twice.
    containerAttributes[6] = v.a(R.layout.viewbinder_singlelinetextboxtextview_internal,
        new m[] {v.r(wrapContent),
            v.t(StreamCardUtils.getInnerPaddingDimension()),
            v.q(StreamCardUtils.getInnerPaddingDimension()),
            v.u(ModSpacing.standardSpacing()),
            v.p(ModSpacing.standardSpacing()),
            v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
            v.c(b_2.a(R.color.google_grey900)),
            v.X(Integer.valueOf(5)),
            v.W(Integer.valueOf(R.string.LOCALSTREAM_ONBOARDING_AREA_PICKER_HEADLINE))});
    // The child layout is passed this layout's own u_3, not a separate model, so header and item
    // are built from the same LocalStreamCardModel reference.
    AreaPickerItemLayout itemLayout = new AreaPickerItemLayout();
    // Lazily creates the view model for the bound type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LocalStreamCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    containerAttributes[7] = v.a(itemLayout, u_3,
        new m[] {v.i(StreamCardUtils.getInnerPaddingDimension()),
            v.f(StreamCardUtils.getInnerPaddingDimension())});
    attributes[2] = v.j(containerAttributes);
    // No createCardStyle here; only the nested AreaPickerItemLayout wraps its own tree that way.
    return v.e(attributes);
  }
}
