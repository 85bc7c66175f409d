/*
 * Builds the property list for one tab of a tab strip from a ContributionSummaryModel. Fixed sizes
 * and a centre value come first, then entries read from the model: logging params, click handler,
 * selection state, text colour and title. v.z wraps all fourteen entries into one node. The model
 * in u_3 is created on demand from the generic type before its first read, and every later read in
 * a() reuses it.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionSummaryModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** View for a single tab of the contribution tab strip. */
public class ContributionCardLayout6 extends bs<ContributionSummaryModel> {
  @Override
  public final com.google.android.libraries.curvular.f.h_2 a() {
    // Fourteen slots, and each index from 0 to 13 is filled below before v.z gets the array, so
    // adding an entry means growing this size too.
    com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[14];
    nodes[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-2));
    // All three literals derive from 50: 6400 = 50 × 128 and 12801 = (50 << 8) | 1, and
    // a_2.a(50.0) decides which form is used, so changing this size means changing all three
    // together.
    nodes[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
        ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
    nodes[2] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
    // Same pairing for 13: 1664 = 13 × 128 and 3329 = (13 << 8) | 1; nodes[4] repeats the
    // identical value, so edit both together to keep them equal.
    nodes[3] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
        ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
    nodes[4] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
        ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
    // 17 equals Android's Gravity.CENTER value, and this one boxed Integer is shared by nodes[5]
    // and nodes[6].
    Integer center = 17;
    nodes[5] = com.google.android.libraries.curvular.v.t(center);
    nodes[6] = com.google.android.libraries.curvular.v.k(center);
    // Lazily creates the model: b() gives the declared type, a ParameterizedType is reduced to its
    // raw class while a plain Class is used as is, and the result of g.e_2.a for that class is
    // cast and kept in u_3.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionSummaryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getLoggingParams() is evaluated here while a() runs, and its value is what goes under
    // UE3_PARAMS.
    Ue3LoggingParams loggingParams = u_3.getLoggingParams();
    nodes[7] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    nodes[8] = com.google.android.libraries.curvular.v.F(Integer.valueOf(1));
    // Repeats the creation step; once u_3 is set it does nothing, but it keeps each read below
    // independent of entry order.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionSummaryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // onTabClick() is called now, and its return value, not a method reference, is what v.b
    // receives.
    nodes[9] = com.google.android.libraries.curvular.v.b(u_3.onTabClick());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionSummaryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[10] = com.google.android.libraries.curvular.v.k(cm.a(u_3.isSelected()));
    nodes[11] = Typography.buttonStyle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionSummaryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Selection picks the text colour, with qu_google_blue_500 as the first alternative and
    // qu_black_alpha_54 as the second.
    nodes[12] = cm.a(u_3.isSelected(),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionSummaryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title is the last entry, placed after the Typography.buttonStyle() entry at index 11.
    nodes[13] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
    return com.google.android.libraries.curvular.v.z(nodes);
  }
}
