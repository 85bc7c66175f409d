/*
 * Declares a layout for a TransitLineModel as nested attribute arrays. a() fills a ten-slot root
 * array that holds a ClippingLinearLayout content column and a footer, then hands it to v.j. The
 * content column holds the title row, the subtitle row and a ClippingChildFrameLayout description
 * frame set between two spacers. Every model read goes through the field u_3, which is resolved
 * from the class's type argument whenever it is found null. The title row, subtitle row,
 * description frame and footer each carry an f.ag entry built from a model flag, plus logging
 * attributes from the overridable buildUe3Params. buildIconButton supplies the settings button
 * shared by the two rows.
 */
package com.google.android.apps.gmm.directions.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.linear.ClippingChildFrameLayout;
import com.google.android.apps.gmm.base.views.linear.ClippingLinearLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The TransitLineModel type argument is what a() resolves into u_3, through b() and g.e_2.a,
 * before reading flags, texts and click handlers.
 */
public class DirectionsLayoutSpec extends com.google.android.libraries.curvular.bs<com.google.android.apps.gmm.directions.model.TransitLineModel> {

  // Packed dp dimensions: a precomputed value is used when the dp amount is integral.
  private static final com.google.android.libraries.curvular.j.aw largeMarginStart =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(45.0)
          ? (com.google.common.o.a_2.a(5760.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11521);

  /**
   * For 9 dp, built the same way, 2305 is 9 << 8 | 0x01 and the computed branch starts from 1152 =
   * 9 × 128.
   */
  private static final com.google.android.libraries.curvular.j.aw smallMarginStart =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(9.0)
          ? (com.google.common.o.a_2.a(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305);

  /**
   * For 12 dp, 3073 is 12 << 8 | 0x01 and the computed branch starts from 1536 = 12 × 128; it is
   * applied to the settings buttons in the title and subtitle rows.
   */
  private static final com.google.android.libraries.curvular.j.aw marginStart =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
          ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);

  /**
   * Holds the same 12 dp value as marginStart but in a separate instance, used only for the title
   * row's arrow button.
   */
  private static final com.google.android.libraries.curvular.j.aw marginEnd =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
          ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);

  /**
   * Wraps a LoggingParams that carries only the given loggingType into a UE3_PARAMS custom
   * attribute via cm.a. It is package-private and not final, so DirectionsLayoutEmptySpec can
   * replace it. a() calls it for the title row, subtitle row, description frame and footer, so an
   * override changes all four.
   */
  com.google.android.libraries.curvular.f.m buildUe3Params(com.google.common.logging.aq loggingType) {
    com.google.android.apps.gmm.ai.logging.LoggingParamsBuilder builder =
        com.google.android.apps.gmm.ai.logging.LoggingParams.builder();
    builder.loggingType = loggingType;
    com.google.android.apps.gmm.ai.logging.LoggingParams params = builder.build();
    // All three conditions must hold, so a non-null loggingType never triggers the report,
    // whatever the ids hold.
    if (com.google.common.a.bf.a(params.primaryId) && com.google.common.a.bf.a(params.secondaryId)
        && params.loggingType == null) {
      com.google.android.apps.gmm.shared.util.ErrorReporter.report("Attempted to build invalid UE3 params.");
    }
    return cm.a(com.google.android.apps.gmm.base.views.attributes.CustomAttribute.UE3_PARAMS, params,
        com.google.android.libraries.curvular.a_2.e);
  }

  /**
   * Builds the tree in one pass: each nested array is filled slot by slot, wrapped by a v helper
   * and stored in its parent array. Array sizes must match the slots filled: 10 root, 7 content,
   * 11 title row, 8 subtitle row, 8 frame and 11 footer. A null icon model ends the call with
   * NullPointerException before anything is returned.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] rootChildren = new com.google.android.libraries.curvular.f.m[10];
    // The view model is resolved lazily from the type argument before each access.
    if (u_3 == null) {
      // b() yields the type argument, and a ParameterizedType is reduced to its raw class, so both
      // branches hand g.e_2.a a Class.
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.model.TransitLineModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Every later model read repeats this null check, which does work only while u_3 is still
    // null.
    Boolean hidden = u_3.isHidden();
    com.google.android.libraries.curvular.f.m[] emptyRootArgs = new com.google.android.libraries.curvular.f.m[0];
    // The hidden flag passes through cm.a before f.ag, as do the subtitle, description and footer
    // flags; the title row's flag at its slot 1 is passed directly.
    Boolean rootCondition = cm.a(hidden);
    rootChildren[0] = new com.google.android.libraries.curvular.f.ag(rootCondition, true, emptyRootArgs);
    Integer zero = 0;
    // The same Integer zero is reused for the title row's slot 0 and the title text's slot 0.
    rootChildren[1] = com.google.android.libraries.curvular.v.J(zero);
    rootChildren[2] = com.google.android.libraries.curvular.v.a(
        com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_googblue700));
    rootChildren[3] = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.af) com.google.android.apps.gmm.base.styles.BaseStyles.background());
    // -1 here, like wrapContent (-2) and centerVertical (16) below, matches Android's
    // MATCH_PARENT, WRAP_CONTENT and Gravity.CENTER_VERTICAL values.
    Integer matchParent = -1;
    rootChildren[4] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer centerVertical = 16;
    rootChildren[5] = com.google.android.libraries.curvular.v.k(centerVertical);
    // InsetPadding.disabled and enabled are static and created on first use, so later builds share
    // the same instances; slot 6 takes the false variant and slot 7 the true one.
    if (com.google.android.apps.gmm.base.padding.InsetPadding.disabled == null) {
      com.google.android.apps.gmm.base.padding.InsetPadding.disabled = new com.google.android.apps.gmm.base.padding.InsetPadding(false);
    }
    rootChildren[6] = com.google.android.libraries.curvular.v.t(com.google.android.apps.gmm.base.padding.InsetPadding.disabled);
    if (com.google.android.apps.gmm.base.padding.InsetPadding.enabled == null) {
      com.google.android.apps.gmm.base.padding.InsetPadding.enabled = new com.google.android.apps.gmm.base.padding.InsetPadding(true);
    }
    rootChildren[7] = com.google.android.libraries.curvular.v.q(com.google.android.apps.gmm.base.padding.InsetPadding.enabled);

    // Filled in this order: two leading entries, the title row, the subtitle row, a weightHalf
    // spacer, the description frame and a second weightHalf spacer, so the frame sits between two
    // equal 0.5 entries.
    com.google.android.libraries.curvular.f.m[] contentChildren = new com.google.android.libraries.curvular.f.m[7];
    Float weightOne = 1.0F;
    contentChildren[0] = com.google.android.libraries.curvular.v.c(weightOne);
    contentChildren[1] = com.google.android.libraries.curvular.v.r(matchParent);

    // Row-level attributes are kept apart from titleRowChildren and applied with .a() after v.j
    // wraps the children; the subtitle row, frame and footer follow the same split.
    com.google.android.libraries.curvular.f.m[] titleRowAttributes = new com.google.android.libraries.curvular.f.m[1];
    Float weightZero = 0.0F;
    titleRowAttributes[0] = com.google.android.libraries.curvular.v.c(weightZero);

    com.google.android.libraries.curvular.f.m[] titleRowChildren = new com.google.android.libraries.curvular.f.m[11];
    titleRowChildren[0] = com.google.android.libraries.curvular.v.J(zero);
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.model.TransitLineModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same isTitleRowShown value is read again for the subtitle row's slot 0, where it passes
    // through cm.a first.
    Boolean titleRowShown = u_3.isTitleRowShown();
    com.google.android.libraries.curvular.f.m[] emptyTitleArgs = new com.google.android.libraries.curvular.f.m[0];
    titleRowChildren[1] = new com.google.android.libraries.curvular.f.ag(titleRowShown, true, emptyTitleArgs);
    titleRowChildren[2] = com.google.android.libraries.curvular.v.B(matchParent);
    titleRowChildren[3] = com.google.android.libraries.curvular.v.r(matchParent);
    titleRowChildren[4] = com.google.android.libraries.curvular.v.a(
        com.google.android.apps.gmm.base.styles.ViewStyles.primaryTextAppearance());
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.model.TransitLineModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleRowChildren[5] = com.google.android.libraries.curvular.v.b(u_3.getTitle());
    titleRowChildren[6] = com.google.android.libraries.curvular.v.k(centerVertical);
    // Settings button with marginStart (12 dp); the subtitle row builds the same button with one
    // extra attribute.
    titleRowChildren[7] = buildIconButton(new com.google.android.libraries.curvular.f.m[]{
        com.google.android.libraries.curvular.v.i(marginStart)
    });

    com.google.android.libraries.curvular.f.m[] titleTextAttributes = new com.google.android.libraries.curvular.f.m[8];
    titleTextAttributes[0] = com.google.android.libraries.curvular.v.B(zero);
    titleTextAttributes[1] = com.google.android.libraries.curvular.v.c(weightOne);
    titleTextAttributes[2] = com.google.android.libraries.curvular.v.i(smallMarginStart);
    titleTextAttributes[3] = com.google.android.apps.gmm.base.styles.ViewStyles.ellipsized();
    titleTextAttributes[4] = com.google.android.apps.gmm.base.styles.ViewStyles.titleText();
    // Passes 1 on phones and 5 when DeviceFlags.isTablet is set; the flag is read again each time
    // the tree is built.
    titleTextAttributes[5] = com.google.android.libraries.curvular.v.X(
        !com.google.android.apps.gmm.shared.util.DeviceFlags.isTablet ? 1 : 5);
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.model.TransitLineModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The footer's slot 8 reuses this same title click handler, and its text repeats getTitle().
    titleTextAttributes[6] = com.google.android.libraries.curvular.v.d(u_3.getTitleClickHandler());
    titleTextAttributes[7] = com.google.android.libraries.curvular.v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    titleRowChildren[8] = com.google.android.libraries.curvular.v.z(titleTextAttributes);

    // The arrow is built inline rather than through buildIconButton, because it uses the
    // right-arrow drawable wrapped in KeyedDrawable and takes marginEnd instead of marginStart.
    com.google.android.libraries.curvular.f.m[] arrowAttributes = {
        com.google.android.libraries.curvular.v.f(marginEnd)};
    com.google.android.libraries.curvular.f.m[] arrowChildren = new com.google.android.libraries.curvular.f.m[3];
    arrowChildren[0] = com.google.android.apps.gmm.base.styles.ViewStyles.iconButton();
    arrowChildren[1] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER);
    com.google.android.libraries.curvular.j.ag arrowIcon = com.google.android.libraries.curvular.j.b_2.b(
        R.drawable.quantum_ic_keyboard_arrow_right_black_24,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // KeyedDrawable receives the icon both as the only entry of its key array and as the drawable
    // itself.
    arrowChildren[2] = com.google.android.libraries.curvular.v.l(
        new com.google.android.apps.gmm.base.views.drawables.KeyedDrawable(new Object[]{arrowIcon}, arrowIcon));
    titleRowChildren[9] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.i(arrowChildren)
        .a(arrowAttributes);
    // The footer also uses logging type mR, so the title row and the footer log under the same
    // type.
    titleRowChildren[10] = buildUe3Params(com.google.common.logging.aq.mR);
    contentChildren[2] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.j(titleRowChildren)
        .a(titleRowAttributes);

    com.google.android.libraries.curvular.f.m[] subtitleRowAttributes = {
        com.google.android.libraries.curvular.v.c(weightZero)};

    // Eight slots, closed by the subtitle text view; this row is wrapped with v.p, not the v.j
    // used for the title row.
    com.google.android.libraries.curvular.f.m[] subtitleRowChildren = new com.google.android.libraries.curvular.f.m[8];
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.model.TransitLineModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean titleRowShownForSubtitle = u_3.isTitleRowShown();
    com.google.android.libraries.curvular.f.m[] emptySubtitleArgs = new com.google.android.libraries.curvular.f.m[0];
    Boolean subtitleCondition = cm.a(titleRowShownForSubtitle);
    subtitleRowChildren[0] = new com.google.android.libraries.curvular.f.ag(subtitleCondition, true, emptySubtitleArgs);
    // The subtitle row, description frame and footer pass wrapContent to v.B, where the root and
    // the title row pass matchParent.
    Integer wrapContent = -2;
    subtitleRowChildren[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    subtitleRowChildren[2] = com.google.android.libraries.curvular.v.r(matchParent);
    subtitleRowChildren[3] = com.google.android.libraries.curvular.v.a(
        com.google.android.apps.gmm.base.styles.ViewStyles.primaryTextAppearance());
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.model.TransitLineModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleRowChildren[4] = com.google.android.libraries.curvular.v.b(u_3.getSubtitle());
    subtitleRowChildren[5] = buildUe3Params(com.google.common.logging.aq.mA);
    // Unlike the title row's button, this one also gets an array holding an f_2.a(15) entry;
    // subtitleTextAttributes slot 1 builds an identical but separate array.
    subtitleRowChildren[6] = buildIconButton(
        com.google.android.libraries.curvular.v.i(marginStart),
        com.google.android.libraries.curvular.v.a(
            new com.google.android.libraries.curvular.ci[]{
                new com.google.android.libraries.curvular.as(
                    com.google.android.libraries.curvular.f_2.a(15),
                null)}));

    com.google.android.libraries.curvular.f.m[] subtitleTextAttributes = new com.google.android.libraries.curvular.f.m[6];
    // The start margin here is 45 dp (largeMarginStart), against 9 dp on the title text.
    subtitleTextAttributes[0] = com.google.android.libraries.curvular.v.i(largeMarginStart);
    subtitleTextAttributes[1] = com.google.android.libraries.curvular.v.a(
        new com.google.android.libraries.curvular.ci[]{
            new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(15), null)});
    subtitleTextAttributes[2] = com.google.android.apps.gmm.base.styles.ViewStyles.ellipsized();
    subtitleTextAttributes[3] = com.google.android.apps.gmm.base.styles.ViewStyles.subtitleText();
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.model.TransitLineModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The subtitle text has its own click handler, separate from the one shared by the title text
    // and the footer.
    subtitleTextAttributes[4] = com.google.android.libraries.curvular.v.d(u_3.getSubtitleClickHandler());
    subtitleTextAttributes[5] = com.google.android.libraries.curvular.v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    subtitleRowChildren[7] = com.google.android.libraries.curvular.v.z(subtitleTextAttributes);
    contentChildren[3] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.p(subtitleRowChildren)
        .a(subtitleRowAttributes);

    // The first of two weightHalf spacers; the other is contentChildren slot 6, built inline after
    // the frame.
    com.google.android.libraries.curvular.f.m[] spacerAttributes = new com.google.android.libraries.curvular.f.m[1];
    Float weightHalf = 0.5F;
    spacerAttributes[0] = com.google.android.libraries.curvular.v.c(weightHalf);
    contentChildren[4] = com.google.android.libraries.curvular.v.z(spacerAttributes);

    // The frame gets weightZero and HIDE_IF_CLIPPED set to true through cm.a, the same binding
    // call buildUe3Params uses for UE3_PARAMS.
    com.google.android.libraries.curvular.f.m[] clippedFrameAttributes = new com.google.android.libraries.curvular.f.m[2];
    clippedFrameAttributes[0] = com.google.android.libraries.curvular.v.c(weightZero);
    Boolean hideIfClipped = true;
    clippedFrameAttributes[1] = cm.a(com.google.android.apps.gmm.base.views.attributes.CustomAttribute.HIDE_IF_CLIPPED,
        hideIfClipped, com.google.android.libraries.curvular.a_2.e);

    com.google.android.libraries.curvular.f.m[] clippedFrameChildren = new com.google.android.libraries.curvular.f.m[8];
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.model.TransitLineModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isDescriptionHidden passes through cm.a before f.ag, like the root and footer flags.
    Boolean descriptionHidden = u_3.isDescriptionHidden();
    com.google.android.libraries.curvular.f.m[] emptyDescriptionArgs = new com.google.android.libraries.curvular.f.m[0];
    Boolean descriptionCondition = cm.a(descriptionHidden);
    clippedFrameChildren[0] = new com.google.android.libraries.curvular.f.ag(descriptionCondition, true, emptyDescriptionArgs);
    clippedFrameChildren[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    clippedFrameChildren[2] = com.google.android.libraries.curvular.v.r(matchParent);
    // defaultPadding goes into the frame's children through v.t, while the footer applies it as
    // row attributes through both v.t and v.q.
    clippedFrameChildren[3] = com.google.android.libraries.curvular.v.t(
        com.google.android.apps.gmm.base.styles.BaseStyles.defaultPadding());
    clippedFrameChildren[4] = com.google.android.libraries.curvular.v.a(
        com.google.android.apps.gmm.base.styles.ViewStyles.primaryTextAppearance());
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.model.TransitLineModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    clippedFrameChildren[5] = com.google.android.libraries.curvular.v.b(u_3.getDescription());
    clippedFrameChildren[6] = buildUe3Params(com.google.common.logging.aq.nM);

    // The row layout gets false and a color attribute; the icon model it renders is fetched next
    // and checked for null.
    DirectionsRowLayout2 rowLayout = new DirectionsRowLayout2(false,
        com.google.android.libraries.curvular.v.c(
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.model.TransitLineModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    com.google.android.apps.gmm.directions.model.IconModel iconModel = u_3.getIconModel();
    // A missing icon model aborts the whole a() call here instead of producing a frame without its
    // row.
    if (iconModel == null) {
      throw new NullPointerException();
    }
    // frameClass is a raw Class and linearClass is typed: the first builds the description frame,
    // the second the content column at root slot 8.
    Class frameClass = ClippingChildFrameLayout.class;
    Class<ClippingLinearLayout> linearClass = ClippingLinearLayout.class;
    clippedFrameChildren[7] = com.google.android.libraries.curvular.v.a(rowLayout, iconModel,
        new com.google.android.libraries.curvular.f.m[0]);
    // The frame is created from frameClass and its eight children, and only then gets its two
    // attributes through .a().
    contentChildren[5] = (com.google.android.libraries.curvular.f.h_2) new com.google.android.libraries.curvular.f.f_2(
        frameClass, clippedFrameChildren).a(clippedFrameAttributes);
    contentChildren[6] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.c(weightHalf));
    // The content column is created without extra attributes, unlike the rows, the frame and the
    // footer.
    rootChildren[8] = new com.google.android.libraries.curvular.f.f_2(linearClass, contentChildren);

    // The footer attributes are weightZero and defaultPadding passed to both v.t and v.q, applied
    // after the footer's children are wrapped.
    com.google.android.libraries.curvular.f.m[] footerAttributes = {
        com.google.android.libraries.curvular.v.c(weightZero),
        com.google.android.libraries.curvular.v.t(com.google.android.apps.gmm.base.styles.BaseStyles.defaultPadding()),
        com.google.android.libraries.curvular.v.q(com.google.android.apps.gmm.base.styles.BaseStyles.defaultPadding())};

    com.google.android.libraries.curvular.f.m[] footerChildren = new com.google.android.libraries.curvular.f.m[11];
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.model.TransitLineModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The footer mirrors the title row, with the same title text, click handler, color and logging
    // type mR, but uses footerText styling and its own hidden flag.
    Boolean footerHidden = u_3.isFooterHidden();
    com.google.android.libraries.curvular.f.m[] emptyFooterArgs = new com.google.android.libraries.curvular.f.m[0];
    Boolean footerCondition = cm.a(footerHidden);
    footerChildren[0] = new com.google.android.libraries.curvular.f.ag(footerCondition, true, emptyFooterArgs);
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.model.TransitLineModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    footerChildren[1] = com.google.android.libraries.curvular.v.b(u_3.getTitle());
    footerChildren[2] = com.google.android.libraries.curvular.v.B(wrapContent);
    footerChildren[3] = com.google.android.libraries.curvular.v.r(matchParent);
    footerChildren[4] = com.google.android.libraries.curvular.v.k(centerVertical);
    footerChildren[5] = com.google.android.libraries.curvular.v.a(
        com.google.android.apps.gmm.base.styles.ViewStyles.primaryTextAppearance());
    footerChildren[6] = com.google.android.apps.gmm.base.styles.ViewStyles.ellipsized();
    footerChildren[7] = com.google.android.apps.gmm.base.styles.ViewStyles.footerText();
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.model.TransitLineModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    footerChildren[8] = com.google.android.libraries.curvular.v.d(u_3.getTitleClickHandler());
    footerChildren[9] = com.google.android.libraries.curvular.v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    footerChildren[10] = buildUe3Params(com.google.common.logging.aq.mR);
    rootChildren[9] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.z(footerChildren)
        .a(footerAttributes);
    // The root array ends with the content column at slot 8 and the footer at slot 9.
    return com.google.android.libraries.curvular.v.j(rootChildren);
  }

  /** Builds the settings icon button with the given extra attributes. */
  private static com.google.android.libraries.curvular.f.h_2 buildIconButton(com.google.android.libraries.curvular.f.m... attributes) {
    // The varargs attributes are applied by .a() after the style, the CENTER scale type and the
    // setting drawable. Callers can add margins and rules without restating the button, and an
    // empty call adds nothing.
    return com.google.android.libraries.curvular.v.i(
        com.google.android.apps.gmm.base.styles.ViewStyles.iconButton(),
        com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER),
        com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.b(
            R.drawable.ic_qu_direction_setting_small,
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)))).a(attributes);
  }

}
