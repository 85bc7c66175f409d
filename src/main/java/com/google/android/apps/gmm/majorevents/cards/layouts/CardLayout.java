/*
 * Builds the declarative view tree for a single card. buildView wraps a CardView whose width,
 * height and top margin come from the three optional specs, and whose side margins come from
 * insets fixed at construction. It then adds a full-size child frame that draws a one-unit rounded
 * outline. The frame's visibility is resolved per view model by CardVisibilityEvaluator, which
 * reads this instance's public styleFlags; bit 2 of those flags also sets the card elevation here.
 * All fields are final, and equals and hashCode cover all six instance fields, so layouts built
 * from equal arguments compare equal.
 */
package com.google.android.apps.gmm.majorevents.cards.layouts;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.CardView;
import android.view.ViewGroup.LayoutParams;

import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Listeners;
import com.google.android.libraries.curvular.drawable.ColorModifier;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.CornerRadiusModifier;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.ShapeModifier;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StrokeModifier;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.IfThenElseProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CardViewProperty;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * The actual layout of a card.
 *
 * <p>This class supports sizing cards with flexible height and/or width.
 */
public final class CardLayout implements CardLayoutSpec {
  /**
   * Each dimension is packed by the same rule spelled out for the elevation in buildView. An
   * integral value v becomes v << 8 | 1, so 224 gives 57345. A fractional value is scaled by 128,
   * rounded half-even and packed with low byte 0x11. The fractional branch is never taken for
   * these integral literals.
   */
  public static final Dimension wideWidth =
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(224.0)
              ? (DoubleMath.roundToInt(28672.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 57345);
  /**
   * 180 takes the integral branch: 180 << 8 | 1 = 46081.
   */
  public static final Dimension mediumWidth =
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(180.0)
              ? (DoubleMath.roundToInt(23040.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 46081);
  public static final Dimension largeWidth =
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(240.0)
              ? (DoubleMath.roundToInt(30720.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 61441);
  public static final Dimension compactWidth =
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(200.0)
              ? (DoubleMath.roundToInt(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 51201);

  /**
   * Shared by every CardLayout through getSpec: a CardColors built from 4 (packed 1025) and 0
   * (packed 1).
   */
  private static final CardColors cardPadding =
      new CardColors(
          new DimensionValue(
              !DoubleMath.isMathematicalInteger(4.0)
                  ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 1025),
          new DimensionValue(
              !DoubleMath.isMathematicalInteger(0.0)
                  ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 1));

  /**
   * Opaque ARGB color used only as the stroke color of the outline drawn in buildView, never as a
   * fill.
   */
  private static final ColorValue cardBackground = new ColorValue(0xFFE8EAED);

  @Nullable private final Dimension leadingSpec;
  @Nullable private final Dimension titleSpec;
  @Nullable private final Dimension actionSpec;
  private final Dimension startInset;
  private final Dimension endInset;

  /**
   * Bit 2 gives the card an elevation and hides its stroked frame; otherwise the frame shows on
   * light colors, or, when the view model has no color, unless bit 1 is set.
   */
  public final int styleFlags;

  /**
   * A null leadingSpec leaves the width at MATCH_PARENT, and a null titleSpec leaves the height at
   * WRAP_CONTENT. A non-null one must also be a Sizeable, because buildView casts it. A null
   * actionSpec adds no top margin, and a null inset override is replaced by 0.
   */
  public CardLayout(
      @Nullable Dimension leadingSpec,
      @Nullable Dimension titleSpec,
      @Nullable Dimension actionSpec,
      @Nullable Dimension startInsetOverride,
      @Nullable Dimension endInsetOverride,
      int styleFlags) {
    this.leadingSpec = leadingSpec;
    this.titleSpec = titleSpec;
    this.actionSpec = actionSpec;
    // Each side inset pairs a fixed 4 (packed 1025) with the override or 0. For narrowLayout's
    // override of 20, the spec holds 4 and 20.
    Dimension[] startInsets = {
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(4.0)
              ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 1025),
      startInsetOverride == null
          ? new DimensionValue(
              !DoubleMath.isMathematicalInteger(0.0)
                  ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 1)
          : startInsetOverride
    };
    startInset = new SumFloatSpec(startInsets, startInsets);
    Dimension[] endInsets = {
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(4.0)
              ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 1025),
      endInsetOverride == null
          ? new DimensionValue(
              !DoubleMath.isMathematicalInteger(0.0)
                  ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 1)
          : endInsetOverride
    };
    endInset = new SumFloatSpec(endInsets, endInsets);
    this.styleFlags = styleFlags;
  }

  @Override
  public PropertyNode buildView(Node... extra) {
    // The eight fixed properties fill slots 0 to 7, and the caller's extra nodes are appended
    // after them by addAll.
    Node[] nodes = new Node[8];
    nodes[0] = leadingSpec == null
        ? LayoutFactory.layoutWidth(LayoutParams.MATCH_PARENT)
        : LayoutFactory.layoutWidthDimen((Sizeable) leadingSpec);
    nodes[1] = titleSpec == null
        ? LayoutFactory.layoutHeight(LayoutParams.WRAP_CONTENT)
        : LayoutFactory.layoutHeightDimen((Sizeable) titleSpec);
    nodes[2] = LayoutFactory.layoutMarginStart(startInset);
    nodes[3] = LayoutFactory.layoutMarginEnd(endInset);
    nodes[4] = LayoutFactory.layoutMarginBottom(
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049));
    // Node.NONE keeps the slot filled when no top margin is wanted, so the array never holds a
    // null.
    nodes[5] = actionSpec == null ? Node.NONE : LayoutFactory.layoutMarginTop(actionSpec);
    // Radius 10 packs to 2561. The outline drawable below uses the same radius so the frame
    // follows the card's rounded corners, and changing only one of them makes the two shapes
    // diverge.
    nodes[6] = Evaluators.createExpression(
        CardViewProperty.CARD_CORNER_RADIUS,
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2561),
        Listeners.noOpListener);
    // Only bit 2 is read here. Flags 2 or 3 give 4.0, packed by the integral branch to 4 << 8 | 1
    // = 1025. Flags 0 or 1 give 0.0, packed to 1. The same bit also hides the frame in
    // CardVisibilityEvaluator, so an elevated card never shows the outline.
    double elevationDp = (styleFlags & 2) != 0 ? 4.0 : 0.0;
    nodes[7] = Evaluators.createExpression(
        CardViewProperty.CARD_ELEVATION,
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(elevationDp)
                ? (DoubleMath.roundToInt(elevationDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                    | 0x11
                : ((int) elevationDp & 0xffffff) << 8 | 1),
        Listeners.noOpListener);

    PropertyNode cardNode =
        (PropertyNode) new ViewTypeNode(CardView.class, nodes).addAll(extra);

    ColorValue transparent = new ColorValue(Color.TRANSPARENT);
    DimensionValue cornerRadius =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2561);
    DimensionValue strokeWidth =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 257);

    // The child frame fills the card (-1 equals MATCH_PARENT) and has a transparent fill, so only
    // a stroke of width 1 (packed 257) in cardBackground is painted. It is VISIBLE when
    // CardVisibilityEvaluator resolves true for the bound view model and GONE otherwise.
    return (PropertyNode) cardNode.addAll(
        LayoutFactory.frameLayoutBinder(
            new IfThenElseProperty<>(
                new CardVisibilityEvaluator(this),
                LayoutFactory.visibilityVisible,
                LayoutFactory.visibilityGone),
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-1),
            LayoutFactory.backgroundDrawable(
                new GradientDrawableSpec(
                    new GradientModifier[] {
                      new ColorModifier(new Object[] {transparent}, transparent),
                      new CornerRadiusModifier(new Object[] {cornerRadius}, cornerRadius),
                      new ShapeModifier(
                          new Object[] {GradientDrawable.RECTANGLE}, GradientDrawable.RECTANGLE),
                      new StrokeModifier(
                          new Object[] {strokeWidth, cardBackground}, strokeWidth, cardBackground)
                    }))));
  }

  /**
   * Returns the same static instance for every CardLayout, so the result never depends on the
   * constructor arguments.
   */
  @Override
  public CardColors getSpec() {
    return cardPadding;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    } else if (object instanceof CardLayout) {
      CardLayout that = (CardLayout) object;
      // Nullable specs match when both are null or both are equal. Insets are compared as the
      // combined specs built in the constructor, so two layouts match only if those combined specs
      // are equal.
      return startInset.equals(that.startInset)
          && endInset.equals(that.endInset)
          && this.styleFlags == that.styleFlags
          && (this.leadingSpec == null
              ? that.leadingSpec == null
              : this.leadingSpec.equals(that.leadingSpec))
          && (this.titleSpec == null
              ? that.titleSpec == null
              : this.titleSpec.equals(that.titleSpec))
          && (this.actionSpec == null
              ? that.actionSpec == null
              : this.actionSpec.equals(that.actionSpec));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Folds the same six fields as equals with the 31-multiplier pattern, a null spec contributing
    // 0, so equal layouts hash alike.
    int hashCode = this.leadingSpec == null ? 0 : leadingSpec.hashCode();
    hashCode = hashCode * 31 + (this.titleSpec == null ? 0 : titleSpec.hashCode());
    hashCode = hashCode * 31 + (this.actionSpec == null ? 0 : actionSpec.hashCode());
    hashCode = hashCode * 31 + startInset.hashCode();
    hashCode =  hashCode * 31 + endInset.hashCode();
    return hashCode * 31 + styleFlags;
  }
}
