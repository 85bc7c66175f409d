/*
 * Keeps the Lighter store in line with the device's current account names whenever the account
 * list changes. When the subscriber chain is enabled, each device name is first registered through
 * the manager. Next, every client in the Lighter store whose account name is no longer on the
 * device is unregistered. ClientUnregisterCallback then drops that client from the manager's cache
 * once the store answers.
 */
package com.google.android.apps.gmm.messaging.common;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.events.api.Event;
import com.google.android.libraries.events.api.EventListener;
import com.google.android.libraries.messaging.lighter.client.UnregisterResult;
import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.common.base.Optional;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**  Listens for changes in the current set of accounts to propagate changes into Lighter. */
public final class AccountSetListener implements EventListener<List<AccountId>> {
  private final MessagingRegistrationManager manager;
  private final AccountManager2 accountManager;

  public AccountSetListener(MessagingRegistrationManager manager, AccountManager2 accountManager) {
    this.manager = manager;
    this.accountManager = accountManager;
  }

  @Override
  public void onEvent(Event<List<AccountId>> event) {
    // The names are copied into a set so that the membership check for each client below is a hash
    // lookup; the event's own list is never read.
    Set<String> names = new HashSet<>(accountManager.getAccountNames());
    List<Account2> clients = manager.clientHolderProvider.get().client.store.getClients();
    // 1. register these accounts with Lighter
    if (manager.accountRemovedProvider.get().isEnabled()) {
      for (String name : names) {
        manager.registerAccount(name);
      }
    }
    // 2. unregister accounts which have been removed from the system
    for (Account2 client : clients) {
      Optional<String> accountName = client.getIdentity().getAccountName();
      // Clients with no account name are left alone; for example, names {a, b} and store clients
      // named a and c unregister only c.
      if (accountName.isPresent() && !names.contains(accountName.get())) {
        ListenableFuture<UnregisterResult> future =
            manager.clientHolderProvider.get().client.store.unregister(client);
        ClientUnregisterCallback callback = new ClientUnregisterCallback(manager, client);
        future.addListener(new bl<>(future, callback), ax.INSTANCE);
      }
    }
  }
}
