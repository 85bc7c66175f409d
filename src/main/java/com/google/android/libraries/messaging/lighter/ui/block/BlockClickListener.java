/*
 * Click handler for the dialog's positive button. Each click calls onBlockClicked, which reports
 * the current report-spam choice.
 */
package com.google.android.libraries.messaging.lighter.ui.block;

import android.view.View;

final class BlockClickListener implements View.OnClickListener {
    private final BlockPresenter presenter;

    BlockClickListener(BlockPresenter blockPresenter) {
        this.presenter = blockPresenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onBlockClicked();
    }
}
