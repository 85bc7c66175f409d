/*
 * Groups the observable values behind one conversation list (conversations, labels, unread count
 * and filter) with an AllOfObservable registry to which a single Boolean observer is attached.
 * setObserver swaps that observer: it detaches the previous one before storing and attaching the
 * new one, so this object has at most one observer registered at a time, and passing null only
 * detaches.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationlist;

import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.ConversationFilter;
import com.google.android.libraries.messaging.lighter.contact.Message2;
import com.google.android.libraries.messaging.lighter.observable.AllOfObservable;
import com.google.android.libraries.messaging.lighter.observable.ObservableValue;
import com.google.android.libraries.messaging.lighter.observable.Observer;
import com.google.common.c.en;

final class ConversationListState {
    public final ObservableValue<en<Conversation>> conversations;
    public final ObservableValue<en<Message2>> labels;
    public final ObservableValue<Integer> unreadCount;
    public final ObservableValue<ConversationFilter> filter;
    private final AllOfObservable registry;
    /**
     * The observer currently attached to the registry, or null when none is attached.
     */
    private Observer<Boolean> observer;

    ConversationListState(
            ObservableValue<en<Conversation>> conversations,
            ObservableValue<en<Message2>> labels,
            ObservableValue<Integer> unreadCount,
            ObservableValue<ConversationFilter> filter,
            AllOfObservable registry) {
        this.conversations = conversations;
        this.labels = labels;
        this.unreadCount = unreadCount;
        this.filter = filter;
        this.registry = registry;
    }

    public final void setObserver(Observer<Boolean> observer) {
        if (this.observer != null) {
            this.registry.removeObserver(this.observer);
        }
        this.observer = observer;
        if (this.observer != null) {
            this.registry.addObserver(this.observer);
        }
    }
}
