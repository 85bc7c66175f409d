/*
 * Builds a container holding a badge node and a CardView. Inside the card sit the model's overlay
 * binding, a CarouselLayout bound to the badge alongside CARD_SHAPE, and a PlaceCardLayout bound
 * to the same HybridMapModel. The model is resolved lazily into u_3 the first time it is needed
 * and then reused by every later lookup. Two static helpers, withCardLayout and iconAndTextRow,
 * build row containers for other layouts such as PlaceInfoLayout, which chains them by passing the
 * row from one into the other.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.hybridmap.viewmodels.HybridMapModel;
import com.google.android.apps.gmm.base.layouts.carousel.CarouselLayout;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class HybridMapCardLayout
        extends bs<HybridMapModel>
{
  /**
   * Shared by the badge node and the carousel container. When the check on 123.0 fails, the value
   * is the low 24 bits of the rounded second argument, moved up one byte with 0x11 below them;
   * otherwise the literal is used. Every a_2 value in this file follows this pattern.
   */
  public static final aw CARD_SHAPE = new a_2(!com.google.common.o.a_2.a(123.0)
      ? (com.google.common.o.a_2.a(15744.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 31489);

  @Override
  protected final h_2 a()
  {
    m[] arrayOfPropertyNode1 = new m[5];
    arrayOfPropertyNode1[0] = v.J(Integer.valueOf(1));
    arrayOfPropertyNode1[1] = v.B(Integer.valueOf(-1));
    arrayOfPropertyNode1[2] = v.r(Integer.valueOf(-1));
    m[] arrayOfPropertyNode2 = new m[3];
    // Lazily resolves the view model from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (HybridMapModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The badge rating passes through cm.a here and again for the carousel container below, so
    // both nodes follow the same value.
    arrayOfPropertyNode2[0] = v.s(cm.a(u_3.getBadge().getRating()));
    arrayOfPropertyNode2[1] = v.B(Integer.valueOf(-1));
    arrayOfPropertyNode2[2] = v.a((af) CARD_SHAPE);
    arrayOfPropertyNode1[3] = v.B(arrayOfPropertyNode2);
    m[] arrayOfPropertyNode3 = new m[9];
    arrayOfPropertyNode3[0] = v.B(Integer.valueOf(-1));
    arrayOfPropertyNode3[1] = v.r(Integer.valueOf(-1));
    arrayOfPropertyNode3[2] = v.t(Integer.valueOf(16));
    arrayOfPropertyNode3[3] = v.e(new a_2(!com.google.common.o.a_2.a(-8.0)
        ? (com.google.common.o.a_2.a(-1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -2047));
    // Each CardView attribute goes through cm.a with a key, a value and a_2.e, and all four use
    // the same third argument.
    arrayOfPropertyNode3[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000),
        com.google.android.libraries.curvular.a_2.e);
    // With compat padding on, CardView reserves room for its shadow on every platform version, so
    // its size does not change across versions.
    arrayOfPropertyNode3[5] = cm.a(com.google.android.libraries.curvular.v7support.b_2.USE_COMPAT_PADDING, Boolean.valueOf(true),
        com.google.android.libraries.curvular.a_2.e);
    // CardView uses the maximum elevation to size the shadow room it reserves under compat
    // padding.
    arrayOfPropertyNode3[6] = cm.a(com.google.android.libraries.curvular.v7support.b_2.MAX_CARD_ELEVATION,
        new a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
        com.google.android.libraries.curvular.a_2.e);
    arrayOfPropertyNode3[7] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION,
        new a_2(!com.google.common.o.a_2.a(2.0)
            ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513),
        com.google.android.libraries.curvular.a_2.e);
    m[] arrayOfPropertyNode4 = new m[6];
    arrayOfPropertyNode4[0] = v.B(Integer.valueOf(-1));
    arrayOfPropertyNode4[1] = v.r(Integer.valueOf(-1));
    arrayOfPropertyNode4[2] = v.J(Integer.valueOf(1));
    // Each repeated check is skipped once u_3 is set, so e_2.a runs at most once as long as it
    // returns non-null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (HybridMapModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrayOfPropertyNode4[3] = ViewBindings.bindVeWithLogging(u_3.getOverlay(), aq.ZF);
    m[] arrayOfPropertyNode5 = new m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (HybridMapModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrayOfPropertyNode5[0] = v.r(cm.a(u_3.getBadge().getRating()));
    arrayOfPropertyNode5[1] = v.B(Integer.valueOf(-1));
    arrayOfPropertyNode5[2] = v.a((af) CARD_SHAPE);
    // A new CarouselLayout is created on each call to a() and bound to the model's badge with no
    // extra properties.
    CarouselLayout localCarouselLayout = new CarouselLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (HybridMapModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrayOfPropertyNode5[3] = v.a(localCarouselLayout, u_3.getBadge(), new m[0]);
    if (u_3 == null) {
      Type type = b();
      u_3 = (HybridMapModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isExpanded2 is the only expanded-state input, and it goes to v.k on the carousel container.
    arrayOfPropertyNode5[4] = v.k(u_3.isExpanded2());
    arrayOfPropertyNode4[4] = v.e(arrayOfPropertyNode5);
    m[] arrayOfPropertyNode6 = new m[9];
    arrayOfPropertyNode6[0] = v.J(Integer.valueOf(1));
    arrayOfPropertyNode6[1] = v.B(Integer.valueOf(-1));
    // This child passes 0 to v.r and 1.0F to v.c, while its sibling containers pass -1 to v.r.
    arrayOfPropertyNode6[2] = v.r(Integer.valueOf(0));
    arrayOfPropertyNode6[3] = v.c(Float.valueOf(1.0F));
    arrayOfPropertyNode6[4] = v.j(new a_2(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    arrayOfPropertyNode6[5] = v.e(new a_2(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    arrayOfPropertyNode6[6] = v.t(new a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    arrayOfPropertyNode6[7] = v.q(new a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // PlaceCardLayout gets the same model instance, so the card body and the carousel read one
    // HybridMapModel.
    PlaceCardLayout localPlaceCardLayout = new PlaceCardLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (HybridMapModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrayOfPropertyNode6[8] = v.a(localPlaceCardLayout, (HybridMapModel) u_3, new m[0]);
    arrayOfPropertyNode4[5] = v.j(arrayOfPropertyNode6);
    arrayOfPropertyNode3[8] = v.j(arrayOfPropertyNode4);
    arrayOfPropertyNode1[4] = new f_2(CardView.class, arrayOfPropertyNode3);
    return v.j(arrayOfPropertyNode1);
  }

  /**
   * Puts a horizontal divider first and the given node after it in a new container, then applies
   * the caller's extra properties through a on the result. PlaceInfoLayout uses it to frame its
   * row when shouldWrapInCard is true.
   */
  static h_2 withCardLayout(h_2 paramPropertyNode, m... paramVarArgs)
  {
    m[] arrayOfPropertyNode = new m[6];
    arrayOfPropertyNode[0] = v.B(Integer.valueOf(-1));
    arrayOfPropertyNode[1] = v.r(Integer.valueOf(-2));
    arrayOfPropertyNode[2] = v.j(new a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    arrayOfPropertyNode[3] = v.J(Integer.valueOf(1));
    arrayOfPropertyNode[4] = DividerViews.horizontalDivider(v.B(Integer.valueOf(-1)));
    arrayOfPropertyNode[5] = paramPropertyNode;
    return v.j(arrayOfPropertyNode).a(paramVarArgs);
  }

  /**
   * Puts an icon node and a text node into one container with the primary text style. paramBoolean
   * picks which of two a_2 values goes to v.j, and PlaceInfoLayout passes !shouldWrapInCard() for
   * it.
   */
  static h_2 iconAndTextRow(h_2 paramPropertyNode1, h_2 paramPropertyNode2, boolean paramBoolean, m... paramVarArgs)
  {
    m[] arrayOfPropertyNode = new m[6];
    arrayOfPropertyNode[0] = v.B(Integer.valueOf(-1));
    arrayOfPropertyNode[1] = v.r(Integer.valueOf(-2));
    arrayOfPropertyNode[2] = v.j(paramBoolean
        ? new a_2(!com.google.common.o.a_2.a(6.0)
            ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)
        : new a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    arrayOfPropertyNode[3] = v.a(Typography.primaryTextProperty());
    // The icon and the text node get the same v.t value, so they share that setting.
    arrayOfPropertyNode[4] = paramPropertyNode1.a(new m[] { v.t(Integer.valueOf(8388627)) });
    arrayOfPropertyNode[5] = paramPropertyNode2.a(v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)),
        v.i(new a_2(!com.google.common.o.a_2.a(50.0)
            ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801)),
        v.t(Integer.valueOf(8388627)));
    // Caller properties are applied last, after the six built-in entries.
    return v.e(arrayOfPropertyNode).a(paramVarArgs);
  }
}
