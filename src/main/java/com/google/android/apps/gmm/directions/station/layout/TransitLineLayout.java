/*
 * Binds one transit-line chip for a DirectionsInfoModel, as placed by StationChipsLayout. The
 * constructor picks width rules from the shared ColumnSizer: either a fixed one-column width, or a
 * wrap-content width bounded by the sizer's totalSize. getLayout passes those rules, the shared
 * chip spacing and height, and the model's center badge to
 * StationLayoutViews.buildDirectionsIconLayout.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class TransitLineLayout extends ViewModelBinder<DirectionsInfoModel> {
    /**
     * Final, so each is assigned exactly once, in the constructor branch for the chosen fill mode.
     */
    private final Property2<DirectionsInfoModel> maxWidth;
    private final Property2<DirectionsInfoModel> minWidth;
    private final Property2<DirectionsInfoModel> lineWidth;

    @Override
    protected final PropertyNode getLayout() {
        // End and bottom margins both use chipDistance, which spaces the chips in the flow layout.
        // The line name's minimum height and the chip's minimum height are both chipHeight.
        return StationLayoutViews.buildDirectionsIconLayout(this.getProxyViewModel(), LayoutFactory.layoutMarginEnd(
                StationChipsLayout.chipDistance), LayoutFactory.layoutMarginBottom(StationChipsLayout.chipDistance),
                LayoutFactory.gravity(Integer.valueOf(17)), this.maxWidth, this.minWidth,
                Evaluators.property(DirectionsBindingKey.TRANSIT_LINE_NAME_MIN_HEIGHT,
                        StationChipsLayout.chipHeight, ScrollToBinding.SCROLL_TO_BINDER),
                LayoutFactory.minHeight(StationChipsLayout.chipHeight),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)), this.lineWidth,
                Typography.captionStyle(), Evaluators.property(DirectionsBindingKey.DIRECTIONS_ICON,
                        this.getProxyViewModel().getCenterBadge(), ScrollToBinding.SCROLL_TO_BINDER)
        );
    }

    // Lazily creates the proxy view model against which the bindings are declared.
    private DirectionsInfoModel getProxyViewModel() {
        if (this.proxyViewModel == null) {
            Type type = getViewModelType();
            // A generic view model type is reduced to its raw class to create the proxy, so
            // getLayout can refer to getCenterBadge as a binding.
            this.proxyViewModel = (DirectionsInfoModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return this.proxyViewModel;
    }

    public TransitLineLayout(ColumnSizer columnSizer, boolean fillParent) {
        super(columnSizer);
        if (!fillParent) {
            // Column mode: the maximum name width, the minimum name width and the chip width all
            // come from the column sizer, so every chip is one column wide.
            this.maxWidth = Evaluators.property(DirectionsBindingKey.TRANSIT_LINE_NAME_MAX_WIDTH,
                    columnSizer, ScrollToBinding.SCROLL_TO_BINDER);
            this.minWidth = Evaluators.property(DirectionsBindingKey.TRANSIT_LINE_NAME_MIN_WIDTH,
                    columnSizer, ScrollToBinding.SCROLL_TO_BINDER);
            this.lineWidth = LayoutFactory.width((Sizeable) columnSizer);
        } else {
            // Fill mode, which StationChipsLayout uses only for a single route. The name may widen
            // up to totalSize, and the chip wraps its content while keeping a one-column minimum
            // name width.
            this.maxWidth = Evaluators.property(DirectionsBindingKey.TRANSIT_LINE_NAME_MAX_WIDTH,
                    columnSizer.totalSize, ScrollToBinding.SCROLL_TO_BINDER);
            this.minWidth = Evaluators.property(DirectionsBindingKey.TRANSIT_LINE_NAME_MIN_WIDTH,
                    columnSizer, ScrollToBinding.SCROLL_TO_BINDER);
            this.lineWidth = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        }
    }
}
