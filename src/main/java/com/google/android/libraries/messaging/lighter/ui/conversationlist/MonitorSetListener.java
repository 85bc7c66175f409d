/*
 * Handles a new value from one of several monitors that feed a conversation list load, and
 * publishes the list once every monitor has reported. Values are applied only while the
 * presenter's load generation still equals the version captured at construction, so a newer load
 * leaves older listeners inert. On each value it subscribes to updates for conversation ids not
 * yet in participantSources, copies the state's conversations, unread count, filter and first
 * label into its ConversationCellModels, and marks its monitor slot as reported. When the shared
 * pending count reaches zero, it passes the built items to the paged adapter.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationlist;

import com.google.android.libraries.messaging.lighter.common.LogUtil;
import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.Message2;
import com.google.android.libraries.messaging.lighter.observable.ObservableValue;
import com.google.android.libraries.messaging.lighter.observable.Observer;
import com.google.android.libraries.messaging.lighter.ui.conversationcell.ConversationCellModels;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.ii;
import com.google.common.c.qm;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

final class MonitorSetListener implements Observer {
    private final ConversationListPresenterImpl presenter;
    private final int expectedVersion;
    private final ConversationListState state;
    private final ConversationCellModels view;
    private final AtomicBoolean[] monitors;
    private final int index;
    private final AtomicInteger pendingCount;
    private final boolean forceRefresh;
    private final eo items;

    MonitorSetListener(
            ConversationListPresenterImpl presenter,
            int expectedVersion,
            ConversationListState state,
            ConversationCellModels view,
            AtomicBoolean[] monitors,
            int index,
            AtomicInteger pendingCount,
            boolean forceRefresh,
            eo items) {
        this.presenter = presenter;
        this.expectedVersion = expectedVersion;
        this.state = state;
        this.view = view;
        this.monitors = monitors;
        this.index = index;
        this.pendingCount = pendingCount;
        this.forceRefresh = forceRefresh;
        this.items = items;
    }

    @Override
    public final void onChanged(Object obj) {
        // Ignore results from an outdated load.
        if (this.expectedVersion == this.presenter.loadGeneration.get()) {
            ObservableValue<en<Conversation>> conversationsValue = this.state.conversations;
            if (conversationsValue.getValue().isPresent()) {
                qm iterator = ((en) conversationsValue.getValue().get()).iterator();
                while (iterator.hasNext()) {
                    Conversation cv = (Conversation) iterator.next();
                    // participantSources is keyed by id, so each conversation gets one source and
                    // one ConversationUpdateListener across loads; nothing here removes entries.
                    if (!this.presenter.participantSources.containsKey(cv.getId())) {
                        ObservableValue<Conversation> partSource = this.presenter.repository.getConversation(this.presenter.account, cv.getId());
                        this.presenter.participantSources.put(cv.getId(), partSource);
                        partSource.addObserver(new ConversationUpdateListener(this.presenter));
                    }
                }
            }
            this.view.setConversations(this.state.conversations.getValue().get());
            this.view.setUnreadCount(this.state.unreadCount.getValue().get().intValue());
            this.view.setFilter(this.state.filter.getValue().get());
            if (!this.state.labels.getValue().get().isEmpty()) {
                this.view.setMessage((Message2) this.state.labels.getValue().get().get(0));
            }
            // compareAndSet lets only the first value from this monitor slot count down; later
            // values from the same monitor update the cell models but leave pendingCount
            // unchanged. Example: if pendingCount starts at 3 for three monitors, it reaches 0
            // once each has reported, and the list is published; any later value, with the count
            // still 0, publishes it again.
            if (this.monitors[this.index].compareAndSet(false, true)) {
                this.pendingCount.decrementAndGet();
            }
            // A negative count means more first reports arrived than the count allowed for; this
            // is logged and nothing is published.
            if (this.pendingCount.get() < 0) {
                LogUtil.log("ConvListPresenter", "unexpected new value for ConversationMonitorSet");
            } else if (this.pendingCount.get() == 0) {
                // The entries of items are built into an en, each entry is mapped through
                // ConversationCellModels::build, and the result passes through en.a before it
                // reaches the adapter together with forceRefresh.
                this.presenter.pagedAdapter.setItems(this.forceRefresh, en.a(ii.a((en) this.items.a(), ConversationCellModels::build)));
            }
        }
    }
}
