/*
 * Builds a card for a TwoLineItem whose column holds, in order, a title row, a subtitle row, a
 * frame with the offline icon and a retry button, with the column width taken from the
 * constructor. combineAttributes gives both text rows the same shared settings before their own
 * properties are applied. a() fills u_3 lazily at its first null check and reads the title,
 * subtitle and retry listener from it. The card margins are packed from 0.0, and the card's slot 3
 * takes matchParent.
 */
package com.google.android.apps.gmm.base.placecarousel.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of a place carousel item: title, subtitle, an offline icon and a retry button.
 */
public class PlaceCarouselItemLayout extends bs<TwoLineItem> {

  private final a_2 width;

  public PlaceCarouselItemLayout(a_2 width) {
    this.width = width;
  }

  /**
   * Nine shared settings come first: width -1, height -2, body style with single-line ellipsis,
   * 0.0F, and two 8.0 values packed as 1024 = 8 × 128 or 2049 = 8 << 8 | 1. The caller's array is
   * then applied to that node with .a(children).
   */
  private static h_2 combineAttributes(m... children) {
    return v.z(
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-2)),
        v.k(Integer.valueOf(17)),
        v.X(Integer.valueOf(4)),
        Typography.body1Style(),
        Typography.singleLineEllipsisStyle(),
        v.c(Float.valueOf(0.0F)),
        v.t(new a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        v.q(new a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)))
        .a(children);
  }

  @Override
  public h_2 a() {
    // Dimensions are packed as complex values: fixed point when the value is not integral.
    m[] cardProperties = new m[4];
    // On the literal branch 0.0 packs to 0 << 8 | 1 = 1; the same value serves both card margin
    // slots.
    cardProperties[0] = v.i(new a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    cardProperties[1] = v.f(new a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));

    // The first three slots hold column settings, and slots 3 to 6 hold the children in display
    // order; the length equals the slots filled.
    m[] columnProperties = new m[7];
    columnProperties[0] = v.J(Integer.valueOf(1));
    columnProperties[1] = v.a((af) width);
    Integer matchParent = -1;
    columnProperties[2] = v.B(matchParent);

    // Title of the carousel item.
    m[] titleProperties = new m[5];
    titleProperties[0] = v.a(Typography.lightTypeface);
    titleProperties[1] = Typography.black87Color();
    // 20.0 packs to 2560 = 20 × 128, or to the literal 5121 = 20 << 8 | 1.
    titleProperties[2] = v.u(new a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // Unlike the other dimensions, v.A values end in 0x12 or 2: the computed branch ORs 0x12, and
    // the literal 4098 is 16 << 8 | 2.
    titleProperties[3] = v.A(new a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
    // u_3 is set here only while null, using the raw class when b() returns a parameterized type.
    // The checks before the subtitle and the retry listener then reuse it.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[4] = v.d(u_3.getTitle());
    columnProperties[3] = combineAttributes(titleProperties);

    // Subtitle of the carousel item.
    m[] subtitleProperties = new m[5];
    subtitleProperties[0] = Typography.black54Color();
    subtitleProperties[1] = v.u(new a_2(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
    subtitleProperties[2] = v.p(new a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // 13.0 gives 1664 with 0x12, or the literal 3330 = 13 << 8 | 2, in the same form as the
    // title's v.A value.
    subtitleProperties[3] = v.A(new a_2(!com.google.common.o.a_2.a(13.0)
        ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProperties[4] = v.d(u_3.getSubtitle());
    columnProperties[4] = combineAttributes(subtitleProperties);

    // Frame holding the offline icon.
    m[] iconFrameProperties = new m[4];
    iconFrameProperties[0] = v.B(matchParent);
    iconFrameProperties[1] = v.r(matchParent);
    // The icon frame gets 1.0F where the text rows and the retry button get 0.0F. The wrap-content
    // icon sits inside it with FIT_CENTER.
    iconFrameProperties[2] = v.c(Float.valueOf(1.0F));
    m[] iconProperties = new m[5];
    Integer wrapContent = -2;
    iconProperties[0] = v.B(wrapContent);
    iconProperties[1] = v.r(wrapContent);
    iconProperties[2] = v.t(Integer.valueOf(17));
    iconProperties[3] = v.a(ImageView.ScaleType.FIT_CENTER);
    iconProperties[4] = v.l(b_2.c(R.drawable.offline));
    iconFrameProperties[3] = v.i(iconProperties);
    columnProperties[5] = v.e(iconFrameProperties);

    // "Try again" button.
    m[] retryButtonBindings = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    retryButtonBindings[0] = v.b(u_3.getRetryClickListener());
    m[] retryButtonProperties = new m[14];
    retryButtonProperties[0] = v.r(wrapContent);
    retryButtonProperties[1] = v.B(matchParent);
    retryButtonProperties[2] = Typography.buttonStyle();
    retryButtonProperties[3] = v.c(Float.valueOf(0.0F));
    retryButtonProperties[4] = v.X(4);
    // One Boolean true feeds both v.k and v.d.
    Boolean enabled = true;
    retryButtonProperties[5] = v.k(enabled);
    retryButtonProperties[6] = v.a(Typography.primaryTextProperty());
    retryButtonProperties[7] = v.c(android.R.attr.borderlessButtonStyle);
    // 6.0 packs to 768 or 1537, 24.0 to 3072 or 6145, and 14.0 to 1792 or 3585, each literal being
    // value << 8 | 1.
    retryButtonProperties[8] = v.b(new a_2(!com.google.common.o.a_2.a(6.0)
        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    retryButtonProperties[9] = v.c(b_2.a(R.color.qu_google_blue_500));
    retryButtonProperties[10] = v.p(new a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    retryButtonProperties[11] = v.u(new a_2(!com.google.common.o.a_2.a(14.0)
        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    retryButtonProperties[12] = v.d(enabled);
    retryButtonProperties[13] = v.W(R.string.GENERIC_TRY_AGAIN_BUTTON);
    columnProperties[6] = (h_2) v.a(retryButtonProperties).a(retryButtonBindings);

    cardProperties[2] = v.j(columnProperties);
    cardProperties[3] = v.B(matchParent);
    return CardLayouts.createCardLayout(cardProperties);
  }
}
