/*
 * Drives the conversation list. It grows a window of conversations thirty at a time and observes
 * the dispatcher's list for that window. For each conversation it builds or reuses a row state
 * that combines the participants, last message, unread count and conversation observables. Each
 * list change bumps a generation counter, detaches all row observers and attaches a fresh
 * MonitorSetListener per row around a new ConversationCellData. onStart and onStop subscribe and
 * unsubscribe the list source and start and stop the paged controller. Clicks go to a selection
 * listener that defaults to a no-op.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationlist;

import com.google.android.apps.maps.R;
import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.ConversationFilter;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;
import com.google.android.libraries.messaging.lighter.contact.Message2;
import com.google.android.libraries.messaging.lighter.data.ConversationMonitorFactory;
import com.google.android.libraries.messaging.lighter.data.Dispatcher;
import com.google.android.libraries.messaging.lighter.data.Registry;
import com.google.android.libraries.messaging.lighter.observable.AllOfObservable;
import com.google.android.libraries.messaging.lighter.observable.ConversationListOption;
import com.google.android.libraries.messaging.lighter.observable.MessageListOption;
import com.google.android.libraries.messaging.lighter.observable.ObservableValue;
import com.google.android.libraries.messaging.lighter.observable.Observer;
import com.google.android.libraries.messaging.lighter.observable.ParticipantListOption;
import com.google.android.libraries.messaging.lighter.ui.common.pagedrecyclerview.PageLoader;
import com.google.android.libraries.messaging.lighter.ui.common.pagedrecyclerview.PagedListController;
import com.google.android.libraries.messaging.lighter.ui.conversationcell.ConversationCellData;
import com.google.android.libraries.messaging.lighter.ui.conversationcell.ConversationCellModel;
import com.google.common.a.bi;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.util.a.ax;
import com.google.common.util.a.s;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Presenter for the conversation list. Loads conversations page by page and binds each row to
 * its participants, last message, unread count and conversation data.
 */
public final class ConversationListPresenterImpl implements Observer,
    PageLoader,
    ConversationListPresenter {
  /**
   * Used as the default so that onConversationClick never needs a null check.
   */
  private final static ConversationSelectionListener NO_OP_SELECTION_LISTENER =
      NoOpSelectionListener.INSTANCE;

  public ConversationSelectionListener selectionListener;
  public final Dispatcher sourceFactory;
  public ObservableValue<en<ConversationFilter>> conversationsSource;
  public final Account2 account;
  public final Registry dataProvider;
  public final ConversationMonitorFactory repository;
  /**
   * Row states cached by conversation id, so a conversation that stays in the list keeps the same
   * observables across list changes; resetRows detaches their observers but leaves the entries in
   * place.
   */
  public final Map<ConversationInfo, ConversationListState> rowBindings;
  public final Map<AccountIdentifier, ObservableValue<Conversation>> participantSources;
  private final ConversationListDisplay view;
  private final bi<ConversationFilter> pageAnchor;
  public final PagedListController<ConversationCellModel> pagedAdapter;
  /**
   * Number of conversations in the current window; zero until the first loadNextPage.
   */
  private int loadedCount;
  private final int PAGE_SIZE = 30;
  /**
   * Records whether this presenter is registered on conversationsSource, so adding and removing
   * the observer never happen twice.
   */
  public boolean subscribed;
  /**
   * Incremented on each onChanged, and each pass's row listeners get that pass's value.
   */
  public final AtomicInteger loadGeneration;

  public ConversationListPresenterImpl(
      ConversationListDisplay view,
      Registry dataProvider,
      Dispatcher sourceFactory,
      ConversationMonitorFactory repository,
      Account2 account,
      ViewStateProvider viewStateProvider,
      int pageSize,
      bi<ConversationFilter> pageAnchor) {
    this.selectionListener = NO_OP_SELECTION_LISTENER;
    this.conversationsSource = null;
    this.rowBindings = new HashMap();
    this.participantSources = new HashMap();
    this.loadedCount = 0;
    this.subscribed = false;
    this.loadGeneration = new AtomicInteger(0);
    this.view = view;
    this.dataProvider = dataProvider;
    this.sourceFactory = sourceFactory;
    this.repository = repository;
    this.account = account;
    this.pageAnchor = pageAnchor;
    // Set before any showEmptyState, so the view's stub inflates the inbox empty layout.
    view.setEmptyView(R.layout.messaging_inbox_empty_view);
    // This presenter is passed as the PageLoader; its loadNextPage below widens the window.
    pagedAdapter =
        new PagedListController<>(
            view.getRecyclerView(),
            this,
            new ConversationListAdapter(this, viewStateProvider, this.account, this.repository));
    // The result of dataProvider.isRegistered(1) goes to InitialLoadCallback, which asks the
    // dispatcher to load conversations only when that result is true.
    s.a(dataProvider.isRegistered(1), new InitialLoadCallback(this), ax.INSTANCE);
  }

  @Override
  public final void onConversationClick(ConversationFilter conversation) {
    this.selectionListener.onSelected(conversation.getConversationInfo());
  }

  @Override
  public final void onStart() {
    pagedAdapter.start();
    // There is nothing to subscribe until loadNextPage has created a source.
    if (!subscribed && conversationsSource != null) {
      conversationsSource.addObserver(this);
      subscribed = true;
    }
  }

  @Override
  public final void onStop() {
    pagedAdapter.stop();
    if (subscribed && conversationsSource != null) {
      conversationsSource.removeObserver(this);
      subscribed = false;
    }
    // Row observers are detached on stop and attached again only by the next onChanged.
    resetRows();
  }

  @Override
  public final void loadNextPage() {
    // The window grows by 30, and the request asks for one more than the window, for example 31
    // after the first call, so that onChanged can see whether the source holds more than the
    // window.
    loadedCount += this.PAGE_SIZE;
    // The old source is unsubscribed before it is replaced; otherwise it would keep calling
    // onChanged.
    if (subscribed && conversationsSource != null) {
      conversationsSource.removeObserver(this);
      subscribed = false;
    }
    resetRows();
    conversationsSource =
        sourceFactory.getConversations(
            account, loadedCount + 1, ConversationListOption.DEFAULT, pageAnchor);
    if (!subscribed && conversationsSource != null) {
      conversationsSource.addObserver(this);
      subscribed = true;
    }
  }

  public final void resetRows() {
    Iterator<ConversationListState> iterator = rowBindings.values().iterator();
    while (iterator.hasNext()) {
      iterator.next().setObserver(null);
    }
  }

  static final void noOp() {
  }

  /**
   * Runs for each new conversation list from conversationsSource.
   */
  @Override
  public final void onChanged(Object options) {
    en<ConversationFilter> options2 = (en<ConversationFilter>) options;
    // The empty state follows the full list, before any truncation.
    if (options2.isEmpty()) {
      view.showEmptyState();
    } else {
      view.hideEmptyState();
    }
    // A new generation number for this pass; listeners from earlier passes hold older numbers.
    final int generation = this.loadGeneration.incrementAndGet();
    // True when the source returned more than the window, for example 31 items for a window of 30.
    // The list is then cut to 30 and the flag is handed to every row listener.
    boolean list = options2.size() > this.loadedCount;
    if (list) {
      options2 = (en<ConversationFilter>) options2.subList(0, this.loadedCount);
    }
    // Observers from the previous pass are detached before new ones are set, including on the rows
    // reused below.
    resetRows();
    if (options2.isEmpty()) {
      // With nothing to bind, the method returns before creating the counter, flags or listeners.
      pagedAdapter.setItems(false, en.c());
      return;
    }
    // The counter starts at the row count; together with one done flag per position, it is shared
    // by all of this pass's listeners.
    AtomicInteger cdl = new AtomicInteger(options2.size());
    final AtomicBoolean[] done = new AtomicBoolean[options2.size()];
    for (int i = 0; i < options2.size(); i++) {
      done[i] = new AtomicBoolean(false);
    }
    eo cellModels = en.g();
    for (int i = 0; i < options2.size(); i++) {
      ConversationInfo conversationId = options2.get(i).getConversationInfo();
      ConversationListState row;
      // Rows seen before reuse their observables; only new ids trigger the four dispatcher
      // requests below.
      if (this.rowBindings.containsKey(conversationId)) {
        row = this.rowBindings.get(conversationId);
      } else {
        ObservableValue<en<Conversation>> participants =
            this.sourceFactory.getParticipants(
                this.account, conversationId, ParticipantListOption.DEFAULT);
        ObservableValue<en<Message2>> lastMessages =
            this.sourceFactory.getMessages(
                this.account, conversationId, Integer.valueOf(1), MessageListOption.DEFAULT);
        ObservableValue<Integer> unreadCount =
            this.sourceFactory.getUnreadCount(this.account, conversationId);
        ObservableValue<ConversationFilter> name =
            this.sourceFactory.getConversation(this.account, conversationId);
        // The four sources are created once per conversation id and kept together in the row
        // state, along with an AllOfObservable over all of them.
        ObservableValue[] sources = {participants, lastMessages, unreadCount, name};
        row =
            new ConversationListState(
                participants,
                lastMessages,
                unreadCount,
                name,
                new AllOfObservable(sources));
        this.rowBindings.put(conversationId, row);
      }
      final int position = i;
      final ConversationListState finalRow = row;
      final boolean complete = list;
      final eo eoVar = cellModels;
      // Each row gets a fresh ConversationCellData, which is passed both to cellModels.b and to
      // the row's listener.
      final ConversationCellData model = new ConversationCellData();
      cellModels.b(model);
      // Each listener gets this pass's generation, its row, model and position, and the shared
      // done array, counter, overflow flag and cellModels.
      finalRow.setObserver(
          new MonitorSetListener(this, generation, finalRow, model, done, position, cdl, complete, eoVar));
    }
  }
}
