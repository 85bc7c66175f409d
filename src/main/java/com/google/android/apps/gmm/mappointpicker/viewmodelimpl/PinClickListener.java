/*
 * Toolbar navigation click handler that ignores the clicked view and forwards the click to the
 * owning model's controller.
 */
package com.google.android.apps.gmm.mappointpicker.viewmodelimpl;

import android.view.View;

final class PinClickListener implements View.OnClickListener {
    private final PinPromptModel owner;

    @Override
    public final void onClick(View v) {
        owner.controller.onNavigationClicked();
    }

    PinClickListener(PinPromptModel owner) {
        this.owner = owner;
    }
}
