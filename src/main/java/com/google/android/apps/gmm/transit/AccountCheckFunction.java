/*
 * Async step that resolves to an Optional flag for the selected account. When an account is
 * selected, it asks the service's AccountSettingChecker whether the setting is enabled and wraps
 * the returned Boolean with BooleanToOptionalFunction. When no account is selected, it returns an
 * already-completed absent Optional. The input object is ignored.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.accountsettings.api.AccountSettingChecker;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

final class AccountCheckFunction implements AsyncFunction {
  private final TransitStationService service;

  @Override
  public final ListenableFuture apply(Object obj) {
    ListenableFuture immediateFuture;
    TransitStationService service = this.service;
    if (service.accountManager.get().getSelectedAccount() != null) {
      AccountSettingChecker checker = service.accountSettingChecker;
      AccountId accountId = service.accountManager.get().getSelectedAccount();
      if (accountId == null) {
        throw new NullPointerException();
      }
      // With the direct executor, the Boolean-to-Optional wrap runs on whichever thread completes
      // the checker's future.
      immediateFuture = Futures.transform(checker.getEnabled(accountId),
          BooleanToOptionalFunction.instance, MoreExecutors.directExecutor());
    } else {
      Optional absent = Optional.absent();
      if (absent == null) {
        immediateFuture = Futures.immediateFuture(null);
      } else {
        immediateFuture = Futures.immediateFuture(absent);
      }
    }
    return immediateFuture;
  }

  AccountCheckFunction(TransitStationService service) {
    this.service = service;
  }
}
