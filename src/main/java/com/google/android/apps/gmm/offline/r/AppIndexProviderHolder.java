/*
 * Carries the injected provider for the offline app indexer; OfflineSessionFactory calls get on it
 * when it builds an IndexingContext.
 */
package com.google.android.apps.gmm.offline.r;

import com.google.android.apps.gmm.offline.appindex.OfflineAppIndexer;
import javax.inject.Inject;
import javax.inject.Provider;

public final class AppIndexProviderHolder {
   public final Provider<OfflineAppIndexer> appIndexerProvider;

   @Inject
   public AppIndexProviderHolder(Provider<OfflineAppIndexer> appIndexerProvider) {
      // A null provider fails at construction with a NullPointerException reporting argument index
      // 1, not later at first use.
      if(appIndexerProvider == null) {
         throw new NullPointerException(String.valueOf((new StringBuilder(93)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(1).toString()));
      } else {
         this.appIndexerProvider = appIndexerProvider;
      }
   }
}
