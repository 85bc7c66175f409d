/*
 * Builds the layout for a flag-style report button bound to a ReportButtonModel: a wrap-content
 * frame layout holding a centered 18dp flag image. Each model value is read through a lazily
 * created proxy of the model type and passed into a layout node. The reported flag decides both
 * whether the frame is clickable and which tint and alpha the icon uses. The vertical padding goes
 * on the top unchanged, while the bottom padding is derived from the FAB size, the icon size and
 * that same padding.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingListeners;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReportButtonBinder extends ViewModelBinder<ReportButtonModel> {

    /**
     * Vertical padding in dp, used as is for the top and as a subtracted term for the bottom.
     */
    private final int verticalPadding;

    /**
     * Defaults the vertical padding to 10dp.
     */
    public ReportButtonBinder() {
        this(10);
    }

    public ReportButtonBinder(int verticalPadding) {
        // The padding is also handed to the base binder as its constructor argument, and kept
        // locally for building the layout.
        super(Integer.valueOf(verticalPadding));
        this.verticalPadding = verticalPadding;
    }

    @Override
    protected final PropertyNode getLayout() {
        // Eleven slots, indexes 0 to 10, all filled before the frame layout is built from them.
        Node[] properties = new Node[11];
        Integer wrapContent = -2;
        properties[0] = LayoutFactory.layoutWidth(wrapContent);
        properties[1] = LayoutFactory.layoutHeight(wrapContent);
        // The proxy is created on first use from the raw class of the model type, unwrapping a
        // ParameterizedType. Later null checks find it already set and skip creation.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ReportButtonModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The frame accepts clicks only while the model reports false for getReported.
        properties[2] = LayoutFactory.clickable(Evaluators.not(viewModelProxy.getReported()));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ReportButtonModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[3] = LayoutFactory.onClick(viewModelProxy.getClickAction());
        // Dimensions are packed as dp values, in 1/128 steps when not a whole number.
        double topPadding = this.verticalPadding;
        // With the default padding of 10, the whole-number branch gives (10 << 8) | 1 = 2561. A
        // padding of 10.5 would instead give (1344 << 8) | 0x11.
        properties[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(topPadding)
                ? (DoubleMath.roundToInt(topPadding * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) topPadding & 0xffffff) << 8 | 1));
        DimensionValue fabSize = Dimensions.fabSize();
        // 18 is a whole number, so this yields (18 << 8) | 1 = 4609, the same packing used for the
        // padding.
        DimensionValue iconSize = new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609);
        DifferenceFloatSpec remainingSpace = new DifferenceFloatSpec(new Object[]{fabSize, iconSize}, fabSize, iconSize);
        double bottomPadding = this.verticalPadding;
        DimensionValue paddingValue = new DimensionValue(!DoubleMath.isMathematicalInteger(bottomPadding)
                ? (DoubleMath.roundToInt(bottomPadding * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) bottomPadding & 0xffffff) << 8 | 1);
        // The bottom padding spec is built first from the FAB size and the 18dp icon size, then
        // from that result and the vertical padding.
        properties[5] = LayoutFactory.paddingBottom(new DifferenceFloatSpec(new Object[]{remainingSpace, paddingValue}, remainingSpace, paddingValue));
        properties[6] = LayoutFactory.minWidth(Dimensions.fabSize());
        properties[7] = LayoutFactory.background(Typography.hintTextProperty());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ReportButtonModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[8] = LayoutFactory.contentDescription(viewModelProxy.getDescription());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ReportButtonModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = viewModelProxy.getUe3Params();
        properties[9] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, ue3Params, BindingListeners.NO_OP);
        Node[] imageProperties = new Node[2];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ReportButtonModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean reported = viewModelProxy.getReported();
        Node[] reportedIcon = {LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.quantum_ic_outlined_flag_black_18,
                AndroidResource.getColor(R.color.mod_grey650))),
                LayoutFactory.alpha((Number) Float.valueOf(0.4f))};
        CompositeProperty reportedStyle = new CompositeProperty(reportedIcon);
        Node[] unreportedIcon = {LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.quantum_ic_outlined_flag_black_18,
                AndroidResource.getColor(R.color.qu_black_alpha_54))),
                LayoutFactory.alpha((Number) Float.valueOf(1.0f))};
        // When reported, the flag is tinted mod_grey650 at alpha 0.4. Otherwise it is tinted
        // qu_black_alpha_54 at full alpha.
        imageProperties[0] = Evaluators.selectNode(reported, reportedStyle, new CompositeProperty(unreportedIcon));
        // CENTER keeps the 18dp drawable unscaled in the middle of the frame.
        imageProperties[1] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        properties[10] = LayoutFactory.imageViewBinder(imageProperties);
        return LayoutFactory.frameLayoutBinder(properties);
    }
}
