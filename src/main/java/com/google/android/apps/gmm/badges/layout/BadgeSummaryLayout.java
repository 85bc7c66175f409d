/*
 * Builds a node tree from a BadgeDetail: an image from getLabelView() followed by the title text
 * from getTitle(). The root gets -1 and -2 as its two size values and 17, as in BadgeCardLayout.
 * Both reads of the model go through the same null guard, which fills u_3 the first time.
 */
package com.google.android.apps.gmm.badges.layout;

import com.google.android.apps.gmm.badges.model.BadgeDetail;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout showing a badge image and its title.
 */
public class BadgeSummaryLayout extends bs<BadgeDetail> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Six slots, all assigned before the return; the image and title groups fill the last two.
    m[] rootNodes = new m[6];
    rootNodes[0] = v.J(Integer.valueOf(1));
    rootNodes[1] = v.B(Integer.valueOf(-1));
    Integer wrapContent = -2;
    rootNodes[2] = v.r(wrapContent);
    rootNodes[3] = v.k(Integer.valueOf(17));
    m[] imageNodes = new m[3];
    // Dimensions keep the value in the upper 24 bits and the unit in the low byte;
    // non-integral values are stored in 1/128 steps (flag 0x10).
    imageNodes[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(78.0)
        ? (com.google.common.o.a_2.a(9984.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19969));
    imageNodes[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(78.0)
        ? (com.google.common.o.a_2.a(9984.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19969));
    // Casts the created instance to BadgeDetail and caches it, so the title read below reuses the
    // same model.
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeDetail) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageNodes[2] = WebImageView.webImage(u_3.getLabelView());
    rootNodes[4] = WebImageView.webImageView(imageNodes);
    m[] titleNodes = new m[6];
    titleNodes[0] = v.B(wrapContent);
    titleNodes[1] = v.r(wrapContent);
    // 20 packs to 5121. The text size below uses unit code 2, so 13 gives 13 * 256 + 2 = 3330.
    titleNodes[2] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    titleNodes[3] = com.google.android.apps.gmm.base.components.Typography.captionStyle();
    titleNodes[4] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
        ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330));
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeDetail) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[5] = v.d(u_3.getTitle());
    rootNodes[5] = v.z(titleNodes);
    return v.j(rootNodes);
  }
}
