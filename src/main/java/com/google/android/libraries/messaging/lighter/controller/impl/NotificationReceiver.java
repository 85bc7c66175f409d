/*
 * Handles incoming push payloads. A bundle with a non-empty "lighter_sys" string is claimed as
 * handled, parsed through accountLookup and, for content kind 1, matched to a local sender
 * account. Unknown or non-VALID senders are only reported as events. Otherwise receipt is reported
 * and, unless recipient and sender share one identifier, the notification is saved through
 * notificationStore, after a pull when the app is in the foreground. The public notifier and store
 * fields are assigned from outside after construction and are passed to that pull task.
 */
package com.google.android.libraries.messaging.lighter.controller.impl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.libraries.messaging.lighter.api.ClientConfig;
import com.google.android.libraries.messaging.lighter.api.MessageHandler;
import com.google.android.libraries.messaging.lighter.api.MessageSender;
import com.google.android.libraries.messaging.lighter.api.MessageStore;
import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.contact.AccountState;
import com.google.android.libraries.messaging.lighter.contact.NotificationMessage;
import com.google.android.libraries.messaging.lighter.controller.common.EventReporter;
import com.google.android.libraries.messaging.lighter.controller.impl.storage.AccountRepository;
import com.google.android.libraries.messaging.lighter.controller.state.AccountStateProvider;
import com.google.android.libraries.messaging.lighter.observable.LighterStore;
import com.google.android.libraries.messaging.lighter.common.LogUtil;
import com.google.common.base.Optional;
import com.google.messaging.rpc.ClientEventType;
import com.google.protobuf.Internal;

/** Receives notifications from the server and stores them if necessary. */
public final class NotificationReceiver implements MessageHandler {
  private final Context context;
  private final AccountRepository accountLookup;
  private final LighterStore accountManager;
  private final AccountStateProvider accountStateProvider;
  private final ClientConfig notificationStore;
  private final EventReporter eventReporter;
  /**
   * Set by the owner after construction and read, together with store, only when a foreground pull
   * is created.
   */
  public MessageSender notifier;
  public MessageStore store;

  public NotificationReceiver(
      Context context,
      AccountRepository accountRepository,
      LighterStore accountManager,
      AccountStateProvider accountStateProvider,
      ClientConfig notificationStore) {
    this.context = context;
    this.accountLookup = accountRepository;
    this.accountManager = accountManager;
    this.accountStateProvider = accountStateProvider;
    this.notificationStore = notificationStore;
    this.eventReporter = EventReporter.of(context);
  }

  @Override
  public final boolean onMessageReceived(Bundle bundle) {
    // Check if this message is a notification, or some other message.
    String serialized = bundle.getString("lighter_sys");
    // A null or empty value means the message belongs to another handler, so false is returned.
    if (!TextUtils.isEmpty(serialized)) {
      Optional<NotificationMessage> message = accountLookup.findMessage(serialized);
      // A payload that yields no message still returns true, so it is consumed without any action.
      if (message.isPresent()) {
        Optional<Account2> senderAccount = Optional.absent();
        NotificationMessage notification = message.get();
        // The foreground state is sampled once, before the kind is checked.
        boolean inForeground = AppForegroundChecker.getInstance().isAppInForeground(context);
        // Only kind 1 is acted on, and every other kind falls to the default and is dropped.
        switch (notification.getContent().getKind()) {
          case 1:
            AccountIdentifier accountId = notification.getContent().getHeader().getSender()
                .getAddress();
            // Find the first account that owns the sender's identifier.
            findAccount:
            for (Account2 account : accountManager.getAll()) {
              // Each identifier of every account is compared, so an account with several addresses
              // is found by any of them. The labelled break stops at the first match.
              for (AccountIdentifier identifier : account.getAccountInfo().getAllIds()) {
                if (identifier.equals(accountId)) {
                  senderAccount = Optional.of(account);
                  break findAccount;
                }
              }
            }
            // A matching account in any state other than VALID is treated the same as no match at
            // all.
            if (!senderAccount.isPresent()
                || senderAccount.get().getState() != AccountState.VALID) {
              eventReporter.logEvent(
                  ClientEventType.NOTIFICATION_RECEIVED_FOR_NON_EXISTING_ACCOUNT,
                  Optional.absent(),
                  Optional.absent(),
                  Optional.of(notification.getContent().getHeader().getSenderName()),
                  Optional.of(EventReporter.toAccountInfo(accountId)),
                  Optional.absent(),
                  Optional.absent(),
                  Optional.absent());
              break;
            }

            AccountIdentifier recipientAccountId = notification.getContent().getHeader()
                .getRecipient();
            // The sender account's payload is decoded as UTF-8 text for the event.
            eventReporter.logEvent(
                ClientEventType.NOTIFICATION_RECEIVED,
                Optional.of(EventReporter.toAccountInfo(accountId)),
                Optional.of(senderAccount.get().getPayload().toString(Internal.UTF_8)),
                Optional.of(notification.getContent().getHeader().getSenderName()),
                Optional.of(EventReporter.toAccountInfo(recipientAccountId)),
                Optional.absent(),
                Optional.absent(),
                Optional.absent());

            // When both identifiers match, the notification is only logged and is neither pulled
            // nor saved.
            if (recipientAccountId.equals(accountId)) {
              // Server sent notification to the same sender.
              LogUtil.log(
                  "TyNotifController",
                  "Server sent notification to same sender: "
                      + notification.getContent().getHeader().getSenderName());
            } else {
              // A background receipt only saves. In the foreground, run() is called on this thread
              // before the save.
              if (inForeground) {
                // When the app is in foreground, make this account pull.
                PullTaskFactory.create(context, senderAccount.get(),
                    accountLookup, store,
                    accountStateProvider.getAccountState(senderAccount.get()),
                    notifier).run();
              }

              notificationStore.save(senderAccount.get(), notification);
            }
            break;
          default:
            break;
        }
      }
      return true; // message is handled.
    }
    return false;
  }
}
