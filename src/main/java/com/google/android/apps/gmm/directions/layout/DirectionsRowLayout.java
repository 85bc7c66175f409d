/*
 * Builds a declarative view tree for one DirectionsInfoCardModel: a root that carries the card's
 * logging params and wraps a card holding a title, a subtitle, a web image and a bottom row with
 * two buttons. All model data is read from the field u_3, which is filled lazily before each
 * access. The second button's background, its text color and which of its two condition-gated
 * children apply all depend on isExpanded(). Size values are static aw fields built once when the
 * class loads, while a() rebuilds the whole tree on every call. chooseWidth is a separate static
 * helper that compares a scaled dimension with fallbackWidth.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.directions.model.DirectionsInfoCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Card layout with a title, an image, a subtitle and a row of two flat buttons.
 */
public class DirectionsRowLayout extends com.google.android.libraries.curvular.bs<DirectionsInfoCardModel> {

  /**
   * Each size follows this pattern. If the boolean from com.google.common.o.a_2.a(280.0) is false,
   * the int from a_2.a(35840.0, HALF_EVEN) (280 × 128) is masked to 24 bits, shifted left by 8 and
   * ORed with 0x11. Otherwise the literal 71681 is used. For example, if that call returned 35840,
   * the packed value would be 9175040 | 0x11 = 9175057.
   */
  private static final com.google.android.libraries.curvular.j.aw lineWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(280.0)
      ? (com.google.common.o.a_2.a(35840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 71681);
  /**
   * Same packing for 18.0 (2304 = 18 × 128, else 4609). It is cast to af and passed in slot 0 of
   * both condition-gated children of the second button.
   */
  private static final com.google.android.libraries.curvular.j.aw iconPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
      ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609);

  /**
   * One shared value placed in slot 0 of both buttons. Slot 2 of each button calls
   * createTouchTarget48() again instead of reusing this field.
   */
  private static final com.google.android.libraries.curvular.j.aw defaultStyle = ModSpacing.createTouchTarget48();

  /**
   * Upper bound used by chooseWidth: packs 158.0 (20224 = 158 × 128, else 40449).
   */
  private static final com.google.android.libraries.curvular.j.aw fallbackWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(158.0)
      ? (com.google.common.o.a_2.a(20224.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40449);

  /** Thumbnail size: 27% of the reference dimension, at most {@link #fallbackWidth}. */
  static final Integer chooseWidth(Context context) {
    // Built with no arguments; its value comes only from what aa yields for the context passed to
    // a(context) and c(context) below.
    com.google.android.libraries.curvular.j.aa referenceDimension = new com.google.android.libraries.curvular.j.aa();
    Float scale = 0.27F;
    // i_2 receives both operands twice, once in an Object[] and once as separate arguments, in the
    // order dimension then scale.
    com.google.android.libraries.curvular.j.aw toRet =
        new com.google.android.libraries.curvular.j.i_2(new Object[]{referenceDimension, scale},
                            referenceDimension,
                            scale);
    // The comparison uses a(context), but the returned number comes from c(context) of whichever
    // value wins. The cap wins only when the scaled value is strictly greater, so equal values
    // fall through to the scaled branch.
    if (toRet.a(context) > fallbackWidth.a(context)) {
      return Integer.valueOf(fallbackWidth.c(context));
    }

    // Reached when the scaled value does not exceed the cap.
    return Integer.valueOf(toRet.c(context));
  }
  /**
   * Fixed size for 12.0 (1536 = 12 × 128, else 3073). It is passed to two image properties, slots
   * 5 and 6, and is independent of chooseWidth.
   */
  private static final com.google.android.libraries.curvular.j.aw thumbnailSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
      ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);

  /**
   * Packs 20.0 (2560 = 20 × 128, else 5121). It is passed to two different card setters, slots 5
   * and 6.
   */
  private static final com.google.android.libraries.curvular.j.aw cardMargin = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
      ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
  /**
   * Packs 8.0 (1024 = 8 × 128, else 2049). Each of the second button's conditional children passes
   * it to two setters.
   */
  private static final com.google.android.libraries.curvular.j.aw smallPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
      ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
  
 /**
  * Static reference to ThumbnailSizeProvider.instance, typed as ad from the card model to Integer.
  * It is handed to the image element in slots 0 and 1.
  */
 private static final com.google.android.libraries.curvular.f.ad<DirectionsInfoCardModel, Integer> binderFactory = ThumbnailSizeProvider.instance;

  /**
   * Each child array is sized to exactly the slots filled. Adding a property without growing the
   * array throws ArrayIndexOutOfBoundsException, and growing it without filling the new slot
   * leaves a null element.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Slot 0 holds the card's logging params and slot 1 holds the card itself, in that order.
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[2];
    // Lazy fill of u_3. The Type from b() is reduced to its raw Class when it is parameterized,
    // that Class is passed to g.e_2.a, and the result is cast to DirectionsInfoCardModel. Every
    // later model read repeats this guard, so only the first one that finds u_3 null runs the
    // body. A result of another type throws ClassCastException.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsInfoCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The params are paired with ViewPropertyKey.UE3_PARAMS and a_2.e through cm.a, the same shape
    // used later for both buttons.
    Ue3LoggingParams cardLoggingParams = u_3.getCardLoggingParams();
    rootProperties[0] = cm.a(ViewPropertyKey.UE3_PARAMS, cardLoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    // Fifteen card slots: 0–10 are layout and background properties, 11 is the title, 12 the
    // subtitle, 13 the image and 14 the button row.
    com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[15];
    // Packs 2.0 (256 = 2 × 128, else 513). It is recomputed on each call rather than stored in a
    // static field.
    int dp2 = !com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
    cardProperties[0] = com.google.android.libraries.curvular.v.c(new com.google.android.libraries.curvular.j.a_2(dp2));
    cardProperties[1] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) lineWidth);
    // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT. The same boxed value is reused in the button
    // row and in both buttons.
    Integer wrapContent = -2;
    cardProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    // Reused for card slots 3, 9 and 10.
    Integer one = 1;
    cardProperties[3] = com.google.android.libraries.curvular.v.J(one);
    // Packs 24.0 (3072 = 24 × 128, else 6145).
    int dp24 = !com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
    cardProperties[4] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(dp24));
    cardProperties[5] = com.google.android.libraries.curvular.v.r(cardMargin);
    cardProperties[6] = com.google.android.libraries.curvular.v.s(cardMargin);
    // Packs 8.0, the same inputs as smallPadding, but as a fresh a_2 object.
    int dp8 = !com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    cardProperties[7] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(dp8));
    // Card background: color, shape, corner radius and stroke.
    com.google.android.libraries.curvular.j.bg[] backgroundModifiers = new com.google.android.libraries.curvular.j.bg[4];
    // Each modifier below gets its arguments twice, once in an Object[] and once directly,
    // matching the i_2 call in chooseWidth.
    com.google.android.libraries.curvular.j.v whiteColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    Object[] colorArgs = {whiteColor};
    backgroundModifiers[0] = new com.google.android.libraries.curvular.j.bd(colorArgs, whiteColor);
    Object[] shapeArgs = new Object[1];
    Integer zero = 0;
    shapeArgs[0] = zero;
    // The boxed zero goes into the array, while a literal int 0 is passed directly.
    backgroundModifiers[1] = new com.google.android.libraries.curvular.j.az(shapeArgs, 0);
    // Same 2.0 packing as dp2, recomputed under another name.
    int cornerRadiusValue = !com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
    com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(cornerRadiusValue);
    Object[] radiusArgs = {cornerRadius};
    backgroundModifiers[2] = new com.google.android.libraries.curvular.j.be(radiusArgs, cornerRadius);
    // Packs 1.0 (128 = 1 × 128, else 257).
    int strokeWidthValue = !com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257;
    com.google.android.libraries.curvular.j.a_2 strokeWidth = new com.google.android.libraries.curvular.j.a_2(strokeWidthValue);
    // The stroke uses the same color resource as the fill, qu_grey_white_1000.
    com.google.android.libraries.curvular.j.v strokeColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    Object[] strokeArgs = {strokeWidth, strokeColor};
    backgroundModifiers[3] = new com.google.android.libraries.curvular.j.bc(strokeArgs, strokeWidth, strokeColor);
    // The four modifiers are applied in array order: fill, shape, corner radius, stroke.
    cardProperties[8] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.j.bh(backgroundModifiers));
    cardProperties[9] = com.google.android.libraries.curvular.v.k(one);
    cardProperties[10] = com.google.android.libraries.curvular.v.t(one);
    // The title has no children and seven properties. Its color resource is also used by the
    // subtitle.
    com.google.android.libraries.curvular.f.m[] titleChildren = new com.google.android.libraries.curvular.f.m[0];
    com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[7];
    // Packs 36.0 (4608 = 36 × 128, else 9217).
    int dp36 = !com.google.common.o.a_2.a(36.0)
        ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217;
    titleProperties[0] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(dp36));
    int dp4 = !com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    titleProperties[1] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(dp4));
    // Reused in subtitle slot 1.
    Integer four = 4;
    titleProperties[2] = com.google.android.libraries.curvular.v.X(four);
    titleProperties[3] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_75));
    titleProperties[4] = com.google.android.libraries.curvular.v.a(Typography.mediumTypeface);
    // Packs 20.0, the same inputs as cardMargin, as a new object.
    int dp20 = !com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
    titleProperties[5] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(dp20));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsInfoCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Title text is taken from the model at build time through getTitle().
    titleProperties[6] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
    // The element built from the properties and the empty child array is cast to h_2 before it
    // takes its card slot; subtitle, image and buttons follow the same pattern.
    cardProperties[11] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.z(titleProperties).a(titleChildren);
    com.google.android.libraries.curvular.f.m[] subtitleChildren = new com.google.android.libraries.curvular.f.m[0];
    com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[4];
    // Body text style comes as a ready-made property from Typography instead of a typeface plus a
    // size.
    subtitleProperties[0] = Typography.body1Style();
    subtitleProperties[1] = com.google.android.libraries.curvular.v.X(four);
    subtitleProperties[2] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_75));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsInfoCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProperties[3] = com.google.android.libraries.curvular.v.d(u_3.getSubtitle());
    cardProperties[12] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.z(subtitleProperties).a(subtitleChildren);
    com.google.android.libraries.curvular.f.m[] imageChildren = new com.google.android.libraries.curvular.f.m[0];
    com.google.android.libraries.curvular.f.m[] imageProperties = new com.google.android.libraries.curvular.f.m[7];
    // The same binderFactory instance fills two image slots through different setters.
    imageProperties[0] = com.google.android.libraries.curvular.v.e(binderFactory);
    imageProperties[1] = com.google.android.libraries.curvular.v.k(binderFactory);
    imageProperties[2] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.FIT_CENTER);
    Boolean trueValue = true;
    imageProperties[3] = com.google.android.libraries.curvular.v.c(trueValue);
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsInfoCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The image comes from getImage() through WebImageView.webImage, and the element is built with
    // WebImageView.webImageView rather than v.z.
    imageProperties[4] = WebImageView.webImage(u_3.getImage());
    imageProperties[5] = com.google.android.libraries.curvular.v.u(thumbnailSize);
    imageProperties[6] = com.google.android.libraries.curvular.v.p(thumbnailSize);
    cardProperties[13] = (com.google.android.libraries.curvular.f.h_2) WebImageView.webImageView(imageProperties).a(imageChildren);
    // Nine row slots: 0–5 are properties, 6 is the primary button, 7 a spacer and 8 the secondary
    // button.
    com.google.android.libraries.curvular.f.m[] buttonRowProperties = new com.google.android.libraries.curvular.f.m[9];
    buttonRowProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
    // -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
    buttonRowProperties[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    // Packs 12.0, the same inputs as thumbnailSize, as a new object.
    int dp12 = !com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    buttonRowProperties[2] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(dp12));
    buttonRowProperties[3] = com.google.android.libraries.curvular.v.J(zero);
    buttonRowProperties[4] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // 17 equals Gravity.CENTER. It is reused for the primary button's slot 6.
    Integer gravityCenter = 17;
    buttonRowProperties[5] = com.google.android.libraries.curvular.v.t(gravityCenter);
    com.google.android.libraries.curvular.f.m[] primaryButtonChildren = new com.google.android.libraries.curvular.f.m[0];
    // Thirteen slots for the primary button; its label, color and logging are set independently of
    // isExpanded().
    com.google.android.libraries.curvular.f.m[] primaryButtonProperties = new com.google.android.libraries.curvular.f.m[13];
    primaryButtonProperties[0] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) defaultStyle);
    primaryButtonProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    primaryButtonProperties[2] = com.google.android.libraries.curvular.v.o(ModSpacing.createTouchTarget48());
    // Packs 16.0 (2048 = 16 × 128, else 4097).
    int dp16 = !com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    primaryButtonProperties[3] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(dp16));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsInfoCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click action comes from getPrimaryAction() and its logging params from
    // getPrimaryActionLoggingParams(), each read after its own null guard.
    primaryButtonProperties[4] = com.google.android.libraries.curvular.v.b(u_3.getPrimaryAction());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsInfoCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams primaryLoggingParams = u_3.getPrimaryActionLoggingParams();
    primaryButtonProperties[5] = cm.a(ViewPropertyKey.UE3_PARAMS, primaryLoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    primaryButtonProperties[6] = com.google.android.libraries.curvular.v.k(gravityCenter);
    // Single-line ellipsis style plus v.d(true) and TruncateAt.END, the same trio used for the
    // secondary text.
    primaryButtonProperties[7] = Typography.singleLineEllipsisStyle();
    primaryButtonProperties[8] = com.google.android.libraries.curvular.v.d(trueValue);
    primaryButtonProperties[9] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsInfoCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The primary button's label is the model's getFooter() value.
    primaryButtonProperties[10] = com.google.android.libraries.curvular.v.d(u_3.getFooter());
    primaryButtonProperties[11] = com.google.android.libraries.curvular.v.a(Typography.mediumTypeface);
    // Blue label color, fixed for both expanded states.
    primaryButtonProperties[12] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    buttonRowProperties[6] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.z(primaryButtonProperties).a(primaryButtonChildren);
    // The spacer is built from two properties, v.B(zero) and a weight-like 1.0F, with no child
    // array and no cast to h_2.
    buttonRowProperties[7] = com.google.android.libraries.curvular.v.e(com.google.android.libraries.curvular.v.B(zero),
        com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F)));
    com.google.android.libraries.curvular.f.m[] secondaryButtonChildren = new com.google.android.libraries.curvular.f.m[0];
    // Ten slots: 0–6 are properties, 7 and 8 are the two condition-gated children, and 9 is the
    // label.
    com.google.android.libraries.curvular.f.m[] secondaryButtonProperties = new com.google.android.libraries.curvular.f.m[10];
    secondaryButtonProperties[0] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) defaultStyle);
    secondaryButtonProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    secondaryButtonProperties[2] = com.google.android.libraries.curvular.v.o(ModSpacing.createTouchTarget48());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsInfoCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isExpanded() picks between the grey and blue flat backgrounds; the grey one is passed first.
    secondaryButtonProperties[3] = cm.a(u_3.isExpanded(), com.google.android.libraries.curvular.v.a(Typography.quantumFlatGreyButtonBackground()),
        com.google.android.libraries.curvular.v.a(Typography.quantumFlatBlueButtonBackground()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsInfoCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The one-argument cm.a is applied to isExpanded() here and again at 265, where its result is
    // stored as notExpanded.
    secondaryButtonProperties[4] = com.google.android.libraries.curvular.v.p(cm.a(u_3.isExpanded()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsInfoCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    secondaryButtonProperties[5] = com.google.android.libraries.curvular.v.b(u_3.getSecondaryAction());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsInfoCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams secondaryLoggingParams = u_3.getSecondaryActionLoggingParams();
    secondaryButtonProperties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, secondaryLoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    // The progress child is gated on cm.a(isExpanded()), while the icon child at 282 is gated on
    // isExpanded() directly, so each reads the model separately.
    com.google.android.libraries.curvular.f.m[] progressConditions = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsInfoCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean progressExpanded = u_3.isExpanded();
    com.google.android.libraries.curvular.f.m[] progressConditionChildren = new com.google.android.libraries.curvular.f.m[0];
    Boolean notExpanded = cm.a(progressExpanded);
    // Each gate is an ag holding the Boolean, true and an empty child array.
    progressConditions[0] = new com.google.android.libraries.curvular.f.ag(notExpanded, true, progressConditionChildren);
    com.google.android.libraries.curvular.f.m[] progressProperties = new com.google.android.libraries.curvular.f.m[4];
    // iconPadding is cast to af. smallPadding goes to two setters, and gravity 16 equals
    // Gravity.CENTER_VERTICAL.
    progressProperties[0] = com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) iconPadding);
    progressProperties[1] = com.google.android.libraries.curvular.v.i(smallPadding);
    progressProperties[2] = com.google.android.libraries.curvular.v.f(smallPadding);
    Integer gravityCenterVertical = 16;
    progressProperties[3] = com.google.android.libraries.curvular.v.t(gravityCenterVertical);
    // Here the conditions array is passed to .a(...), where other elements pass their children.
    secondaryButtonProperties[7] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.m(progressProperties).a(progressConditions);
    com.google.android.libraries.curvular.f.m[] iconConditions = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsInfoCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean iconExpanded = u_3.isExpanded();
    com.google.android.libraries.curvular.f.m[] iconConditionChildren = new com.google.android.libraries.curvular.f.m[0];
    iconConditions[0] = new com.google.android.libraries.curvular.f.ag(iconExpanded, true, iconConditionChildren);
    // The icon repeats the progress child's four properties and adds FIT_CENTER plus the
    // navigation drawable tinted with qu_grey_white_1000.
    secondaryButtonProperties[8] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) iconPadding),
        com.google.android.libraries.curvular.v.i(smallPadding), com.google.android.libraries.curvular.v.f(smallPadding),
        com.google.android.libraries.curvular.v.t(gravityCenterVertical),
        com.google.android.libraries.curvular.v.a(ImageView.ScaleType.FIT_CENTER),
        com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_navigation,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)))).a(iconConditions);
    // Eight label slots; text and color come from the model.
    com.google.android.libraries.curvular.f.m[] secondaryTextProperties = new com.google.android.libraries.curvular.f.m[8];
    secondaryTextProperties[0] = com.google.android.libraries.curvular.v.t(gravityCenterVertical);
    // Same 16.0 packing as dp16, computed again.
    int secondaryTextMargin = !com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    secondaryTextProperties[1] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(secondaryTextMargin));
    secondaryTextProperties[2] = Typography.singleLineEllipsisStyle();
    secondaryTextProperties[3] = com.google.android.libraries.curvular.v.d(trueValue);
    secondaryTextProperties[4] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsInfoCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The secondary label shows getDescription().
    secondaryTextProperties[5] = com.google.android.libraries.curvular.v.d(u_3.getDescription());
    secondaryTextProperties[6] = com.google.android.libraries.curvular.v.a(Typography.mediumTypeface);
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsInfoCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Label color follows isExpanded(): qu_grey_500 is passed first and qu_grey_white_1000 second.
    secondaryTextProperties[7] = cm.a(u_3.isExpanded(),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500)),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
    // The label is built from its properties alone, with no .a(...) call and no cast.
    secondaryButtonProperties[9] = com.google.android.libraries.curvular.v.z(secondaryTextProperties);
    // The secondary button is built through v.j with the empty child array, then cast like the
    // other elements.
    buttonRowProperties[8] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.j(secondaryButtonProperties).a(secondaryButtonChildren);
    // The row and the card are both built through v.j without an .a(...) call.
    cardProperties[14] = com.google.android.libraries.curvular.v.j(buttonRowProperties);
    rootProperties[1] = com.google.android.libraries.curvular.v.j(cardProperties);
    // The root combines the logging property and the card.
    return com.google.android.libraries.curvular.v.e(rootProperties);
  }
}
