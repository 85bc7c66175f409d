/*
 * A single shared value provider that passes the bound NavPromptModel to
 * PromptLayout.shouldShowButton and returns its result.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class PromptStateBinder implements ValueProvider {
    public static final ValueProvider INSTANCE = new PromptStateBinder();

    private PromptStateBinder() {
    }

    @Override
    public final Object resolve(ViewModel viewModel, Context context) {
        // The cast throws ClassCastException if this provider is bound to a model that is not a
        // NavPromptModel.
        return PromptLayout.shouldShowButton((NavPromptModel) viewModel);
    }
}
