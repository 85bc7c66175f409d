/*
 * Adapts a View click into the presenter's onCancelClick, so the dialog view can attach a
 * presenter callback as an Android click listener.
 */
package com.google.android.libraries.messaging.lighter.ui.deleteconversation;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private final DeleteConversationPresenter presenter;

    CancelClickListener(DeleteConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onCancelClick();
    }
}
