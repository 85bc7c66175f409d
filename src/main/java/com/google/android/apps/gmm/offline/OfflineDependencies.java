/*
 * Holds nine f.b.b_2 references, one per dependency type, and exposes them as public final fields.
 * The constructor rejects a null argument with an index-numbered NullPointerException, so a
 * constructed instance never holds a null field. Go by each field's declared type to see what it
 * holds, since the field names do not follow the types; for example, timeProvider holds
 * PackageInfoReader and dataProvider holds OfflineComponentFactory2.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.appindex.AppIndexingManager;
import com.google.android.apps.gmm.offline.appindex.OfflineAppIndexer;
import com.google.android.apps.gmm.offline.download.OfflineDownloadManager;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.holder.ManagerHolder;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.shared.util.PackageInfoReader;

public final class OfflineDependencies {

  public final f.b.b_2<PreferenceStore> configProvider;
  public final f.b.b_2<EventBusHolder> cacheProvider;
  public final f.b.b_2<ManagerHolder> storageProvider;
  public final f.b.b_2<OfflineAppIndexer> appIndexProvider;
  public final f.b.b_2<AppIndexingManager> appIndexHelperProvider;
  public final f.b.b_2<OfflineServices> servicesProvider;
  public final f.b.b_2<OfflineDownloadManager> stateStoreProvider;
  public final f.b.b_2<PackageInfoReader> timeProvider;
  public final f.b.b_2<OfflineComponentFactory2> dataProvider;

  @f.b.a_2
  public OfflineDependencies(f.b.b_2<PreferenceStore> configProvider,
      f.b.b_2<EventBusHolder> cacheProvider, f.b.b_2<ManagerHolder> storageProvider,
      f.b.b_2<OfflineAppIndexer> appIndexProvider,
      f.b.b_2<AppIndexingManager> appIndexHelperProvider, f.b.b_2<OfflineServices> servicesProvider,
      f.b.b_2<OfflineDownloadManager> stateStoreProvider, f.b.b_2<PackageInfoReader> timeProvider,
      f.b.b_2<OfflineComponentFactory2> dataProvider) {
    // The checks run in parameter order, and each passes the parameter's 1-based position, so the
    // index in the exception message names the argument that was null.
    f.b.b_2<PreferenceStore> configStore = checkNotNull(configProvider, 1);
    this.configProvider = configStore;
    f.b.b_2<EventBusHolder> eventHolder = checkNotNull(cacheProvider, 2);
    this.cacheProvider = eventHolder;
    f.b.b_2<ManagerHolder> managerHolder = checkNotNull(storageProvider, 3);
    this.storageProvider = managerHolder;
    f.b.b_2<OfflineAppIndexer> appIndexer = checkNotNull(appIndexProvider, 4);
    this.appIndexProvider = appIndexer;
    f.b.b_2<AppIndexingManager> indexManager = checkNotNull(appIndexHelperProvider, 5);
    this.appIndexHelperProvider = indexManager;
    f.b.b_2<OfflineServices> servicesHolder = checkNotNull(servicesProvider, 6);
    this.servicesProvider = servicesHolder;
    f.b.b_2<OfflineDownloadManager> downloadManager = checkNotNull(stateStoreProvider, 7);
    this.stateStoreProvider = downloadManager;
    f.b.b_2<PackageInfoReader> infoReader = checkNotNull(timeProvider, 8);
    this.timeProvider = infoReader;
    f.b.b_2<OfflineComponentFactory2> componentFactory = checkNotNull(dataProvider, 9);
    this.dataProvider = componentFactory;
  }

  /**
   * Returns its argument unchanged, so each caller can check and assign in one step. A null
   * argument throws instead, with its index in the message: a null dataProvider gives a message
   * ending "Argument index: 9". The value 93 only sets the builder's starting capacity; it does
   * not limit the message length.
   */
  static <T> T checkNotNull(T nullable, int index) {
    if (nullable == null) {
      throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null")
          .append(" but is not marked @Nullable. Argument index: ")
          .append(index).toString());
    }
    return nullable;
  }
}
