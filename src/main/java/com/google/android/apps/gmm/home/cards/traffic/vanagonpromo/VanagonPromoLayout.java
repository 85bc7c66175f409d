/*
 * Builds the standard promo card as a declarative view tree bound to a VanagonPromoViewModel. The
 * method a() assembles a title binder, a subtitle binder and an image binder, nests them in a row
 * inside a column, adds a two-action section, and wraps the column with
 * CardLayouts.buildDefaultCard. The view model proxy u_3 is created on first need and reused, and
 * its getters supply the logging params, styles, icon and title for the actions.
 */
package com.google.android.apps.gmm.home.cards.traffic.vanagonpromo;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.navigation.icons.NavigationIcons;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class VanagonPromoLayout extends bs<VanagonPromoViewModel> {
  @Override
  protected final h_2 a() {
    m[] titleProperties = new m[7];
    Integer wrapContent = -2;
    titleProperties[0] = v.r(wrapContent);
    titleProperties[1] = v.B(wrapContent);
    // Each j.a_2 size here uses the same ternary: when com.google.common.o.a_2.a of the first
    // number is false, the second number is rounded HALF_EVEN, masked to 24 bits, shifted left 8
    // and ORed with a low byte; otherwise the fixed literal is used, and editing one branch leaves
    // the other unchanged.
    titleProperties[2] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    Integer viewStart = 5;
    titleProperties[3] = v.X(viewStart);
    titleProperties[4] = Typography.titleMediumStyle();
    titleProperties[5] = Typography.black87Color();
    // The title text is a fixed string resource; getTitleResId() is not used here but labels the
    // view model's action below.
    titleProperties[6] = v.W(R.string.VANAGON_PROMO_TITLE);
    h_2 viewBinder = v.z(titleProperties);
    h_2 textViewBinder = v.z(v.r(wrapContent), v.B(wrapContent), v.X(viewStart),
        v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
            ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false),
        Typography.body1Style(), Typography.black87Color(),
        v.W(Integer.valueOf(R.string.VANAGON_PROMO_SUBTITLE)));
    m[] imageProperties = new m[4];
    Integer matchParent = -1;
    imageProperties[0] = v.r(matchParent);
    imageProperties[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(88.0)
        ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
    // The image comes from the static NavigationIcons.vanagonIcon with CENTER_CROP, so it does not
    // depend on the view model.
    imageProperties[2] = v.l(NavigationIcons.vanagonIcon);
    imageProperties[3] = v.a(ImageView.ScaleType.CENTER_CROP);
    h_2 imageViewBinder = v.i(imageProperties);
    // The view model proxy is created lazily from the binder's declared view model type.
    if (this.u_3 == null) {
      // b() gives the declared view model type; for a parameterized type only its raw class is
      // passed to g.e_2.a, because a ParameterizedType cannot be cast to Class.
      Type type = b();
      this.u_3 = (VanagonPromoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Captured after the first lazy creation, so the card wrapper and the getters below read the
    // same u_3 instance.
    CardViewModel cardViewModel = this.u_3;
    m[] cardContent = new m[1];
    m[] columnProperties = new m[5];
    columnProperties[0] = v.B(matchParent);
    columnProperties[1] = v.r(wrapContent);
    Integer vertical = 1;
    columnProperties[2] = v.J(vertical);
    m[] rowProperties = new m[7];
    rowProperties[0] = v.B(matchParent);
    rowProperties[1] = v.r(wrapContent);
    rowProperties[2] = v.J(Integer.valueOf(0));
    rowProperties[3] = v.a(Typography.body1Style());
    // This and each later null check repeat the lazy creation; they only run while u_3 is still
    // null.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (VanagonPromoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = this.u_3.getLoggingParams();
    // The view model's logging params are attached to the whole row under
    // ViewPropertyKey.UE3_PARAMS.
    rowProperties[4] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    // The inner column gets the title binder before the subtitle binder, plus card-width and
    // medium-size properties; the image binder follows as the row's last entry.
    rowProperties[5] = v.j(v.B(matchParent), v.r(wrapContent), v.J(vertical), v.c(Float.valueOf(1.0F)),
        v.u(CardLayouts.getCardWidth()),
        v.p(CardLayouts.getCardWidth()), v.t(Dimensions.mediumSize()),
        v.q(Dimensions.mediumSize()), viewBinder, textViewBinder);
    rowProperties[6] = imageViewBinder;
    columnProperties[3] = v.j(rowProperties);
    // The dismiss action uses a close icon tinted with qu_grey_600 and the VANAGON_PROMO_NO_THANKS
    // label.
    ag tintedDrawableSrcIn = com.google.android.libraries.curvular.j.b_2.b(R.drawable.ic_qu_appbar_close,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600));
    CharSequence resolveString = cm.a(Integer.valueOf(R.string.VANAGON_PROMO_NO_THANKS));
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (VanagonPromoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk buttonStyle = this.u_3.getButtonStyle();
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (VanagonPromoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams secondaryButtonParams = this.u_3.getSecondaryButtonParams();
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (VanagonPromoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ag icon = this.u_3.getIcon();
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (VanagonPromoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence resolveString2 = cm.a(this.u_3.getTitleResId());
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (VanagonPromoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk titleStyle = this.u_3.getTitleStyle();
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (VanagonPromoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The first four arguments are the no-thanks values (icon, label, getButtonStyle(),
    // getSecondaryButtonParams()) and the last four come from the view model's primary getters in
    // the same icon, text, style, params order.
    columnProperties[4] = CardLayouts.buildTwoActionCard(tintedDrawableSrcIn, resolveString, buttonStyle, secondaryButtonParams, icon, resolveString2, titleStyle, this.u_3.getButtonParams());
    cardContent[0] = v.j(columnProperties);
    return CardLayouts.buildDefaultCard(cardViewModel, cardContent);
  }
}
