/*
 * Last step of a client load that needed registration: it receives the store's client for one
 * account. A present client is cached in the manager's registeredClients under that account's
 * identifier. The result, present or absent, is then passed to the same future that loadClient
 * first returned.
 */
package com.google.android.apps.gmm.messaging.common;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.common.base.Optional;
import com.google.common.util.a.cx;
import com.google.common.util.a.d_2;

final class ClientCacheCallback implements ResultCallback<Optional<Account2>> {
  private final ClientFetchCallback fetchCallback;
  private final AccountIdentifier accountIdentifier;
  private final cx<Optional<Account2>> future;

  ClientCacheCallback(
      ClientFetchCallback fetchCallback,
      AccountIdentifier accountIdentifier,
      cx<Optional<Account2>> future) {
    this.fetchCallback = fetchCallback;
    this.accountIdentifier = accountIdentifier;
    this.future = future;
  }

  @Override
  public void onResult(Optional<Account2> result) {
    ClientFetchCallback fetchCallback = this.fetchCallback;
    AccountIdentifier accountIdentifier = this.accountIdentifier;
    d_2 future = this.future;
    MessagingRegistrationManager manager = fetchCallback.manager;
    // An absent result leaves the cache untouched, so a later loadClient asks the store again
    // rather than reusing anything.
    if (result.isPresent()) {
      manager.registeredClients.put(accountIdentifier, result.get());
    }
    future.b(result);
  }
}
