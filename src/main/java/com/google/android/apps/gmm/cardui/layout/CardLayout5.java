/*
 * Builds the view tree for a card entry and binds it to a CardDetailViewModel. The no-argument a()
 * nests an outer container, then a clickable inner container that carries the action, the
 * clickability flag and the UE3 logging, then a fixed-size icon frame and a weighted text column.
 * The text column holds the name, a child slot and a subtitle row. Every value the tree shows is
 * read through boundViewModel(), which fills the inherited u_3 field on its first call and returns
 * that same object afterwards, so all getters in one build read one model. The four-argument a
 * override binds the model's getLines() with a fresh CardTitleLayout2, whose view model type is
 * HelperItem.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardDetailViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.bw;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of a card entry: a round icon next to a name, helper lines and a row with a subtitle
 * and a description.
 */
public class CardLayout5 extends bs {

  /**
   * Fill colour handed to ah.a with Paint.Style.FILL for the shape behind the icon image; this is
   * its only use, so changing it recolours just that backing.
   */
  private static final int accentColor = Color.rgb(64, 45, 94);

  /**
   * The click action and isClickable() are set on the container that holds both the icon frame and
   * the text column, so one action covers the whole row. getIcon() only feeds the UE3 logging
   * parameters; the picture shown comes from getIcon().
   */
  @Override
  protected final h_2 a() {
    // The inner v.j closes only at the very end, after the text column, which is why its action
    // spans the icon and the text. The icon frame gets one constant expression through both v.b
    // and v.a, and the outer container the same one through v.u and v.p. In the subtitle row, the
    // " · " separator passes to v.r the same cm.a(getDescription()) as the description line, so it
    // depends on the description, while the subtitle uses cm.a(getSubtitle()) and the name line
    // has no v.r. Only the subtitle receives getTimestamp(), and only the description gets v.C(1)
    // with TextUtils.TruncateAt.END.
    return v.j(
        v.r(-2),
        v.B(-1),
        v.J(1),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0x00ffffff) << 8 | 17 : 5121)),
        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0x00ffffff) << 8 | 17 : 5121)),
        v.j(
            v.B(-1),
            v.r(-2),
            v.t(Dimensions.defaultPaddings()),
            v.q(Dimensions.defaultPaddings()),
            v.b(boundViewModel().getAction(e_2.b())),
            v.k(boundViewModel().isClickable()),
            v.a(Typography.primaryTextProperty()),
            cm.a(ViewPropertyKey.UE3_PARAMS, boundViewModel().getIcon(),
                com.google.android.libraries.curvular.a_2.e),
            v.l(false),
            v.e(new m[] {
                v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
                    ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0x00ffffff) << 8 | 17 : 9217)),
                v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
                    ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0x00ffffff) << 8 | 17 : 9217)),
                v.e(new m[] {
                    v.a(
                        ah.a(
                            new bw(new Object[0]),
                            new ac(accentColor),
                            Paint.Style.FILL,
                            null)),
                    WebImageView.webImageView(new m[] {
                        v.f(b_2.a(R.color.qu_grey_white_1000)),
                        WebImageView.image(boundViewModel().getIcon()),
                        v.a(ImageView.ScaleType.CENTER_CROP),
                        v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0x00ffffff)
                                << 8 | 17
                            : 2049))})})}),
            v.j(
                v.t(Dimensions.mediumSize()),
                v.c(1.0f),
                v.B(0),
                v.J(1),
                v.t(16),
                v.z(new m[] {
                    v.X(5),
                    v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0x00ffffff)
                            << 8 | 17 : 1025), true),
                    Typography.body2Style(),
                    Typography.black87Color(),
                    v.d(boundViewModel().getName())}),
                v.j(
                    v.B(-1),
                    v.r(-2),
                    v.J(1),
                    v.l(new bx(this, 0))),
                v.j(
                    v.B(-1),
                    v.r(-2),
                    v.z(new m[] {
                        v.r(cm.a(boundViewModel().getSubtitle())),
                        v.a(
                            new com.google.android.libraries.curvular.j.a_2(
                                !com.google.common.o.a_2.a(4.0)
                                    ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0x00ffffff)
                                        << 8 | 17 : 1025),
                            true),
                        Typography.body2Style(),
                        v.d(true),
                        v.X(5),
                        v.c(boundViewModel().getTimestamp()),
                        v.d(boundViewModel().getSubtitle())}),
                    v.z(new m[] {
                        v.r(cm.a(boundViewModel().getDescription())),
                        v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0x00ffffff)
                                    << 8 | 17 : 1025),
                            true),
                        Typography.body2Style(),
                        Typography.black87Color(),
                        v.X(5),
                        v.d(" · ")}),
                    v.z(new m[] {
                        v.r(cm.a(boundViewModel().getDescription())),
                        v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0x00ffffff)
                                    << 8 | 17 : 1025),
                            true),
                        Typography.body2Style(),
                        Typography.black87Color(),
                        v.C(1),
                        v.a(TextUtils.TruncateAt.END),
                        v.X(5),
                        v.d(boundViewModel().getDescription())})))));
  }

  /**
   * Ignores index and context. Each call casts model to CardDetailViewModel, so any other model
   * type throws ClassCastException, then hands its getLines() to bindingContext.a.
   */
  @Override
  protected final void a(int index, di model, Context context, by bindingContext) {
    CardDetailViewModel cardViewModel = (CardDetailViewModel) model;
    // A new CardTitleLayout2 is made on every call, so no layout instance is shared between
    // bindings.
    bindingContext.a(new CardTitleLayout2(), cardViewModel.getLines());
  }

  /** Returns the bound view model, creating it from the declared type on first use. */
  private CardDetailViewModel boundViewModel() {
    // The null check limits creation to the first call; later getter calls inside a() reuse the
    // cached object.
    if (u_3 == null) {
      Type type = b();
      // If b() returns a parameterized type such as Foo<Bar>, its raw class Foo is passed to
      // e_2.a; a plain Class is passed unchanged, and any other Type kind fails the cast with
      // ClassCastException.
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // A created object that is not a CardDetailViewModel fails here rather than later inside a
    // getter.
    return (CardDetailViewModel) u_3;
  }
}
