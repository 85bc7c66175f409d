/*
 * Ignores its input, finishes the store's update, reloads the store for the fixed account with
 * false and returns LocalStreamEntry.EMPTY. These are the same store steps FirstItemFunction
 * takes, with no result list needed.
 */
package com.google.android.apps.gmm.localstream.library.area;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.a.ao;

final class RemoveSessionFunction implements ao {
  private final LocalStreamStore store;
  private final AccountId account;

  RemoveSessionFunction(LocalStreamStore localStreamStore, AccountId account2) {
    this.store = localStreamStore;
    this.account = account2;
  }

  @Override // com.google.common.a.ao
  public final Object a(Object obj) {
    LocalStreamStore localStreamStore = this.store;
    localStreamStore.finishUpdate();
    localStreamStore.reload(this.account, false);
    return LocalStreamEntry.EMPTY;
  }
}
