/*
 * Maps an account id to the RegionInfo for that account, built by OfflineUpdateContext with the
 * service's application; it is used after a reroute, before RouteUpdateCallback.
 */
package com.google.android.apps.gmm.offline.update;

import com.google.android.apps.gmm.offline.region.OfflineUpdateContext;
import com.google.android.apps.gmm.shared.account.AccountId;

final class AccountUpdateRequestFunction implements com.google.common.a.ao {

  private final OfflineUpdateService service;

  AccountUpdateRequestFunction(OfflineUpdateService service) {
    this.service = service;
  }

  @Override
  public final Object a(Object accountId) {
    OfflineUpdateService service = this.service;
    AccountId account = (AccountId) accountId;
    // A null account yields null, and RouteUpdateCallback then starts no update.
    return account != null ? OfflineUpdateContext.createUserInfo(service.application, account) : null;
  }
}
