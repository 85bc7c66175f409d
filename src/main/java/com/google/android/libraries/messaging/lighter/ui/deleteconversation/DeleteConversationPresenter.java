/*
 * Presenter contract for the delete dialog: the view reports cancel and delete clicks, and
 * setListener chooses who receives them.
 */
package com.google.android.libraries.messaging.lighter.ui.deleteconversation;

import com.google.android.libraries.messaging.lighter.ui.common.Presenter;

public interface DeleteConversationPresenter extends Presenter<DeleteConversationView> {
    void onCancelClick();

    void onDeleteClick();

    void setListener(DeleteConversationListener deleteConversationListener);
}
