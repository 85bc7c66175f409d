/*
 * Maps a layout type to one of two statically built CardLayout instances, with FallbackCardLayout
 * as the default spec. A static block first builds two OrientedDimen margins, each combining a
 * fixed 16 with a shared FullBleedCardStyle that it creates on first use. The wide layout takes
 * these two margins as its start and end inset overrides. The narrow layout uses plain 20 insets
 * and flag 0, so its outline shows whenever the view model has no color, while the wide layout's
 * flag 1 hides the outline in that case.
 */
package com.google.android.apps.gmm.majorevents.cards.layouts;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.common.math.DoubleMath;
import com.google.maps.fuel.LayoutType;

import java.math.RoundingMode;

/** Provides the layout specs the major event card uses. */
public final class MajorEventCardLayouts implements LayoutSpecProvider {

  private static final CardLayoutSpec fallbackLayout = new FallbackCardLayout();

  private static final Dimension narrowMarginSpec;

  private static final Dimension wideMarginSpec;

  // The shared full bleed styles are created on first use.
  static {
    // This block must stay above the wideLayout and narrowLayout initializers. Static initializers
    // run in source order, so moving it below them would hand still-null margin specs to
    // CardLayout.
    Dimension wideStart =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 4097);
    Dimension[] wideInsets = new Dimension[2];
    wideInsets[0] =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 4097);
    // Creates the shared standard style only when the public static field is still null; otherwise
    // the instance already stored there is reused.
    if (FullBleedCardStyle.standardStyle == null) {
      FullBleedCardStyle.standardStyle = new FullBleedCardStyle(false);
    }
    wideInsets[1] = FullBleedCardStyle.standardStyle;
    // Built from four parts: 16 (packed 4097), a SumFloatSpec of 16 and the standard style, 44
    // (packed 11265), and 16. The narrow spec below differs only in using the inverse style.
    wideMarginSpec =
        new OrientedDimen(
            wideStart,
            new SumFloatSpec(wideInsets, wideInsets),
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(44.0)
                    ? (DoubleMath.roundToInt(5632.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 11265),
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 4097));

    Dimension narrowStart =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 4097);
    Dimension[] narrowInsets = new Dimension[2];
    narrowInsets[0] =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 4097);
    if (FullBleedCardStyle.inverseStyle == null) {
      FullBleedCardStyle.inverseStyle = new FullBleedCardStyle(true);
    }
    narrowInsets[1] = FullBleedCardStyle.inverseStyle;
    narrowMarginSpec =
        new OrientedDimen(
            narrowStart,
            new SumFloatSpec(narrowInsets, narrowInsets),
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(44.0)
                    ? (DoubleMath.roundToInt(5632.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 11265),
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 4097));
  }

  /**
   * Width stays MATCH_PARENT, height comes from wideWidth (224, packed 57345) and the top margin
   * is 8 (packed 2049). The two oriented margins become the start and end overrides, each paired
   * with CardLayout's fixed 4.
   */
  private static final CardLayoutSpec wideLayout =
      new CardLayout(
          null,
          CardLayout.wideWidth,
          new DimensionValue(
              !DoubleMath.isMathematicalInteger(8.0)
                  ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 2049),
          wideMarginSpec,
          narrowMarginSpec,
          1);

  /**
   * Null width and height specs give MATCH_PARENT width and WRAP_CONTENT height. Both side insets
   * become 4 paired with 20 (packed 5121).
   */
  private static final CardLayoutSpec narrowLayout =
      new CardLayout(
          null,
          null,
          new DimensionValue(
              !DoubleMath.isMathematicalInteger(8.0)
                  ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 2049),
          new DimensionValue(
              !DoubleMath.isMathematicalInteger(20.0)
                  ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 5121),
          new DimensionValue(
              !DoubleMath.isMathematicalInteger(20.0)
                  ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 5121),
          0);

  @Override
  public CardLayoutSpec specForLayout(LayoutType layoutType) {
    // Only LAYOUT_NARROW selects the narrow layout; any other value, including null, gets the wide
    // one.
    return layoutType == LayoutType.LAYOUT_NARROW ? narrowLayout : wideLayout;
  }

  @Override
  public CardLayoutSpec getDefaultSpec() {
    return fallbackLayout;
  }
}
