/*
 * Click listener that forwards every click to the owning list view model's presenter onDismiss,
 * reading that presenter through the owner at click time.
 */
package com.google.android.apps.gmm.droppedpin.viewmodelimpl;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private final DroppedPinListViewModel owner;

    @Override
    public final void onClick(View view) {
        DroppedPinListViewModel droppedPinListViewModel = this.owner;
        droppedPinListViewModel.presenter.onDismiss();
    }

    DismissClickListener(DroppedPinListViewModel owner) {
        this.owner = owner;
    }
}
