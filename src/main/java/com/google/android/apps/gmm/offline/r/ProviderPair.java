/*
 * Holds providers for preferences and the home region cache; OfflineSessionFactory resolves both
 * when it builds HomeWorkLocations.
 */
package com.google.android.apps.gmm.offline.r;

import com.google.android.apps.gmm.offline.region.HomeRegionCache;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ProviderPair {
   public final Provider<PreferenceStore> preferencesProvider;
   public final Provider<HomeRegionCache> homeRegionCacheProvider;

   @Inject
   public ProviderPair(Provider<PreferenceStore> preferencesProvider, Provider<HomeRegionCache> homeRegionCacheProvider) {
      // Null providers are rejected at construction, with index 1 for preferences and 2 for the
      // home region cache.
      this.preferencesProvider = checkNotNull(preferencesProvider, 1);
      this.homeRegionCacheProvider = checkNotNull(homeRegionCacheProvider, 2);
   }

   /**
    * Package-private so OfflineSessionFactory can apply the same check to the resolved values; it
    * returns the value unchanged when it is non-null.
    */
   static <T> T checkNotNull(T value, int argumentIndex) {
      if(value == null) {
         throw new NullPointerException(String.valueOf((new StringBuilder(93)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString()));
      } else {
         return value;
      }
   }
}
