/*
 * Turns each callback it receives into a new AuthTokensChangedEvent posted through ClientInfo, so
 * code listening for that event learns of token changes.
 */
package com.google.android.apps.gmm.shared.clientinfo.api.accounts;

import com.google.android.apps.gmm.base.events.AuthTokensChangedEvent;
import com.google.android.apps.gmm.shared.net.AuthTokenSource;
import com.google.android.libraries.i.b.b_2;
import com.google.android.libraries.i.b.f_2;
import java.util.List;

/** Posts an AuthTokensChangedEvent each time the account manager publishes new token sources. */
public final class AccountsListener implements f_2<List<AuthTokenSource>> {
  /**
   * The only state the class keeps; every event it builds goes here.
   */
  private final ClientInfo clientInfo;

  public AccountsListener(ClientInfo clientInfo) {
    this.clientInfo = clientInfo;
  }

  @Override
  public void a(b_2<List<AuthTokenSource>> observable) {
    // A fresh event is posted on every callback, so repeated callbacks post repeated events.
    clientInfo.post(new AuthTokensChangedEvent(observable.b()));
  }
}
