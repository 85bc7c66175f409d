/*
 * First step of loadClient: it checks what the store already holds for an account. A usable client
 * is cached in the manager and handed to the waiting future. A null, absent or INVALID result, or
 * a failed lookup, makes the manager register the account afresh through fetchClient, passing the
 * same future along.
 */
package com.google.android.apps.gmm.messaging.common;

import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.contact.AccountState;
import com.google.common.base.Optional;
import com.google.common.util.a.cx;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

final class ClientLoadCallback implements FutureCallback<Optional<Account2>> {
  private final MessagingRegistrationManager manager;
  private final AccountIdentifier accountIdentifier;
  private final cx<Optional<Account2>> future;

  ClientLoadCallback(
      MessagingRegistrationManager manager,
      AccountIdentifier accountIdentifier,
      cx<Optional<Account2>> future) {
    this.manager = manager;
    this.accountIdentifier = accountIdentifier;
    this.future = future;
  }

  @Override
  public void onSuccess(@Nullable Optional<Account2> result) {
    // For example, an account the store still knows but marks INVALID is handled as if it were
    // missing, and goes through registration again.
    if ((result == null)
        || !result.isPresent()
        || result.get().getState() == AccountState.INVALID) {
      manager.fetchClient(accountIdentifier, future);
    } else {
      Optional<Account2> registeredClient = result;
      registeredClient.get();
      MessagingRegistrationManager manager = this.manager;
      AccountIdentifier accountIdentifier = this.accountIdentifier;
      Optional<Account2> presentClient = registeredClient;
      if (registeredClient.isPresent()) {
        manager.registeredClients.put(accountIdentifier, presentClient.get());
      }
      future.b(registeredClient);
    }
  }

  @Override
  public void onFailure(Throwable t) {
    // A failed lookup is not passed on as an error; it falls back to registration so the future
    // still gets a client or absent.
    manager.fetchClient(accountIdentifier, future);
  }
}
