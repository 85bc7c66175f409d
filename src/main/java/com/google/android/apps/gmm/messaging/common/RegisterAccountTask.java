/*
 * Runs the registration that registerAccount schedules for one account name. If the name equals
 * currentName (the auth-token value, which getCurrentLighterAccount also uses without an
 * override), it goes through getClient. That path shares the pending load and updates
 * currentAccount. Any other non-empty name becomes an EMAIL identifier for app GMM and is loaded
 * directly with loadClient.
 */
package com.google.android.apps.gmm.messaging.common;

import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.contact.AccountType;
import com.google.android.libraries.messaging.lighter.contact.ContactIdBuilderImpl;
import com.google.common.base.Strings;

final class RegisterAccountTask implements Runnable {
  private final MessagingRegistrationManager manager;
  private final String accountName;
  private final String currentName;

  RegisterAccountTask(
      MessagingRegistrationManager manager,
      String accountName,
      String currentName) {
    this.manager = manager;
    this.accountName = accountName;
    this.currentName = currentName;
  }

  @Override
  public void run() {
    if (accountName.equals(currentName)) {
      manager.getClient();
    } else {
      AccountIdentifier accountId =
          !Strings.isNullOrEmpty(accountName)
              ? new ContactIdBuilderImpl()
                  .setId(accountName)
                  .setType(AccountType.EMAIL)
                  .setAppName("GMM")
                  .build()
              : null;
      if (accountId != null) {
        manager.loadClient(accountId);
      }
    }
  }
}
