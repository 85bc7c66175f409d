/*
 * Applies one updated Conversation to every list held in the presenter's rowBindings. For each
 * state whose conversations value is present, it rebuilds the en, replacing each entry whose id
 * matches the update and keeping the other entries in their order. It sets the value only if a
 * match was found, so lists that do not contain that conversation are not notified.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationlist;

import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.observable.ObservableValue;
import com.google.android.libraries.messaging.lighter.observable.Observer;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.qm;

final class ConversationUpdateListener implements Observer {
    private final ConversationListPresenterImpl presenter;

    ConversationUpdateListener(ConversationListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object obj) {
        Conversation conversation = (Conversation) obj;
        for (ConversationListState state : this.presenter.rowBindings.values()) {
            ObservableValue<en<Conversation>> conversationsValue = state.conversations;
            if (conversationsValue.getValue().isPresent()) {
                eh builder = new eo();
                boolean updated = false;
                qm iterator = ((en) conversationsValue.getValue().get()).iterator();
                while (iterator.hasNext()) {
                    Conversation existing = (Conversation) iterator.next();
                    // Each entry with a matching id is replaced, so if a list holds the same id
                    // twice, both copies get the update.
                    if (existing.getId().equals(conversation.getId())) {
                        builder.b(conversation);
                        updated = true;
                    } else {
                        builder.b(existing);
                    }
                }
                if (updated) {
                    conversationsValue.setValue((en) builder.a());
                }
            }
        }
    }
}
