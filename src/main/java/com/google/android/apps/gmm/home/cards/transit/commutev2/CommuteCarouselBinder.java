/*
 * Describes, as a declarative curvular node tree, the fixed look of the commute carousel card. It
 * is a vertical column with a rounded grey bar on top and, below it, a frame that stacks a
 * directions layout bound to an empty model under a selector column pinned to the end edge. The
 * selector column's height comes from CarouselPaddingCalculator, which measures
 * CAROUSEL_BACKGROUND, the same drawable that paints the column's background. All other sizes are
 * DimensionValue constants or the shared CommuteCardStyles margin.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import static com.google.android.libraries.curvular.ViewBindings.backgroundColor;
import static com.google.android.libraries.curvular.ViewBindings.backgroundDrawable;
import static com.google.android.libraries.curvular.ViewBindings.bindingWithSource;
import static com.google.android.libraries.curvular.ViewBindings.clipChildren;
import static com.google.android.libraries.curvular.ViewBindings.clipToPadding;
import static com.google.android.libraries.curvular.ViewBindings.frameLayoutBinder;
import static com.google.android.libraries.curvular.ViewBindings.layoutGravity;
import static com.google.android.libraries.curvular.ViewBindings.layoutHeight;
import static com.google.android.libraries.curvular.ViewBindings.layoutHeightSpec;
import static com.google.android.libraries.curvular.ViewBindings.layoutMarginBottom;
import static com.google.android.libraries.curvular.ViewBindings.layoutMarginEnd;
import static com.google.android.libraries.curvular.ViewBindings.layoutMarginStart;
import static com.google.android.libraries.curvular.ViewBindings.layoutMarginTop;
import static com.google.android.libraries.curvular.ViewBindings.layoutWidth;
import static com.google.android.libraries.curvular.ViewBindings.layoutWidthSpec;
import static com.google.android.libraries.curvular.ViewBindings.linearLayoutBinder;
import static com.google.android.libraries.curvular.ViewBindings.orientation;
import static com.google.android.libraries.curvular.ViewBindings.viewBinder;

import android.graphics.Paint;
import android.view.Gravity;

import com.google.android.apps.gmm.directions.common.layout.DirectionsCommonLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Layout of the commute carousel card.
 */
public class CommuteCarouselBinder extends ViewModelBinder<ViewModel> {

  /**
   * One cached grey colour, reused for the top bar, the middle selector strip and the small
   * rounded view.
   */
  private static final ColorResource GREY_300_COLOR = AndroidResource.cachedColor(
      R.color.qu_grey_300);

  /**
   * Because 212.0 is a whole number, isMathematicalInteger returns true, so the negated test is
   * false and the value is the literal 54273. The same test picks the literal for every
   * DimensionValue in this file. Despite its name, this constant sets the top bar's width.
   */
  private static final Dimension CARD_HEIGHT = new DimensionValue(!DoubleMath.isMathematicalInteger(212.0)
      ? (DoubleMath.roundToInt(27136.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 54273);

  /**
   * Used as both the top bar's height and the corner radius of its rounded shape; 14.0 is whole,
   * so the value is 3585.
   */
  private static final Dimension CARD_MARGIN = new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
      ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585);

  /**
   * Background drawable of the selector layout.
   */
  public static final DrawableValue CAROUSEL_BACKGROUND = AndroidResource.cachedDrawable(R.drawable.carousel_background);

  /**
   * The wide end margin plus the bottom padding of {@link #CAROUSEL_BACKGROUND}.
   */
  private static final Dimension PADDING_CALCULATOR = new CarouselPaddingCalculator();

  /**
   * Height of the middle selector.
   */
  private static final Dimension SELECTOR_PADDING;

  static {
    // Both entries take the whole-number branch: the first resolves to 3586 and the second to
    // 2049.
    Dimension[] dimensions = {
      new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
          ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586),
      new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
          ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)
    };
    // The same array is passed as both arguments; the result sets the height of the middle
    // selector strip.
    SELECTOR_PADDING = new SumFloatSpec(dimensions, dimensions);
  }

  /**
   * Builds a new node tree on each call without reading any view model, so every carousel shows
   * the same shapes.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Children stack vertically (orientation 1), and clipping is turned off here and on the frame
    // below. This lets the selector column, whose end margin resolves to -12287 because -48.0 is
    // whole, extend past the frame's edge. Inside the frame, the directions layout is added first
    // and the selector column after it, so the column draws on top. Within the column, the strip
    // spans the full width (-1 is match-parent) at SELECTOR_PADDING height. The match-parent frame
    // beneath it then centres a small rounded grey view vertically.
    return linearLayoutBinder(
        layoutMarginStart(CommuteCardStyles.WIDE_MARGIN),
        clipChildren(false),
        clipToPadding(false),
        orientation(1),

        // Card with rounded edges and gray background.
        viewBinder(
            layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            layoutWidth((Sizeable) CARD_HEIGHT),
            layoutHeight((Sizeable) CARD_MARGIN),
            backgroundDrawable(
                DrawableFactory.shapeDrawable(
                    ShapeFactory.createShapeSpec(
                        CARD_MARGIN,
                        true, true, true, true),
                    GREY_300_COLOR, Paint.Style.FILL, null))),

        // Frame layout holding the placeholder layout and the selector.
        frameLayoutBinder(
            layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)),
            clipChildren(false),
            clipToPadding(false),
            bindingWithSource(
                new DirectionsCommonLayout(),
                new CommutePlaceholderModel(),
                new Node[0]),

            // Linear layout with a colored middle selector and a rounded bottom view.
            linearLayoutBinder(
                layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(96.0)
                    ? (DoubleMath.roundToInt(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577)),
                layoutHeight((Sizeable) PADDING_CALCULATOR),
                layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(-48.0)
                    ? (DoubleMath.roundToInt(-6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -12287)),
                layoutGravity(Gravity.END),
                orientation(1),
                backgroundDrawable(CAROUSEL_BACKGROUND),

                // Middle selector.
                viewBinder(
                    layoutWidthSpec(-1),
                    layoutHeight((Sizeable) SELECTOR_PADDING),
                    backgroundColor(GREY_300_COLOR)),

                // Frame layout holding the rounded bottom view.
                frameLayoutBinder(
                    layoutWidthSpec(-1),
                    layoutHeightSpec(-1),

                    // Rounded bottom view.
                    viewBinder(
                        layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                        layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                        layoutGravity(Gravity.CENTER_VERTICAL),
                        backgroundDrawable(
                            DrawableFactory.shapeDrawable(
                                ShapeFactory.createShapeSpec(
                                    new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                                        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585),
                                    true, true, true, true),
                                GREY_300_COLOR, Paint.Style.FILL, null)))))));
  }
}
