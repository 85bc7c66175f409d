/*
 * Builds one assistive chip for a trip. The label, checked state, description and logging
 * parameters are read from the binder's proxy view model into locals. They are then handed to the
 * chip factory together with a click property bound to the trip's click handler. Every read is
 * preceded by the same lazy proxy check, so the proxy exists before each getter runs whether or
 * not it existed on entry.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TripModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class CommuteSetupChipLayout extends ViewModelBinder<TripModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Lazily resolve the proxy view model used to declare bindings.
        if (viewModelProxy == null) {
            // When the bound type is generic, only its raw class is passed to the proxy factory,
            // since a Class is needed rather than a Type.
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String label = viewModelProxy.getLabel();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean checked = viewModelProxy.getChecked();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String description = viewModelProxy.getDescription();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = viewModelProxy.getLoggingParams();
        Node[] nodeArr = new Node[1];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The field is typed as ViewModel, so it is cast to TripModel to reach the click handler.
        nodeArr[0] = LayoutFactory.onClick(((TripModel) viewModelProxy).getClickHandler());
        // The single click node goes in as the extra properties array, and the two null arguments
        // are left unset.
        return ChipComponentFactory.assistiveChipWithLabels(null, label, null, checked, description, loggingParams, nodeArr);
    }
}
