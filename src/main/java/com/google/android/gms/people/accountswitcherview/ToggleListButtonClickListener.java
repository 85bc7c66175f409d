/*
 * Forwards every click to the navigation view's toggleAccountList, whichever view was clicked.
 */
package com.google.android.gms.people.accountswitcherview;

import android.view.View;

final class ToggleListButtonClickListener implements View.OnClickListener {
    private final SelectedAccountNavigationView view;

    ToggleListButtonClickListener(SelectedAccountNavigationView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.toggleAccountList();
    }
}
