/*
 * Pairs the app indexer with the account it serves; both may be null. OfflineSessionFactory builds
 * one only when app-index providers are present.
 */
package com.google.android.apps.gmm.offline.r;

import com.google.android.apps.gmm.offline.appindex.OfflineAppIndexer;
import com.google.android.apps.gmm.shared.account.AccountId;
import javax.annotation.Nullable;

public final class IndexingContext {
   @Nullable
   public final OfflineAppIndexer appIndexer;
   @Nullable
   public final AccountId accountId;

   public IndexingContext(@Nullable OfflineAppIndexer appIndexer, @Nullable AccountId accountId) {
      this.appIndexer = appIndexer;
      this.accountId = accountId;
   }
}
