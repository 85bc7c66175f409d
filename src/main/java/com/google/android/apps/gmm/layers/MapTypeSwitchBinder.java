/*
 * Builds the map-type toggle: a 52dp square image on the qu_bt_white drawable, inset 6dp at the
 * start and 14dp at the bottom. A transparent 52dp frame holding a full-size button sits over the
 * image. The view model's checked state picks both the icon (satellite or carto) and the
 * accessibility description (satellite view or map view), so the two change together. Clicks and
 * UE3 params are bound on the overlay button, not on the image.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class MapTypeSwitchBinder extends ViewModelBinder<LayerToggleModel> {
    public MapTypeSwitchBinder() {
    }

    /**
     * The image and the overlay frame are siblings in the inner FrameLayout, which draws later
     * children on top. The button therefore covers the image and receives its touches, and its -1
     * width and height (MATCH_PARENT) make it fill the 52dp frame. The packed sizes trace as 6dp
     * to 1537, 14dp to 3585 and 52dp to 13313, each whole value shifted left 8 bits plus 1.
     */
    @Override
    protected final PropertyNode getLayout() {
        // With no view model set, one is created from the binder's type argument, using the raw
        // class if it is parameterized. This is needed because isChecked, getParams and getValue
        // are read from viewModel below.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LayerToggleModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Dimensions are packed as complex dp values: whole numbers use radix 23p0, others radix 16p7.
        return LayoutFactory.frameLayoutBinder(new Node[]{LayoutFactory.frameLayoutBinder(
                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                LayoutFactory.backgroundDrawable(AndroidResource.cachedDrawable(R.drawable.qu_bt_white)),
                LayoutFactory.imageViewBinder(
                        LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(52.0)
                                ? (DoubleMath.roundToInt(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13313)),
                        LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(52.0)
                                ? (DoubleMath.roundToInt(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13313)),
                        Evaluators.selectNode(viewModel.isChecked(),
                                LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.ic_qu_map_satellite)),
                                LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.ic_qu_map_carto)))),
                LayoutFactory.frameLayoutBinder(
                        LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(52.0)
                                ? (DoubleMath.roundToInt(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13313)),
                        LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(52.0)
                                ? (DoubleMath.roundToInt(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13313)),
                        LayoutFactory.backgroundColor(android.R.color.transparent),
                        LayoutFactory.buttonBinder(
                                LayoutFactory.layoutWidth(-1),
                                LayoutFactory.layoutHeight(-1),
                                LayoutFactory.background(Typography.primaryTextProperty()),
                                Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, viewModel.getParams(),
                                        NoOpBindingListener.noOpListener),
                                LayoutFactory.onClick(viewModel.getValue()),
                                Evaluators.selectNode(viewModel.isChecked(),
                                        LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.ACCESSIBILITY_SATELLITE_VIEW)),
                                        LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.ACCESSIBILITY_MAP_VIEW))))))});
    }
}
