package com.google.android.apps.gmm.place.header.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderSectionModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * dividerMargin is 15, a whole number, so it packs to 15 << 8 | 1 = 3841.
 */
public final class PlaceHeaderLayoutUtil {
  // Whole values are packed as value << 8 | unit, others as (value * 128) << 8 | unit | 0x10.
  public static final DimensionValue dividerMargin =
      new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
          ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841);

  /**
   * Returns an {@link CompositeProperty} to use for the header text lines. If
   * multi-line mode is enabled the text is not limited in lines, otherwise
   * it shows only one ellipsized line.
   */
  static CompositeProperty textAttributes(boolean enableAppbarHmImprovement) {
    // true gives maxLines Integer.MAX_VALUE, singleLine false and no ellipsize. false gives one
    // line ending in an ellipsis. All three settings must change together to stay consistent.
    return new CompositeProperty(
        LayoutFactory.maxLines(enableAppbarHmImprovement ? Integer.MAX_VALUE : 1),
        LayoutFactory.singleLine(!enableAppbarHmImprovement),
        LayoutFactory.ellipsize(enableAppbarHmImprovement ? null : TextUtils.TruncateAt.END));
  }

  /**
   * The flag goes into the constructor args and also becomes ratingEnabled, which decides
   * clickability and review text lines.
   */
  static ViewModelBinder<PlaceHeaderSectionModel> createRatingLayout(
      boolean enableAppbarHmImprovement) {
    return new FiveStarRatingLayout(new Object[] {enableAppbarHmImprovement}, enableAppbarHmImprovement);
  }

  /**
   * Receives exactly the same arguments as createRatingLayout.
   */
  static ViewModelBinder<PlaceHeaderSectionModel> createSecondaryRatingLayout(
      boolean enableAppbarHmImprovement) {
    return new HeaderLayoutBuilder(new Object[] {enableAppbarHmImprovement}, enableAppbarHmImprovement);
  }

  /**
   * Builds a row made of a separator text, an icon, a small gap and a single-line text.
   *
   * @param textColor color to set on the texts and the icon
   * @param textAttrs attributes for the separator and the text
   * @param icon optional icon to show before the text
   * @param text text shown next to the icon
   * @param hasIcon visibility of the separator text
   * @param belowHeaderRow further nodes appended to the row
   */
  public static PropertyNode buildHeaderRow(
      ColorValue textColor,
      CompositeProperty textAttrs,
      @Nullable DrawableValue icon,
      @Nullable String text,
      Boolean hasIcon,
      Node... belowHeaderRow) {
    // gravity 16 is Gravity.CENTER_VERTICAL. The separator shows only when hasIcon is true, but
    // the icon view is always added and may receive a null icon. Icon is 16 square (4097), the gap
    // is 4 (1025), and belowHeaderRow nodes are appended after the four children, adding nothing
    // when empty.
    return LayoutFactory.linearLayoutBinder(
            LayoutFactory.gravity(Integer.valueOf(16)),
            LayoutFactory.textViewBinder(
                LayoutFactory.visible(hasIcon), textAttrs,
                LayoutFactory.textColor(textColor),
                LayoutFactory.singleLine(true),
                LayoutFactory.text(" \u00b7 ")),
            LayoutFactory.imageViewBinder(
                LayoutFactory.layoutSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                LayoutFactory.tintTransparent(textColor),
                LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
                LayoutFactory.src(icon)),
            LayoutFactory.spaceBinder(LayoutFactory.layoutWidth((Sizeable) new DimensionValue(
                !DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025))),
            LayoutFactory.textViewBinder(
                textAttrs,
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                LayoutFactory.singleLine(true),
                LayoutFactory.textColor(textColor),
                LayoutFactory.text(text)))
        .addAll(belowHeaderRow);
  }
}
