/*
 * Builds a single tab title for a CommuteBoardCard as twelve nodes passed to v.z. They set a
 * packed size, padding from ModSpacing.defaultPadding(), and a button text appearance, then read
 * the card's click handler, title, selection state and UE3 params. The selection flag is read
 * twice: once alongside the blue600 and mod_grey650 color nodes, and once for v.K.
 * CommuteBoardTabLayout creates one instance per call of its builder method.
 */
package com.google.android.apps.gmm.directions.commute.board.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Title of a commute board tab, colored by its selection state.
 */
class CommuteBoardTitleLayout extends bs<CommuteBoardCard> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] nodes = new m[12];
    // Unlike the other layouts, this value ORs in 0x12: 6144.0 (48 × 128) gives 6144 << 8 | 0x12 =
    // 1572882. The fixed branch is 12290 (48 × 256 + 2), whose low byte is 2 rather than 1.
    nodes[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 12290));
    nodes[1] = v.B(Integer.valueOf(-2));
    // The same default padding is used for v.i and v.f, so both follow any change to
    // ModSpacing.defaultPadding().
    nodes[2] = v.i(ModSpacing.defaultPadding());
    nodes[3] = v.f(ModSpacing.defaultPadding());
    nodes[4] = v.k(Integer.valueOf(17));
    nodes[5] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_ButtonAlt));
    // Resolves the bound view model from the binder's type argument on first use.
    if (u_3 == null) {
      // If b() is parameterized, only its raw class is used to look up the card; later guards in
      // this method are skipped once u_3 is set.
      Type type = b();
      u_3 = (CommuteBoardCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[6] = v.d(u_3.getClickHandler());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteBoardCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[7] = v.a((CharSequence) u_3.getTitle());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteBoardCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Both color nodes are built on every call whatever the selection state; the isSelected() flag
    // is passed ahead of them to cm.a, with blue600 first and mod_grey650 second.
    nodes[8] = cm.a(u_3.isSelected(), v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteBoardCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Selection is read a second time here for v.K; it is the same card, so the value matches the
    // one used for the color unless the card changes between calls.
    nodes[9] = v.K(u_3.isSelected());
    nodes[10] = v.a(Typography.primaryTextProperty());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteBoardCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams dataProvider = u_3.getUe3Params();
    // UE3 params are attached under ViewPropertyKey.UE3_PARAMS with binder a_2.e, the same way
    // CommuteBoardHeaderLayout attaches them.
    nodes[11] = cm.a(ViewPropertyKey.UE3_PARAMS, dataProvider,
        com.google.android.libraries.curvular.a_2.e);
    return v.z(nodes);
  }
}
