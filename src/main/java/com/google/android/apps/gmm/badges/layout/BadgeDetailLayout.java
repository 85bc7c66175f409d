/*
 * Builds a node tree with a badge image beside a text column made of the title and a group of
 * subtitle rows, all read from a BadgeSummary. The class extends bs with no type argument, so the
 * cached model u_3 is typed as di and cast to BadgeSummary at each read. The subtitle rows are not
 * in the static tree. A node built with layout id 0 refers back to this layout, and the overriding
 * a(int, di, Context, by) adds one BadgeSubtitleLayout per item of getSubtitles().
 */
package com.google.android.apps.gmm.badges.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.badges.model.BadgeSummary;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.by;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout showing a badge image next to its title and a list of subtitles.
 */
public class BadgeDetailLayout extends bs {

  /**
   * Both styles are static and shared. headerStyle is attached to the image node and then named in
   * the text column's rules, and bodyStyle is attached to the title and named in the subtitle
   * rules. Moving either style to another node therefore changes which node those rules point at.
   */
  private static final ck headerStyle = new ck();
  private static final ck bodyStyle = new ck();

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] rootNodes = new m[4];
    rootNodes[0] = v.b(by.a);
    rootNodes[1] = v.a(by.b);
    m[] imageNodes = new m[7];
    imageNodes[0] = v.d(headerStyle);
    imageNodes[1] = v.a(new as(com.google.android.libraries.curvular.f_2.a(20), null),
        new as(com.google.android.libraries.curvular.f_2.a(15), null));
    // Dimensions keep the value in the upper 24 bits and the unit in the low byte;
    // non-integral values are stored in 1/128 steps (flag 0x10).
    imageNodes[2] = v.c((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
        ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481));
    imageNodes[3] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    imageNodes[4] = v.a(ImageView.ScaleType.FIT_CENTER);
    // Same lazy guard as in the other layouts. If u_3 holds a model that is not a BadgeSummary,
    // the cast that follows throws ClassCastException.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageNodes[5] = WebImageView.webImage(((BadgeSummary) u_3).getImage());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's dimmed flag is passed to cm.a together with two alternative nodes, so this slot
    // is decided per model.
    imageNodes[6] = cm.a(((BadgeSummary) u_3).isImageDimmed(), v.c(), v.f(new ac(-2368549)));
    rootNodes[2] = WebImageView.webImageView(imageNodes);
    m[] textColumnNodes = new m[5];
    textColumnNodes[0] = v.c(by.b);
    ci[] rules = new ci[2];
    rules[0] = new as(com.google.android.libraries.curvular.f_2.a(17), headerStyle);
    rules[1] = new as(com.google.android.libraries.curvular.f_2.a(15), null);
    textColumnNodes[1] = v.a(rules);
    // Boxed once and reused by the subtitle group.
    Integer startGravity = 8388611;
    textColumnNodes[2] = v.k(startGravity);
    m[] titleNodes = new m[7];
    titleNodes[0] = v.d(bodyStyle);
    titleNodes[1] = v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(10), null)});
    titleNodes[2] = v.c(by.b);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[3] = v.d(((BadgeSummary) u_3).getTitle());
    titleNodes[4] = com.google.android.apps.gmm.base.components.Typography.body1Style();
    // Unit code 2 in the low byte: 14 * 256 + 2 = 3586.
    titleNodes[5] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    titleNodes[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_900));
    textColumnNodes[3] = v.z(titleNodes);
    m[] subtitleNodes = new m[5];
    subtitleNodes[0] = v.J(Integer.valueOf(1));
    subtitleNodes[1] = v.c(by.b);
    ci[] subtitleRules = new ci[1];
    subtitleRules[0] = new as(com.google.android.libraries.curvular.f_2.a(3), bodyStyle);
    subtitleNodes[2] = v.a(subtitleRules);
    subtitleNodes[3] = v.k(startGravity);
    // The subtitle rows are filled in by the layout-id callback below (layout id 0).
    subtitleNodes[4] = v.l(new bx(this, 0));
    textColumnNodes[4] = v.j(subtitleNodes);
    rootNodes[3] = v.p(textColumnNodes);
    return v.p(rootNodes);
  }

  /**
   * layoutId is not inspected, so any id leads to the subtitle rows. Each call creates a new
   * BadgeSubtitleLayout and hands it, with the cached model's subtitle list, to parentContext.
   */
  @Override
  protected final void a(int layoutId, di cachedViewModel, Context context,
      com.google.android.libraries.curvular.by parentContext) {
    BadgeSummary uncheckedViewModel = (BadgeSummary) cachedViewModel;
    parentContext.a(new BadgeSubtitleLayout(), uncheckedViewModel.getSubtitles());
  }
}
