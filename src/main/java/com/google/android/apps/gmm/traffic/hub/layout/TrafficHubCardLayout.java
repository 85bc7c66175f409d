/*
 * Declares a notice card as a tree of nested property arrays rooted at CardView, with icon, text,
 * click handler and logging params read from a NoticeViewModel. a() builds the arrays inner-first:
 * the icon and title row plus the subtitle go into the title column, which joins the status text
 * and chevron in the header row. The header row and the description then go into the content
 * array, which becomes the card's last entry. Subtitle and description are each wrapped by
 * buildFadeTransition, which pairs the text with a grey bar from buildFrame and picks one by the
 * model's isLoading() result. Dimension literals follow the packing described on the cornerRadius
 * field.
 */
package com.google.android.apps.gmm.traffic.hub.layout;

import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.traffic.hub.model.NoticeViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.ak;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TrafficHubCardLayout extends bs<NoticeViewModel> {
  // Dimensions are in dp: whole values pack as value << 8 | 1, others as round(value * 128) << 8 | 0x11.
  private static final aw cornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
      ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329);

  /**
   * Returns the root node, built from CardView.class and the eight card entries. Every model value
   * is read through u_3, so the result reflects whatever u_3 holds at call time.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Eight slots, indices 0 to 7, with slot 7 filled last by the content array. Adding a card
    // property means growing this length, or the later assignment throws
    // ArrayIndexOutOfBoundsException; the same holds for every fixed-size array below.
    com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[8];
    // -1 and -2 are the values Android uses for ViewGroup.LayoutParams MATCH_PARENT and
    // WRAP_CONTENT. These boxed locals are reused by all the nested arrays in a().
    Integer matchParent = -1;
    cardProperties[0] = v.B(matchParent);
    Integer wrapContent = -2;
    cardProperties[1] = v.r(wrapContent);
    // The literal branch is taken when a_2.a(8.0) returns true: 8 << 8 | 1 = 2048 + 1 = 2049.
    // Otherwise the other branch packs 1024, which is 8 × 128, shifted by 8 with 0x11 set. The
    // same pattern, with the value swapped, repeats for every dimension in this file.
    cardProperties[2] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    cardProperties[3] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    cardProperties[4] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // 2 dp packs to 2 << 8 | 1 = 513. This card radius is separate from the 13 dp cornerRadius
    // field, which only buildFrame uses.
    com.google.android.libraries.curvular.j.a_2 cardCornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    cardProperties[5] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cardCornerRadius,
        com.google.android.libraries.curvular.a_2.e);
    // The color resource is stored with the card's own entries under CARD_BACKGROUND_COLOR, not in
    // the content array.
    com.google.android.libraries.curvular.j.v cardBackground = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    cardProperties[6] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, cardBackground,
        com.google.android.libraries.curvular.a_2.e);
    // Thirteen slots, 0 to 12. Layout, model bindings and paddings come first, then the header row
    // at 11 and the description switcher at 12, which fixes header-before-description in the child
    // order.
    com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[13];
    contentProperties[0] = v.B(matchParent);
    contentProperties[1] = v.r(wrapContent);
    Integer vertical = 1;
    contentProperties[2] = v.J(vertical);
    // Every read of u_3 is preceded by this same block, twelve copies in a(); once u_3 is set, the
    // later copies skip. A generic type such as List<String> is a ParameterizedType and cannot be
    // cast to Class, so its raw type is taken instead.
    if (u_3 == null) {
      Type type = b();
      u_3 = (NoticeViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The logging params and, two lines on, the click handler are bound on the content array
    // rather than on the card array.
    Ue3LoggingParams ue3Params = u_3.getUe3LoggingParams();
    contentProperties[3] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (NoticeViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentProperties[4] = v.b(u_3.getClickHandler());
    contentProperties[5] = v.k(Boolean.valueOf(true));
    contentProperties[6] = v.a(Typography.primaryTextProperty());
    // Both of these slots get 16 dp, packed as 16 << 8 | 1 = 4097; the next two take
    // Dimensions.mediumSize() instead.
    contentProperties[7] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    contentProperties[8] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    contentProperties[9] = v.t(Dimensions.mediumSize());
    contentProperties[10] = v.q(Dimensions.mediumSize());
    // Six slots: three fixed entries, then the title column at 3, the status text at 4 and the
    // chevron at 5, in that child order.
    com.google.android.libraries.curvular.f.m[] headerRowProperties = new com.google.android.libraries.curvular.f.m[6];
    headerRowProperties[0] = v.B(matchParent);
    headerRowProperties[1] = v.r(wrapContent);
    Integer zero = 0;
    // The header row and title row pass 0 here, where the content and the title column pass 1.
    headerRowProperties[2] = v.J(zero);
    // Seven slots; slot 5 holds the icon-and-title row and slot 6 the subtitle switcher, so the
    // subtitle comes after the title in this column.
    com.google.android.libraries.curvular.f.m[] titleColumnProperties = new com.google.android.libraries.curvular.f.m[7];
    titleColumnProperties[0] = v.B(matchParent);
    titleColumnProperties[1] = v.r(wrapContent);
    titleColumnProperties[2] = v.J(vertical);
    titleColumnProperties[3] = v.B(zero);
    titleColumnProperties[4] = v.c(Float.valueOf(1.0F));
    com.google.android.libraries.curvular.f.m[] titleRowProperties = new com.google.android.libraries.curvular.f.m[6];
    titleRowProperties[0] = v.B(matchParent);
    titleRowProperties[1] = v.r(wrapContent);
    titleRowProperties[2] = v.J(zero);
    titleRowProperties[3] = v.k(Integer.valueOf(16));
    com.google.android.libraries.curvular.f.m[] iconMaskProperties = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (NoticeViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ag icon = u_3.getIcon();
    // The icon entries take Dimensions.smallSpacing() in two slots, a blue-grey color, and 4 dp
    // packed as 4 << 8 | 1 = 1025.
    com.google.android.libraries.curvular.f.m[] iconProperties = {v.a((af) Dimensions.smallSpacing()),
        v.b((af) Dimensions.smallSpacing()),
        v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_blue_grey_500)),
        v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025))};
    ac iconSource = v.l(icon);
    iconMaskProperties[0] = (com.google.android.libraries.curvular.f.h_2) v.i(Typography.enabledStyle(), iconSource).a(iconProperties);
    // The single icon node is wrapped by CircularMaskedLinearLayout, and the result takes slot 4,
    // ahead of the title text in slot 5.
    titleRowProperties[4] = CircularMaskedLinearLayout.newFactory(iconMaskProperties);
    com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[7];
    titleProperties[0] = v.t(Dimensions.mediumSize());
    Integer viewStartAlignment = 5;
    titleProperties[1] = v.X(viewStartAlignment);
    Integer two = 2;
    titleProperties[2] = v.F(two);
    // Title, subtitle and description all cut overlong text with TruncateAt.END, each alongside
    // v.F(two).
    titleProperties[3] = v.a(TextUtils.TruncateAt.END);
    titleProperties[4] = Typography.subhead2Style();
    titleProperties[5] = Typography.black87Color();
    if (u_3 == null) {
      Type type = b();
      u_3 = (NoticeViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[6] = v.d(u_3.getTitle());
    titleRowProperties[5] = v.z(titleProperties);
    titleColumnProperties[5] = v.j(titleRowProperties);
    // Passed as switcherOption to both buildFadeTransition calls, and always false here.
    Boolean switcherOption = false;
    if (u_3 == null) {
      Type type = b();
      u_3 = (NoticeViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Subtitle and description each call isLoading() separately on the same model, so the two
    // switchers follow the same flag unless it changes between the reads.
    Boolean subtitleLoading = u_3.isLoading();
    // Subtitle placeholder, holding 40 dp packed as 40 << 8 | 1 = 10241, the same value given to
    // the subtitle text in slot 4.
    com.google.android.libraries.curvular.f.h_2 subtitlePlaceholder = buildFrame(v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)));
    com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[11];
    if (u_3 == null) {
      Type type = b();
      u_3 = (NoticeViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The subtitle is read twice from getSubtitle(): through cm.a into slot 0 and through v.d into
    // slot 10. Status text and description follow the same two-read pattern.
    subtitleProperties[0] = v.r(cm.a(u_3.getSubtitle()));
    subtitleProperties[1] = v.B(wrapContent);
    subtitleProperties[2] = v.r(wrapContent);
    subtitleProperties[3] = v.X(viewStartAlignment);
    subtitleProperties[4] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    subtitleProperties[5] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    subtitleProperties[6] = v.F(two);
    subtitleProperties[7] = v.a(TextUtils.TruncateAt.END);
    subtitleProperties[8] = Typography.body2Style();
    subtitleProperties[9] = Typography.black87Color();
    if (u_3 == null) {
      Type type = b();
      u_3 = (NoticeViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProperties[10] = v.d(u_3.getSubtitle());
    // Slot 6 receives the switcher, not the text node, so the column always holds the placeholder
    // and text pair.
    titleColumnProperties[6] = buildFadeTransition(switcherOption, subtitleLoading, subtitlePlaceholder, v.z(subtitleProperties));
    headerRowProperties[3] = v.j(titleColumnProperties);
    // Nine slots for the status text; unlike the subtitle and description, it has no loading
    // placeholder.
    com.google.android.libraries.curvular.f.m[] statusProperties = new com.google.android.libraries.curvular.f.m[9];
    if (u_3 == null) {
      Type type = b();
      u_3 = (NoticeViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    statusProperties[0] = v.r(cm.a(u_3.getStatusText()));
    statusProperties[1] = v.r(wrapContent);
    statusProperties[2] = v.B(wrapContent);
    statusProperties[3] = v.P(two);
    statusProperties[4] = v.L(two);
    // 12 dp packs to 12 << 8 | 1 = 3073.
    statusProperties[5] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    statusProperties[6] = v.t(Dimensions.mediumSize());
    // The status text uses the literal 6 here, where title, subtitle and description pass
    // viewStartAlignment, which is 5.
    statusProperties[7] = v.X(6);
    if (u_3 == null) {
      Type type = b();
      u_3 = (NoticeViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    statusProperties[8] = v.d(u_3.getStatusText());
    headerRowProperties[4] = v.z(statusProperties);
    com.google.android.libraries.curvular.f.m[] chevronProperties = new com.google.android.libraries.curvular.f.m[3];
    chevronProperties[0] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    chevronProperties[1] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // The chevron icon and its 14 dp size (14 << 8 | 1 = 3585) are passed to ak both inside an
    // argument array and as separate arguments.
    ag chevronIcon = TravelModeIcons.RIGHT_CHEVRON;
    com.google.android.libraries.curvular.j.a_2 chevronSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585);
    chevronProperties[2] = v.l(new ak(new Object[]{chevronIcon, chevronSize}, chevronIcon, chevronSize));
    headerRowProperties[5] = v.i(chevronProperties);
    // The header row goes into slot 11 only after all six of its own slots are filled.
    contentProperties[11] = v.j(headerRowProperties);
    if (u_3 == null) {
      Type type = b();
      u_3 = (NoticeViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean descriptionLoading = u_3.isLoading();
    com.google.android.libraries.curvular.f.h_2 descriptionPlaceholder = buildFrame(v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)));
    // Same slot layout as the subtitle, but slots 8 and 9 take body1Style and black54Color instead
    // of body2Style and black87Color.
    com.google.android.libraries.curvular.f.m[] descriptionProperties = new com.google.android.libraries.curvular.f.m[11];
    if (u_3 == null) {
      Type type = b();
      u_3 = (NoticeViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    descriptionProperties[0] = v.r(cm.a(u_3.getDescription()));
    descriptionProperties[1] = v.B(wrapContent);
    descriptionProperties[2] = v.r(wrapContent);
    descriptionProperties[3] = v.X(viewStartAlignment);
    descriptionProperties[4] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    descriptionProperties[5] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    descriptionProperties[6] = v.F(two);
    descriptionProperties[7] = v.a(TextUtils.TruncateAt.END);
    descriptionProperties[8] = Typography.body1Style();
    descriptionProperties[9] = Typography.black54Color();
    if (u_3 == null) {
      Type type = b();
      u_3 = (NoticeViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<CardView> cardViewClass = CardView.class;
    descriptionProperties[10] = v.d(u_3.getDescription());
    // The description switcher is the last content child, slot 12; the finished content array then
    // fills card slot 7.
    contentProperties[12] = buildFadeTransition(switcherOption, descriptionLoading, descriptionPlaceholder, v.z(descriptionProperties));
    cardProperties[7] = v.j(contentProperties);
    return new com.google.android.libraries.curvular.f.f_2(cardViewClass, cardProperties);
  }

  // Rounded grey bar shown in place of text.
  private static com.google.android.libraries.curvular.f.h_2 buildFrame(com.google.android.libraries.curvular.f.m... children) {
    // Five entries: slots 0 and 1 take 180 dp (180 << 8 | 1 = 46081) and the 13 dp cornerRadius,
    // and slots 2 and 3 take 7 dp (1793) and 3 dp (769).
    com.google.android.libraries.curvular.f.m[] frameProperties = new com.google.android.libraries.curvular.f.m[5];
    frameProperties[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(180.0)
        ? (com.google.common.o.a_2.a(23040.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 46081));
    frameProperties[1] = v.a((af) cornerRadius);
    frameProperties[2] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(7.0)
        ? (com.google.common.o.a_2.a(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793));
    frameProperties[3] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
    com.google.android.libraries.curvular.j.v frameColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300);
    // The fill uses a shape spec from the same cornerRadius with all four flags true, painted in
    // qu_grey_300 with Paint.Style.FILL and a null last argument.
    frameProperties[4] = v.a(ah.a(ShapeFactory.createShapeSpec(cornerRadius, true, true, true, true), frameColor, Paint.Style.FILL, null));
    // The caller's entries are attached through a(children); both callers in a() pass one entry
    // holding 40 dp.
    return v.B(frameProperties).a(children);
  }

  // Shows the placeholder while showPlaceholder is set, otherwise the content, fading between them.
  private static com.google.android.libraries.curvular.f.h_2 buildFadeTransition(Boolean switcherOption, Boolean showPlaceholder,
      com.google.android.libraries.curvular.f.h_2 placeholder, com.google.android.libraries.curvular.f.h_2 content) {
    // Two new markers per call, so the subtitle and description switchers never share one; each
    // marker links one child to its branch in slot 6.
    ck placeholderChild = new ck();
    ck contentChild = new ck();
    com.google.android.libraries.curvular.f.m[] switcherProperties = new com.google.android.libraries.curvular.f.m[9];
    Integer wrapContent = -2;
    switcherProperties[0] = v.B(wrapContent);
    switcherProperties[1] = v.r(wrapContent);
    switcherProperties[2] = v.r(switcherOption);
    switcherProperties[3] = v.e(Boolean.valueOf(false));
    // Fade-in runs alpha 0 to 1 and fade-out 1 to 0, each over 300 ms with the same interpolator.
    // New Animation objects are built on every call, so the two switchers share no animation
    // instance.
    Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
    fadeIn.setDuration(300L);
    fadeIn.setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);
    switcherProperties[4] = v.a(fadeIn);
    Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
    fadeOut.setDuration(300L);
    fadeOut.setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);
    switcherProperties[5] = v.b(fadeOut);
    // cm.a gets the flag, then the placeholder marker, then the content marker; slots 7 and 8
    // attach those same markers to the placeholder and the content, so the two orders must stay in
    // step.
    switcherProperties[6] = cm.a(showPlaceholder, v.c(placeholderChild), v.c(contentChild));
    switcherProperties[7] = placeholder.a(v.d(placeholderChild));
    switcherProperties[8] = content.a(v.d(contentChild));
    return v.E(switcherProperties);
  }
}
