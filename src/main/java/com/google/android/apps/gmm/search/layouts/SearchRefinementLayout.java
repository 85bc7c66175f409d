/*
 * Describes, as a tree of Curvular nodes, a vertical full-width panel bound to a
 * RefinementsPageModel. The whole panel is conditional on the model not being hidden, and a
 * SearchLayoutSelector is bound to the model itself. A frame child holds a RefinementsLayout bound
 * to the model's refinements and shown by the model's isShown flag. The view model proxy is
 * created lazily from the binder's declared view model type, and its getters supply the values
 * each node binds to.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.base.layouts.search.SearchLayoutSelector;
import com.google.android.apps.gmm.search.model.RefinementsPageModel;
import com.google.android.apps.gmm.search.refinements.RefinementsLayout;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * {@link ViewModelBinder} for displaying refinement panel for search results.
 */
public class SearchRefinementLayout extends ViewModelBinder<RefinementsPageModel> {

    @Override
    protected final PropertyNode getLayout() {
        // Slots 0 to 5 are all filled below, in order, then passed to the LinearLayout binder.
        Node[] attributes = new Node[6];
        // Creates the proxy on first use; a parameterized view model type is reduced to its raw
        // class because createProxy takes a Class.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (RefinementsPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean hidden = viewModelProxy.isHidden();
        Node[] noChildren = new Node[0];
        // The panel is included while hidden is false; the ConditionalNode carries no child nodes
        // of its own.
        Boolean shown = Evaluators.not(hidden);
        attributes[0] = new ConditionalNode(shown, true, noChildren);
        // These are Android layout constants: -1 is match_parent width, -2 is wrap_content height,
        // and orientation 1 is vertical.
        attributes[1] = LayoutFactory.layoutWidth(-1);
        attributes[2] = LayoutFactory.layoutHeight(-2);
        attributes[3] = LayoutFactory.orientation(1);
        SearchLayoutSelector selector = new SearchLayoutSelector();
        // Same guard as above; once the proxy exists this block does nothing.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (RefinementsPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        attributes[4] = LayoutFactory.binding(selector, viewModelProxy, new Node[0]);
        Node[] refinementAttributes = new Node[2];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (RefinementsPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility of the refinements frame follows isShown, separately from the isHidden
        // condition on the whole panel.
        refinementAttributes[0] = LayoutFactory.visibilityToggleVisible(viewModelProxy.isShown());
        RefinementsLayout refinementsLayout = new RefinementsLayout(false, true);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (RefinementsPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        refinementAttributes[1] = LayoutFactory.binding(refinementsLayout, viewModelProxy.getRefinements(),
                new Node[0]);
        attributes[5] = LayoutFactory.frameLayoutBinder(refinementAttributes);
        return LayoutFactory.linearLayoutBinder(attributes);
    }
}
