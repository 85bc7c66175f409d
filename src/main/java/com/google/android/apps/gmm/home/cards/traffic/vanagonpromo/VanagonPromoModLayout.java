/*
 * Builds the compact-mode version of the promo card for the same view model, keeping the plain
 * layout's shape with different styling. The title and subtitle binders use
 * TextAppearance_GoogleMaterial styles, grey colors and the _MOD strings, the image is drawn from
 * the raw resource illy_android_auto, and the row uses ModSpacing and fixed j.a_2 sizes. The two
 * actions become assistive chips placed by HomeCardLayouts.buildChipRow, and
 * HomeCardLayouts.buildCard wraps the column. The proxy u_3 is created lazily as in the plain
 * layout.
 */
package com.google.android.apps.gmm.home.cards.traffic.vanagonpromo;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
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

public class VanagonPromoModLayout extends bs<VanagonPromoViewModel> {
  @Override
  protected final com.google.android.libraries.curvular.node.PropertyNode a() {
    // Eight properties instead of seven: an explicit text appearance and color replace the
    // Typography helpers, and one more entry, v.A with its own j.a_2 size, is added.
    m[] titleProperties = new m[8];
    Integer wrapContent = -2;
    titleProperties[0] = v.r(wrapContent);
    titleProperties[1] = v.B(wrapContent);
    // As with every j.a_2 size here, when com.google.common.o.a_2.a of the first number is false
    // the second number is rounded HALF_EVEN, masked to 24 bits, shifted left 8 and ORed with a
    // low byte; otherwise the literal is used, so the two branches are edited separately.
    titleProperties[2] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    Integer viewStart = 5;
    titleProperties[3] = v.X(viewStart);
    titleProperties[4] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    titleProperties[5] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
    titleProperties[6] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
    // The title is the fixed VANAGON_PROMO_TITLE_MOD string; getTitleResId() labels the primary
    // chip instead.
    titleProperties[7] = v.W(R.string.VANAGON_PROMO_TITLE_MOD);
    h_2 viewBinder = v.z(titleProperties);
    h_2 textViewBinder = v.z(v.r(wrapContent), v.B(wrapContent), v.X(viewStart),
        v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
            ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false),
        v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800)),
        v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
            ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
        v.W(Integer.valueOf(R.string.VANAGON_PROMO_SUBTITLE_MOD)));
    m[] imageProperties = new m[4];
    Integer matchParent = -1;
    imageProperties[0] = v.r(matchParent);
    imageProperties[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(88.0)
        ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
    DefaultOptions defaultOptions = DefaultOptions.DEFAULT;
    // IconDrawable receives the resource id and DefaultOptions.DEFAULT twice, once packed in an
    // Object array and once as separate arguments, so changing the illustration means editing
    // both.
    imageProperties[2] = v.l(new IconDrawable(new Object[]{Integer.valueOf(R.raw.illy_android_auto),
        defaultOptions}, R.raw.illy_android_auto, defaultOptions));
    // FIT_CENTER keeps the whole image visible inside the view, unlike the CENTER_CROP of the
    // plain layout.
    imageProperties[3] = v.a(ImageView.ScaleType.FIT_CENTER);
    h_2 imageViewBinder = v.i(imageProperties);
    // The view model proxy is created lazily from the binder's declared view model type.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (VanagonPromoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Captured after the first lazy creation, so the card wrapper and all later getters read the
    // same u_3 instance.
    CardViewModel cardViewModel = this.u_3;
    m[] cardContent = new m[1];
    m[] columnProperties = new m[5];
    columnProperties[0] = v.B(matchParent);
    columnProperties[1] = v.r(wrapContent);
    Integer vertical = 1;
    columnProperties[2] = v.J(vertical);
    // Ten entries: besides the layout, logging and child entries of the plain layout, three
    // spacing properties sit before the inner column, built from ModSpacing.defaultSpacing() and a
    // fixed j.a_2 size.
    m[] rowProperties = new m[10];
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
    rowProperties[5] = v.u(ModSpacing.defaultSpacing());
    rowProperties[6] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    rowProperties[7] = v.e(ModSpacing.defaultSpacing());
    // The inner column again lists the title binder before the subtitle binder, with two fixed
    // j.a_2 sizes and ModSpacing in place of the card-width and medium-size values.
    rowProperties[8] = v.j(v.B(matchParent), v.r(wrapContent), v.J(vertical), v.c(Float.valueOf(1.0F)),
        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        v.q(ModSpacing.defaultSpacing()), viewBinder, textViewBinder);
    rowProperties[9] = imageViewBinder;
    columnProperties[3] = v.j(rowProperties);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (VanagonPromoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The primary chip is built from the view model's icon, the getTitleResId() text,
    // getTitleStyle() and getButtonParams().
    ag icon = this.u_3.getIcon();
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (VanagonPromoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence resolveString = cm.a(this.u_3.getTitleResId());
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
    com.google.android.libraries.curvular.node.PropertyNode assistiveChipWithLabel = ChipComponentFactory.assistiveChipWithLabel(icon, resolveString, titleStyle, this.u_3.getButtonParams());
    // The dismiss chip uses a close icon tinted google_blue600, the VANAGON_PROMO_NO_THANKS label,
    // getButtonStyle() and getSecondaryButtonParams().
    ag tintedDrawableSrcIn = com.google.android.libraries.curvular.j.b_2.b(R.drawable.ic_qu_appbar_close,
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
    CharSequence resolveString2 = cm.a(Integer.valueOf(R.string.VANAGON_PROMO_NO_THANKS));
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
    // buildChipRow takes the primary chip first and the dismiss chip second, the reverse of the
    // argument groups in buildTwoActionCard, followed by three properties that share the same
    // fixed j.a_2 size.
    columnProperties[4] = HomeCardLayouts.buildChipRow(assistiveChipWithLabel,
        ChipComponentFactory.assistiveChipWithLabel(tintedDrawableSrcIn, resolveString2, buttonStyle, this.u_3.getSecondaryButtonParams()),
        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)));
    cardContent[0] = v.j(columnProperties);
    // HomeCardLayouts.buildCard takes the place of CardLayouts.buildDefaultCard and receives the
    // view model captured before the row was built.
    return HomeCardLayouts.buildCard(cardViewModel, cardContent);
  }
}
