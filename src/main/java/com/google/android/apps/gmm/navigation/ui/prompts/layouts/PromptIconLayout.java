/*
 * Builds a prompt card whose body is the view made for the step model's content binding, followed
 * by the shared fallback image binding, and passes both to buildPromptLayout. It has the same
 * two-node shape as BluePromptLayout, with content in place of the colored card.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class PromptIconLayout extends PromptCardLayout<PromptStepModel> {
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        com.google.android.libraries.curvular.node.Node[] nodes = new com.google.android.libraries.curvular.node.Node[2];
        // Lazily creates the proxy view model that the bindings are read from.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PromptStepModel)
                    com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // addViewForModel gets null as its first argument and the content binding read from the
        // lazily created proxy.
        nodes[0] = PromptCardLayout.addViewForModel(null, cachedViewModel.getContent());
        nodes[1] = com.google.android.libraries.curvular.LayoutFactory.imageBinding(fallbackBinding);
        return buildPromptLayout(nodes);
    }
}
