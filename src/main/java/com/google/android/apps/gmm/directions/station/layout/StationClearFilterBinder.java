/*
 * Builds the row shown when a station's departure list is filtered. The row stacks a divider, a
 * muted prompt line and a clickable link line vertically, and binds them to a StationLineGroup.
 * StationLayoutBinder2 adds this row below the empty-state row, or at the end of a loaded list,
 * whenever the model reports a filter. Tapping the link runs the line group's clear-filter
 * handler. The link view is also logged under the STATION_CLEAR_FILTER event code with the group's
 * visual element parameters.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.station.view.StationLineGroup;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Its view model is the line group, so it needs a non-null StationLineGroup; StationLayoutBinder2
 * checks for null and throws before binding it.
 */
class StationClearFilterBinder extends ViewModelBinder<StationLineGroup> {
  @Override
  protected final PropertyNode getLayout() {
    // Both text rows use the same tiny padding, but only the link row gets a minimum height, a
    // gravity, click handling and the blue text color.
    return LayoutFactory.linearLayout(
        LayoutFactory.orientation(1),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        ViewBindings.divider(),
        LayoutFactory.textView(
            LayoutFactory.text(R.string.TRANSIT_STATION_CLEAR_FILTER_PROMPT),
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            Typography.body1Style(),
            LayoutFactory.padding((Object) Dimensions.tinySize()),
            Typography.black54Color(),
            LayoutFactory.textAlignment(4)),
        LayoutFactory.textView(
            LayoutFactory.text(R.string.TRANSIT_STATION_CLEAR_FILTER_LINK),
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            Typography.linkText(),
            LayoutFactory.padding((Object) Dimensions.tinySize()),
            LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_blue_500)),
            LayoutFactory.textAlignment(4),
            LayoutFactory.gravity(17),
            // 48dp, packed with its unit.
            LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 12289)),
            LayoutFactory.onClick(getViewModel().getClearFilterHandler()),
            LayoutFactory.clickable(true),
            ViewBindings.visualElement(
                getViewModel().getVisualElementParams(),
                EventCode.STATION_CLEAR_FILTER)));
  }
}
