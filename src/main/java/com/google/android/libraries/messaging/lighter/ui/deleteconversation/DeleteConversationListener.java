/*
 * Callbacks for the user's choice in the delete-conversation dialog: cancel or delete.
 */
package com.google.android.libraries.messaging.lighter.ui.deleteconversation;

public interface DeleteConversationListener {
    void onCancel();

    void onDelete();
}
