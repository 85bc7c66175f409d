/*
 * Wraps the speed limit card in a wrap-content frame with a fixed id and child clipping turned
 * off. The frame binds a fresh SpeedLimitCardLayout2 to the SpeedLimitViewModel taken from the
 * SpeedLimitModelHolder. The holder is reached through viewModel(), which creates a proxy for the
 * binder's model type on first use and keeps it in the inherited viewModel field.
 */
package com.google.android.apps.gmm.car.mapinteraction.layout;

import com.google.android.apps.gmm.navigation.ui.speedlimits.layouts.SpeedLimitCardLayout2;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitModelHolder;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitViewModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class SpeedLimitsLayout extends ViewModelBinder<SpeedLimitModelHolder> {
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        SpeedLimitCardLayout2 speedLimitCard = new SpeedLimitCardLayout2();
        SpeedLimitViewModel speedLimit = viewModel().getSpeedLimit();
        // A holder with no speed limit fails with NullPointerException while the layout is being
        // built, instead of binding the card to null.
        if (speedLimit == null) {
            throw new NullPointerException();
        }
        // -2 is LayoutParams.WRAP_CONTENT, so the frame takes the card's size, and clipChildren
        // false lets the card draw outside the frame's bounds.
        return LayoutFactory.frameLayoutBinder(
                LayoutFactory.id(Integer.valueOf(CarLayoutConstants.speedLimitsId)),
                LayoutFactory.layoutWidthParam(-2),
                LayoutFactory.layoutHeightParam(-2),
                LayoutFactory.clipChildren(Boolean.valueOf(false)),
                LayoutFactory.bindingWithSource(speedLimitCard, speedLimit, new PropertyNode[0]));
    }

    private SpeedLimitModelHolder viewModel() {
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (SpeedLimitModelHolder) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return viewModel;
    }
}
