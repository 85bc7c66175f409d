/*
 * Renders a ContentCardViewModel as a text view that fills the parent's width, wraps its height,
 * and sets textAlignment to 5. The text node takes what getText returns on a view model that is
 * created lazily and then cached.
 */
package com.google.android.apps.gmm.util.cardui;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ContentCardLayout extends ViewModelBinder<ContentCardViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[4];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodes[2] = LayoutFactory.textAlignment(5);
        // Lazily creates the bound view model.
        if (cachedViewModel == null) {
            // When the view model type is parameterized, it is reduced to its raw class before
            // ViewModelFactory.create instantiates it.
            Type type = getViewModelType();
            cachedViewModel = (ContentCardViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The text comes from the cached instance, so it is only valid once the lazy creation
        // above has run.
        nodes[3] = LayoutFactory.text(cachedViewModel.getText());
        return LayoutFactory.textView(nodes);
    }
}
