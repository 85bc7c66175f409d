/*
 * Runnable that reports one tile's new revision to a cache commit target. It sends the store's
 * key, the default locale's language tag and the store's request version along with it.
 * TileUpdateTask queues it for tiles whose revision is not -1.
 */
package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.internal.store.cache.CacheCommitTarget;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.shared.util.LocaleUtil;

import java.util.Locale;

/**
 * Tile update notifier runnable task.
 */
final class TileUpdateNotifyTask implements Runnable {
  /**
   * Tile store instance.
   */
  private final TileStore store;

  /**
   * Cache commit target to notify.
   */
  private final CacheCommitTarget dispatcher;

  /**
   * The updated tile.
   */
  private final TileCoord tile;

  /**
   * The tile revision.
   */
  private final int revision;

  @Override
  public void run() {
    TileStore tileStore = store;
    CacheCommitTarget target = dispatcher;
    TileCoord tileCoord = tile;
    int rev = revision;

    // The locale is read when the task runs, not when it is queued, so a locale change in between
    // is picked up.
    target.updateTile(tileCoord, tileStore.keyed.getKey(),
        LocaleUtil.toLanguageTag(Locale.getDefault()),
        tileStore.requestVersion, rev);
  }

  TileUpdateNotifyTask(TileStore instance, CacheCommitTarget target, TileCoord tile, int revision) {
    this.store = instance;
    this.dispatcher = target;
    this.tile = tile;
    this.revision = revision;
  }
}
