/*
 * Builds the binder for the directions summary from two properties of its DirectionsSummaryModel:
 * visibility from isVisible and layout height from getHeight. If no view model is attached yet,
 * getLayout first creates one through ViewModelFactory from the binder's declared model type, so
 * both properties are read from one instance.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.directions.model.DirectionsSummaryModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for the directions summary.
 */
public class DirectionsSubLayout extends ViewModelBinder<DirectionsSummaryModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] firstStageNodes = new Node[2];
        // A generic declared type is reduced to its raw class before the factory call, e.g. a type
        // Foo<Bar> becomes Foo.class; the same guard repeats before the height read.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (DirectionsSummaryModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        firstStageNodes[0] = LayoutFactory.visibilityToggleVisible(viewModel.isVisible());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (DirectionsSummaryModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        firstStageNodes[1] = LayoutFactory.layoutHeight(viewModel.getHeight());
        // The visibility node comes first, then the height node, in the returned binder.
        return LayoutFactory.viewBinder(firstStageNodes);
    }
}
