/*
 * Builds a single-line text row in the SmallBlueText style with a fixed 50 dp size. Its
 * background, gravity, UE3 logging params and text all come from the ExtendedItem held in u_3.
 * IamHereBaseView binds it for the somewhere-else, add-a-missing-place, calibrate-compass and
 * report rows, each with its own ExtendedItem.
 */
package com.google.android.apps.gmm.iamhere.views;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout binder for a single-line row of small blue text.
 */
public class SmallBlueTextRowView
    extends bs<ExtendedItem> {
  @Override
  protected final h_2 a() {
    m[] row = new m[7];
    // Every read of u_3 below is guarded the same way, so whichever read runs first fills the
    // field and the later guards find it set.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    row[0] = v.b(u_3.getBackground());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    row[1] = v.k(u_3.getGravity());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams params = u_3.getUe3Params();
    row[2] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
        com.google.android.libraries.curvular.a_2.e);
    // This is 50 dp in the size encoding noted on IamHereBaseView.buildTitleRow: 12801 is 50 << 8
    // | 1, and 6400 is 50 × 128.
    row[3] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
        ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
    row[4] = v.q(Dimensions.mediumSize());
    row[5] = Typography.iconColorAttribute();
    m[] text = new m[4];
    text[0] = v.t(Integer.valueOf(16));
    text[1] = v.t(Dimensions.tinySize());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The text is read from the item rather than fixed here, so the same binder serves every
    // blue-text row in the sheet.
    text[2] = v.f(u_3.getText());
    text[3] = v.Y(R.style.SmallBlueText);
    row[6] = v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, text);
    return v.j(row);
  }
}
