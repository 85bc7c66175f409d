/*
 * Builds Curvular layout nodes for check-in views: text views in several styles, a fixed-size web
 * image, a centered edit button and a green check-mark icon. Each factory returns a node and
 * appends any nodes the caller passes through with(nodes), so callers can add properties. Sizes
 * are either packed dimension values built inline or shared static specs. colorizedText and
 * checkmarkLayout both use checkinIcon, so the text's end margin matches the width the check mark
 * takes.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.mapsactivity.views.CardLayouts;
import com.google.android.apps.gmm.mapsactivity.views.CenteredLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.NegatedFloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Curvular for checkins.
 */
public final class CheckinLayouts {

  // 4dp, packed as a complex dimension value (whole numbers as value << 8 | 1,
  // others as value * 128 << 8 | 0x11).
  private static final DimensionValue padding =
      new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
          ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 1025);

  /**
   * Icon size dimen plus tinySize. It is the check mark's width and its negative start margin, and
   * it is the text end margin in colorizedText when checkinVisibility is true.
   */
  private static final Dimension checkinIcon;

  static {
    Dimension[] summands = {
        AndroidResource.cachedDimen(
            R.dimen.timeline_day_details_stop_segment_checkin_icon_size),
        Dimensions.tinySize()};
    checkinIcon = new SumFloatSpec(summands, summands);
  }

  /**
   * Binds imageModel through the webImage property inside the
   * viewbinder_imagewebimageview_internal layout at 40dp by 40dp, with a 13dp top margin and
   * FIT_CENTER scaling. Both sizes are whole numbers, so the integer branch is taken: 40 packs to
   * 40 << 8 | 1 = 10241 and 13 packs to 3329.
   */
  public static Node checkinImage(ImageModel imageModel, Node... nodes) {
    Property2 imageProperty = WebImageView.webImage(imageModel);
    return
        LayoutFactory.styledGroup(
            R.layout.viewbinder_imagewebimageview_internal,
            LayoutFactory.layoutHeight((Sizeable) new DimensionValue(
                !DoubleMath.isMathematicalInteger(40.0)
                    ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 10241)),
            LayoutFactory.layoutWidth((Sizeable) new DimensionValue(
                !DoubleMath.isMathematicalInteger(40.0)
                    ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 10241)),
            LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
            LayoutFactory.layoutMarginTop(new DimensionValue(
                !DoubleMath.isMathematicalInteger(13.0)
                    ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 3329)),
            imageProperty).with(nodes);
  }

  /**
   * Creates a primary text view.
   */
  public static Node subheadText(CharSequence text, Node... nodes) {
    // Groups the QuSubhead text appearance and the medium typeface into one property.
    CompositeProperty subheadCompositeProperty = new CompositeProperty(
        LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.QuSubhead)),
        LayoutFactory.fontFamily(Typography.mediumTypeface));
    // Width wraps the content and the text stays on one line with an ellipsis, so long text is cut
    // off instead of wrapping.
    return  LayoutFactory.textViewBinder(
        LayoutFactory.layoutWidth(LayoutParams.WRAP_CONTENT),
        subheadCompositeProperty,
        Typography.singleLineEllipsisStyle(),
        LayoutFactory.text(text))
            .with(nodes);
  }

  /**
   * Uses the same properties as subtitleText: wrapped width, body1 style and one ellipsized line.
   * Only the method name differs.
   */
  public static Node hintText(CharSequence text, Node... nodes) {
    return  LayoutFactory.textViewBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(LayoutParams.WRAP_CONTENT)),
        Typography.body1Style(),
        Typography.singleLineEllipsisStyle(),
        LayoutFactory.text(text))
            .with(nodes);
  }

  public static Node subtitleText(CharSequence text, Node... nodes) {
    return  LayoutFactory.textViewBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(LayoutParams.WRAP_CONTENT)),
        Typography.body1Style(),
        Typography.singleLineEllipsisStyle(),
        LayoutFactory.text(text))
            .with(nodes);
  }

  /**
   * Full-width, center-aligned text inside the card layout from CardLayouts. Unlike the other text
   * builders, it takes a StringSpec rather than a CharSequence.
   */
  public static Node checkinRow(StringSpec text, Node... nodes) {
    return LayoutFactory.textViewBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(LayoutParams.MATCH_PARENT)),
        LayoutFactory.textAlignment(Integer.valueOf(View.TEXT_ALIGNMENT_CENTER)),
        CardLayouts.createCardLayout(),
        LayoutFactory.text(text))
            .with(nodes);
  }

  /**
   * Creates an edit button.
   */
  public static PropertyNode editButtonLayout(Node... nodes) {
    // mediumSize is used both as the end padding and as the base of the start padding. The 12dp
    // gap below packs by the integer branch to 12 << 8 | 1 = 3073.
    DimensionValue mediumSize = Dimensions.mediumSize();
    // 12dp
    DimensionValue drawableGap = new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 3073);
    // The start padding and the drawable gap each combine their base size with the shared 4dp
    // padding through DifferenceFloatSpec, while the end padding is mediumSize alone, so the two
    // sides are set differently. On API 21 and later the ripple selector background is used and
    // older versions get the plain selector. The edit icon is tinted with qu_white_alpha_54 and
    // scaled to 0.75.
    Node[] layoutNodes = new Node[] {
        LayoutFactory.paddingStart(
            new DifferenceFloatSpec(new Object[] {mediumSize, padding}, mediumSize, padding)),
        LayoutFactory.paddingEnd(Dimensions.mediumSize()),
        LayoutFactory.drawablePadding(
            new DifferenceFloatSpec(new Object[] {drawableGap, padding}, drawableGap, padding)),
        LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 3073)),
        LayoutFactory.allCaps(Boolean.valueOf(false)),
        LayoutFactory.backgroundDrawable(
            Build.VERSION.SDK_INT >= 21
                ? (AndroidResource.cachedDrawable(
                    R.drawable.quantum_flat_button_black_alpha_26_background_selector_ripple))
                : (AndroidResource.cachedDrawable(
                    R.drawable.quantum_flat_button_black_alpha_26_background_selector))),
        LayoutFactory.drawableStart(DrawableFactory.scaledDrawable(
            AndroidResource.tintedDrawableSrcIn(
                R.drawable.ic_qu_edit,
                AndroidResource.cachedColor(R.color.qu_white_alpha_54)),
            0.75f))
        };
    // The built properties go into a centered layout, and the caller's nodes are appended after
    // them.
    return CenteredLayouts.createCenteredLayout2(layoutNodes).with(nodes);
  }

  /**
   * Creates text view with the given color.
   */
  public static Node colorizedText(
      CharSequence text, ColorValue2 colorValue, Boolean checkinVisibility) {
    // Sets the text color from colorValue. When checkinVisibility is true, the end margin is
    // checkinIcon, the same width checkmarkLayout uses. Otherwise the margin is 0dp, which packs
    // by the integer branch to 0 << 8 | 1 = 1.
    return
        subheadText(text, LayoutFactory.textColor(colorValue),
            Evaluators.selectExpression(
                checkinVisibility, LayoutFactory.layoutMarginEnd(checkinIcon),
                LayoutFactory.layoutMarginEnd(new DimensionValue(
                    !DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 1))));
  }

  /**
   * Creates the checkin check mark image view.
   */
  public static PropertyNode checkmarkLayout(Boolean shouldBeVisible) {
    // Width is checkinIcon (icon size plus tinySize) while height is the icon size alone, and the
    // tinySize start padding takes up the extra width. The negative start margin of the same
    // checkinIcon size moves the view back by its full width. Visibility follows shouldBeVisible.
    return LayoutFactory.imageViewBinder(
        LayoutFactory.layoutMarginStart(
            new NegatedFloatSpec(new Object[] {checkinIcon}, checkinIcon)),
        LayoutFactory.layoutWidth((Sizeable) checkinIcon),
        LayoutFactory.layoutHeight((Sizeable) AndroidResource.cachedDimen(
            R.dimen.timeline_day_details_stop_segment_checkin_icon_size)),
        LayoutFactory.layoutGravity(Gravity.BOTTOM),
        LayoutFactory.src(
            AndroidResource.tintedDrawable(
                R.drawable.quantum_ic_check_circle_black_48,
                AndroidResource.cachedColor(R.color.qu_google_green_500))),
        LayoutFactory.paddingStart(Dimensions.tinySize()),
        LayoutFactory.visibilityToggleVisible(shouldBeVisible));
  }
}
