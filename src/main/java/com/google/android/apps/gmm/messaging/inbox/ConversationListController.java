/*
 * Builds and starts the conversation list presenter once the base class delivers a loaded account.
 * MessagingInboxFragment constructs it with the view found in the inflated layout and calls
 * startLoading. Later the fragment undoes what onAccountLoaded set up: it cancels accountFuture,
 * deactivates the view state controller and removes the presenter as an observer.
 * conversationListPresenter stays null until an account arrives, and stays null if the list is
 * disabled or no view was found.
 */
package com.google.android.apps.gmm.messaging.inbox;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.messaging.common.MessagingClientHolder;
import com.google.android.apps.gmm.messaging.common.MessagingFragmentBase;
import com.google.android.apps.gmm.messaging.common.MessagingRegistrationManager;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.maps.R;
import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.ConversationFilter;
import com.google.android.libraries.messaging.lighter.observable.ObservableValue;
import com.google.android.libraries.messaging.lighter.ui.conversationlist.ConversationListDisplay;
import com.google.android.libraries.messaging.lighter.ui.conversationlist.ConversationListPresenterImpl;
import com.google.android.libraries.messaging.lighter.ui.conversationlist.ConversationListView;
import com.google.android.libraries.messaging.lighter.ui.conversationlist.ConversationSelectionListener;
import com.google.android.libraries.messaging.lighter.ui.conversationlist.DefaultViewStateProvider;
import com.google.common.a.bi;
import com.google.common.a.bq;
import com.google.common.c.en;

/** Shows the conversations of the loaded account in the inbox list. */
public class ConversationListController extends MessagingFragmentBase {
  @f.meta.RuntimeMarker private final ConversationListView listView;
  private final ConversationSelectionListener selectionListener;
  private final dagger.Lazy<MessagingClientHolder> messagingProvider;
  /**
   * Public so the fragment can deactivate, reset or reload it. It is null until onAccountLoaded
   * gets past both early returns, so every reader checks it first.
   */
  @f.meta.RuntimeMarker public ConversationListPresenterImpl conversationListPresenter;

  public ConversationListController(
      BaseFragmentActivity activity,
      ExecutorProvider executor,
      dagger.Lazy<MessagingClientHolder> messagingProvider,
      dagger.Lazy<MessagingRegistrationManager> messagingCommonProvider,
      ConversationSelectionListener selectionListener,
      @f.meta.RuntimeMarker ConversationListView listView,
      BaseFragment fragment) {
    super(activity, fragment, executor, messagingCommonProvider);
    this.listView = listView;
    this.selectionListener = selectionListener;
    this.messagingProvider = messagingProvider;
  }

  @Override
  protected final void onAccountLoaded(Account2 account2) {
    if (!clientParameters.conversationListEnabled) {
      return;
    }
    // listView may be null because the fragment passes it without a null check. With no view to
    // present into, no presenter is created.
    if (listView == null) {
      return;
    }
    MessagingClientHolder client = messagingProvider.get();
    ConversationListView listView = this.listView;
    // A new presenter is built for the loaded account from the client's registry, dispatcher and
    // notifier. The empty-inbox layout resource is passed along with them.
    this.conversationListPresenter =
        new ConversationListPresenterImpl((ConversationListDisplay) listView,
            client.client.registry,
            client.client.dispatcher,
            client.client.notifier,
            account2,
            new DefaultViewStateProvider(),
            R.layout.messaging_inbox_empty_view, (bi) bq.ALWAYS_TRUE);
    ConversationListPresenterImpl conversationListPresenterImpl = this.conversationListPresenter;
    // Sends taps on list rows to the listener the fragment supplied.
    conversationListPresenterImpl.selectionListener = selectionListener;
    conversationListPresenterImpl.viewStateController.activate();
    // The observing flag keeps the presenter from registering twice on the same observable, and
    // the fragment clears it after removing the observer. If conversations is null, nothing is
    // registered and the flag stays false.
    if (!conversationListPresenterImpl.observing) {
      ObservableValue<en<ConversationFilter>> conversations =
          conversationListPresenterImpl.conversations;
      if (conversations != null) {
        conversations.addObserver(conversationListPresenterImpl);
        conversationListPresenterImpl.observing = true;
      }
    }
  }

  @Override
  public final Boolean isConversation() {
    // Returns false because this controller lists conversations rather than showing a single one.
    return false;
  }
}
