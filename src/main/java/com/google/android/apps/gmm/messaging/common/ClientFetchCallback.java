/*
 * Handles the store's answer to registering an account during loadClient. A null result, a
 * non-SUCCESS status or a failed register call goes to failClientLoad, which gives the waiting
 * future an absent client. A successful result counts a registration success and asks the store
 * for the newly registered client. ClientCacheCallback then caches that client and passes it on.
 */
package com.google.android.apps.gmm.messaging.common;

import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.util.logging.ClearcutLogRecord;
import com.google.android.apps.gmm.util.metrics.MessagingEvents;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.messaging.lighter.client.Result;
import com.google.android.libraries.messaging.lighter.client.Status;
import com.google.android.libraries.messaging.lighter.client.Store;
import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.common.base.Optional;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cx;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;

final class ClientFetchCallback implements FutureCallback<Result> {
  public final MessagingRegistrationManager manager;
  private final AccountIdentifier accountIdentifier;
  private final cx<Optional<Account2>> future;
  private final Store store;

  ClientFetchCallback(
      MessagingRegistrationManager manager,
      AccountIdentifier accountIdentifier,
      cx<Optional<Account2>> future,
      Store store) {
    this.manager = manager;
    this.accountIdentifier = accountIdentifier;
    this.future = future;
    this.store = store;
  }

  @Override
  public void onSuccess(@Nullable Result result) {
    // A null result is treated the same as a failed status, so callers get absent rather than an
    // exception.
    if ((result == null) || (result.getStatus() != Status.SUCCESS)) {
      manager.failClientLoad(future);
    } else {
      i_2 counter =
          ((ClearcutLogRecord)
                  manager.clientConfig.getMetric(MessagingEvents.MESSAGING_REGISTRATION_SUCCESSFUL))
              .logger;
      // When the metric has no logger, the success is not counted, but the load still carries on.
      if (counter != null) {
        counter.a(1L, 1L);
      }

      // Uses the store captured when fetchClient built this callback, so the lookup goes to the
      // same store the account was registered with.
      ListenableFuture<Optional<Account2>> result2 = store.getClient(accountIdentifier);
      ClientCacheCallback callback = new ClientCacheCallback(this, accountIdentifier, future);
      CallbackWrapper wrapper = new CallbackWrapper<>(callback);
      result2.addListener(new bl<>(result2, wrapper), ax.INSTANCE);
    }
  }

  @Override
  public void onFailure(Throwable t) {
    manager.failClientLoad(future);
  }
}
