/*
 * Click handler for the dialog's negative button. Each click calls onCancelClicked, which forwards
 * to the listener's onCancelled.
 */
package com.google.android.libraries.messaging.lighter.ui.block;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private final BlockPresenter presenter;

    CancelClickListener(BlockPresenter blockPresenter) {
        this.presenter = blockPresenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onCancelClicked();
    }
}
