/*
 * Assembles the per-instance offline components once, at construction, from the backend's instance
 * id and a set of provider holders. The instance's account id is fetched for each account-scoped
 * part: home/work locations, the store config and the indexing context. Optional inputs that are
 * null leave the matching field null. The other inputs are used as given. byRegionId is a separate
 * static helper that indexes a route's region statuses.
 */
package com.google.android.apps.gmm.offline.r;

import com.google.android.apps.gmm.offline.backends.OfflineBackend;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.events2.OfflineStorageManager;
import com.google.android.apps.gmm.offline.s.OfflineReporter;
import com.google.android.apps.gmm.offline.s.OfflineTileCache;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.collect.ImmutableMap;
import com.google.maps.gmm.proto3.OfflineRegionStatus;
import com.google.maps.gmm.proto3.Route2;
import com.google.protobuf.ByteString;
import javax.annotation.Nullable;

import java.util.Map;

public final class OfflineSessionFactory {
   public final OfflineInstanceId instanceId;
   @Nullable
   public final HomeWorkLocations homeWorkLocations;
   public final OfflineStoreConfig storeConfig;
   @Nullable
   public final IndexingContext indexingContext;
   public final OfflineSettingsHolder settingsHolder;
   public final EventBusHolder eventBusHolder;
   public final OfflineStorageManager storageManager;
   @Nullable
   public final OfflineReporter reporter;
   @Nullable
   public final OfflineStorageContext storageContext;
   public final OfflineDataHolder dataHolder;

   public OfflineSessionFactory(@Nullable ProviderPair homeWorkProviders, OfflineProviders storeProviders, @Nullable AppIndexProviderHolder appIndexProviders, OfflineSettingsHolder settingsHolder, EventBusHolder eventBusHolder, OfflineStorageManager storageManager, @Nullable OfflineTileCache tileCache, @Nullable OfflineStorageContext storageContext, OfflineDataHolder dataHolder, OfflineBackend backend) {
      // backend.instance is read once here; every later account lookup goes through this stored
      // id.
      this.instanceId = backend.instance.get();
      HomeWorkLocations homeWorkLocations;
      if(homeWorkProviders != null) {
         AccountId homeAccountId = this.instanceId.getAccountId();
         // Providers are resolved immediately, so each get runs once per factory. A null result
         // throws with index 1 for preferences or 2 for the home region cache.
         homeWorkLocations = new HomeWorkLocations(ProviderPair.checkNotNull(homeWorkProviders.preferencesProvider.get(), 1), ProviderPair.checkNotNull(homeWorkProviders.homeRegionCacheProvider.get(), 2), homeAccountId);
      } else {
         homeWorkLocations = null;
      }

      this.homeWorkLocations = homeWorkLocations;
      AccountId storeAccountId = this.instanceId.getAccountId();
      // Unlike the optional parts, the store config is always built, so storeProviders must not be
      // null.
      this.storeConfig = new OfflineStoreConfig(OfflineProviders.checkNotNull(storeProviders.clockProvider.get(), 1), OfflineProviders.checkNotNull(storeProviders.preferencesProvider.get(), 2), storeAccountId);
      IndexingContext indexingContext;
      if(appIndexProviders != null) {
         AccountId indexAccountId = this.instanceId.getAccountId();
         // The indexer is not null-checked here, which matches the nullable appIndexer field.
         indexingContext = new IndexingContext(appIndexProviders.appIndexerProvider.get(), indexAccountId);
      } else {
         indexingContext = null;
      }

      this.indexingContext = indexingContext;
      this.settingsHolder = settingsHolder;
      this.eventBusHolder = eventBusHolder;
      this.storageManager = storageManager;
      OfflineReporter reporter;
      if(tileCache != null) {
         // The reporter takes four values from the tile cache providers plus the backend itself.
         // Each is rejected if null, with its index from 1 to 5.
         reporter = new OfflineReporter(OfflineTileCache.checkNotNull(tileCache.preferencesProvider.get(), 1), OfflineTileCache.checkNotNull(tileCache.eventBusProvider.get(), 2), OfflineTileCache.checkNotNull(tileCache.busHolderProvider.get(), 3), OfflineTileCache.checkNotNull(tileCache.storageManagerProvider.get(), 4), OfflineTileCache.checkNotNull(backend, 5));
      } else {
         reporter = null;
      }

      this.reporter = reporter;
      this.storageContext = storageContext;
      this.dataHolder = dataHolder;
   }

   /**
    * Keys each status by its payload bytes and keeps route order; a route with no statuses yields
    * an empty map. Guava's ImmutableMap.Builder.build throws IllegalArgumentException if two
    * statuses share a payload.
    */
   public static Map<ByteString, OfflineRegionStatus> byRegionId(Route2 route) {
      ImmutableMap.Builder<ByteString, OfflineRegionStatus> builder = new ImmutableMap.Builder<>();
      for(OfflineRegionStatus status : route.statuses) {
         builder.put(status.payload, status);
      }

      return builder.build();
   }
}
