/*
 * Builds curvular node trees for home cards: shared inset constants, a framed full-bleed card, a
 * loading variant with a thin progress strip, and a text card with a subtitle, image, title, body
 * and two action chips. The static initializer fills the shared FullBleedCardStyle fields if they
 * are null before the OrientedDimen constants that use them are built. Both buildCard overloads,
 * buildLoadingCard (and so buildLoadingCardDefault) and buildTextCard all pass through
 * buildCardWithInsets. That method wraps buildFullBleedCard in a frame whose top padding
 * HomeCardVisibilityRule picks per card, and it tags the card with its index. Fixed sizes are
 * packed DimensionValue ints: magnitude << 8 | 1 when the magnitude is integral.
 */
package com.google.android.apps.gmm.home.cards;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.views.fullbleedcard.FullBleedCardStyles;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.bestfit.BestFitLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.IfThenElseProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.widget.ProgressBarNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public final class HomeCardLayouts2 {
  /**
   * OrientedDimen of the zero value, the unfilled style, 28 (7169 = 28 << 8 | 1) and 0; buildCard
   * and defaultStyles use it on the start side.
   */
  public static final com.google.android.libraries.curvular.j.aw standardInsets;
  /**
   * Same values as standardInsets but tied to the filled style; buildCard and defaultStyles use it
   * on the end side.
   */
  public static final com.google.android.libraries.curvular.j.aw inverseInsets;
  /**
   * Plain zero dimension, 0 << 8 | 1 = 1, with no style attached.
   */
  public static final com.google.android.libraries.curvular.j.aw noInsets;

  static {
    new DimensionValue(
        !DoubleMath.isMathematicalInteger(13.0)
            ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0x00FF_FFFF) << 8
                | 0x0000_0011
            : 3329);

    // 0.0 is integral, so the integer branch is always taken and the value is 1.
    DimensionValue zero =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0x00FF_FFFF) << 8
                    | 0x0000_0011
                : 1);

    // The shared unfilled style must exist before standardInsets is built, or the OrientedDimen
    // below would be given null.
    if (FullBleedCardStyle.unfilledStyle == null) {
      FullBleedCardStyle.unfilledStyle = new FullBleedCardStyle(/*isFilled=*/ false);
    }

    // Every ternary here has an integral literal, so the 28 becomes 7169 and the 0 becomes 1.
    standardInsets =
        new OrientedDimen(
            zero,
            FullBleedCardStyle.unfilledStyle,
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(28.0)
                    ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0x00FF_FFFF) << 8
                        | 0x0000_0011
                    : 7169),
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0x00FF_FFFF) << 8
                        | 0x0000_0011
                    : 1));

    DimensionValue filledZero =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0x00FF_FFFF) << 8
                    | 0x0000_0011
                : 1);

    // The filled style gets the same treatment before inverseInsets is built from it.
    if (FullBleedCardStyle.filledStyle == null) {
      FullBleedCardStyle.filledStyle = new FullBleedCardStyle(/*isFilled=*/ true);
    }

    inverseInsets =
        new OrientedDimen(
            filledZero,
            FullBleedCardStyle.filledStyle,
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(28.0)
                    ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0x00FF_FFFF) << 8
                        | 0x0000_0011
                    : 7169),
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0x00FF_FFFF) << 8
                        | 0x0000_0011
                    : 1));

    noInsets =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0x00FF_FFFF) << 8
                    | 0x0000_0011
                : 1);
  }

  /** Default start and end padding for cards. */
  public static CompositeProperty defaultStyles() {
    // Start padding comes from standardInsets and end padding from inverseInsets, the same pair
    // buildCard passes as card insets.
    Node[] nodes = {
      LayoutFactory.paddingStart(standardInsets), LayoutFactory.paddingEnd(inverseInsets)
    };
    return new CompositeProperty(nodes);
  }

  /**
   * Wraps a full bleed card in a frame; the top padding depends on {@link HomeCardVisibilityRule}.
   */
  public static PropertyNode buildCardWithInsets(
      CardViewModel delegate, Dimension startInset, Dimension endInset, Node... attrs) {
    // The four nodes are width MATCH_PARENT (-1), height WRAP_CONTENT (-2), the conditional top
    // padding and the inner card.
    Node[] nodes = new Node[4];
    nodes[0] = LayoutFactory.layoutWidth(-1);
    nodes[1] = LayoutFactory.layoutHeight(-2);
    // A new rule is created for each card; it reads the bound CardViewModel's index and the device
    // flags when it resolves.
    HomeCardVisibilityRule topPaddingRule = new HomeCardVisibilityRule();
    // 8 packs to 8 << 8 | 1 = 2049; the alternative below is 0, packed as 1.
    Property2 topPadding =
        LayoutFactory.paddingTop(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0x00FF_FFFF) << 8
                        | 0x0000_0011
                    : 2049));
    Property2 noTopPadding =
        LayoutFactory.paddingTop(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0x00FF_FFFF) << 8
                        | 0x0000_0011
                    : 1));
    // The rule resolves to true only for index 0 outside tablet landscape, and that result chooses
    // between the 8 padding and the zero padding.
    nodes[2] = new IfThenElseProperty<>(topPaddingRule, topPadding, noTopPadding);
    // The index binding goes on the inner full-bleed card, not on the frame. getCardIndex is also
    // read through intValue() by HomeCardVisibilityRule, so a null index fails when the rule
    // resolves.
    nodes[3] =
        buildFullBleedCard(startInset, endInset, attrs)
            .addAll(new Node[] {HomeCardIndexes.createIndexBinding(delegate.getCardIndex())});
    return LayoutFactory.frameLayoutBinder(nodes);
  }

  /**
   * Constructs a default view that contains a delegate view as a CardViewModel.
   */
  public static PropertyNode buildCard(CardViewModel delegate, Node... attrs) {
    // Uses standardInsets at the start and inverseInsets at the end.
    return buildCardWithInsets(delegate, standardInsets, inverseInsets, attrs);
  }

  /**
   * buildCard for layouts written against the short node names; the frame it builds is a view
   * type node, the short names' view node.
   */
  public static com.google.android.libraries.curvular.f.h_2 buildCard(
      CardViewModel delegate, com.google.android.libraries.curvular.node.m... attrs) {
    // Converts attrs with h_2.nodes, delegates to the Node overload and casts the frame to f.h_2;
    // the cast throws ClassCastException if the frame is not one.
    return (com.google.android.libraries.curvular.f.h_2)
        buildCard(delegate, com.google.android.libraries.curvular.node.h_2.nodes(attrs));
  }

  /**
   * Wraps the framed card and a loading strip in an outer frame of width MATCH_PARENT and height
   * WRAP_CONTENT.
   */
  public static PropertyNode buildLoadingCard(
      CardViewModel delegate,
      Boolean isLoading,
      Dimension startInset,
      Dimension endInset,
      Node... attrs) {
    // The strip is listed after the card, so the FrameLayout draws it on top of the card, at its
    // top edge. It is 2 high (513 = 2 << 8 | 1), carries the home_loading_tag marker, and clips
    // its children so the progress bar stays inside it. Its ConditionalNode is driven by the
    // negation of isLoading.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        buildCardWithInsets(delegate, startInset, endInset, attrs),
        LayoutFactory.frameLayoutBinder(
            Evaluators.createExpression(
                ViewPropertyKey.MARKER_TAG,
                R.id.home_loading_tag,
                NoOpBindingListener.noOpListener),
            LayoutFactory.layoutHeight(
                (Sizeable)
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(2.0)
                            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN)
                                    & 0x00FF_FFFF)
                                << 8
                                | 0x0000_0011
                            : 513)),
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutGravity(Gravity.TOP),
            LayoutFactory.clipChildren(true),
            new ConditionalNode(Evaluators.not(isLoading), true, new Node[0]),
            new ProgressBarNode(
                new Node[0], AndroidResource.cachedColor(R.color.google_grey400))));
  }

  /** Constructs a card with a loading indicator, using the default insets. */
  public static PropertyNode buildLoadingCardDefault(
      CardViewModel delegate, Boolean isLoading, Node... attrs) {
    // Uses the standard start and inverse end insets.
    return buildLoadingCard(delegate, isLoading, standardInsets, inverseInsets, attrs);
  }

  /**
   * Builds a full bleed card with the given insets that does not clip its children.
   */
  public static PropertyNode buildFullBleedCard(
      Dimension startInset, Dimension endInset, Node... attrs) {
    // The cast assumes addAll returns a PropertyNode. Turning off clipToPadding and clipChildren
    // lets card content draw into the inset padding and past child bounds.
    PropertyContainer container = FullBleedCardStyles.createStyle(startInset, endInset, attrs);
    return (PropertyNode)
        container.addAll(
            new Node[] {LayoutFactory.clipToPadding(false), LayoutFactory.clipChildren(false)});
  }

  /**
   * Builds a single subtitle line of text.
   */
  public static PropertyNode buildSubtitle(CharSequence subtitle, Node... attrs) {
    // Margins of 16 pack to 4097 and paddings of 20 pack to 5121. Text past two lines is cut with
    // an end ellipsis. Caller attrs are added after all the fixed properties.
    return LayoutFactory.textViewBinder(
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-2),
        LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
        LayoutFactory.layoutMarginTop(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN)
                            & 0x00FF_FFFF)
                        << 8
                        | 0x0000_0011
                    : 4097)),
        LayoutFactory.layoutMarginBottom(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN)
                            & 0x00FF_FFFF)
                        << 8
                        | 0x0000_0011
                    : 4097)),
        LayoutFactory.paddingStart(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(20.0)
                    ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN)
                            & 0x00FF_FFFF)
                        << 8
                        | 0x0000_0011
                    : 5121)),
        LayoutFactory.paddingEnd(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(20.0)
                    ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN)
                            & 0x00FF_FFFF)
                        << 8
                        | 0x0000_0011
                    : 5121)),
        LayoutFactory.textAppearance(
            AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900)),
        LayoutFactory.maxLines(2),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
        LayoutFactory.text(subtitle)).addAll(attrs);
  }

  /**
   * Puts two alternative containers under a BestFitLayout: a chip group and a vertical linear
   * layout. Each wraps the same firstAction and secondAction node objects in a frame of its own.
   * Caller attrs go on the BestFitLayout node.
   */
  public static PropertyNode buildChipPair(
      PropertyNode firstAction, PropertyNode secondAction, Node... attrs) {
    Class layoutClass = BestFitLayout.class;
    Node horizontalChipContainer =
        ChipComponentFactory.chipGroup(
            LayoutFactory.frameLayoutBinder(new Node[] {firstAction}),
            LayoutFactory.frameLayoutBinder(new Node[] {secondAction}));
    Node verticalChipContainer =
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(LinearLayout.VERTICAL),
            LayoutFactory.frameLayoutBinder(new Node[] {firstAction}),
            LayoutFactory.frameLayoutBinder(new Node[] {secondAction}));

    return new ViewTypeNode(
        layoutClass, new Node[] {horizontalChipContainer, verticalChipContainer})
        .addAll(attrs);
  }

  public static PropertyNode buildTextCard(
      CardViewModel delegate,
      CharSequence subtitle,
      @Nullable DrawableValue image,
      CharSequence title,
      @Nullable CharSequence body,
      PropertyNode firstAction,
      PropertyNode secondAction,
      @Nullable Ue3LoggingParams ue3LoggingParams) {
    // The pair is built with no extra attrs; padding and width are added below as chipNode.
    PropertyContainer chipContainer = buildChipPair(firstAction, secondAction);
    PropertyNode subtitleViewNode = buildSubtitle(subtitle);

    PropertyNode titleViewNode =
        LayoutFactory.textViewBinder(
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
            LayoutFactory.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1)),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900)),
            LayoutFactory.text(title));

    // body may be null; the same value also drives which row is shown in the tree built below.
    PropertyNode bodyViewNode =
        LayoutFactory.textViewBinder(
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
            LayoutFactory.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650)),
            LayoutFactory.text(body));

    // The image is 32 × 32 (8193), with start and end margins of 16 (4097) and a top margin of 6
    // (1537); image may be null.
    PropertyContainer imageNode =
        LayoutFactory.imageViewBinder(
            LayoutFactory.layoutHeight(
                (Sizeable)
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(32.0)
                            ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN)
                                    & 0x00FF_FFFF)
                                << 8
                                | 0x0000_0011
                            : 8193)),
            LayoutFactory.layoutWidth(
                (Sizeable)
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(32.0)
                            ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN)
                                    & 0x00FF_FFFF)
                                << 8
                                | 0x0000_0011
                            : 8193)),
            LayoutFactory.layoutMarginStart(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN)
                                & 0x00FF_FFFF)
                            << 8
                            | 0x0000_0011
                        : 4097)),
            LayoutFactory.layoutMarginEnd(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN)
                                & 0x00FF_FFFF)
                            << 8
                            | 0x0000_0011
                        : 4097)),
            LayoutFactory.layoutMarginTop(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(6.0)
                        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN)
                                & 0x00FF_FFFF)
                            << 8
                            | 0x0000_0011
                        : 1537)),
            LayoutFactory.src(image));

    // Adds the chip padding, top 12 (3073), bottom 8 (2049) and start and end 20 (5121), and a
    // MATCH_PARENT width; the cast assumes addAll returns a PropertyNode.
    PropertyNode chipNode =
        (PropertyNode)
            chipContainer.addAll(
                new Node[] {
                  LayoutFactory.paddingTop(
                      new DimensionValue(
                          !DoubleMath.isMathematicalInteger(12.0)
                              ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN)
                                      & 0x00FF_FFFF)
                                  << 8
                                  | 0x0000_0011
                              : 3073)),
                  LayoutFactory.paddingBottom(
                      new DimensionValue(
                          !DoubleMath.isMathematicalInteger(8.0)
                              ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN)
                                      & 0x00FF_FFFF)
                                  << 8
                                  | 0x0000_0011
                              : 2049)),
                  LayoutFactory.paddingStart(
                      new DimensionValue(
                          !DoubleMath.isMathematicalInteger(20.0)
                              ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN)
                                      & 0x00FF_FFFF)
                                  << 8
                                  | 0x0000_0011
                              : 5121)),
                  LayoutFactory.paddingEnd(
                      new DimensionValue(
                          !DoubleMath.isMathematicalInteger(20.0)
                              ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN)
                                      & 0x00FF_FFFF)
                                  << 8
                                  | 0x0000_0011
                              : 5121)),
                  LayoutFactory.layoutWidth(-1)
                });

    // Builds the card with the default insets around a vertical column: the UE3 params (which may
    // be null) attached to the column, then the subtitle, two alternative rows and the chips. The
    // body row is hidden through visibilityToggleGone and the title-only row is shown through
    // visibilityToggleVisible, both keyed on Evaluators.isEmpty(body). imageNode is used in both
    // rows, the second time after addAll with a bottom margin of 6 (1537).
    return buildCardWithInsets(
        delegate,
        standardInsets,
        inverseInsets,
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.orientation(LinearLayout.VERTICAL),
            Evaluators.createExpression(
                ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, NoOpBindingListener.noOpListener),
            subtitleViewNode,
            // Layout used when there is a body text.
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(body)),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.gravity(Gravity.TOP),
                imageNode,
                LayoutFactory.linearLayoutBinder(
                    LayoutFactory.layoutWidth(-1),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.layoutWeight(1.0f),
                    LayoutFactory.orientation(LinearLayout.VERTICAL),
                    titleViewNode,
                    bodyViewNode)),
            // Layout used when the body text is empty.
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.visibilityToggleVisible(Evaluators.isEmpty(body)),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.gravity(Gravity.CENTER_VERTICAL),
                imageNode.addAll(
                    new Node[] {
                      LayoutFactory.layoutMarginBottom(
                          new DimensionValue(
                              !DoubleMath.isMathematicalInteger(6.0)
                                  ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN)
                                          & 0x00FF_FFFF)
                                      << 8
                                      | 0x0000_0011
                                  : 1537))
                    }),
                titleViewNode),
            chipNode));
  }
}
