/*
 * Collects injected providers for the first nine inputs of OfflineSessionFactory's constructor, in
 * the same order, so each can be resolved later rather than at injection time. Each provider is
 * null-checked once in the constructor, and the fields are final.
 */
package com.google.android.apps.gmm.offline.r;

import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.events2.OfflineStorageManager;
import com.google.android.apps.gmm.offline.s.OfflineTileCache;
import javax.inject.Inject;
import javax.inject.Provider;

public final class OfflineFactoryModule {
   public final Provider<ProviderPair> providerPairProvider;
   public final Provider<OfflineProviders> offlineProvidersProvider;
   public final Provider<AppIndexProviderHolder> appIndexProvidersProvider;
   public final Provider<OfflineSettingsHolder> settingsHolderProvider;
   public final Provider<EventBusHolder> eventBusHolderProvider;
   public final Provider<OfflineStorageManager> storageManagerProvider;
   public final Provider<OfflineTileCache> tileCacheProvider;
   public final Provider<OfflineStorageContext> storageContextProvider;
   public final Provider<OfflineDataHolder> dataHolderProvider;

   /**
    * Arguments are checked in declaration order, so the first null one decides the reported index,
    * from 1 for providerPairProvider to 9 for dataHolderProvider.
    */
   @Inject
   public OfflineFactoryModule(Provider<ProviderPair> providerPairProvider, Provider<OfflineProviders> offlineProvidersProvider, Provider<AppIndexProviderHolder> appIndexProvidersProvider, Provider<OfflineSettingsHolder> settingsHolderProvider, Provider<EventBusHolder> eventBusHolderProvider, Provider<OfflineStorageManager> storageManagerProvider, Provider<OfflineTileCache> tileCacheProvider, Provider<OfflineStorageContext> storageContextProvider, Provider<OfflineDataHolder> dataHolderProvider) {
      this.providerPairProvider = checkNotNull(providerPairProvider, 1);
      this.offlineProvidersProvider = checkNotNull(offlineProvidersProvider, 2);
      this.appIndexProvidersProvider = checkNotNull(appIndexProvidersProvider, 3);
      this.settingsHolderProvider = checkNotNull(settingsHolderProvider, 4);
      this.eventBusHolderProvider = checkNotNull(eventBusHolderProvider, 5);
      this.storageManagerProvider = checkNotNull(storageManagerProvider, 6);
      this.tileCacheProvider = checkNotNull(tileCacheProvider, 7);
      this.storageContextProvider = checkNotNull(storageContextProvider, 8);
      this.dataHolderProvider = checkNotNull(dataHolderProvider, 9);
   }

   /**
    * Returns its input unchanged so the check fits inline in an assignment. On null it throws a
    * NullPointerException whose message ends with argumentIndex; for example, a null sixth
    * provider reports index 6.
    */
   public static <T> T checkNotNull(T value, int argumentIndex) {
      if(value == null) {
         throw new NullPointerException(String.valueOf((new StringBuilder(93)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString()));
      } else {
         return value;
      }
   }
}
