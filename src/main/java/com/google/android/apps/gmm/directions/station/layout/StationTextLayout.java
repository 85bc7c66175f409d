/*
 * Lays out a clickable station title row in a relative layout of fixed height on a grey
 * background. It holds a leading primary icon, a title of up to two lines that ends in an ellipsis
 * when truncated, and a trailing chevron of fixed width. The title and the chevron are linked
 * through the shared truncateStyle placeholder. The row's click listener and icon come from the
 * proxy returned by viewModel(). The title text comes from TITLE_TEXT_PROVIDER rather than a model
 * getter.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.FixedWidthDrawable;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for a clickable station title row. */
public class StationTextLayout extends StationTitleLayout {

  /**
   * The same Placeholder appears in the title's relative-layout rule with attribute id 0 and in
   * the chevron's imageBinding. That shared instance is what ties the title's position to the
   * chevron view. Both uses must keep referring to this one static instance.
   */
  private static final Placeholder truncateStyle = new Placeholder();
  /**
   * The row is tagged with the STATION_TITLE visual element and made clickable, and its click
   * handler is taken from the view model. The vertical padding and margins come from the
   * Dimensions helpers rather than fixed values.
   */
  @Override
  protected final PropertyNode getLayout() {
    DrawableValue chevron = TravelModeIcons.RIGHT_CHEVRON;
    // 8.0 is a whole number, so isMathematicalInteger returns true and the constant 2049 is used.
    // The same value fixes the chevron's drawn width below.
    DimensionValue chevronWidth =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049);
    // The row height follows the same pattern as chevronWidth: 60.0 is integral, so 15361 is used.
    // The icon and the title share the attribute ids 20 and 15 in their rules, while the chevron
    // uses 21 and 15. The title adds the truncateStyle rule, which places it relative to the
    // chevron. The chevron drawable is wrapped in FixedWidthDrawable together with chevronWidth,
    // so its width stays fixed whatever the drawable's own size is.
    return LayoutFactory.relativeLayoutBinder(
        VisualElements.visualElement(EventCode.STATION_TITLE),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(
            (Sizeable)
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(60.0)
                        ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 15361)),
        LayoutFactory.backgroundColor(Backgrounds.grey200OnWhite),
        LayoutFactory.onClick(viewModel().getClickListener()),
        LayoutFactory.clickable(true),
        LayoutFactory.paddingTop(Dimensions.tinySize()),
        LayoutFactory.paddingBottom(Dimensions.tinySize()),
        LayoutFactory.imageViewBinder(
            LayoutFactory.relativeLayoutRules(
                new Rule(AttributeIds.attributeId(20), null),
                new Rule(AttributeIds.attributeId(15), null)),
            LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings()),
            LayoutFactory.src(viewModel().getPrimaryIcon())),
        LayoutFactory.textViewBinder(
            LayoutFactory.relativeLayoutRules(
                new Rule(AttributeIds.attributeId(20), null),
                new Rule(AttributeIds.attributeId(15), null),
                new Rule(AttributeIds.attributeId(0), truncateStyle)),
            LayoutFactory.gravity(16),
            LayoutFactory.layoutMarginStart(Dimensions.largePaddings()),
            Typography.body1Style(),
            LayoutFactory.maxLines(2),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            LayoutFactory.textProvider(TITLE_TEXT_PROVIDER),
            LayoutFactory.textAlignment(5)),
        LayoutFactory.imageViewBinder(
            LayoutFactory.imageBinding(truncateStyle),
            LayoutFactory.relativeLayoutRules(
                new Rule(AttributeIds.attributeId(21), null),
                new Rule(AttributeIds.attributeId(15), null)),
            LayoutFactory.layoutMarginStart(Dimensions.tinySize()),
            LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings()),
            LayoutFactory.src(
                new FixedWidthDrawable(
                    new Object[] {chevron, chevronWidth}, chevron, chevronWidth))));
  }

  /** Lazily creates the view model proxy used to bind properties in the layout. */
  private DirectionsEntryModel viewModel() {
    // The proxy is created on first use and cached in viewModelProxy. The getClickListener and
    // getPrimaryIcon calls in getLayout therefore share one instance.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy =
          (DirectionsEntryModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Only a raw Class goes to ViewModelFactory.create, so a generic model type is reduced to its
    // raw type first.
    return (DirectionsEntryModel) viewModelProxy;
  }
}
