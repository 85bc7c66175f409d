/*
 * Click listener that calls toggleAccountList on the stored navigation view, ignoring the clicked
 * view entirely.
 */
package com.google.android.gms.people.accountswitcherview;

import android.view.View;

final class ToggleListClickListener implements View.OnClickListener {
    private final SelectedAccountNavigationView view;

    ToggleListClickListener(SelectedAccountNavigationView onClickListener) {
        view = onClickListener;
    }

    @Override
    public final void onClick(View v) {
        this.view.toggleAccountList();
    }
}
