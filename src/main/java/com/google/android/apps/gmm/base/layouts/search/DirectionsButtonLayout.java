/*
 * Builds the declarative layout for a directions button bound to an IndexedItem: a frame holding a
 * thin grey divider followed by an image button. getLayout fills one attribute array per child,
 * wraps each array in a view binder, and returns a frame binder over both children. The button's
 * value, padding and logging params are read from the viewModel field. When that field is still
 * null, it is first filled with a proxy made by ViewModelFactory, so getLayout also works while no
 * view model has been set.
 */
package com.google.android.apps.gmm.base.layouts.search;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CommonHandlers;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

public class DirectionsButtonLayout extends ViewModelBinder<IndexedItem> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] children = new Node[2];
        // Divider: dimensions are packed into an int, whole values in the short form.
        Node[] dividerAttributes = new Node[5];
        // 1.0 is a whole number, so the literal 257 is used and the rounding branch is never
        // evaluated. 257 is 1 << 8 with 1 in the low byte. The other branch would instead shift
        // 128 (1.0 × 128) above a low byte of 0x11.
        dividerAttributes[0] = Views.layoutWidth((Sizeable) new Dimension(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the divider spans the frame's full
        // height.
        dividerAttributes[1] = Views.layoutHeight(Integer.valueOf(-1));
        // The margins use the same packing as the width: 8.0 is integral, so 2049 (8 << 8 | 1) is
        // passed for both the top and the bottom margin.
        dividerAttributes[2] = Views.layoutMarginTop(new Dimension(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        dividerAttributes[3] = Views.layoutMarginBottom(new Dimension(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        ColorValue lightGrey = ResourceValues.color(R.color.google_grey300);
        ColorValue darkGrey = ResourceValues.color(R.color.google_grey800);
        // The grey300/grey800 pair is handed to DayNightColor, and the choice between the two is
        // left to that class.
        dividerAttributes[4] = Views.backgroundColor(new DayNightColor(lightGrey, darkGrey));
        children[0] = Views.viewBinder(dividerAttributes);
        Node[] buttonAttributes = new Node[9];
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, and the same Integer is reused for both
        // width and height.
        Integer wrapContent = -2;
        buttonAttributes[0] = Views.layoutWidthParam(wrapContent);
        buttonAttributes[1] = Views.layoutHeight(wrapContent);
        // 48.0 is integral, so 12289 (48 << 8 | 1) sets the minimum width here and the minimum
        // height on the next attribute.
        buttonAttributes[2] = Views.minWidth(new Dimension(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        buttonAttributes[3] = Views.minHeight(new Dimension(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        buttonAttributes[4] = Views.textAppearance(Typography.hintTextProperty());
        // The view model is a proxy created lazily from the bound view model type.
        if (viewModel == null) {
            // getViewModelType may return a ParameterizedType; its raw type is unwrapped because
            // the factory is given a Class.
            Type type = getViewModelType();
            viewModel = (IndexedItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonAttributes[5] = Views.resolveValue(viewModel.getValue());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (IndexedItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonAttributes[6] = Views.padding(viewModel.getPadding());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (IndexedItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The logging params go through an expression keyed by UE3_PARAMS with the shared UE3
        // handler, not through a plain view property.
        Ue3LoggingParams ue3Params = viewModel.getUe3Params();
        buttonAttributes[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
                CommonHandlers.UE3_PARAMS);
        ColorValue blue = ResourceValues.color(R.color.google_blue600);
        DefaultOptions alphaMask = DefaultOptions.ALPHA_MASK;
        // The directions icon gets a key array made of its resource id and the ALPHA_MASK options,
        // then is tinted blue600 in src-in mode.
        buttonAttributes[8] = Views.src(ResourceValues.tintedDrawableSrcIn(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_mod_directions),
                alphaMask}, R.raw.ic_mod_directions, alphaMask), blue));
        children[1] = Views.imageButtonBinder(buttonAttributes);
        // The divider is child 0 and the image button is child 1 of the frame.
        return Views.frameLayoutBinder(children);
    }
}
