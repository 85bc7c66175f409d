/*
 * Turns each AuthorizationConfig passed in by the accounts fetch callback into a
 * ConnectedAccountItemImpl bound to that callback's controller; input of any other type fails the
 * cast.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import com.google.android.libraries.deepauth.AuthorizationConfig;
import com.google.common.a.ao;

final class AccountRowMapper implements ao {
  private final AccountsFetchCallback fetchCallback;

  @Override
  public final Object a(Object input) {
    AuthorizationConfig linkedAccountItem = (AuthorizationConfig) input;
    return new ConnectedAccountItemImpl(fetchCallback.controller, linkedAccountItem);
  }

  AccountRowMapper(AccountsFetchCallback fetchCallback) {
    this.fetchCallback = fetchCallback;
  }
}
