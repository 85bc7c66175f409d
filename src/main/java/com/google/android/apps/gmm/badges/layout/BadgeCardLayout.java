/*
 * Builds the node tree for a square badge card whose side length comes from the constructor's
 * size. The root holds a background image, then a content group. That group holds a card and an
 * icon, and the card holds the headline text, a framed badge image and a fixed logo drawable.
 * Every m array is sized to exactly the slots it fills, and each inner array is finished before it
 * is handed to the call that fills its parent's slot. Images and text are read from the view model
 * cached in u_3, which is filled in when it is still null.
 */
package com.google.android.apps.gmm.badges.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.badges.model.BadgeHeader;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.by;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a badge card of a given size.
 */
public class BadgeCardLayout extends bs<BadgeHeader> {
  /**
   * Static, so one instance is shared by every BadgeCardLayout whatever its size; it is attached
   * to the root node.
   */
  public static final ck imageStyle = new ck();
  /**
   * Same value that is passed to super. In a() it is read twice, once for each root dimension, so
   * both sides of the card always match.
   */
  private final int size;

  public BadgeCardLayout(int size) {
    super(size);
    this.size = size;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Seven slots, filled in order and all assigned before the return; adding a root node means
    // growing the array, or the store throws ArrayIndexOutOfBoundsException.
    m[] rootNodes = new m[7];
    // Dimensions keep the value in the upper 24 bits and the unit in the low byte;
    // non-integral values are stored in 1/128 steps (flag 0x10).
    double dimension = size;
    // Worked example: for size 48 the second branch packs (48 & 0xffffff) << 8 | 1 = 12289. The
    // first branch would scale first, 48 * 128 = 6144, then set 0x11. Only 24 value bits survive
    // the mask, so a size of 16777216 or more wraps, and a negative size loses its sign.
    rootNodes[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(dimension)
        ? (com.google.common.o.a_2.a(dimension * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) dimension & 0xffffff) << 8 | 1));
    double otherDimension = size;
    // Repeats the same packing from the same size, so with 48 this slot also gets 12289.
    rootNodes[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(otherDimension)
        ? (com.google.common.o.a_2.a(otherDimension * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) otherDimension & 0xffffff) << 8 | 1));
    rootNodes[2] = v.d(imageStyle);
    rootNodes[3] = v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500));
    // Boxed once and reused for the content group further down.
    Integer center = 17;
    rootNodes[4] = v.k(center);
    m[] backgroundNodes = new m[4];
    // If no model is cached yet, the type from b() is reduced to a raw Class (a ParameterizedType
    // is not a Class). That class goes to e_2.a, and the result is cast to BadgeHeader and cached.
    // The same guard comes before every later read, so each read works on its own; once u_3 is
    // set, the later guards are skipped.
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The background image comes from the header's trailing view and gets -1 for both of the
    // values set just below.
    backgroundNodes[0] = WebImageView.webImage(u_3.getTrailingView());
    backgroundNodes[1] = v.a(ImageView.ScaleType.FIT_CENTER);
    Integer matchParent = -1;
    backgroundNodes[2] = v.B(matchParent);
    backgroundNodes[3] = v.r(matchParent);
    rootNodes[5] = WebImageView.webImageView(backgroundNodes);
    // Five slots: three values here, then the finished card in slot 3 and the icon in slot 4.
    m[] contentNodes = new m[5];
    Integer wrapContent = -2;
    contentNodes[0] = v.r(wrapContent);
    contentNodes[1] = v.B(matchParent);
    contentNodes[2] = v.t(center);
    // Sixteen slots, each assigned exactly once; leaving one unassigned would pass a null element
    // to the card call.
    m[] cardNodes = new m[16];
    Integer one = 1;
    cardNodes[0] = v.J(one);
    cardNodes[1] = v.t(one);
    cardNodes[2] = v.k(one);
    cardNodes[3] = v.b(Integer.valueOf(R.drawable.new_card));
    cardNodes[4] = v.r(wrapContent);
    cardNodes[5] = v.B(matchParent);
    // The else literals are the precomputed value << 8 | 1: 50 * 256 + 1 = 12801, and the first
    // branch would scale to 50 * 128 = 6400. The same rule gives the constants below: 10 → 2561,
    // 40 → 10241, 20 → 5121.
    cardNodes[6] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
        ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
    cardNodes[7] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    cardNodes[8] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    cardNodes[9] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    cardNodes[10] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    cardNodes[11] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    cardNodes[12] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // Eight slots for the headline text node; its text comes from the header's getText().
    m[] textNodes = new m[8];
    textNodes[0] = v.X(4);
    textNodes[1] = v.t(one);
    textNodes[2] = v.r(wrapContent);
    textNodes[3] = com.google.android.apps.gmm.base.components.Typography.headlineStyle();
    // Low byte 0x02 instead of 0x01 marks a different unit code for this size: 16 * 256 + 2 =
    // 4098, or 2048 in 1/128 steps with 0x12.
    textNodes[4] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
    textNodes[5] = v.L(Boolean.valueOf(false));
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[6] = v.d(u_3.getText());
    textNodes[7] = v.c(Float.valueOf(1.0F));
    cardNodes[13] = v.z(textNodes);
    m[] badgeFrameNodes = new m[3];
    // Frame width 120 packs to 120 * 256 + 1 = 30721.
    badgeFrameNodes[0] = v.c((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(120.0)
        ? (com.google.common.o.a_2.a(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721));
    badgeFrameNodes[1] = v.t(one);
    m[] badgeImageNodes = new m[3];
    badgeImageNodes[0] = v.c(by.a);
    badgeImageNodes[1] = v.a(ImageView.ScaleType.FIT_CENTER);
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getDetail() is dereferenced with no check, so a header with no detail throws
    // NullPointerException while the tree is built.
    badgeImageNodes[2] = WebImageView.webImage(u_3.getDetail().getLabelView());
    badgeFrameNodes[2] = WebImageView.webImageView(badgeImageNodes);
    cardNodes[14] = v.e(badgeFrameNodes);
    // Not taken from the model: the drawable resource is fixed, and 20 packs to 5121.
    cardNodes[15] = WebImageView.webImageView(v.V(Integer.valueOf(R.drawable.mapslogo_inset)),
        v.a(ImageView.ScaleType.FIT_CENTER),
        v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        v.t(one));
    contentNodes[3] = v.j(cardNodes);
    m[] iconNodes = new m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconNodes[0] = WebImageView.webImage(u_3.getIconView());
    iconNodes[1] = v.a(ImageView.ScaleType.FIT_CENTER);
    // Both icon dimensions are 60, packed to 60 * 256 + 1 = 15361.
    iconNodes[2] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(60.0)
        ? (com.google.common.o.a_2.a(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361));
    iconNodes[3] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(60.0)
        ? (com.google.common.o.a_2.a(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361));
    iconNodes[4] = v.t(one);
    iconNodes[5] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    contentNodes[4] = WebImageView.webImageView(iconNodes);
    // The content group is assembled last and fills the final root slot, after which all seven
    // slots are set.
    rootNodes[6] = v.e(contentNodes);
    return v.e(rootNodes);
  }
}
