/*
 * Drives one conversation screen. It wires the compose box, message list, header, block, unblock
 * and delete presenters and the menu items to the view, and it reacts to three observables: the
 * account's own record, the header and the blocked flag. The constructor builds the fixed parts
 * and may mark messages read. onStart and onStop attach and detach observers, child presenters and
 * menu items. The attached flag tells lazily built presenters whether to start at once. State
 * lives in public fields that the package's listener classes read and write directly.
 */
package com.google.android.libraries.messaging.lighter.ui.conversation;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.apps.maps.R;
import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.ConversationFilter;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;
import com.google.android.libraries.messaging.lighter.contact.ConversationType;
import com.google.android.libraries.messaging.lighter.data.ConversationMonitorFactory;
import com.google.android.libraries.messaging.lighter.data.Dispatcher;
import com.google.android.libraries.messaging.lighter.data.MessageSender;
import com.google.android.libraries.messaging.lighter.data.Registry;
import com.google.android.libraries.messaging.lighter.observable.ObservableValue;
import com.google.android.libraries.messaging.lighter.observable.Observer;
import com.google.android.libraries.messaging.lighter.ui.block.BlockPresenterImpl;
import com.google.android.libraries.messaging.lighter.ui.common.MvpView;
import com.google.android.libraries.messaging.lighter.ui.composebox.ComposeBoxPresenter;
import com.google.android.libraries.messaging.lighter.ui.composebox.ComposeBoxPresenterImpl;
import com.google.android.libraries.messaging.lighter.ui.composebox.ComposeBoxView;
import com.google.android.libraries.messaging.lighter.ui.conversationheader.ConversationHeaderPresenter;
import com.google.android.libraries.messaging.lighter.ui.conversationheader.ConversationHeaderPresenterImpl;
import com.google.android.libraries.messaging.lighter.ui.deleteconversation.DeleteConversationPresenter;
import com.google.android.libraries.messaging.lighter.ui.messagelist.MessageListModel;
import com.google.android.libraries.messaging.lighter.ui.messagelist.MessageListPresenter;
import com.google.android.libraries.messaging.lighter.ui.messagelist.MessageListPresenterImpl;
import com.google.android.libraries.messaging.lighter.ui.messagelist.MessageListView;
import com.google.android.libraries.messaging.lighter.ui.statusbar.TextStatusBarView;
import com.google.android.libraries.messaging.lighter.ui.unblock.UnblockPresenter;
import com.google.android.libraries.messaging.lighter.ui.unblock.UnblockPresenterImpl;
import com.google.android.libraries.messaging.lighter.common.UnlimitedExecutor;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

/**
 * Presenter for a ConversationView. Contains all the logic for handling multiple ConversationView
 * interactions, i.e. sending message, receiving a message, etc.
 */
public final class ConversationPresenter<
    ViewT extends View & ConversationScreen> implements ConversationCallbacks {

  /**
   * Default back listener that does nothing, so listeners can call backListener.onBack() before a
   * real one is assigned.
   */
  private static final BackListener NO_OP = () -> {};

  /**
   * Present only for one-to-one conversations, where it watches the other contact. Other
   * conversation types get absent.
   */
  public final Optional<ObservableValue<Conversation>> participantObservable;
  public final ObservableValue<ConversationFilter> headerObservable;
  private final ObservableValue<Boolean> blockedObservable;
  private final ComposeBoxPresenter composeBox;
  private final MessageListPresenter messageList;
  /**
   * Watches the account's own record. SendingStatusListener builds the sending-as status bar from
   * its name and avatar.
   */
  private final ObservableValue<Conversation> accountObservable;

  /**
   * Replaced by updateHeader on each header value. While it is null, refreshMenu returns early and
   * no block item is added.
   */
  private ConversationHeaderPresenter headerPresenter;
  /**
   * Created on the first refresh that finds the conversation blocked, and kept afterwards.
   */
  private UnblockPresenter unblockPresenter;

  /**
   * Once true, SendingStatusListener ignores account updates, so the sending-as bar is not
   * rebuilt.
   */
  public boolean sending;
  public boolean blocked = false;
  public boolean reportOnBlock = false;
  /**
   * True between onStart and onStop. Child presenters created in between start immediately only
   * when this is set.
   */
  public boolean attached = false;
  public BlockPresenterImpl blockPresenter;
  public TextStatusBarView statusBar;
  public MenuItem deleteMenuItem;
  public MenuItem blockMenuItem;
  public DeleteConversationPresenter deletePresenter;
  public BackListener backListener = NO_OP;

  public final ViewT view;
  public final ConversationInfo conversation;
  public final Account2 account;
  public final Registry registry;
  public final MessageSender messageSender;
  public final Dispatcher dispatcher;

  /**
   * A header value to apply on the next onStart, after which it is reset to absent.
   */
  private Optional<ConversationFilter> pendingOwner =
      (Optional<ConversationFilter>) (Optional) Optional.absent();

  // Listeners
  private final Observer<ConversationFilter> headerListener = this::updateHeader;
  /**
   * Listener instances are kept in fields so the same objects can be removed in onStop and
   * removeStatusBar.
   */
  private final Observer<Conversation> statusListener = new SendingStatusListener(this);
  private final Observer<Boolean> blockedListener = new BlockedStateListener(this);
  private final MenuItem.OnMenuItemClickListener blockMenuListener =
      new BlockMenuClickListener(this);
  private final MenuItem.OnMenuItemClickListener deleteMenuListener =
      new DeleteMenuClickListener(this);

  public ConversationPresenter(
      ViewT view,
      ConversationInfo conversation,
      Account2 account,
      Registry registry,
      MessageSender messageSender,
      Dispatcher dispatcher,
      ConversationMonitorFactory monitorFactory) {
    // Rejects a conversation whose owner is not among the account's ids. The message names the
    // owner id and the primary account id.
    if (!account.getAccountInfo().getAllIds().contains(conversation.getOwner())) {
      throw new IllegalArgumentException(
          "Conversation owner ("
              + conversation.getOwner().getId()
              + ") doesn't belong to the account context (primary: "
              + account.getAccountInfo().getAccountId().getId()
              + ") passed in");
    }
    this.view = view;
    this.conversation = conversation;
    this.account = account;
    this.registry = registry;
    this.messageSender = messageSender;
    this.dispatcher = dispatcher;
    // The three observables are only obtained here; observers are added in onStart.
    headerObservable = dispatcher.observeConversationFilter(account, conversation);
    accountObservable = monitorFactory.observe(account, account.getAccountInfo().getAccountId());
    // Only one-to-one conversations have a single participant to watch, keyed by the
    // conversation's contact id.
    if (conversation.getConversationId().getType() != ConversationType.ONE_TO_ONE) {
      participantObservable =
          (Optional<ObservableValue<Conversation>>) (Optional) Optional.absent();
    } else {
      ObservableValue<Conversation> observable =
          monitorFactory.observe(account, conversation.getConversationId().getContactId());
      participantObservable = Optional.of(observable);
    }
    blockedObservable = messageSender.observeBlocked(account, conversation);

    // The view also implements ConversationScreen through the ViewT bound.
    ConversationScreen conversationScreen = view;

    // configure the compose box
    ComposeBoxView composeView = conversationScreen.getComposeBox();
    composeBox = new ComposeBoxPresenterImpl(composeView);
    // Send taps go to SendListener, which creates the message and sends it in the background.
    composeBox.setListener(new SendListener(this));

    // configure the message list
    MessageListView messageListView = conversationScreen.getMessageListView();
    MessageListModel messageListModel = new MessageListModel();
    messageList =
        new MessageListPresenterImpl(
            messageListView,
            conversation,
            account,
            dispatcher,
            monitorFactory,
            messageListModel);
    // Message taps go straight to the screen. Retries go to RetryListener, which resends only
    // failed outgoing messages.
    messageList.setClickListener(conversationScreen::onMessageClick);
    messageList.setRetryListener(new RetryListener(this));

    ((MvpView) view).setPresenter(this);

    // Check the registry flag and mark the messages as read if it is set.
    Futures.transform(
        this.registry.getFlag(1),
        new MarkReadFunction(this),
        MoreExecutors.directExecutor());
  }

  @Override
  public void onStart() {
    // Set first, so observers that fire during the calls below see the screen as attached and
    // start any presenters they create.
    attached = true;
    messageList.onStart();

    // Restarts whichever child presenters survived the last onStop.
    attachListeners();

    accountObservable.addObserver(statusListener);
    headerObservable.addObserver(headerListener);
    blockedObservable.addObserver(blockedListener);

    // Applies a header value held back while detached, then clears it so it is applied only once.
    if (pendingOwner.isPresent()) {
      updateHeader(pendingOwner.get());
      pendingOwner = (Optional<ConversationFilter>) (Optional) Optional.absent();
    }

    // Compose box should get focus whenever the conversation page appears.
    ((View) view.getComposeBox()).requestFocus();
  }

  /**
   * Starts each child presenter that exists, first re-registering the header navigation and
   * unblock callbacks. Each presenter stays null until its first use.
   */
  private void attachListeners() {
    if (headerPresenter != null) {
      headerPresenter.setNavigationListener(new HeaderListener(this));
      headerPresenter.onStart();
    }

    if (unblockPresenter != null) {
      unblockPresenter.setCallback(this::unblockConversation);
      unblockPresenter.onStart();
    }

    if (blockPresenter != null) {
      blockPresenter.onStart();
    }
  }

  @Override
  public void onStop() {
    // Cleared first, so presenters created after this point wait for the next onStart.
    attached = false;
    InputMethodManager imm =
        (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    // Also removes the status observer, which onStart adds back.
    removeStatusBar();
    messageList.onStop();

    detachListeners();

    // Menu items are removed and nulled, so updateHeader and refreshMenu add them again after the
    // next start.
    if (blockMenuItem != null) {
      view.getMenu().removeMenuItem(blockMenuItem.getItemId());
      blockMenuItem = null;
    }
    if (deleteMenuItem != null) {
      view.getMenu().removeMenuItem(deleteMenuItem.getItemId());
      deleteMenuItem = null;
    }

    // statusListener is not removed here because removeStatusBar already removed it.
    blockedObservable.removeObserver(blockedListener);
    headerObservable.removeObserver(headerListener);
  }

  private void detachListeners() {
    if (headerPresenter != null) {
      headerPresenter.onStop();
    }

    if (blockPresenter != null) {
      blockPresenter.onStop();
    }

    if (unblockPresenter != null) {
      unblockPresenter.onStop();
    }
  }

  /**
   * Long clicks are accepted but do nothing.
   */
  @Override
  public void onLongClick() {
  }

  /**
   * Rebuilds the header presenter for each header value. When attached, all children are stopped
   * before the swap and started after it, so the old header presenter stops and the new one starts
   * with its navigation listener.
   */
  void updateHeader(ConversationFilter owner) {
    if (attached) {
      detachListeners();
    }
    headerPresenter =
        new ConversationHeaderPresenterImpl(
            owner, participantObservable, account, dispatcher, view.getMenu());
    if (attached) {
      attachListeners();
    }
    // The header presenter now exists, so refreshMenu can add the block item. The delete item is
    // added only once per start.
    refreshMenu();
    if (deleteMenuItem == null) {
      deleteMenuItem =
          view.getMenu().addMenuItem(R.string.delete, deleteMenuListener);
    }
  }

  /**
   * Stops status updates and takes any bar off the screen. The bar is not rebuilt until onStart
   * adds the observer again.
   */
  void removeStatusBar() {
    accountObservable.removeObserver(statusListener);
    if (statusBar != null) {
      view.removeStatusBar(statusBar);
      statusBar = null;
    }
  }

  /**
   * Runs the unblock on the shared executor. Nothing here waits for the result or changes the UI.
   */
  void unblockConversation() {
    new UnblockTask(account, conversation, messageSender)
        .executeOnExecutor(UnlimitedExecutor.getInstance().executor);
  }

  /**
   * Brings the block item title, the blocked or unblocked view, the unblock panel and the status
   * bar in line with the blocked flag. It does nothing until a header presenter exists. It is
   * synchronized because several listeners call it.
   */
  synchronized void refreshMenu() {
    if (headerPresenter == null) {
      return;
    }
    if (blockMenuItem == null) {
      blockMenuItem =
          view.getMenu().addMenuItem(R.string.block, blockMenuListener);
    }
    // When blocked, the item offers unblock and the unblock panel is built once, using the report
    // choice from the block dialog. The status bar is taken off screen but stays in the field.
    if (blocked) {
      view.showBlockedState();
      if (blockMenuItem != null) {
        blockMenuItem.setTitle(R.string.unblock);
      }
      if (unblockPresenter == null) {
        unblockPresenter =
            new UnblockPresenterImpl(
                view.getUnblockView(),
                headerObservable,
                participantObservable,
                reportOnBlock);
        unblockPresenter.setCallback(this::unblockConversation);
        if (attached) {
          unblockPresenter.onStart();
        }
      }
      if (statusBar != null) {
        view.removeStatusBar(statusBar);
      }
    } else {
      // When unblocked, the item offers block and report, and a kept status bar is shown again.
      view.showUnblockedState();
      if (blockMenuItem != null) {
        blockMenuItem.setTitle(R.string.block_and_report);
      }
      if (statusBar != null) {
        view.addStatusBar(statusBar);
      }
    }
  }
}
