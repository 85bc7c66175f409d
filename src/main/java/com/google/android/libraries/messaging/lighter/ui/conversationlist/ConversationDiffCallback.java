/*
 * Supplies the two item comparisons that the paged adapter's base class receives: a treats two
 * cell models as the same item when their conversations have equal ids, while b requires the whole
 * models to be equal, so a row whose id is unchanged but whose content changed passes a and fails
 * b.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationlist;

import com.google.android.libraries.messaging.lighter.ui.conversationcell.ConversationCellModel;

final class ConversationDiffCallback extends android.support.v7.i.g_2 {
    ConversationDiffCallback() {
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return ((ConversationCellModel) oldItem).equals((ConversationCellModel) newItem);
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return ((ConversationCellModel) oldItem).getConversation().getId().equals(((ConversationCellModel) newItem).getConversation().getId());
    }
}
