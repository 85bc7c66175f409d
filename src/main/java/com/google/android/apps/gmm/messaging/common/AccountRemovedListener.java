package com.google.android.apps.gmm.messaging.common;

import com.google.android.libraries.events.api.Event;
import com.google.android.libraries.events.api.EventListener;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;

/** Drops the cached client of the given account and loads it again. */
public final class AccountRemovedListener implements EventListener<AccountIdentifier> {
  private final MessagingRegistrationManager manager;

  public AccountRemovedListener(MessagingRegistrationManager manager) {
    this.manager = manager;
  }
  @Override
  public void onEvent(Event<AccountIdentifier> event) {
    AccountIdentifier accountId = event.getValue();
    if (accountId != null) {
      // The cache entry goes first, so the load below cannot hand back the removed client.
      manager.registeredClients.remove(accountId);
      AccountIdentifier currentId = manager.getCurrentLighterAccount();
      // the current account is reloaded through getClient()
      if (currentId != null && currentId.equals(accountId)) {
        // If a load for the selected account is still pending, getClient() returns it instead of
        // reloading.
        manager.getClient();
      } else { // otherwise, load the account's client instance directly
        manager.loadClient(accountId);
      }
    }
  }
}
