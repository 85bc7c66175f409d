/*
 * Builds the person card's view tree as nested property arrays and ties each bound card value to a
 * function that computes it from a PersonCardFullModel. The static initializer creates one
 * placeholder object per bound value, registers it with its function, and stores it in a field;
 * the layout method then places those fields into property arrays instead of fixed values. The
 * layout method assembles a PassThroughFrameLayout root whose last three entries are an overlay
 * frame holding a CardView, a PeepingScrollView, and a frame conditioned on the promoted state.
 * Conditions that read the model directly come from the instance in u_3, which is created on first
 * need from the type returned by b(). The second override attaches a PersonCardViewBinder2 for the
 * given model to the binding context.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.locationsharing.ui.avatars.AvatarCarouselLayout;
import com.google.android.apps.gmm.locationsharing.ui.views.PassThroughFrameLayout;
import com.google.android.apps.gmm.locationsharing.ui.views.PeepingScrollView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout spec for the person card.
 */
public class PersonCardLayoutSpec extends bs {
  // Dimensions are packed as complex dp values; fractional ones use the 16p7 radix.
  public static final com.google.android.libraries.curvular.j.a_2 ROUNDED_CORNER_LARGE =
      new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(56.0)
          ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
  /**
   * 16.0 is a whole number, so the ternary takes its literal branch: 4097 is 16 shifted left 8
   * bits with low byte 1. The other branch would instead use 2048, which is 16 × 128, shifted left
   * 8 bits with low byte 0x11.
   */
  public static final com.google.android.libraries.curvular.j.a_2 ROUNDED_CORNER_SMALL =
      new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
          ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
  /**
   * As above, 64.0 is whole, giving 16385 = 64 << 8 | 1; the 8192 in the fractional branch is 64 ×
   * 128.
   */
  public static final com.google.android.libraries.curvular.j.a_2 ROUNDED_CORNER_XLARGE =
      new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(64.0)
          ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);
  /**
   * Built in the static block from the large and small corner sizes and passed to
   * PeepingScrollView.bindMinPeepHeight as the scroller's minimum peep height.
   */
  private static final com.google.android.libraries.curvular.j.aw COMBINED_SIZE_SPEC;
  /**
   * Holds AvatarCarouselLayout.DEFAULT_PADDING and is passed to bindMinAntiPeepHeight.
   */
  private static final com.google.android.libraries.curvular.j.aw AVATAR_IMAGE;
  /**
   * The 800 dp value passed to bindMaxUnscrolledPeepHeight.
   */
  private static final com.google.android.libraries.curvular.j.a_2 MAX_WIDTH_SPEC;
  /**
   * Placeholder registered with PersonCardTitleFormatter; both the card's first condition entry
   * and the row's text entry are built from it, so one formatter result governs both.
   */
  @f.a.a_2
  private static final CharSequence EMPTY_TEXT;
  /**
   * Placeholder registered with TrueFlagFunction and used as a value in the row's text properties.
   */
  @f.a.a_2
  private static final Boolean TRUE_FLAG;
  /**
   * Placeholder registered with ZeroFlagFunction; the text margin choice, the icon's condition and
   * the icon's own value entry are all built from it.
   */
  @f.a.a_2
  private static final Integer ZERO_FLAG;
  /**
   * Placeholder registered with ViewModelBindingFunction; the row's minimum height choice, its
   * binding entry and two further row conditions are derived from it.
   */
  @f.a.a_2
  private static final dm<PersonCardFullModel> VIEW_MODEL_BINDING;
  /**
   * Placeholder registered with CardDrawableFunction in the static block.
   */
  @f.a.a_2
  public static final com.google.android.libraries.curvular.j.ag CARD_DRAWABLE;
  /**
   * Each of these public text placeholders resolves through the function registered with it in the
   * static block.
   */
  @f.a.a_2
  public static final CharSequence HEADER_TEXT;
  @f.a.a_2
  public static final CharSequence DETAIL_TEXT;
  @f.a.a_2
  public static final CharSequence SUBTITLE_TEXT;
  @f.a.a_2
  public static final CharSequence STATUS_TEXT;
  @f.a.a_2
  public static final CharSequence SECONDARY_STATUS_TEXT;
  /**
   * Color placeholder registered with StatusColorFunction; it is a j.ac built from a fixed int
   * rather than a String.
   */
  public static final com.google.android.libraries.curvular.j.v STATUS_COLOR;
  @f.a.a_2
  public static final CharSequence ACTION_TEXT;
  @f.a.a_2
  public static final CharSequence ACTION_DESCRIPTION;
  @f.a.a_2
  public static final CharSequence FOOTER_TEXT;
  @f.a.a_2
  public static final CharSequence CAPTION_TEXT;
  /**
   * Built with new Integer(0) like ZERO_FLAG but as a separate object, and registered with
   * IconResourceFunction instead.
   */
  @f.a.a_2
  public static final Integer ICON_RESOURCE;
  @f.a.a_2
  public static final CharSequence HINT_TEXT;

  static {
    // The same two-element array is passed as both arguments of h_2.
    com.google.android.libraries.curvular.j.aw[] cornerSizes =
        {ROUNDED_CORNER_LARGE, ROUNDED_CORNER_SMALL};
    COMBINED_SIZE_SPEC = new com.google.android.libraries.curvular.j.h_2(cornerSizes, cornerSizes);
    AVATAR_IMAGE = AvatarCarouselLayout.DEFAULT_PADDING;
    // 800.0 is whole, so the literal 204801 (800 << 8 | 1) is used; 102400 is 800 × 128 for the
    // fractional branch.
    MAX_WIDTH_SPEC = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(800.0)
        ? (DoubleMath.roundToInt(102400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 204801);

    // Each placeholder instance is registered with the function that supplies its value.
    String titlePlaceholder = new String();
    PersonCardTitleFormatter titleFormatter = new PersonCardTitleFormatter();
    // Every text placeholder is made with new String(), so each field holds a distinct object; the
    // literal "" would be one interned instance shared by all of them.
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(titlePlaceholder), titleFormatter);
    EMPTY_TEXT = (CharSequence) titlePlaceholder;
    // new Boolean(true) gives an object distinct from the shared Boolean.TRUE, and new Integer(0)
    // at ZERO_FLAG and ICON_RESOURCE yields two separate objects where Integer.valueOf(0) would
    // return one cached instance.
    Boolean truePlaceholder = new Boolean(true);
    TrueFlagFunction trueFlagFunction = new TrueFlagFunction();
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(truePlaceholder), trueFlagFunction);
    TRUE_FLAG = truePlaceholder;
    Integer zeroPlaceholder = new Integer(0);
    ZeroFlagFunction zeroFlagFunction = new ZeroFlagFunction();
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(zeroPlaceholder), zeroFlagFunction);
    ZERO_FLAG = zeroPlaceholder;
    // Unlike the other placeholders, the binding one is a ViewModelBindingProxy instance, cast to
    // dm when stored.
    ViewModelBindingProxy bindingPlaceholder = new ViewModelBindingProxy();
    ViewModelBindingFunction bindingFunction = new ViewModelBindingFunction();
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(bindingPlaceholder), bindingFunction);
    VIEW_MODEL_BINDING = (dm) bindingPlaceholder;
    // CardDrawableProxy is created with an empty argument array before registration.
    CardDrawableProxy drawablePlaceholder = new CardDrawableProxy(new Object[0]);
    CardDrawableFunction drawableFunction = new CardDrawableFunction();
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(drawablePlaceholder), drawableFunction);
    CARD_DRAWABLE = (com.google.android.libraries.curvular.j.ag) drawablePlaceholder;
    String headerPlaceholder = new String();
    HeaderTextFunction headerTextFunction = new HeaderTextFunction();
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(headerPlaceholder), headerTextFunction);
    HEADER_TEXT = (CharSequence) headerPlaceholder;
    String detailPlaceholder = new String();
    DetailTextFunction detailTextFunction = new DetailTextFunction();
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(detailPlaceholder), detailTextFunction);
    DETAIL_TEXT = (CharSequence) detailPlaceholder;
    String subtitlePlaceholder = new String();
    PersonCardSubtitleFormatter subtitleFormatter = new PersonCardSubtitleFormatter();
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(subtitlePlaceholder), subtitleFormatter);
    SUBTITLE_TEXT = (CharSequence) subtitlePlaceholder;
    String statusPlaceholder = new String();
    PersonCardStatusFormatter statusFormatter = new PersonCardStatusFormatter();
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(statusPlaceholder), statusFormatter);
    STATUS_TEXT = (CharSequence) statusPlaceholder;
    String secondaryStatusPlaceholder = new String();
    SecondaryStatusTextFunction secondaryStatusTextFunction = new SecondaryStatusTextFunction();
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(secondaryStatusPlaceholder), secondaryStatusTextFunction);
    SECONDARY_STATUS_TEXT = (CharSequence) secondaryStatusPlaceholder;
    // The color placeholder starts from a j.ac built with a fixed int, then is registered like the
    // others.
    com.google.android.libraries.curvular.j.ac colorPlaceholder = new com.google.android.libraries.curvular.j.ac(-16777216);
    StatusColorFunction statusColorFunction = new StatusColorFunction();
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(colorPlaceholder), statusColorFunction);
    STATUS_COLOR = (com.google.android.libraries.curvular.j.v) colorPlaceholder;
    String actionPlaceholder = new String();
    ActionTextFunction actionTextFunction = new ActionTextFunction();
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(actionPlaceholder), actionTextFunction);
    ACTION_TEXT = (CharSequence) actionPlaceholder;
    String actionDescriptionPlaceholder = new String();
    ActionDescriptionFunction actionDescriptionFunction = new ActionDescriptionFunction();
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(actionDescriptionPlaceholder), actionDescriptionFunction);
    ACTION_DESCRIPTION = (CharSequence) actionDescriptionPlaceholder;
    String footerPlaceholder = new String();
    FooterTextFunction footerTextFunction = new FooterTextFunction();
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(footerPlaceholder), footerTextFunction);
    FOOTER_TEXT = (CharSequence) footerPlaceholder;
    String captionPlaceholder = new String();
    CaptionTextFunction captionTextFunction = new CaptionTextFunction();
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(captionPlaceholder), captionTextFunction);
    CAPTION_TEXT = (CharSequence) captionPlaceholder;
    Integer iconPlaceholder = new Integer(0);
    IconResourceFunction iconResourceFunction = new IconResourceFunction();
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(iconPlaceholder), iconResourceFunction);
    ICON_RESOURCE = iconPlaceholder;
    String hintPlaceholder = new String();
    HintTextFunction hintTextFunction = new HintTextFunction();
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(hintPlaceholder), hintTextFunction);
    // Java runs this block once during class initialization, before any instance exists, so a()
    // always sees every field already registered.
    HINT_TEXT = (CharSequence) hintPlaceholder;
  }

  /**
   * Builds the tree from the inside out: each inner property array is filled first and then placed
   * in a slot of its parent. Of the root's five slots, 2 takes the overlay, 3 the scroller and 4
   * the promoted frame. Every array created here has each of its slots filled.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // matchParent (-1) and wrapContent (-2) are the Android layout-parameter values for
    // match-parent and wrap-content sizing.
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[5];
    Integer matchParent = -1;
    rootProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    rootProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
    // Kept apart from overlayProperties and applied to the overlay node through .a(...) at the
    // end; the first entry is built from the model's isOverlayVisible().
    com.google.android.libraries.curvular.f.m[] overlayConditions = new com.google.android.libraries.curvular.f.m[3];
    // u_3 is filled lazily: b() gives the declared model type, its raw class is taken when that
    // type is parameterized (for Foo<Bar>, Foo is passed), and the result of e_2.a is stored. The
    // same check repeats before each later read, so whichever runs first creates it and the others
    // reuse it.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The stored instance must implement PersonCardFullModel, or this cast throws
    // ClassCastException.
    Boolean overlayVisible = ((PersonCardFullModel) u_3).isOverlayVisible();
    overlayConditions[0] = new com.google.android.libraries.curvular.f.ag(overlayVisible, true,
        new com.google.android.libraries.curvular.f.m[0]);
    overlayConditions[1] = com.google.android.libraries.curvular.v.B(matchParent);
    overlayConditions[2] = com.google.android.libraries.curvular.v.r(matchParent);
    com.google.android.libraries.curvular.f.m[] overlayProperties = new com.google.android.libraries.curvular.f.m[5];
    overlayProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    overlayProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
    overlayProperties[2] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
    // The overlay frame takes the qu_black_alpha_26 color resource.
    overlayProperties[3] = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_26));
    com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[9];
    // The card's first entry is conditioned on the title placeholder, so the title formatter's
    // result governs it.
    Boolean titleCondition = cm.a(EMPTY_TEXT);
    cardProperties[0] = new com.google.android.libraries.curvular.f.ag(titleCondition, true,
        new com.google.android.libraries.curvular.f.m[0]);
    Integer wrapContent = -2;
    cardProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    cardProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    // 12.0 is whole, so 3073 (12 << 8 | 1) is used; both card margins are set to the same 12 dp
    // value.
    int cardMargin = !DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    cardProperties[3] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(cardMargin));
    int cardMarginOpposite = !DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    cardProperties[4] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(cardMarginOpposite));
    cardProperties[5] = com.google.android.libraries.curvular.v.t(Integer.valueOf(17));
    com.google.android.libraries.curvular.j.ac cardBackground = new com.google.android.libraries.curvular.j.ac(-851229885);
    // Background color and corner radius go through the CardView-specific keys in v7support b_2,
    // each with a_2.e.
    cardProperties[6] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, cardBackground,
        com.google.android.libraries.curvular.a_2.e);
    // 20.0 is whole, giving 5121 = 20 << 8 | 1 for the corner radius.
    int cornerRadius = !DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
    com.google.android.libraries.curvular.j.a_2 cardCornerRadius = new com.google.android.libraries.curvular.j.a_2(cornerRadius);
    cardProperties[7] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cardCornerRadius,
        com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[12];
    rowProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    rowProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // This condition, built from VIEW_MODEL_BINDING, is paired with the 48 dp height first and the
    // 36 dp height second in slot 2.
    Boolean rowCondition = cm.a(cm.a(VIEW_MODEL_BINDING));
    // 48.0 gives 12289 (48 << 8 | 1) and, below, 36.0 gives 9217 (36 << 8 | 1).
    int tallMinHeight = !DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    com.google.android.libraries.curvular.f.ac tallMinHeightProperty =
        com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(tallMinHeight));
    int shortMinHeight = !DoubleMath.isMathematicalInteger(36.0)
        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217;
    rowProperties[2] = cm.a(rowCondition, tallMinHeightProperty,
        com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(shortMinHeight)));
    // Horizontal padding is 16 dp (4097) on both sides and vertical padding 9 dp (2305) on both
    // sides; each side's value is computed separately but they are identical.
    int horizontalPadding = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    rowProperties[3] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(horizontalPadding));
    int horizontalPaddingOpposite = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    rowProperties[4] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(horizontalPaddingOpposite));
    int verticalPadding = !DoubleMath.isMathematicalInteger(9.0)
        ? (DoubleMath.roundToInt(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305;
    rowProperties[5] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(verticalPadding));
    int verticalPaddingOpposite = !DoubleMath.isMathematicalInteger(9.0)
        ? (DoubleMath.roundToInt(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305;
    rowProperties[6] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(verticalPaddingOpposite));
    // The row takes VIEW_MODEL_BINDING directly; slots 8 and 9 build further conditions from it,
    // and slot 9 pairs that condition with a null drawable first and Typography.iconProperty()
    // second.
    rowProperties[7] = com.google.android.libraries.curvular.v.a(VIEW_MODEL_BINDING);
    rowProperties[8] = com.google.android.libraries.curvular.v.k(cm.a(cm.a(VIEW_MODEL_BINDING)));
    rowProperties[9] = cm.a(cm.a(VIEW_MODEL_BINDING),
        com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) null),
        com.google.android.libraries.curvular.v.a(Typography.iconProperty()));
    com.google.android.libraries.curvular.f.m[] textProperties = new com.google.android.libraries.curvular.f.m[10];
    textProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    textProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    textProperties[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(16));
    textProperties[3] = com.google.android.libraries.curvular.v.X(4);
    textProperties[4] = com.google.android.libraries.curvular.v.L(TRUE_FLAG);
    textProperties[5] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    // The condition from ZERO_FLAG is paired with a 0 dp margin first and a 32 dp margin second;
    // the icon below uses the same flag, so the text margin and the icon follow one value.
    Boolean iconCondition = cm.a((Object) ZERO_FLAG);
    // 0.0 is whole, so the literal 1 (0 << 8 | 1) is used; 32.0 gives 8193 (32 << 8 | 1).
    int collapsedMargin = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    com.google.android.libraries.curvular.f.ac collapsedMarginProperty =
        com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(collapsedMargin));
    int expandedMargin = !DoubleMath.isMathematicalInteger(32.0)
        ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193;
    // Needed only for the CardView node that is built after the row is complete.
    Class<CardView> cardViewClass = CardView.class;
    textProperties[6] = cm.a(iconCondition, collapsedMarginProperty,
        com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(expandedMargin)));
    // The text entry shows the title placeholder, the same one that conditions the whole card.
    textProperties[7] = com.google.android.libraries.curvular.v.d(EMPTY_TEXT);
    textProperties[8] = Typography.body1Style();
    textProperties[9] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // The finished text array becomes row slot 10 and the icon array slot 11, so the text comes
    // before the icon in the row.
    rowProperties[10] = com.google.android.libraries.curvular.v.z(textProperties);
    com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[5];
    iconProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    iconProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    Boolean iconVisible = cm.a((Object) ZERO_FLAG);
    iconProperties[2] = new com.google.android.libraries.curvular.f.ag(iconVisible, true,
        new com.google.android.libraries.curvular.f.m[0]);
    iconProperties[3] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388629));
    // The icon also takes ZERO_FLAG as a value, so one function result feeds both its condition
    // and this entry.
    iconProperties[4] = com.google.android.libraries.curvular.v.V(ZERO_FLAG);
    rowProperties[11] = com.google.android.libraries.curvular.v.i(iconProperties);
    // Nesting closes here: the row goes into card slot 8, the card into overlay slot 4, and the
    // overlay, with its separate condition list, into root slot 2.
    cardProperties[8] = com.google.android.libraries.curvular.v.e(rowProperties);
    overlayProperties[4] = new com.google.android.libraries.curvular.f.f_2(cardViewClass, cardProperties);
    rootProperties[2] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.e(overlayProperties).a(overlayConditions);
    com.google.android.libraries.curvular.f.m[] scrollProperties = new com.google.android.libraries.curvular.f.m[8];
    scrollProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    scrollProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
    // Peep heights come from the static specs: combined corner sizes as the minimum, avatar
    // carousel padding as the minimum anti-peep, and 800 dp as the maximum unscrolled height.
    scrollProperties[2] = PeepingScrollView.bindMinPeepHeight(COMBINED_SIZE_SPEC);
    scrollProperties[3] = PeepingScrollView.bindMinAntiPeepHeight(AVATAR_IMAGE);
    scrollProperties[4] = PeepingScrollView.bindMaxUnscrolledPeepHeight(MAX_WIDTH_SPEC);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The peep content id is taken from the model's getCount().
    scrollProperties[5] = PeepingScrollView.bindPeepContentId(((PersonCardFullModel) u_3).getCount());
    com.google.android.libraries.curvular.v7support.e_2 layoutManager =
        new com.google.android.libraries.curvular.v7support.e_2(new Object[0]);
    scrollProperties[6] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, layoutManager,
        com.google.android.libraries.curvular.a_2.e);
    // bx is built with this spec and index 0.
    scrollProperties[7] = com.google.android.libraries.curvular.v.l(new bx(this, 0));
    rootProperties[3] = PeepingScrollView.peepingScrollView(scrollProperties);
    com.google.android.libraries.curvular.f.m[] promotedProperties = new com.google.android.libraries.curvular.f.m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The promoted frame's first entry comes from isPromoted(), and its last entry uses the
    // model's content description.
    Boolean promotedCondition = cm.a(((PersonCardFullModel) u_3).isPromoted());
    promotedProperties[0] = new com.google.android.libraries.curvular.f.ag(promotedCondition, true,
        new com.google.android.libraries.curvular.f.m[0]);
    promotedProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    promotedProperties[2] = com.google.android.libraries.curvular.v.r(matchParent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    promotedProperties[3] = com.google.android.libraries.curvular.v.a(((PersonCardFullModel) u_3).getContentDescription());
    rootProperties[4] = com.google.android.libraries.curvular.v.e(promotedProperties);
    // The root frame receives all five root entries in the order they were assigned.
    return new com.google.android.libraries.curvular.f.f_2(PassThroughFrameLayout.class).a(rootProperties);
  }

  /**
   * The cast comes before the null check, which is allowed because casting null does not throw; a
   * null model then fails with NullPointerException before anything is added. Otherwise a value
   * built from a fresh PersonCardViewBinder2 and the model is appended to the binding context's
   * list b.
   */
  @Override
  protected final void a(int paramInt, di paramViewModel, Context paramContext, by paramBindingContext2)
  {
    PersonCardFullModel localPersonCardFullModel = (PersonCardFullModel)paramViewModel;
    PersonCardViewBinder2 localPersonCardViewBinder2 = new PersonCardViewBinder2();
    if (localPersonCardFullModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    paramBindingContext2.b.add(com.google.android.libraries.curvular.v.a(localPersonCardViewBinder2, localPersonCardFullModel));
  }
}
