/*
 * Registers the account observers of the page's MessagingRegistrationManager once the
 * startup-fully-complete event fires. run first makes sure the page has been injected. If the
 * object from accountRemovedProvider reports messaging enabled, it attaches listeners for the
 * selected account, the account set and the messaging client's current account, all on the
 * manager's executor. Each listener is created only when its field is null, and
 * MessagingInboxPage.stop removes them and nulls those fields again.
 */
package com.google.android.apps.gmm.messaging;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.messaging.common.AccountChangeListener;
import com.google.android.apps.gmm.messaging.common.AccountRemovedListener;
import com.google.android.apps.gmm.messaging.common.AccountSetListener;
import com.google.android.apps.gmm.messaging.common.MessagingRegistrationManager;
import com.google.android.apps.gmm.shared.component.api.ComponentHolder;

/**
 * Runs once startup has fully completed and registers the messaging account listeners.
 */
final class InboxStartupTask implements Runnable {

  /**
   * The page whose injected registration manager this task configures; both its inboxState and its
   * hosting activity are read.
   */
  private final MessagingInboxPage inboxFragment;

  InboxStartupTask(MessagingInboxPage inboxFragment) {
    this.inboxFragment = inboxFragment;
  }

  @Override
  public final void run() {
    MessagingInboxPage inbox = inboxFragment;
    // Inject the page's members if that has not happened yet.
    if (inbox.inboxState == null) {
      ((ComponentHolder) inbox.fragmentManager).getComponent(MessagingInboxListener.class)
          .onInboxPageReady(inbox);
    }

    MessagingRegistrationManager registrationManager = inbox.inboxState;

    // The listeners are only registered while messaging is enabled.
    if (!registrationManager.accountRemovedProvider.get().isEnabled()) {
      registrationManager.accountRemovedProvider.get();
    } else {
      AccountManager2 accountProvider = registrationManager.loginProvider.get();

      // A non-null field means the observer is still attached from an earlier run, so registering
      // it again is skipped.
      if (registrationManager.accountListener == null) {
        registrationManager.accountListener = new AccountChangeListener(registrationManager);

        accountProvider.observeSelectedAccount()
            .addObserver(registrationManager.accountListener, registrationManager.executor);
      }

      if (registrationManager.accountsListener == null) {
        registrationManager.accountsListener =
            new AccountSetListener(registrationManager, accountProvider);

        accountProvider.observeAccounts()
            .addObserver(registrationManager.accountsListener, registrationManager.executor);
      }

      // The client's currentAccount observable takes observe rather than addObserver; stop
      // detaches it with removeObserver.
      if (registrationManager.currentLighterAccount == null) {
        registrationManager.currentLighterAccount = new AccountRemovedListener(registrationManager);

        registrationManager.cacheProvider.get().client.currentAccount
            .observe(registrationManager.currentLighterAccount, registrationManager.executor);
      }
    }
  }
}
