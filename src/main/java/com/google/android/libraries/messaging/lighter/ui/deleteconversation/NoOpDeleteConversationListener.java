/*
 * Listener that ignores both callbacks; the presenter uses it as its default until a real listener
 * is set.
 */
package com.google.android.libraries.messaging.lighter.ui.deleteconversation;

final class NoOpDeleteConversationListener implements DeleteConversationListener {
    NoOpDeleteConversationListener() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDelete() {
    }
}
