/*
 * Forwards a click on one conversation cell to the adapter's public presenter, passing the
 * conversation of the cell model captured when the row was bound.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationlist;

import com.google.android.libraries.messaging.lighter.ui.conversationcell.ConversationCellListener;
import com.google.android.libraries.messaging.lighter.ui.conversationcell.ConversationCellModel;

final class ConversationClickListener implements ConversationCellListener {
    private final ConversationListAdapter adapter;
    private final ConversationCellModel item;

    @Override
    public final void onClick() {
        // The adapter builds a new listener on every bind, so the model here always belongs to the
        // row's latest binding.
        this.adapter.actions.onConversationClick(this.item.getConversation());
    }

    ConversationClickListener(ConversationListAdapter adapter, ConversationCellModel item) {
        this.adapter = adapter;
        this.item = item;
    }
}
