/*
 * Builds the declarative layout for the route select header. An outer frame's visibility follows
 * the callout view model, and it wraps an inner frame that binds a RouteSelectionCardLayout to
 * that same view model. getLayout creates the view model instance on its first read and stores it
 * in cachedViewModel for every later read.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.routeselect.CalloutViewModel;
import com.google.android.apps.gmm.car.routeselect.RouteSelectionCardLayout;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class RouteSelectHeaderTemplate extends ViewModelBinder<CalloutViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Five property slots: height, width, visibility, background and the inner frame in slot
        // 4. Every slot is filled before the array goes to frameLayoutBinder.
        Node[] frameProperties = new Node[5];
        frameProperties[0] = Layouts.layoutHeight(Integer.valueOf(-2));
        frameProperties[1] = Layouts.layoutWidth(Integer.valueOf(-1));
        // cachedViewModel is created on first use from the binder's view model type. A
        // parameterized type is reduced to its raw class because the factory is given a Class.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (CalloutViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        frameProperties[2] = Layouts.visibilityToggleVisible(cachedViewModel.isVisible());
        frameProperties[3] = Layouts.backgroundColor(CarStyles.BACKGROUND);
        Node[] contentProperties = new Node[2];
        contentProperties[0] = Layouts.id(Integer.valueOf(CarViewIds.CARD_CONTAINER));
        RouteSelectionCardLayout cardLayout = new RouteSelectionCardLayout();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (CalloutViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The card layout gets the same cached view model as its binding source, so the header's
        // visibility and the card contents read from one instance.
        contentProperties[1] = Layouts.bindingWithSource(cardLayout, (CalloutViewModel) cachedViewModel,
                new Node[0]);
        frameProperties[4] = Layouts.frameLayoutBinder(contentProperties);
        return Layouts.frameLayoutBinder(frameProperties);
    }
}
