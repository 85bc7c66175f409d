/*
 * Handles the directions-options menu item by calling getLeadingModel on the page's options bar
 * model, and throws NullPointerException when that model is absent.
 */
package com.google.android.apps.gmm.directions.menu;

import android.view.View;

final class DirectionsActionClickListener implements View.OnClickListener {
    private final DirectionsPageModel owner;

    DirectionsActionClickListener(DirectionsPageModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DirectionsOptionsController optionsBarViewModel = this.owner.optionsBarViewModel;
        if (optionsBarViewModel == null) {
            throw new NullPointerException();
        }
        optionsBarViewModel.getLeadingModel();
    }
}
