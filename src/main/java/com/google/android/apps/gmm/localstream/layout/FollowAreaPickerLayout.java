/*
 * Builds a full-screen area picker bound to an ItemDetailModel. A column of panes in the
 * white-alpha color frames a viewfinder row, whose middle holds the model's actions from
 * Render.create; below it sit an instructions panel with a badge and a fixed string. A separate
 * card container shows the error drawable, title, subtitle and an optional button. The static
 * block builds the shared dimension expressions once, and a() reuses them while resolving the
 * bound model lazily before each read. Five static methods each return true.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.layouts.fab.Render;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.localstream.viewmodel.BadgeViewModel;
import com.google.android.apps.gmm.localstream.model.ItemDetailModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FollowAreaPickerLayout extends bs<ItemDetailModel> {
  /**
   * Two packed parts, 40.0 and 28.0; a() uses it on the top strip and card container, and it is
   * the base of both half-size terms.
   */
  public static final com.google.android.libraries.curvular.j.aw fabSizeDp;
  /**
   * Pairs HeaderBinder.cardBackground with the i_2 term of fabSizeDp and 0.5F.
   */
  private static final com.google.android.libraries.curvular.j.aw tintedCardStyle;
  /**
   * Built from the packed parts for 60.0 and 14.0; used in the reserved group behind
   * mapPaddingStyle and again on the bottom filler pane.
   */
  private static final com.google.android.libraries.curvular.j.aw cornerShapeStyle;
  /**
   * Combines the 0.9F-scaled z term with the screenHeight and reserved-group pair; a() hands it to
   * both the viewfinder row and the fab container.
   */
  public static final com.google.android.libraries.curvular.j.aw mapPaddingStyle;
  /**
   * Resolved once from R.color.qu_white_alpha_75 and shared by the top strip, both side panes and
   * the bottom filler.
   */
  private static final com.google.android.libraries.curvular.j.v whiteAlpha75Color;

  static {
    // Dimension values are packed as value << 8 | unit; fractional values are scaled by 128.
    com.google.android.libraries.curvular.j.aw[] fabSizeParts = {new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241),
        new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(28.0)
        ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 7170)};
    // 40.0 is a whole number, so the literal 10241 is taken, which is 40 << 8 | 1; 28.0 likewise
    // gives 7170, which is 28 << 8 | 2. The rounded branch (for 40.0 it would be 40 × 128 = 5120
    // with a 0x11 low byte) is never reached for these literals.
    fabSizeDp = new com.google.android.libraries.curvular.j.h_2(fabSizeParts, fabSizeParts);
    com.google.android.libraries.curvular.j.aw[] tintedParts = new com.google.android.libraries.curvular.j.aw[2];
    tintedParts[0] = HeaderBinder.cardBackground;
    // Reads fabSizeDp, so this must stay after fabSizeDp is assigned; reading a blank static final
    // by simple name before its assignment does not compile.
    com.google.android.libraries.curvular.j.aw fabSize = fabSizeDp;
    Float half = 0.5F;
    tintedParts[1] = new com.google.android.libraries.curvular.j.i_2(new Object[]{fabSize, half}, fabSize, half);
    tintedCardStyle = new com.google.android.libraries.curvular.j.h_2(tintedParts, tintedParts);
    // Same packing as above: 60.0 takes 15361, which is 60 << 8 | 1, and 14.0 takes 3586, which is
    // 14 << 8 | 2.
    com.google.android.libraries.curvular.j.aw[] cornerParts = {new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(60.0)
        ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361),
        new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)};
    cornerShapeStyle = new com.google.android.libraries.curvular.j.h_2(cornerParts, cornerParts);
    com.google.android.libraries.curvular.j.z computedSpec = new com.google.android.libraries.curvular.j.z();
    Float scale = 0.9F;
    com.google.android.libraries.curvular.j.i_2 scaledSpec = new com.google.android.libraries.curvular.j.i_2(new Object[]{computedSpec,
        scale}, computedSpec, scale);
    com.google.android.libraries.curvular.j.aa screenHeight = new com.google.android.libraries.curvular.j.aa();
    // Needs fabSizeDp and cornerShapeStyle already assigned. Reading HeaderBinder.cardBackground
    // triggers that class's static initialization first if it has not yet run.
    com.google.android.libraries.curvular.j.aw[] reservedParts = {HeaderBinder.cardBackground, fabSizeDp, cornerShapeStyle};
    com.google.android.libraries.curvular.j.h_2 reservedHeight = new com.google.android.libraries.curvular.j.h_2(reservedParts, reservedParts);
    com.google.android.libraries.curvular.j.j_2 remainingHeight = new com.google.android.libraries.curvular.j.j_2(new Object[]{screenHeight,
        reservedHeight}, screenHeight, reservedHeight);
    // Built only here, so every layout instance shares the same expression objects rather than
    // building new ones on each a() call.
    mapPaddingStyle = new com.google.android.libraries.curvular.j.m(new Object[]{scaledSpec, remainingHeight}, scaledSpec, remainingHeight);
    whiteAlpha75Color = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_75);
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Four root slots. The two size slots are set now; slot 2 (content column) and slot 3 (card
    // container) are assigned last, after their subtrees are built from the inside out.
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[4];
    // -1 is the value of Android's ViewGroup.LayoutParams.MATCH_PARENT, reused for every full-size
    // slot below.
    Integer matchParent = -1;
    rootProperties[0] = v.B(matchParent);
    rootProperties[1] = v.r(matchParent);
    com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[5];
    contentProperties[0] = v.B(matchParent);
    contentProperties[1] = v.r(matchParent);
    Integer vertical = 1;
    contentProperties[2] = v.J(vertical);
    contentProperties[3] = v.u(HeaderBinder.cardBackground);
    com.google.android.libraries.curvular.f.m[] columnProperties = new com.google.android.libraries.curvular.f.m[7];
    columnProperties[0] = v.B(matchParent);
    columnProperties[1] = v.r(matchParent);
    columnProperties[2] = v.J(vertical);
    // Top strip: matchParent plus fabSizeDp, the white-alpha color and
    // PrimaryTouchFilter.INSTANCE.
    columnProperties[3] = v.e(v.B(matchParent),
        v.a((com.google.android.libraries.curvular.j.af) FollowAreaPickerLayout.fabSizeDp),
        v.a(whiteAlpha75Color), v.a(PrimaryTouchFilter.INSTANCE));
    // Six slots for the viewfinder row; the last three are the left pane, fab container and right
    // pane in that order, so the fab container sits between the two panes.
    com.google.android.libraries.curvular.f.m[] viewfinderProperties = new com.google.android.libraries.curvular.f.m[6];
    viewfinderProperties[0] = v.B(matchParent);
    viewfinderProperties[1] = v.a((com.google.android.libraries.curvular.j.af) FollowAreaPickerLayout.mapPaddingStyle);
    Integer zero = 0;
    viewfinderProperties[2] = v.J(zero);
    com.google.android.libraries.curvular.f.m[] leftPaneProperties = new com.google.android.libraries.curvular.f.m[3];
    // The same boxed 1.0F goes to the left pane, the right pane and the bottom filler.
    Float weight = 1.0F;
    leftPaneProperties[0] = v.c(weight);
    leftPaneProperties[1] = v.a(SecondaryTouchFilter.INSTANCE);
    leftPaneProperties[2] = v.a(whiteAlpha75Color);
    viewfinderProperties[3] = v.B(leftPaneProperties);
    com.google.android.libraries.curvular.f.m[] fabContainerProperties = new com.google.android.libraries.curvular.f.m[4];
    Integer wrapContent = -2;
    fabContainerProperties[0] = v.B(wrapContent);
    fabContainerProperties[1] = v.r(wrapContent);
    // mapPaddingStyle reaches the fab container through v.b here and reaches the row through v.a
    // above.
    fabContainerProperties[2] = v.B(v.b((com.google.android.libraries.curvular.j.af) FollowAreaPickerLayout.mapPaddingStyle),
        v.r(matchParent));
    // Lazily resolve the bound view model.
    if (u_3 == null) {
      // For a ParameterizedType result of b() only the raw class reaches e_2.a; any other Type is
      // cast straight to Class.
      Type type = b();
      u_3 = (ItemDetailModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's actions go to Render.create with true, and the result is extended with a
    // one-element property array holding the 8388693 value.
    fabContainerProperties[3] = Render.create(u_3.getActions(), true)
        .a(new com.google.android.libraries.curvular.f.m[]{v.t(Integer.valueOf(8388693))});
    viewfinderProperties[4] = v.e(fabContainerProperties);
    viewfinderProperties[5] = v.B(v.c(weight),
        v.a(TertiaryTouchFilter.INSTANCE), v.a(whiteAlpha75Color));
    columnProperties[4] = v.j(viewfinderProperties);
    // Bottom filler: a zero first dimension plus the 1.0F weight, the white-alpha color,
    // QuaternaryTouchFilter and cornerShapeStyle through v.n.
    columnProperties[5] = v.e(v.B(matchParent),
        v.r(zero), v.c(weight),
        v.a(whiteAlpha75Color), v.a(QuaternaryTouchFilter.INSTANCE),
        v.n(cornerShapeStyle));
    // Nine slots for the instructions panel on the white color with QuinaryTouchFilter; the 10.0
    // literal packs to 2561, which is 10 << 8 | 1.
    com.google.android.libraries.curvular.f.m[] instructionsProperties = new com.google.android.libraries.curvular.f.m[9];
    instructionsProperties[0] = v.B(matchParent);
    instructionsProperties[1] = v.r(wrapContent);
    instructionsProperties[2] = v.J(vertical);
    instructionsProperties[3] = v.a((Object) ModSpacing.defaultSpacing());
    instructionsProperties[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    instructionsProperties[5] = v.a(QuinaryTouchFilter.INSTANCE);
    instructionsProperties[6] = v.c(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    // A new LocalStreamBadge is made on every a() call and passed to v.a together with the model's
    // BadgeViewModel and its own three properties.
    LocalStreamBadge badgeBinder = new LocalStreamBadge();
    // Checked again so getBadgeViewModel does not depend on the earlier block having set u_3.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ItemDetailModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    BadgeViewModel badge = u_3.getBadgeViewModel();
    com.google.android.libraries.curvular.f.m[] badgeProperties = new com.google.android.libraries.curvular.f.m[3];
    badgeProperties[0] = v.t(ModSpacing.defaultSpacing());
    // 12.0 is whole, so 3073 is used, which is 12 << 8 | 1.
    badgeProperties[1] = v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    Integer center = 17;
    badgeProperties[2] = v.t(center);
    instructionsProperties[7] = v.a(badgeBinder, badge, badgeProperties);
    // The instructions text uses the Body2 style, the center value 17 and the viewfinder string
    // resource, plus 4 through v.X.
    instructionsProperties[8] = v.z(v.B(matchParent),
        v.r(wrapContent),
        v.q(ModSpacing.defaultSpacing()),
        v.k(center),
        v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
        v.X(Integer.valueOf(4)),
        v.W(Integer.valueOf(R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_VIEWFINDER_INSTRUCTIONS)));
    columnProperties[6] = v.j(instructionsProperties);
    contentProperties[4] = v.j(columnProperties);
    // Assigned only now because the content array is finished only once the column and its nested
    // rows are complete.
    rootProperties[2] = v.j(contentProperties);
    // Seven slots for the card container; fabSizeDp, 49 and the shared tintedCardStyle come first,
    // then the card itself in slot 6.
    com.google.android.libraries.curvular.f.m[] cardContainerProperties = new com.google.android.libraries.curvular.f.m[7];
    cardContainerProperties[0] = v.B(wrapContent);
    cardContainerProperties[1] = v.a((com.google.android.libraries.curvular.j.af) FollowAreaPickerLayout.fabSizeDp);
    cardContainerProperties[2] = v.t(Integer.valueOf(49));
    cardContainerProperties[3] = v.j(tintedCardStyle);
    // The single false Boolean feeds both v.n and v.l.
    Boolean disabled = false;
    cardContainerProperties[4] = v.n(disabled);
    cardContainerProperties[5] = v.l(disabled);
    com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[11];
    cardProperties[0] = v.B(wrapContent);
    cardProperties[1] = v.r(wrapContent);
    cardProperties[2] = v.t(center);
    cardProperties[3] = v.J(zero);
    cardProperties[4] = v.q(Dimensions.mediumSize());
    // 5.0 packs to 1281, which is 5 << 8 | 1.
    cardProperties[5] = v.c(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    // Four background parts in order: white, zero, a corner term rebuilt from fabSizeDp and 0.5F
    // (the same pairing as in tintedCardStyle), and a 1.0 width packed to 257 with grey300.
    com.google.android.libraries.curvular.j.bg[] backgroundParts = new com.google.android.libraries.curvular.j.bg[4];
    com.google.android.libraries.curvular.j.v white = com.google.android.libraries.curvular.j.b_2.a(R.color.google_white);
    backgroundParts[0] = new com.google.android.libraries.curvular.j.bd(new Object[]{white}, white);
    backgroundParts[1] = new com.google.android.libraries.curvular.j.az(new Object[]{zero}, 0);
    com.google.android.libraries.curvular.j.aw fabSize = FollowAreaPickerLayout.fabSizeDp;
    Float half = 0.5F;
    com.google.android.libraries.curvular.j.i_2 cornerRadius = new com.google.android.libraries.curvular.j.i_2(new Object[]{fabSize,
        half}, fabSize, half);
    backgroundParts[2] = new com.google.android.libraries.curvular.j.be(new Object[]{cornerRadius}, cornerRadius);
    com.google.android.libraries.curvular.j.a_2 borderWidth = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
    com.google.android.libraries.curvular.j.v borderColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey300);
    backgroundParts[3] = new com.google.android.libraries.curvular.j.bc(new Object[]{borderWidth, borderColor}, borderWidth, borderColor);
    cardProperties[6] = v.a(new com.google.android.libraries.curvular.j.bh(backgroundParts));
    // Same lazy check, so the click-handler read stands on its own.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ItemDetailModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cardProperties[7] = v.b(u_3.getCardClickHandler());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ItemDetailModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isCardVisible() is read once while the tree is built.
    cardProperties[8] = v.s(u_3.isCardVisible());
    // The error drawable is paired with the red color resource; both of its dimensions come from
    // Dimensions.largeIconSize().
    cardProperties[9] = v.i(v.b((com.google.android.libraries.curvular.j.af) Dimensions.largeIconSize()),
        v.a((com.google.android.libraries.curvular.j.af) Dimensions.largeIconSize()),
        v.d(Dimensions.mediumSize()),
        v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_error_black_48,
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_red_500))));
    // Text column: the title first, then the secondary row holding the subtitle and the button; 16
    // goes through v.k.
    com.google.android.libraries.curvular.f.m[] textColumnProperties = new com.google.android.libraries.curvular.f.m[6];
    textColumnProperties[0] = v.B(wrapContent);
    textColumnProperties[1] = v.r(matchParent);
    textColumnProperties[2] = v.J(vertical);
    textColumnProperties[3] = v.k(Integer.valueOf(16));
    com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[3];
    // Checked again before reading getPrimaryTitle.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ItemDetailModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[0] = v.d(u_3.getPrimaryTitle());
    titleProperties[1] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
    Integer start = 8388611;
    titleProperties[2] = v.t(start);
    // The title, subtitle and button all use the viewbinder_singlelinetextboxtextview_internal
    // layout and differ only in their property arrays.
    textColumnProperties[4] = v.a(R.layout.viewbinder_singlelinetextboxtextview_internal,
        titleProperties);
    com.google.android.libraries.curvular.f.m[] secondaryRowProperties = new com.google.android.libraries.curvular.f.m[6];
    secondaryRowProperties[0] = v.B(wrapContent);
    secondaryRowProperties[1] = v.r(wrapContent);
    secondaryRowProperties[2] = v.J(zero);
    secondaryRowProperties[3] = v.t(start);
    com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[2];
    // Checked again before reading getSecondaryTitle.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ItemDetailModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProperties[0] = v.d(u_3.getSecondaryTitle());
    subtitleProperties[1] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
    secondaryRowProperties[4] = v.a(R.layout.viewbinder_singlelinetextboxtextview_internal,
        subtitleProperties);
    com.google.android.libraries.curvular.f.m[] buttonProperties = new com.google.android.libraries.curvular.f.m[7];
    buttonProperties[0] = v.B(wrapContent);
    buttonProperties[1] = v.r(wrapContent);
    buttonProperties[2] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_ButtonAlt));
    // Checked again before reading getInstructions, which supplies the button's text.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ItemDetailModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonProperties[3] = v.d(u_3.getInstructions());
    buttonProperties[4] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
    // 8.0 packs to 2049, which is 8 << 8 | 1.
    buttonProperties[5] = v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ItemDetailModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isButtonVisible() is read once while the tree is built, the same way isCardVisible() is for
    // the card.
    buttonProperties[6] = v.s(u_3.isButtonVisible());
    secondaryRowProperties[5] = v.a(R.layout.viewbinder_singlelinetextboxtextview_internal,
        buttonProperties);
    textColumnProperties[5] = v.j(secondaryRowProperties);
    cardProperties[10] = v.j(textColumnProperties);
    cardContainerProperties[6] = v.j(cardProperties);
    rootProperties[3] = v.e(cardContainerProperties);
    // The root is returned through v.e, while the content column and FollowAreaEntryPointLayout's
    // root go through v.j.
    return v.e(rootProperties);
  }

  /**
   * Returns true on every call; it reads no state.
   */
  static final boolean acceptsPrimaryTouch() {
    return true;
  }

  /**
   * Returns true unconditionally, like acceptsPrimaryTouch.
   */
  static final boolean acceptsSecondaryTouch() {
    return true;
  }

  /**
   * Always true; no argument or field affects it.
   */
  static final boolean acceptsTertiaryTouch() {
    return true;
  }

  /**
   * Always true, matching the other accepts methods.
   */
  static final boolean acceptsQuaternaryTouch() {
    return true;
  }

  /**
   * Always true; all five accepts methods give the same result.
   */
  static final boolean acceptsQuinaryTouch() {
    return true;
  }
}
