/*
 * Turns Lighter client callbacks into background work. An incoming account message starts a
 * conversation fetch unless its conversation id equals the one PendingConversationHolder holds. A
 * conversation message refreshes that account's conversation cache and shows a notification if the
 * notifier returns one. unregisterClient sends a request to the store for the account, then drops
 * the account from the unregisterer's sender. Collaborators other than the notification manager
 * are Lazy, so each is built only when a callback first needs it.
 */
package com.google.android.apps.gmm.messaging.common;

import com.google.android.apps.gmm.messaging.api.MessagingNotifier;
import com.google.android.apps.gmm.notification.api.NotificationData;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.messaging.lighter.client.ClientConfig;
import com.google.android.libraries.messaging.lighter.client.Result;
import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.contact.Message;
import com.google.android.libraries.messaging.lighter.contact.NotificationMessage;
import com.google.common.base.Optional;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

import javax.inject.Inject;

/** {@link ClientConfig} implementation that routes client events to lighter-specific components. */
public class MessagingEventHandler implements ClientConfig {
  private final Lazy<MessagingNotifier> messagingApiProvider;
  public final NotificationManager3 notificationManager;
  private final Lazy<PendingConversationHolder> settingsProvider;
  private final Lazy<MessagingRegistrationDeps> taskFactoryProvider;
  /**
   * Must stay Lazy: MessagingClientHolder's constructor takes this handler, so a direct dependency
   * would form a cycle.
   */
  private final Lazy<MessagingClientHolder> clientHolderProvider;
  public final Lazy<ClientUnregisterer> unregisterProvider;
  private final Lazy<MessagingConversationHelper> accountCacheProvider;

  @Inject
  public MessagingEventHandler(
      Lazy<MessagingNotifier> messagingApiProvider,
      NotificationManager3 notificationManager,
      Lazy<PendingConversationHolder> settingsProvider,
      Lazy<MessagingRegistrationDeps> taskFactoryProvider,
      Lazy<MessagingClientHolder> clientHolderProvider,
      Lazy<ClientUnregisterer> unregisterProvider,
      Lazy<MessagingConversationHelper> accountCacheProvider) {
    this.messagingApiProvider = messagingApiProvider;
    this.notificationManager = notificationManager;
    this.settingsProvider = settingsProvider;
    this.taskFactoryProvider = taskFactoryProvider;
    this.clientHolderProvider = clientHolderProvider;
    this.unregisterProvider = unregisterProvider;
    this.accountCacheProvider = accountCacheProvider;
  }

  @Override
  public void onStart() {
  }
  @Override
  public void onStop() {
  }
  @Override
  public void handleAccountMessage(Account2 account, Message message) {
    // A message for the conversation already held is skipped; any other message, including one
    // arriving while no conversation is held, schedules a FetchConversationsTask.
    if (!message.getConversationId().equals(settingsProvider.get().getConversation())) {
      MessagingRegistrationDeps deps = taskFactoryProvider.get();
      deps.executor.execute(
          new FetchConversationsTask(deps, account), ThreadType.BACKGROUND_THREADPOOL);
    }
  }
  @Override
  public void handleConversationMessage(final Account2 account, final NotificationMessage message) {
    // The cache refresh and the notification lookup start independently, and the notification does
    // not wait for the cache task to finish.
    MessagingConversationHelper helper = accountCacheProvider.get();
    helper.executor.execute(
        new ConversationCacheTask(helper, account), ThreadType.BACKGROUND_THREADPOOL);
    ListenableFuture<Optional<NotificationData>> messageNotificationFuture =
        messagingApiProvider.get().getNotification(account, message);
    // NotificationCallback shows the notification only when the notifier's future yields a present
    // value; an absent value or a failure shows nothing.
    NotificationCallback callback = new NotificationCallback(this, message);
    messageNotificationFuture.addListener(
        new bl<>(messageNotificationFuture, callback), ax.INSTANCE);
  }
  @Override
  public void unregisterClient(final AccountIdentifier accountId) {
    // The callback removes accountId from the unregisterer's sender on both success and failure,
    // so that entry is dropped whatever the store answers.
    ListenableFuture<Result> result = clientHolderProvider.get().client.store.register(accountId);
    UnregisterCallback callback = new UnregisterCallback(this, accountId);
    result.addListener(new bl<>(result, callback), ax.INSTANCE);
  }
}
