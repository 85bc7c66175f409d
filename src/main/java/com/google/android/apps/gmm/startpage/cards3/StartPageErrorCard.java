/*
 * A network error card owned by StartPageViewModelImpl. Its two actions read the owner's fields at
 * the moment they are invoked. Both return the shared INSTANCE.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

final class StartPageErrorCard extends StartPageNetworkCardBase {
  private final StartPageViewModelImpl owner;

  StartPageErrorCard(StartPageViewModelImpl owner, NetworkError networkError,
      CharSequence title, CharSequence actionText) {
    super(networkError, title, actionText);
    this.owner = owner;
  }

  @Override
  public DefaultInstanceHolder getPinAction() {
    // If the owner's params hold an account name, signs in as that account with null as the second
    // argument. Otherwise it falls back to the general sign-in.
    String accountId = this.owner.startPageParams.getAccountName();
    if (accountId != null) {
      this.owner.accountController.signInAs(accountId, null);
    } else {
      this.owner.accountController.signIn();
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getColor() {
    // Read once into a local so the null check and the call use the same reference. If no callback
    // is set, nothing happens.
    Runnable runnable = this.owner.dismissCallback;
    if (runnable != null) {
      runnable.run();
    }

    return DefaultInstanceHolder.INSTANCE;
  }
}
