/*
 * Holds providers for the clock and preferences, which OfflineSessionFactory resolves into an
 * OfflineStoreConfig.
 */
package com.google.android.apps.gmm.offline.r;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.d.Clock;
import javax.inject.Inject;
import javax.inject.Provider;

public final class OfflineProviders {
   public final Provider<Clock> clockProvider;
   public final Provider<PreferenceStore> preferencesProvider;

   @Inject
   public OfflineProviders(Provider<Clock> clockProvider, Provider<PreferenceStore> preferencesProvider) {
      this.clockProvider = checkNotNull(clockProvider, 1);
      this.preferencesProvider = checkNotNull(preferencesProvider, 2);
   }

   /**
    * Package-private so OfflineSessionFactory can reuse it to reject null results from the two
    * providers, reporting index 1 for the clock and 2 for preferences.
    */
   static <T> T checkNotNull(T value, int argumentIndex) {
      if(value == null) {
         throw new NullPointerException(String.valueOf((new StringBuilder(93)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString()));
      } else {
         return value;
      }
   }
}
