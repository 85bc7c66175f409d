/*
 * A single shared visibility listener that calls PromptLayout.noop whenever a view's visibility
 * changes.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

final class VisibilityListener implements ViewVisibilityListener {
    public static final ViewVisibilityListener INSTANCE = new VisibilityListener();

    private VisibilityListener() {
    }

    @Override
    public final void onViewChanged(View view, boolean visible) {
        // Both the view and the visibility flag are ignored here.
        PromptLayout.noop();
    }
}
