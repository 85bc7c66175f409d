/*
 * Builds a wrap-content frame holding a speed-limit card bound to the SpeedLimitViewModel inside a
 * SpeedLimitModelHolder. Children are not clipped. The holder is created lazily into
 * cachedViewModel from the binder's type argument.
 */
package com.google.android.apps.gmm.navigation.ui.common.layouts;

import com.google.android.apps.gmm.navigation.ui.speedlimits.layouts.SpeedLimitCardLayout;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitModelHolder;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitViewModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SpeedLimitsLayout extends ViewModelBinder<SpeedLimitModelHolder> {

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[4];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodes[2] = LayoutFactory.clipChildren(false);
        // A new card layout is made on every call.
        SpeedLimitCardLayout cardLayout = new SpeedLimitCardLayout();
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (SpeedLimitModelHolder) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        SpeedLimitViewModel speedLimitViewModel = this.cachedViewModel.getViewModel();
        // A holder with no view model throws a NullPointerException with no message, so the layout
        // is never built with a null source.
        if (speedLimitViewModel == null) {
            throw new NullPointerException();
        }
        // The card takes the holder's view model as its binding source and gets no extra
        // properties.
        nodes[3] = LayoutFactory.bindingWithSource(cardLayout, speedLimitViewModel, new Node[0]);
        return LayoutFactory.frameLayoutBinder(nodes);
    }
}
