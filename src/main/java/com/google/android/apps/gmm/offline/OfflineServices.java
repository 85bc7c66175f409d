/*
 * Bundles three f.b.b_2 references: the event bus holder, the download manager and an executor.
 * The constructor checks each for null in parameter order, using the same index-numbered
 * NullPointerException as OfflineDependencies.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.download.OfflineDownloadManager;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;

import java.util.concurrent.Executor;

public final class OfflineServices {

  public final f.b.b_2<EventBusHolder> storage;
  public final f.b.b_2<OfflineDownloadManager> stateStore;
  public final f.b.b_2<Executor> executor;

  @f.b.a_2
  public OfflineServices(f.b.b_2<EventBusHolder> provider,
      f.b.b_2<OfflineDownloadManager> provider2, f.b.b_2<Executor> executor) {
    f.b.b_2<EventBusHolder> eventBusHolder = checkNotNull(provider, 1);
    this.storage = eventBusHolder;
    f.b.b_2<OfflineDownloadManager> offlineDownloadManager = checkNotNull(provider2, 2);
    this.stateStore = offlineDownloadManager;
    f.b.b_2<Executor> executor2 = checkNotNull(executor, 3);
    this.executor = executor2;
  }

  /**
   * The argument index is 1-based: a null executor reports "Argument index: 3". A non-null
   * argument is returned as given.
   */
  static <T> T checkNotNull(T object, int argumentIndex) {
    if (object == null) {
      throw new NullPointerException((new StringBuilder(93)).append(
          "@AutoFactory method argument is null but is not marked @Nullable. "
              + "Argument index: ").append(argumentIndex)
          .toString());
    } else {
      return object;
    }
  }
}
