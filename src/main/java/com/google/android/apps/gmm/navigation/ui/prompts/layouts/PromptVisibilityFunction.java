/*
 * Stateless singleton ValueProvider that adapts NavigationPromptLayout4.isPromptShown to the
 * binding API: resolve casts the bound view model to ExpandedPromptModel and returns its Boolean,
 * without using the Context.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.ExpandedPromptModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class PromptVisibilityFunction implements ValueProvider {
    public static final ValueProvider instance;
    static {
        instance = ((ValueProvider) new PromptVisibilityFunction());
    }

    /**
     * Private, so only the static instance exists.
     */
    private PromptVisibilityFunction() {
    }

    @Override
    public final Object resolve(ViewModel viewModel, Context context) {
        return NavigationPromptLayout4.isPromptShown(((ExpandedPromptModel) viewModel));
    }
}
