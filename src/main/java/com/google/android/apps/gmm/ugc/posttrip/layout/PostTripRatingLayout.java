/*
 * Builds a fixed card from a PostTripHeaderModel: a root with packed dimensions and the
 * cardBackground style holding four children, in the order divider, title, subtitle and
 * description. The title, subtitle and description text come from getTitle(), getSubtitle() and
 * getDescription() on a model resolved lazily into u_3. Each text child carries one as rule tied
 * to the anchor of the child before it, so the children form a chain that must be built in that
 * order. Each dimension is a packed int, taken from a checked value or from a precomputed
 * constant.
 */
package com.google.android.apps.gmm.ugc.posttrip.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ugc.posttrip.view.PostTripHeaderModel;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of a post-trip card: a divider followed by a title, a subtitle and a description.
 */
public class PostTripRatingLayout extends bs<PostTripHeaderModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Dimensions are packed as complex values in dp.
    com.google.android.libraries.curvular.f.m[] dividerProps =
        new com.google.android.libraries.curvular.f.m[4];
    // The same packed value as in PostTripHeaderLayout: 6673 when the check on 0.2 fails, 1 when
    // it passes.
    dividerProps[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(0.20000000298023224)
            ? (com.google.common.o.a_2.a(25.600000381469727, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1));
    Integer matchParent = -1;
    dividerProps[1] = v.B(matchParent);
    dividerProps[2] = v.a(PostTripStyles.googleBlue300);
    // The divider's only rule pairs f_2.a(10) with a null anchor, unlike the text children, whose
    // rules name the child before them.
    dividerProps[3] = v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(10), null)});
    com.google.android.libraries.curvular.f.h_2 divider = v.j(dividerProps);

    com.google.android.libraries.curvular.f.m[] titleProps =
        new com.google.android.libraries.curvular.f.m[8];
    Integer wrapContent = -2;
    titleProps[0] = v.r(wrapContent);
    titleProps[1] = v.B(matchParent);
    // A failed check on 25.0 packs 3200 as 3200 << 8 | 0x11 = 819217; the mask keeps 24 bits so
    // the shift by 8 stays within an int. A passed check uses 6401.
    titleProps[2] = v.j(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(25.0)
            ? (com.google.common.o.a_2.a(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 6401));
    // Resolves the model into u_3 once from the raw class of b(); the checks before the subtitle
    // and the description then reuse the cached value.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PostTripHeaderModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    titleProps[3] = v.d(u_3.getTitle());
    Integer four = 4;
    titleProps[4] = v.X(four);
    titleProps[5] = v.A(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 3073));
    titleProps[6] = v.c(PostTripStyles.backgroundWhite);
    ci[] titleRules = new ci[1];
    // Looks up the divider's anchor from its c and d fields; on null it falls back to divider.b,
    // creating it with divider.c() on first use and storing it, so later lookups get the same
    // object.
    ck dividerAnchor = com.google.android.libraries.curvular.f.j_2.a(divider.c, divider.d);
    if (dividerAnchor == null) {
      if (divider.b == null) {
        divider.b = divider.c();
      }
      dividerAnchor = divider.b;
    }
    // Pairing f_2.a(3) with the divider's anchor links the title to the divider, so the divider
    // must be built before this line.
    titleRules[0] = new as(com.google.android.libraries.curvular.f_2.a(3), dividerAnchor);
    titleProps[7] = v.a(titleRules);
    com.google.android.libraries.curvular.f.h_2 title = v.z(titleProps);

    com.google.android.libraries.curvular.f.m[] subtitleProps =
        new com.google.android.libraries.curvular.f.m[13];
    subtitleProps[0] = v.r(wrapContent);
    subtitleProps[1] = v.B(matchParent);
    // 20.0 gives 5121 when its check passes, else 2560 << 8 | 0x11 = 655377; this value fills
    // slots 2, 3 and 7 here and slots 4 and 5 of the description.
    subtitleProps[2] = v.r(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 5121));
    subtitleProps[3] = v.s(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 5121));
    // 3.0 gives 769 when its check passes, else 384 << 8 | 0x11 = 98321.
    subtitleProps[4] = v.j(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(3.0)
            ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 769));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PostTripHeaderModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    subtitleProps[5] = v.d(u_3.getSubtitle());
    subtitleProps[6] = v.X(four);
    subtitleProps[7] = v.A(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 5121));
    subtitleProps[8] = v.a(PostTripStyles.textAppearance);
    subtitleProps[9] = v.c(PostTripStyles.backgroundWhite);
    Integer one = 1;
    subtitleProps[10] = v.F(one);
    // TruncateAt.END puts the ellipsis at the end of text that gets cut.
    subtitleProps[11] = v.a(TextUtils.TruncateAt.END);
    ci[] subtitleRules = new ci[1];
    ck titleAnchor = com.google.android.libraries.curvular.f.j_2.a(title.c, title.d);
    if (titleAnchor == null) {
      if (title.b == null) {
        title.b = title.c();
      }
      titleAnchor = title.b;
    }
    // Links the subtitle to the title's anchor, continuing the chain.
    subtitleRules[0] = new as(com.google.android.libraries.curvular.f_2.a(3), titleAnchor);
    subtitleProps[12] = v.a(subtitleRules);
    com.google.android.libraries.curvular.f.h_2 subtitle = v.z(subtitleProps);

    com.google.android.libraries.curvular.f.m[] descriptionProps =
        new com.google.android.libraries.curvular.f.m[13];
    descriptionProps[0] = v.r(wrapContent);
    descriptionProps[1] = v.B(matchParent);
    descriptionProps[2] = v.J(Integer.valueOf(0));
    descriptionProps[3] = v.j(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(3.0)
            ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 769));
    descriptionProps[4] = v.r(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 5121));
    descriptionProps[5] = v.s(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 5121));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PostTripHeaderModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    descriptionProps[6] = v.d(u_3.getDescription());
    descriptionProps[7] = v.X(four);
    // Matches the title's text value: 3073 on a passed check of 12.0, else 1536 << 8 | 0x11 =
    // 393233.
    descriptionProps[8] = v.A(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 3073));
    descriptionProps[9] = v.c(PostTripStyles.backgroundWhite);
    descriptionProps[10] = v.F(one);
    descriptionProps[11] = v.a(TextUtils.TruncateAt.END);
    ci[] descriptionRules = new ci[1];
    ck subtitleAnchor = com.google.android.libraries.curvular.f.j_2.a(subtitle.c, subtitle.d);
    if (subtitleAnchor == null) {
      if (subtitle.b == null) {
        subtitle.b = subtitle.c();
      }
      subtitleAnchor = subtitle.b;
    }
    // The last link in the chain ties the description to the subtitle's anchor, which is resolved
    // just above.
    descriptionRules[0] = new as(com.google.android.libraries.curvular.f_2.a(3), subtitleAnchor);
    descriptionProps[12] = v.a(descriptionRules);
    com.google.android.libraries.curvular.f.h_2 description = v.z(descriptionProps);

    // The root's first value is 26881 on a passed check of 105.0, else 13440 << 8 | 0x11 =
    // 3440657; the children are listed in the same order as their anchor chain.
    return v.p(
        v.a((af) new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(105.0)
                ? (com.google.common.o.a_2.a(13440.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 26881)),
        v.B(matchParent),
        v.u(Boolean.valueOf(true)),
        v.o(one),
        v.a(PostTripStyles.cardBackground),
        divider,
        title,
        subtitle,
        description);
  }
}
