/*
 * Static helpers for full bleed cards. createStyle builds the node tree for a padded card frame,
 * and applyStyle adds a view model with its binder together with a FullBleedCardSpec divider.
 * DEFAULT_DIMENSION gives a zero padding value for callers of createStyle.
 */
package com.google.android.apps.gmm.base.mod.views.fullbleedcard;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static com.google.android.libraries.curvular.LayoutFactory.backgroundColor;
import static com.google.android.libraries.curvular.LayoutFactory.frameLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.paddingEnd;
import static com.google.android.libraries.curvular.LayoutFactory.paddingStart;
import static com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Static styles for a full bleed card. */
public final class FullBleedCardStyles {
    // 0dp, packed as a complex dimension value.
    public static final Dimension DEFAULT_DIMENSION = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);

    /**
     * The outer frame fills the width, wraps its height, takes the day/night background and
     * applies the given start and end padding. The nodes go into an inner full-width frame, so the
     * padding surrounds all children as one group. With no nodes, the inner frame wraps to an
     * empty height.
     */
    public static PropertyNode createStyle(Dimension paddingStart, Dimension paddingEnd,
                                           Node... nodes) {
        return frameLayoutBinder(
                layoutWidth(MATCH_PARENT),
                layoutHeight(WRAP_CONTENT),
                backgroundColor(new DayNightColor(cachedColor(R.color.google_white),
                        cachedColor(R.color.google_grey900))),
                paddingStart(paddingStart),
                paddingEnd(paddingEnd),
                frameLayoutBinder(
                        layoutWidth(MATCH_PARENT),
                        layoutHeight(WRAP_CONTENT)).withChildren(nodes));
    }

    /**
     * Each call builds a new FullBleedCardSpec instance for the divider, and hands the card's own
     * binder and view model to DividerUtils together with it.
     */
    public static <V extends ViewModel> void applyStyle(BindingContext2 bindingContext, V viewModel,
                                                        ViewModelBinder<V> viewModelBinder) {
        // The divider is bound to ViewModel.EMPTY_VIEW_MODEL, which is why ViewModelTypeResolverImpl maps
        // FullBleedCardSpec to ViewModel.
        DividerUtils.addWithDivider(bindingContext, viewModel, viewModelBinder, ViewModel.EMPTY_VIEW_MODEL,
                new FullBleedCardSpec());
    }
}
