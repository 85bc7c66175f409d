/*
 * Runs when the store answers an unregister request made by AccountSetListener, and removes that
 * account's client from the manager's registeredClients cache.
 */
package com.google.android.apps.gmm.messaging.common;

import com.google.android.libraries.messaging.lighter.client.UnregisterResult;
import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

final class ClientUnregisterCallback implements FutureCallback<UnregisterResult> {
  private final MessagingRegistrationManager manager;
  private final Account2 account;

  ClientUnregisterCallback(MessagingRegistrationManager manager, Account2 account) {
    this.manager = manager;
    this.account = account;
  }

  @Override
  public void onSuccess(@Nullable UnregisterResult result) {
    // A null result leaves the cache as it is; any non-null result removes the entry, whatever its
    // status.
    if (result != null) {
      result.getStatus();
      AccountIdentifier client = account.getIdentity().getAccountId();
      if (manager.registeredClients.containsKey(client)) {
        manager.registeredClients.remove(client);
      }
    }
  }

  /**
   * A failed unregister keeps the cached client in registeredClients.
   */
  @Override
  public void onFailure(Throwable t) {}
}
