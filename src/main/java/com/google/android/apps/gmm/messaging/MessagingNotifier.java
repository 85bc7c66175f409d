/*
 * Decides whether a message gets a notification and, if it does, builds it asynchronously.
 * buildNotification returns an immediate absent result for messages that were not received, for
 * the conversation currently held as pending, when nobody is logged in, or when the message's
 * account is not among the signed-in names. Otherwise it observes the sender's conversation in the
 * client store and returns a SettableFuture that ConversationNotificationCallback completes later.
 * That callback reads the public application, channel, factory and sender fields.
 * getConversationText builds the owner:type:id key used in notification tags.
 */
package com.google.android.apps.gmm.messaging;

import android.app.Application;
import android.os.Bundle;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.messaging.api.MessagingNotificationProvider;
import com.google.android.apps.gmm.messaging.common.MessagingClientHolder;
import com.google.android.apps.gmm.messaging.common.PendingConversationHolder;
import com.google.android.apps.gmm.notification.api.BuiltNotification;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationChannels;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;
import com.google.android.libraries.messaging.lighter.contact.ConversationType;
import com.google.android.libraries.messaging.lighter.contact.MessageOrigin;
import com.google.android.libraries.messaging.lighter.contact.NotificationMessage;
import com.google.android.libraries.messaging.lighter.observable.ObservableValue;
import com.google.android.libraries.messaging.lighter.observable.OneShotObserver;
import com.google.common.base.Optional;
import com.google.common.util.a.bz;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import javax.inject.Inject;

/**
 * Builds notifications for received messages.
 */
public class MessagingNotifier implements MessagingNotificationProvider {

  /**
   * Public so that ConversationNotificationCallback can read these four fields while building.
   */
  public final Application application;
  public final NotificationManager3 messageChannels;
  public final NotificationBuilderFactory notificationFactory;
  public final NotificationChannels notificationSender;
  private final dagger.Lazy<MessagingClientHolder> inboxStoreProvider;
  private final dagger.Lazy<PendingConversationHolder> messagingStatusProvider;
  private final dagger.Lazy<AccountManager2> accountProvider;

  @Inject
  public MessagingNotifier(Application application,
                           NotificationManager3 messageChannels,
                           NotificationBuilderFactory buildSim,
                           NotificationChannels sender,
                           dagger.Lazy<MessagingClientHolder> provide,
                           dagger.Lazy<PendingConversationHolder> status,
                           dagger.Lazy<AccountManager2> merchant) {
    this.application = application;
    this.messageChannels = messageChannels;
    this.notificationFactory = buildSim;
    this.notificationSender = sender;
    this.inboxStoreProvider = provide;
    this.messagingStatusProvider = status;
    accountProvider = merchant;
  }

  @Override
  public final ListenableFuture<Optional<BuiltNotification>> buildNotification(
      Account2 account, NotificationMessage message) {
    ListenableFuture future;
    // Only received messages are considered; any other origin resolves to an absent notification.
    if (message.getDetails().getOrigin() == MessageOrigin.RECEIVED) {
      ConversationInfo conversationId = messagingStatusProvider.get().getConversation();
      ConversationInfo messageConversation = message.getDetails().getKey().getConversationId();

      // E.g. while the pending holder holds conversation C, a new message in C resolves absent,
      // while one in conversation D goes on to the account checks.
      if (conversationId != null && conversationId.equals(messageConversation)) {
        // If the message is for the currently active conversation don't display it.
        Optional absent = Optional.absent();
        future = absent == null ? bz.a : new bz<>(absent);
      } else if (accountProvider.get().isLoggedIn()) {
        // The account's identity name must be among the signed-in account names; otherwise the
        // result is absent.
        if (!accountProvider.get().getAccountNames()
            .contains(account.getIdentity().getId().getName())) {
          // Messages for an account that is not signed in shouldn't be displayed.
          Optional absent = Optional.absent();
          future = absent == null ? bz.a : new bz<>(absent);
        } else {
          // The conversation is observed by the sender id, not by the conversation id.
          ObservableValue cached = inboxStoreProvider.get().client
            .conversationStore.observeConversation(account, message.getDetails().getKey().getSenderId());
          SettableFuture result = SettableFuture.create();
          future = result;
          String messageId = message.getDetails().getKey().getMessageId();
          // Tag is the conversation key, a dash and the message id; e.g. owner o, type number n,
          // recipient r and message m give "o:n:r-m".
          String tag = String.format("%s-%s", getConversationText(messageConversation), messageId);
          ConversationNotificationCallback callback = new ConversationNotificationCallback(
                  this, message, tag, messageConversation, result);
          // The callback is wrapped in a OneShotObserver on the same observable, and the future
          // returned below stays pending until the callback completes it.
          cached.addObserver(new OneShotObserver(cached, callback));
        }
      } else {
        Optional absent = Optional.absent();
        future = absent == null ? bz.a : new bz<>(absent);
      }
    } else {
      Optional absent = Optional.absent();
      future = absent == null ? bz.a : new bz<>(absent);
    }

    return future;
  }

  @Override
  public final boolean hasInlineReply(Bundle bundle) {
    // Delegates to the client's notification handler and returns whatever it reports for the
    // bundle.
    return inboxStoreProvider.get().client
      .notificationHandler.handle(bundle);
  }

  /** @return a string key identifying the conversation. */
  @Override
  public final String getConversationText(ConversationInfo conversationId) {
    // One-to-one conversations are keyed by the recipient id, every other type by the group id.
    String name = conversationId.getTarget().getType() == ConversationType.ONE_TO_ONE
        ? conversationId.getTarget().getRecipient().getId()
        : conversationId.getTarget().getGroup().getId();
    // Joins owner id, numeric type and that id with colons, e.g. owner a, type number 1 and id b
    // give "a:1:b".
    return String.format("%s:%d:%s", conversationId.getOwner().getId(),
        conversationId.getTarget().getType().number, name);
  }
}
