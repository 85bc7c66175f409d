package com.google.android.apps.gmm.settings.connectedaccounts;

import com.google.android.libraries.deepauth.ay;
import com.google.common.a.ao;

final class AccountRowMapper implements ao {
  private final AccountsFetchCallback fetchCallback;

  @Override
  public final Object a(Object input) {
    ay linkedAccountItem = (ay) input;
    return new ConnectedAccountItemImpl(fetchCallback.controller, linkedAccountItem);
  }

  AccountRowMapper(AccountsFetchCallback fetchCallback) {
    this.fetchCallback = fetchCallback;
  }
}
