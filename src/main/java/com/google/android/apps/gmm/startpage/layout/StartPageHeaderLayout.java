/*
 * Builds the declarative view tree for a start-page header card. The tree holds a header image
 * from the CardModel cropped with CENTER_CROP, a fade drawable declared after it, and a content
 * column. That column holds a header row and then a SlidingTabLayout bound to the model's action.
 * The header row has a back button and a clickable title with a pin icon and a divider. The single
 * method a() fills fixed-size property arrays slot by slot and stores each child array into a slot
 * of its parent, so the nesting of the arrays mirrors the view hierarchy. The CardModel is
 * resolved into u_3 the first time it is needed and reused by every later binding, and two
 * separate logging parameter sets tag the back and title taps.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.viewmodel.CardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The model is not passed in. It is obtained by handing the raw class of the binder's type
 * argument to e_2.a and casting the result to CardModel, then cached in the inherited u_3 field.
 */
public class StartPageHeaderLayout extends bs<CardModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Root holds five slots in a fixed order: two settings, the header image, the fade overlay and
    // the content column. Every array in this method is sized exactly to the slots it fills, so
    // adding a property means enlarging the array too. An unfilled slot stays null, and an extra
    // index throws ArrayIndexOutOfBoundsException.
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[5];
    // -1 and -2 (below) are the Android ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT
    // values, boxed once and reused across many child arrays.
    Integer matchParent = -1;
    rootProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    rootProperties[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) StartPageItemBinder.topBarStyle);
    com.google.android.libraries.curvular.f.m[] imageProperties = new com.google.android.libraries.curvular.f.m[4];
    imageProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    imageProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
    // CENTER_CROP scales the image uniformly until it covers its bounds and clips whatever
    // overflows.
    imageProperties[2] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_CROP);
    // Resolves the view model lazily from the binder's type argument.
    if (u_3 == null) {
      // When b() returns a ParameterizedType, only its raw type is usable as a Class, so it is
      // unwrapped; a plain Class is cast directly. Each later "u_3 == null" block repeats this and
      // does nothing once the field is set.
      Type type = b();
      u_3 = (CardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The image comes from the model, which is why u_3 must be resolved just before this line.
    imageProperties[3] = WebImageView.image(u_3.getHeaderImage());
    rootProperties[2] = WebImageView.create(imageProperties);
    // The fade drawable is declared after the image, in the next root slot.
    rootProperties[3] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.B(matchParent),
        com.google.android.libraries.curvular.v.r(matchParent),
        com.google.android.libraries.curvular.v.V(Integer.valueOf(R.drawable.rover_header_blue_fade_up)));
    com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[6];
    contentProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    contentProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
    Integer one = 1;
    contentProperties[2] = com.google.android.libraries.curvular.v.J(one);
    Integer zero = 0;
    contentProperties[3] = com.google.android.libraries.curvular.v.c(zero);
    com.google.android.libraries.curvular.f.m[] headerProperties = new com.google.android.libraries.curvular.f.m[5];
    headerProperties[0] = com.google.android.libraries.curvular.v.d(StartPageItemBinder.cardLayoutKey);
    headerProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    com.google.android.libraries.curvular.j.aw topBarStyle = StartPageItemBinder.topBarStyle;
    // The dimension is packed into one int. If the check on 50.0 fails, the rounded 6400.0 is
    // masked to its low 24 bits, shifted left 8 and ORed with tag 0x11: 6400 << 8 | 0x11 =
    // 1638417. Otherwise the precomputed 12801 is used. The 24-bit mask keeps the shift inside 32
    // bits. Every a_2 below follows this pattern with its own pair of numbers, and the two text
    // sizes use tag 0x12.
    com.google.android.libraries.curvular.j.a_2 topBarExtraHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
        ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801);
    // The style and the extra value are passed to j_2 both inside an Object array and as separate
    // arguments.
    headerProperties[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.j_2(new Object[]{topBarStyle,
        topBarExtraHeight}, topBarStyle, topBarExtraHeight));
    // Ten slots: two fabSize dimensions, two a_2 dimensions, padding, the divider property, the
    // tinted icon, the content description, logging params and the click handler.
    com.google.android.libraries.curvular.f.m[] backButtonProperties = new com.google.android.libraries.curvular.f.m[10];
    backButtonProperties[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
    backButtonProperties[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
    backButtonProperties[2] = com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // Both this value and the first padding entry use the 4.0 / 512.0 pair, falling back to 1025.
    backButtonProperties[3] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    com.google.android.libraries.curvular.j.aw[] backButtonPadding = new com.google.android.libraries.curvular.j.aw[2];
    backButtonPadding[0] = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    // defaultInstance is a shared static created with false on first use. The same check runs
    // again before the title bar padding, so whichever runs first creates it and the other reuses
    // it.
    if (AppStyleConfig.defaultInstance == null) {
      AppStyleConfig.defaultInstance = new AppStyleConfig(false);
    }
    backButtonPadding[1] = AppStyleConfig.defaultInstance;
    // The same two-element padding array is passed twice to h_2.
    backButtonProperties[4] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.h_2(backButtonPadding, backButtonPadding));
    backButtonProperties[5] = com.google.android.libraries.curvular.v.a(Typography.dividerProperty());
    // The back icon is tinted with qu_grey_white_1000, and its accessibility label comes from the
    // NAVIGATE_UP string.
    backButtonProperties[6] = com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.b(R.drawable.ic_qu_appbar_back,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
    backButtonProperties[7] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.NAVIGATE_UP));
    com.google.common.logging.aq backEvent = com.google.common.logging.aq.ZU;
    // The builder receives only the client leaf element ZU; no server fields are set here.
    ParamsBuilder2 backParamsBuilder = Ue3LoggingParams.builder();
    backParamsBuilder.clientLeafVe = backEvent;
    Ue3LoggingParams backParams = backParamsBuilder.build();
    // The check only logs a message; construction goes on and the params are attached regardless.
    if (com.google.common.a.bf.a(backParams.serverEi) && com.google.common.a.bf.a(backParams.serverVed) && backParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // The params are attached under the UE3_PARAMS key with a_2.e, the same form used for the
    // label's keyed values.
    backButtonProperties[8] = cm.a(ViewPropertyKey.UE3_PARAMS, backParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The back handler comes from the model, so a change to onBackClick() changes what this button
    // does.
    backButtonProperties[9] = com.google.android.libraries.curvular.v.b(u_3.onBackClick());
    headerProperties[3] = com.google.android.libraries.curvular.v.i(backButtonProperties);
    // Nine slots: the text layout key, sizing values, two a_2 dimensions (20 and 30), padding, the
    // title button and the divider.
    com.google.android.libraries.curvular.f.m[] titleBarProperties = new com.google.android.libraries.curvular.f.m[9];
    titleBarProperties[0] = com.google.android.libraries.curvular.v.d(StartPageItemBinder.cardTextLayoutKey);
    titleBarProperties[1] = com.google.android.libraries.curvular.v.J(one);
    Integer wrapContent = -2;
    titleBarProperties[2] = com.google.android.libraries.curvular.v.B(wrapContent);
    titleBarProperties[3] = com.google.android.libraries.curvular.v.r(matchParent);
    // If the check on 20.0 fails, the value is 2560 << 8 | 0x11 = 655377; otherwise it is 5121.
    titleBarProperties[4] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    titleBarProperties[5] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
        ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
    com.google.android.libraries.curvular.j.aw[] titleBarPadding = new com.google.android.libraries.curvular.j.aw[2];
    titleBarPadding[0] = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
    if (AppStyleConfig.defaultInstance == null) {
      AppStyleConfig.defaultInstance = new AppStyleConfig(false);
    }
    titleBarPadding[1] = AppStyleConfig.defaultInstance;
    titleBarProperties[6] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.h_2(titleBarPadding, titleBarPadding));
    // The title button wraps the label and the pin icon, takes onTitleClick() and is tagged with
    // its own leaf element ZW.
    com.google.android.libraries.curvular.f.m[] titleButtonProperties = new com.google.android.libraries.curvular.f.m[9];
    titleButtonProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    titleButtonProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    titleButtonProperties[2] = com.google.android.libraries.curvular.v.J(zero);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title is wrapped by cm.a here. The divider's slot 4 uses the same wrapping, so both
    // depend on the title value.
    titleButtonProperties[3] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getTitle()));
    Boolean trueValue = true;
    titleButtonProperties[4] = com.google.android.libraries.curvular.v.u(trueValue);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleButtonProperties[5] = com.google.android.libraries.curvular.v.b(u_3.onTitleClick());
    com.google.common.logging.aq titleEvent = com.google.common.logging.aq.ZW;
    ParamsBuilder2 titleParamsBuilder = Ue3LoggingParams.builder();
    titleParamsBuilder.clientLeafVe = titleEvent;
    Ue3LoggingParams titleParams = titleParamsBuilder.build();
    if (com.google.common.a.bf.a(titleParams.serverEi) && com.google.common.a.bf.a(titleParams.serverVed) && titleParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    titleButtonProperties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, titleParams,
        com.google.android.libraries.curvular.a_2.e);
    // Sixteen label slots, filled 0 through 15 in order. Slot 15, the title text, is set last
    // after u_3 is checked again.
    com.google.android.libraries.curvular.f.m[] titleLabelProperties = new com.google.android.libraries.curvular.f.m[16];
    titleLabelProperties[0] = com.google.android.libraries.curvular.v.B(zero);
    Float oneFloat = 1.0F;
    titleLabelProperties[1] = com.google.android.libraries.curvular.v.c(oneFloat);
    titleLabelProperties[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
        ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
    // 80 is Android's Gravity.BOTTOM value. It is passed again for the pin icon.
    Integer gravityBottom = 80;
    titleLabelProperties[3] = com.google.android.libraries.curvular.v.k(gravityBottom);
    titleLabelProperties[4] = com.google.android.libraries.curvular.v.m(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(230.0)
        ? (com.google.common.o.a_2.a(29440.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 58881));
    titleLabelProperties[5] = com.google.android.libraries.curvular.v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(86.0)
        ? (com.google.common.o.a_2.a(11008.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22017));
    // Slot 6 takes the literal 5 directly, and slot 8 takes the shared one.
    titleLabelProperties[6] = com.google.android.libraries.curvular.v.X(5);
    titleLabelProperties[7] = Typography.headerTitleTextStyle();
    titleLabelProperties[8] = com.google.android.libraries.curvular.v.F(one);
    titleLabelProperties[9] = com.google.android.libraries.curvular.v.L(trueValue);
    // MIN_SCALE_X and MIN_TEXT_SIZE are keyed view properties passed through cm.a with a_2.e, like
    // the UE3 params.
    titleLabelProperties[10] = cm.a(ViewPropertyKey.MIN_SCALE_X, oneFloat,
        com.google.android.libraries.curvular.a_2.e);
    // TruncateAt.END ellipsizes text that still overflows at its end.
    titleLabelProperties[11] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    // Text sizes use tag 0x12. If the check on 20.0 fails, the value is 2560 << 8 | 0x12 = 655378;
    // otherwise it is 5122. The minimum size below follows the same rule with 16.0 / 2048.0,
    // falling back to 4098.
    titleLabelProperties[12] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
    com.google.android.libraries.curvular.j.a_2 minTextSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098);
    titleLabelProperties[13] = cm.a(ViewPropertyKey.MIN_TEXT_SIZE, minTextSize,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isTitleFaded() is given with two text colors: qu_white_alpha_54 first and qu_grey_white_1000
    // second.
    titleLabelProperties[14] = cm.a(u_3.isTitleFaded(),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_54)),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<SqueezedLabelView> labelClass = SqueezedLabelView.class;
    titleLabelProperties[15] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
    // The label node is built from SqueezedLabelView.class and its sixteen properties, then placed
    // in the title button's slot 7.
    titleButtonProperties[7] = new com.google.android.libraries.curvular.f.f_2(labelClass, titleLabelProperties);
    // The pin icon node uses wrap-content sizing, a 10.0 / 1280.0 dimension (fallback 2561),
    // bottom gravity, pinIconStyle and CENTER scaling. CENTER keeps the drawable unscaled and
    // centered. The drawable is the tinted neighborhood pin.
    titleButtonProperties[8] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.r(wrapContent),
        com.google.android.libraries.curvular.v.B(wrapContent),
        com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        com.google.android.libraries.curvular.v.t(gravityBottom), Typography.pinIconStyle(),
        com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER),
        com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.b(R.drawable.ic_neighborhood_selector_pin,
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000))));
    titleBarProperties[7] = com.google.android.libraries.curvular.v.j(titleButtonProperties);
    // Five divider slots: two a_2 dimensions (8 and 5), the gmm_white color, 0.6 and the title
    // binding. They are applied to the viewbinder_horizontaldivider_internal layout.
    com.google.android.libraries.curvular.f.m[] dividerProperties = new com.google.android.libraries.curvular.f.m[5];
    dividerProperties[0] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    dividerProperties[1] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    dividerProperties[2] = com.google.android.libraries.curvular.v.b(Integer.valueOf(R.color.gmm_white));
    dividerProperties[3] = com.google.android.libraries.curvular.v.a(Double.valueOf(0.6));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dividerProperties[4] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getTitle()));
    titleBarProperties[8] = com.google.android.libraries.curvular.v.a(R.layout.viewbinder_horizontaldivider_internal, dividerProperties);
    // The finished title bar goes into the header row, and the header row into the content column,
    // so these assignments must follow the arrays being filled.
    headerProperties[4] = com.google.android.libraries.curvular.v.j(titleBarProperties);
    contentProperties[4] = com.google.android.libraries.curvular.v.j(headerProperties);
    // Each call to a() creates a new SlidingTabLayout. It is bound to getAction() with an empty
    // property array.
    SlidingTabLayout contentLayout = new SlidingTabLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentProperties[5] = com.google.android.libraries.curvular.v.a(contentLayout, u_3.getAction(),
        new com.google.android.libraries.curvular.f.m[0]);
    rootProperties[4] = com.google.android.libraries.curvular.v.j(contentProperties);
    // The root array, now holding the whole nested tree, is passed to v.e and its result is
    // returned.
    return com.google.android.libraries.curvular.v.e(rootProperties);
  }
}
