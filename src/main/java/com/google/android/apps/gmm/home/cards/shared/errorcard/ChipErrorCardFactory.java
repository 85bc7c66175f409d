/*
 * Builds a horizontal error card: a weighted text column with a heading, a description and an
 * optional assistive chip, plus a fixed 88 by 88 image at its end. The single static method takes
 * all content as arguments and returns the node tree. The chip's icon, text, click action and
 * logging parameters go straight to ChipComponentFactory. The chip is hidden only when it would
 * show nothing, that is, when its text is empty and its icon is null.
 */
package com.google.android.apps.gmm.home.cards.shared.errorcard;

import static com.google.android.libraries.curvular.LayoutFactory.ellipsize;
import static com.google.android.libraries.curvular.LayoutFactory.goneIf;
import static com.google.android.libraries.curvular.LayoutFactory.height;
import static com.google.android.libraries.curvular.LayoutFactory.imageDrawable;
import static com.google.android.libraries.curvular.LayoutFactory.imageView;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.lineSpacing;
import static com.google.android.libraries.curvular.LayoutFactory.linearLayout;
import static com.google.android.libraries.curvular.LayoutFactory.marginBottom;
import static com.google.android.libraries.curvular.LayoutFactory.marginStart;
import static com.google.android.libraries.curvular.LayoutFactory.maxLines;
import static com.google.android.libraries.curvular.LayoutFactory.orientation;
import static com.google.android.libraries.curvular.LayoutFactory.paddingBottom;
import static com.google.android.libraries.curvular.LayoutFactory.paddingEnd;
import static com.google.android.libraries.curvular.LayoutFactory.paddingStart;
import static com.google.android.libraries.curvular.LayoutFactory.paddingTop;
import static com.google.android.libraries.curvular.LayoutFactory.scaleType;
import static com.google.android.libraries.curvular.LayoutFactory.text;
import static com.google.android.libraries.curvular.LayoutFactory.textAlignment;
import static com.google.android.libraries.curvular.LayoutFactory.textAppearance;
import static com.google.android.libraries.curvular.LayoutFactory.textColor;
import static com.google.android.libraries.curvular.LayoutFactory.textView;
import static com.google.android.libraries.curvular.LayoutFactory.width;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Creates a generic chip error card.
 */
public final class ChipErrorCardFactory {

  /**
   * Returns the card's layout node. title fills a heading capped at 2 lines with bottom margin 6,
   * and subtitle fills a description capped at 6 lines with bottom margin 8. Both are ellipsized
   * at the end and aligned to the view start (textAlignment 5), in google_grey900 and
   * google_grey800 respectively. image is scaled with FIT_CENTER inside the 88 square, after a
   * mediumSize start margin. chipClickAction and loggingParams are handed to the chip unchanged.
   */
  public static PropertyNode createChipErrorCard(CharSequence title,
      CharSequence subtitle,
      DrawableValue image,
      DrawableValue chipIcon,
      CharSequence chipText,
      com.google.android.libraries.curvular.dk chipClickAction,
      Ue3LoggingParams loggingParams) {
    // The row fills the parent width (-1), wraps its height (-2) and runs horizontally (0). The
    // paddings take the integer branch: 20 gives (20 << 8) | 1 = 5121 at start and end, 16 gives
    // 4097 at the top, and 14 gives 3585 at the bottom. The text column's layoutWeight of 1 lets
    // it take the width left after the image. The description's lineSpacing uses low byte 2
    // instead of 1, giving 514 for 2. The chip is gone only when isEmpty(chipText) and
    // isNull(chipIcon) both hold; text alone or an icon alone keeps it visible.
    return linearLayout(
        layoutWidth((Integer) (-1)),
        layoutHeight((Integer) (-2)),
        orientation((Integer) (0)),
        paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
        // Column with heading and card description.
        linearLayout(
            layoutWidth((Integer) (-1)),
            layoutHeight((Integer) (-2)),
            orientation((Integer) (1)),
            layoutWeight((Float) (1.0f)),
            textView( // Heading.
                layoutHeight((Integer) (-2)),
                layoutWidth((Integer) (-2)),
                marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                    ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                textAlignment((Integer) 5),
                maxLines((Integer) 2),
                ellipsize(TextUtils.TruncateAt.END),
                textAppearance(com.google.android.libraries.curvular.drawable.AndroidResource.style(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
                textColor(com.google.android.libraries.curvular.drawable.AndroidResource.color(R.color.google_grey900)),
                text(title)),
            textView( // Card description.
                layoutHeight((Integer) (-2)),
                layoutWidth((Integer) (-2)),
                marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                textAlignment((Integer) 5),
                maxLines((Integer) 6),
                ellipsize(TextUtils.TruncateAt.END),
                lineSpacing(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false),
                textAppearance(com.google.android.libraries.curvular.drawable.AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body2)),
                textColor(com.google.android.libraries.curvular.drawable.AndroidResource.color(R.color.google_grey800)),
                text(subtitle)),
            ChipComponentFactory.assistiveChipWithLabel(
                chipIcon, chipText, chipClickAction,
                loggingParams).addAll(
                layoutWidth((Integer) (-2)),
                layoutHeight((Integer) (-2)),
                goneIf(com.google.android.libraries.curvular.Evaluators.and(
                    com.google.android.libraries.curvular.Evaluators.isEmpty(chipText),
                    com.google.android.libraries.curvular.Evaluators.isNull(chipIcon)))
            )),
        // Column with image.
        imageView(
            height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
                ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529)),
            width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
                ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529)),
            marginStart(
                Dimensions.mediumSize()),
            imageDrawable(image),
            scaleType(ImageView.ScaleType.FIT_CENTER)));
  }
}
