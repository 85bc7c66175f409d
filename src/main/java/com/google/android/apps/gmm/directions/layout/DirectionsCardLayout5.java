/*
 * Builds the card that shows a route's name: a full-size frame with a light background holding one
 * centred, medium-weight text view bound to the model's name. getLayout first makes a recording
 * proxy of the view model, so calling getName() on it yields a binding rather than a value, and
 * then assembles the node tree. The text's spacing comes from buildHeader(), the one hook
 * subclasses can change, since getLayout itself is final.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.model.RouteNamingModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class DirectionsCardLayout5 extends ViewModelBinder<RouteNamingModel> {
    // Dimensions are packed as Android complex values: whole numbers directly, others in fixed point.
    @Override
    protected final PropertyNode getLayout() {
        // Lazily create the proxy that records the view model bindings.
        if (cachedViewModel == null) {
            // The view model type can arrive as a parameterized type, and only a raw class can be
            // proxied, so the class is unwrapped below.
            Type type = getViewModelType();
            cachedViewModel = (RouteNamingModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Sizes -1 and -2 make the frame fill its parent and the text view wrap its content. The
        // text size 14.0 is a whole number, so isMathematicalInteger is true and the constant 3586
        // (14 × 256 + 2) is used; the fixed-point branch (14 × 128 = 1792) is never taken.
        // Paddings follow the same rule: 8 gives 2049 and 16 gives 4097.
        return LayoutFactory.frameLayoutBinder(
                new Node[]{LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)), LayoutFactory.textViewBinder(new Node[]{LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutWidth(Integer.valueOf(-2)), buildHeader(), LayoutFactory.text(this.cachedViewModel.getName()), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54)),
                        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
                        LayoutFactory.fontFamily(Typography.mediumTypeface), LayoutFactory.layoutGravity(Integer.valueOf(17)), LayoutFactory.textAlignment(4),
                        LayoutFactory.paddingLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                        LayoutFactory.paddingRight(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))})});
    }

    /**
     * Default spacing is a top margin of 30, packed as 30 × 256 + 1 = 7681 because 30 is whole; an
     * override replaces this single node and may return a composite to set several properties.
     */
    protected Node buildHeader() {
        return LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
                ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
    }
}
