/*
 * Stateless singleton visibility listener whose callback forwards to
 * NavigationPromptLayout4.doNothing; the layout binds it when the prompt model does not ask for
 * visibility callbacks.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

final class PromptVisibilityListener implements ViewVisibilityListener {
    public static final ViewVisibilityListener instance;
    static {
        instance = new PromptVisibilityListener();
    }

    private PromptVisibilityListener() {
    }

    @Override
    public final void onViewChanged(View view, boolean shown) {
        NavigationPromptLayout4.doNothing();
    }
}
