/*
 * Wraps an area list as a stream item: getTemplate pairs an AreaListRenderer, built from the same
 * LoggingDetails, with the shared view model and includes it with no extra properties. The
 * renderer, not this class, decides which areas and buttons appear.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.localstream.library.ui.StreamItemLayout;
import com.google.android.apps.gmm.localstream.model.ExpandableAreaModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.nodes.LayoutNode;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class AreaListLayout extends StreamItemLayout<ExpandableAreaModel> {
    private final LoggingDetails model;

    public AreaListLayout(LoggingDetails model) {
        super(model);
        this.model = model;
    }

    @Override
    protected final LayoutNode<?> getTemplate() {
        AreaListRenderer renderer = new AreaListRenderer(model);
        // The view model is created once, by reflection on the resolved type. A parameterized type
        // is reduced to its raw class because the factory is given a Class.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ExpandableAreaModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return LayoutFactory.include(renderer, (ExpandableAreaModel) cachedViewModel,
                new Property[0]);
    }
}
