/*
 * Handles the store's answer to MessagingEventHandler.unregisterClient by removing the account
 * from the unregisterer's lighter sender. Removal happens on success and failure alike, and a
 * non-SUCCESS status changes nothing further.
 */
package com.google.android.apps.gmm.messaging.common;

import com.google.android.libraries.messaging.lighter.client.Result;
import com.google.android.libraries.messaging.lighter.client.Status;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

final class UnregisterCallback implements FutureCallback<Result> {
  private final MessagingEventHandler eventHandler;
  private final AccountIdentifier accountId;

  @Override
  public void onSuccess(@Nullable Result result) {
    eventHandler.unregisterProvider.get().lighter.sender.remove(accountId);
    if ((result != null) && (result.getStatus() != Status.SUCCESS)) {
      result.getStatus();
    }
  }
  UnregisterCallback(MessagingEventHandler eventHandler, AccountIdentifier accountId) {
    this.eventHandler = eventHandler;
    this.accountId = accountId;
  }
  @Override
  public void onFailure(Throwable t) {
    eventHandler.unregisterProvider.get().lighter.sender.remove(accountId);
  }
}
