/*
 * Adapts the store's service to a one-argument callback. Given a list of place items, it calls the
 * service's fetchItems under the account fixed at construction, passing the stored entry through
 * en.a as the third argument. It returns fetchItems' own result, so it gets that method's sharing
 * of identical in-flight requests.
 */
package com.google.android.apps.gmm.localstream.library.area;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.c.en;
import com.google.common.util.a.ad;
import com.google.common.util.a.cc;

import java.util.List;

final class BatchFetchFunction implements ad {
  private final LocalStreamStore store;
  private final AccountId account;
  private final LocalStreamEntry fallbackEntry;

  BatchFetchFunction(LocalStreamStore localStreamStore, AccountId accountId, LocalStreamEntry localStreamEntry) {
    this.store = localStreamStore;
    this.account = accountId;
    this.fallbackEntry = localStreamEntry;
  }

  @Override // com.google.common.util.a.ad
  public final cc a(Object obj) {
    LocalStreamStore localStreamStore = this.store;
    return localStreamStore.service.fetchItems(this.account, (List) obj, en.a(this.fallbackEntry));
  }
}
