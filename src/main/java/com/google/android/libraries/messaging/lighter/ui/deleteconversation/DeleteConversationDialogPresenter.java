/*
 * Relays the dialog's cancel and delete clicks to a DeleteConversationListener. The constructor
 * registers the presenter with its view. Until setListener is called, a shared no-op listener
 * absorbs the clicks, so clicks made before setup do nothing. onStart and onStop are empty.
 */
package com.google.android.libraries.messaging.lighter.ui.deleteconversation;

public final class DeleteConversationDialogPresenter implements DeleteConversationPresenter {
    private static final DeleteConversationListener NO_OP_LISTENER = new NoOpDeleteConversationListener();
    private DeleteConversationListener listener = NO_OP_LISTENER;
    private final DeleteConversationView view;

    public DeleteConversationDialogPresenter(DeleteConversationView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onCancelClick() {
        this.listener.onCancel();
    }

    @Override
    public final void onDeleteClick() {
        this.listener.onDelete();
    }

    @Override
    public final void setListener(DeleteConversationListener listener) {
        this.listener = listener;
    }
}
