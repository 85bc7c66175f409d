/*
 * Builds the declarative view tree for a major events card and binds its survey. a() fills nested
 * arrays of curvular properties for a header, a title, a three-part item body and a survey
 * section, then passes the root to the constructor's CardLayoutSpec through createLayout. Item
 * views come from two ImageCardLayout binders that each instance builds from one shared static
 * spec, one flagged selected and one not; pairRow places two items side by side using the
 * unselected binder. Inside a(), every view-model read goes through the lazily filled u_3 field
 * cast to CardViewModel. The build throws NullPointerException unless getItem(0), getItem(1),
 * getItem(2) and getSurveyQuestion() are all non-null.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.dimens.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardLayoutSpec;
import com.google.android.apps.gmm.majorevents.cards.spec.SimpleCardLayoutSpec;
import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.apps.gmm.majorevents.cards.viewmodel.CardViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds the layout of a major events card.
 */
public class CardLayout extends bs {

  // Dimensions are encoded as (value << 8) | 1 for whole values, otherwise in 1/128 units tagged 0x11.
  private static final com.google.android.libraries.curvular.j.aw paddingStyle =
      new com.google.android.libraries.curvular.j.w(
          new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
              ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
          new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
              ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
          new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
              ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
          new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
              ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));

  /**
   * Same spec that the constructor hands to super; a() reads it only at the very end, to turn the
   * finished root array into a layout through createLayout.
   */
  private final CardLayoutSpec cardItem;
  /**
   * Static, so every CardLayout instance and both of its binders share this one spec. The
   * constructor's own card never reaches the item binders, so item views do not depend on which
   * spec the card was built with.
   */
  private static final CardLayoutSpec defaultCardItem =
      new SimpleCardLayoutSpec(null, SimpleCardLayoutSpec.DEFAULT, null, null, null, 1);

  /**
   * Binds items with isSelected true; a() uses it for the first column (item 0 and the
   * default-item list) and for the last column (items 0 and 2).
   */
  private final bs<CardDetails> selectedBinder;
  /**
   * Binds items with isSelected false; only pairRow uses it, for both halves of each two-item row.
   */
  private final bs<CardDetails> unselectedBinder;

  /**
   * Both binders are created eagerly here, so each CardLayout owns its own pair of ImageCardLayout
   * instances even though they share defaultCardItem.
   */
  public CardLayout(CardLayoutSpec card) {
    super(card);
    this.cardItem = card;
    this.selectedBinder = new ImageCardLayout(defaultCardItem, true /* isSelected */);
    this.unselectedBinder = new ImageCardLayout(defaultCardItem, false /* isSelected */);
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The tree is assembled bottom-up: child property arrays are filled first and wrapped into
    // their parent's slot, so each array must be complete before it is wrapped.
    CardLayoutSpec spec = cardItem;
    // Two entries: root[0] carries the header properties and root[1] the whole content group
    // assembled below.
    com.google.android.libraries.curvular.f.m[] root = new com.google.android.libraries.curvular.f.m[2];
    com.google.android.libraries.curvular.f.m[] header = new com.google.android.libraries.curvular.f.m[3];
    // -1 and -2 match Android's MATCH_PARENT and WRAP_CONTENT layout values; these boxed locals
    // are reused for width and height in most groups below.
    Integer matchParent = -1;
    header[0] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer wrapContent = -2;
    header[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // Lazy lookup of the view model: b() yields a Type, a ParameterizedType is reduced to its raw
    // Class, and the result from g.e_2.a is cast to di and stored in u_3. The identical blocks
    // repeated before each getter mean no CardViewModel call in this method runs against a null
    // u_3, whichever block happens to run first.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The logging params are read once and attached to the header group under
    // ViewPropertyKey.UE3_PARAMS.
    Ue3LoggingParams loggingParams = ((CardViewModel) u_3).getLoggingParams();
    header[2] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    root[0] = new com.google.android.libraries.curvular.f.l(header);
    // content holds six entries: width, height, two scalar properties, the title group in
    // content[4] and the body group in content[5].
    com.google.android.libraries.curvular.f.m[] content = new com.google.android.libraries.curvular.f.m[6];
    content[0] = com.google.android.libraries.curvular.v.B(matchParent);
    content[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    Integer one = 1;
    content[2] = com.google.android.libraries.curvular.v.J(one);
    Boolean falseValue = false;
    content[3] = com.google.android.libraries.curvular.v.I(falseValue);
    com.google.android.libraries.curvular.f.m[] title = new com.google.android.libraries.curvular.f.m[9];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getHeaderText() is read twice for the title: here it is passed through cm.a into v.r, and in
    // title[8] the raw text is passed to v.d.
    title[0] = com.google.android.libraries.curvular.v.r(cm.a(((CardViewModel) u_3)
        .getHeaderText()));
    // Horizontal padding uses BaseCard.PADDING_STANDARD on two sides and Dimensions.cardPadding()
    // on two others, so changing either constant shifts only its own pair of edges.
    title[1] = com.google.android.libraries.curvular.v.j(BaseCard.PADDING_STANDARD);
    title[2] = com.google.android.libraries.curvular.v.e(BaseCard.PADDING_STANDARD);
    title[3] = com.google.android.libraries.curvular.v.i(Dimensions.cardPadding());
    title[4] = com.google.android.libraries.curvular.v.f(Dimensions.cardPadding());
    title[5] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    title[6] = com.google.android.libraries.curvular.v.c(new com.google.android.libraries.curvular.j.ac(-14671580));
    title[7] = com.google.android.libraries.curvular.v.X(5);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    title[8] = com.google.android.libraries.curvular.v.d(((CardViewModel) u_3)
        .getHeaderText());
    content[4] = com.google.android.libraries.curvular.v.z(title);
    // body has eleven slots: six scalar properties, the first column (body[6]), two paired rows
    // (body[7], body[8]), the last column (body[9]) and the survey block (body[10]).
    com.google.android.libraries.curvular.f.m[] body = new com.google.android.libraries.curvular.f.m[11];
    body[0] = com.google.android.libraries.curvular.v.B(matchParent);
    body[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    body[2] = com.google.android.libraries.curvular.v.J(one);
    body[3] = com.google.android.libraries.curvular.v.i(paddingStyle);
    body[4] = com.google.android.libraries.curvular.v.f(paddingStyle);
    body[5] = com.google.android.libraries.curvular.v.I(falseValue);
    com.google.android.libraries.curvular.f.m[] firstColumn = new com.google.android.libraries.curvular.f.m[4];
    // Worked encoding: 4.0 is a whole number, so the literal 1025 is taken, which equals (4 << 8)
    // | 1. The other branch would encode 512 (4 × 128) tagged 0x11, but it is never reached for
    // this literal; the same pattern recurs for every padding below.
    int firstStartPadding = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    firstColumn[0] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(firstStartPadding));
    int firstEndPadding = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    firstColumn[1] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(firstEndPadding));
    bs<CardDetails> itemBinder = this.selectedBinder;
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Item 0 is mandatory: a null return aborts the whole build with NullPointerException before
    // any layout is returned.
    CardDetails firstItem = ((CardViewModel) u_3)
        .getItem(0);
    if (firstItem == null) {
      throw new NullPointerException();
    }
    com.google.android.libraries.curvular.f.m[] firstItemProps = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean hasDefault = cm.a(((CardViewModel) u_3).getDefaultItem());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // itemCount comes from cm.c on the item list and is compared with the boxed two; together with
    // hasDefault this produces the single property attached to the first item view.
    Integer itemCount = cm.c(((CardViewModel) u_3).getItems());
    Integer two = 2;
    firstItemProps[0] = com.google.android.libraries.curvular.v.s(cm.a(hasDefault, cm.a(cm.a((Object) itemCount, (Object) two))));
    firstColumn[2] = com.google.android.libraries.curvular.v.a(itemBinder, firstItem, firstItemProps);
    // The same selected binder is reused for the default item; v.b receives the binder and the
    // value of getDefaultItem() directly, with no null check here.
    bs<CardDetails> itemsBinder = this.selectedBinder;
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    firstColumn[3] = com.google.android.libraries.curvular.v.b(itemsBinder,
        ((CardViewModel) u_3).getDefaultItem());
    body[6] = com.google.android.libraries.curvular.v.e(firstColumn);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Row one pairs items 0 and 1 and row two pairs items 1 and 2, so item 1 is bound in both rows
    // and items 0 through 2 must all be non-null for a() to finish.
    CardDetails rowOneStart = ((CardViewModel) u_3)
        .getItem(0);
    if (rowOneStart == null) {
      throw new NullPointerException();
    }
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CardDetails rowOneEnd = ((CardViewModel) u_3)
        .getItem(1);
    if (rowOneEnd == null) {
      throw new NullPointerException();
    }
    com.google.android.libraries.curvular.f.m[] rowOneProps = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Three inputs feed row one's single property: a comparison of the item count with two, a
    // comparison with one, and the default item, combined through cm.b and nested cm.a calls.
    Boolean hasTwoItems = cm.a((Object) cm.c(((CardViewModel) u_3).getItems()),
        (Object) two);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean hasOneItem = cm.a(cm.c(((CardViewModel) u_3).getItems()), one);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowOneProps[0] = com.google.android.libraries.curvular.v.s(cm.b(hasTwoItems,
        cm.a(hasOneItem, cm.a(cm.a(((CardViewModel) u_3).getDefaultItem())))));
    // pairRow appends rowOneProps after its own seven properties, so the row receives exactly one
    // extra property computed here.
    body[7] = pairRow(rowOneStart, rowOneEnd, rowOneProps);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CardDetails rowTwoStart = ((CardViewModel) u_3)
        .getItem(1);
    if (rowTwoStart == null) {
      throw new NullPointerException();
    }
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CardDetails rowTwoEnd = ((CardViewModel) u_3)
        .getItem(2);
    if (rowTwoEnd == null) {
      throw new NullPointerException();
    }
    com.google.android.libraries.curvular.f.m[] rowTwoProps = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Row two's property is built from only two inputs, the count-equals-two comparison and the
    // default item, unlike row one's three.
    Boolean hasTwo = cm.a(cm.c(((CardViewModel) u_3).getItems()), two);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowTwoProps[0] = com.google.android.libraries.curvular.v.s(cm.a(hasTwo,
        cm.a(((CardViewModel) u_3).getDefaultItem())));
    body[8] = pairRow(rowTwoStart, rowTwoEnd, rowTwoProps);
    // The last column repeats the first column's layout (4-unit paddings of 1025 each side,
    // selected binder) but binds item 0 and item 2 as separate views instead of a default-item
    // list.
    com.google.android.libraries.curvular.f.m[] lastColumn = new com.google.android.libraries.curvular.f.m[4];
    int lastStartPadding = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    lastColumn[0] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(lastStartPadding));
    int lastEndPadding = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    lastColumn[1] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(lastEndPadding));
    bs<CardDetails> leadingBinder = this.selectedBinder;
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CardDetails leadingItem = ((CardViewModel) u_3)
        .getItem(0);
    if (leadingItem == null) {
      throw new NullPointerException();
    }
    com.google.android.libraries.curvular.f.m[] leadingItemProps = new com.google.android.libraries.curvular.f.m[1];
    // The three conditions for the leading item (item 0, the count compared with one, the default
    // item) go to cm.a together as one Boolean array, not nested pairwise as elsewhere.
    Boolean[] leadingConditions = new Boolean[3];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    leadingConditions[0] = cm.a(cm.a(((CardViewModel) u_3).getItem(0)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    leadingConditions[1] = cm.a((Object) cm.c(((CardViewModel) u_3).getItems()), (Object) one);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    leadingConditions[2] = cm.a(cm.a(((CardViewModel) u_3).getDefaultItem()));
    leadingItemProps[0] = com.google.android.libraries.curvular.v.s(cm.a(leadingConditions));
    lastColumn[2] = com.google.android.libraries.curvular.v.a(leadingBinder, leadingItem, leadingItemProps);
    bs<CardDetails> trailingBinder = this.selectedBinder;
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Item 2 is fetched again here even though row two already required it; the null check repeats
    // so this view has its own guard.
    CardDetails trailingItem = ((CardViewModel) u_3)
        .getItem(2);
    if (trailingItem == null) {
      throw new NullPointerException();
    }
    com.google.android.libraries.curvular.f.m[] trailingItemProps = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean hasThirdItem = cm.a(cm.a(((CardViewModel) u_3).getItem(2)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    trailingItemProps[0] = com.google.android.libraries.curvular.v.s(cm.a(hasThirdItem,
        cm.a(cm.a(((CardViewModel) u_3).getDefaultItem()))));
    lastColumn[3] = com.google.android.libraries.curvular.v.a(trailingBinder, trailingItem, trailingItemProps);
    body[9] = com.google.android.libraries.curvular.v.e(lastColumn);
    // survey has six slots: one property derived from survey options and the survey itself, width,
    // height, one scalar, the callout group in survey[4] and the survey content in survey[5].
    com.google.android.libraries.curvular.f.m[] survey = new com.google.android.libraries.curvular.f.m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean hasOptions = cm.a(((CardViewModel) u_3).getSurveyOptions());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    survey[0] = com.google.android.libraries.curvular.v.r(cm.a(hasOptions,
        cm.a(((CardViewModel) u_3).getSurvey())));
    survey[1] = com.google.android.libraries.curvular.v.B(matchParent);
    survey[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    survey[3] = com.google.android.libraries.curvular.v.t(one);
    com.google.android.libraries.curvular.f.m[] callout = new com.google.android.libraries.curvular.f.m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    callout[0] = com.google.android.libraries.curvular.v.r(cm.a(((CardViewModel) u_3)
        .getSurvey()));
    callout[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    callout[2] = com.google.android.libraries.curvular.v.B(matchParent);
    // 8.0 is whole, so calloutPadding is 2049, which is (8 << 8) | 1; the callout also takes the
    // survey_callout drawable.
    int calloutPadding = !DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    callout[3] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(calloutPadding));
    callout[4] = com.google.android.libraries.curvular.v.t(one);
    callout[5] = com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.c(R.drawable.survey_callout));
    survey[4] = com.google.android.libraries.curvular.v.i(callout);
    com.google.android.libraries.curvular.f.m[] surveyContent = new com.google.android.libraries.curvular.f.m[7];
    surveyContent[0] = com.google.android.libraries.curvular.v.B(matchParent);
    surveyContent[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    surveyContent[2] = com.google.android.libraries.curvular.v.J(one);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean hasSurvey = cm.a(((CardViewModel) u_3).getSurvey());
    // Both candidate properties are built eagerly before cm.a receives them with hasSurvey:
    // noPadding encodes 0 as (0 << 8) | 1 = 1, and surveyPadding encodes 34 as (34 << 8) | 1 =
    // 8705.
    int noPadding = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    com.google.android.libraries.curvular.f.ac noPaddingProperty = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(noPadding));
    int surveyPadding = !DoubleMath.isMathematicalInteger(34.0)
        ? (DoubleMath.roundToInt(4352.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8705;
    surveyContent[3] = cm.a(hasSurvey, noPaddingProperty,
        com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(surveyPadding)));
    com.google.android.libraries.curvular.f.m[] question = new com.google.android.libraries.curvular.f.m[8];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean surveyShown = cm.a(((CardViewModel) u_3).getSurvey());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The question group's first property is derived from both survey presence and question text
    // through cm.b, while its text slot below uses the question directly.
    question[0] = com.google.android.libraries.curvular.v.r(cm.b(surveyShown,
        cm.a(((CardViewModel) u_3).getSurveyQuestion())));
    question[1] = com.google.android.libraries.curvular.v.B(matchParent);
    question[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    question[3] = com.google.android.libraries.curvular.v.X(4);
    int questionPadding = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    question[4] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(questionPadding));
    question[5] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The null check runs no matter what the survey state is, so a model with no survey question
    // makes a() throw even when the survey block would not be shown.
    CharSequence questionText = ((CardViewModel) u_3).getSurveyQuestion();
    if (questionText == null) {
      throw new NullPointerException();
    }
    question[6] = com.google.android.libraries.curvular.v.d(questionText);
    question[7] = com.google.android.libraries.curvular.v.c(new com.google.android.libraries.curvular.j.ac(-14671580));
    surveyContent[4] = com.google.android.libraries.curvular.v.z(question);
    com.google.android.libraries.curvular.f.m[] options = new com.google.android.libraries.curvular.f.m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    options[0] = com.google.android.libraries.curvular.v.r(cm.a(((CardViewModel) u_3)
        .getSurvey()));
    options[1] = com.google.android.libraries.curvular.v.B(matchParent);
    options[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    // 14.0 is whole, so optionsPadding is 3585, which is (14 << 8) | 1; the options are placed in
    // a HorizontalFlowLayout instead of a built-in container.
    int optionsPadding = !DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585;
    Class<HorizontalFlowLayout> flowLayoutClass = HorizontalFlowLayout.class;
    options[3] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(optionsPadding));
    options[4] = com.google.android.libraries.curvular.v.t(one);
    options[5] = com.google.android.libraries.curvular.v.l(new bx(this, 0));
    surveyContent[5] = new com.google.android.libraries.curvular.f.f_2(flowLayoutClass, options);
    // A fresh SurveyOptionLayout is created on every a() call and paired with getSurveyOptions()
    // as the item source for the last survey content slot.
    SurveyOptionLayout optionLayout = new SurveyOptionLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    surveyContent[6] = com.google.android.libraries.curvular.v.b(optionLayout,
        ((CardViewModel) u_3).getSurveyOptions());
    // Final wiring runs inner to outer: surveyContent into survey[5], survey into body[10], body
    // into content[5], content into root[1], and then the spec builds the layout from root.
    survey[5] = com.google.android.libraries.curvular.v.j(surveyContent);
    body[10] = com.google.android.libraries.curvular.v.e(survey);
    content[5] = com.google.android.libraries.curvular.v.j(body);
    root[1] = com.google.android.libraries.curvular.v.j(content);
    return spec.createLayout(root);
  }

  /** Lays out two items side by side with equal weight. */
  private final com.google.android.libraries.curvular.f.h_2 pairRow(CardDetails startItem,
      CardDetails endItem, com.google.android.libraries.curvular.f.m... rowProperties) {
    // Seven fixed slots (one scalar, width, height, two paddings, two item views), then the
    // caller's rowProperties are appended to the finished row.
    com.google.android.libraries.curvular.f.m[] row = new com.google.android.libraries.curvular.f.m[7];
    // This row passes 0 where the other groups pass the boxed one, while width -1 and height -2
    // match the MATCH_PARENT and WRAP_CONTENT values used elsewhere.
    row[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
    row[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    row[2] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
    // Both side paddings encode 4.0 as 1025, which is (4 << 8) | 1, the same as the item columns
    // in a().
    row[3] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    row[4] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    bs<CardDetails> startBinder = this.unselectedBinder;
    // Each half is null-checked on its own, so a null endItem still fails even after startItem has
    // been bound.
    if (startItem == null) {
      throw new NullPointerException();
    }
    com.google.android.libraries.curvular.f.j_2 startView = com.google.android.libraries.curvular.v.a(startBinder, startItem,
        new com.google.android.libraries.curvular.f.m[0]);
    com.google.android.libraries.curvular.f.m[] weighted = new com.google.android.libraries.curvular.f.m[2];
    // Both halves receive the same Float weight of 1.0F and the same zero dimension, encoded as (0
    // << 8) | 1 = 1, so neither side is favored over the other.
    Float weight = 1.0F;
    weighted[0] = com.google.android.libraries.curvular.v.c(weight);
    weighted[1] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    row[5] = startView.a(weighted);
    bs<CardDetails> endBinder = this.unselectedBinder;
    if (endItem == null) {
      throw new NullPointerException();
    }
    row[6] = com.google.android.libraries.curvular.v.a(endBinder, endItem, new com.google.android.libraries.curvular.f.m[0])
        .a(com.google.android.libraries.curvular.v.c(weight),
            com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    // rowProperties are applied last, on top of the seven row properties; passing none leaves the
    // row with only its fixed properties.
    return com.google.android.libraries.curvular.v.j(row).a(rowProperties);
  }

  /**
   * Binding-time counterpart to a(): the incoming di is cast to CardViewModel, so any other model
   * type fails with ClassCastException. A new SurveyLayout is passed together with getSurvey() to
   * binding.a on each call.
   */
  @Override
  protected final void a(int position, di viewModel, Context context, by binding) {
    CardViewModel cardViewModel = (CardViewModel) viewModel;
    binding.a(new SurveyLayout(), cardViewModel.getSurvey());
  }
}
