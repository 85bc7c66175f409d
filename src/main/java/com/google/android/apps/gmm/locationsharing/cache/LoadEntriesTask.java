/*
 * Filters the request list read from disk and inserts the usable entries into the cache, on the
 * main thread where the load listener posts it. Entries lacking label text or time, or older than
 * REQUEST_TTL_MS, are skipped and mark the cache dirty; the final call on loadFuture runs whether
 * or not any list was read.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.proto2.LocationShareList;
import com.google.android.apps.gmm.locationsharing.proto2.LocationSharingMessage;
import com.google.maps.proto.Label;

final class LoadEntriesTask implements Runnable {

  private final RequestedUsersLoadListener listener;
  private final LocationShareList update;

  LoadEntriesTask(RequestedUsersLoadListener listener, LocationShareList update) {
    this.listener = listener;
    this.update = update;
  }

  @Override
  public void run() {
    if (update != null) {
      // Entries stamped before expiry are stale: with REQUEST_TTL_MS at seven days, an entry made
      // eight days before now is skipped.
      long expiry = listener.cache.clock.currentTimeMillis() - RequestedUsersCache.REQUEST_TTL_MS;
      for (LocationSharingMessage entry : update.shares_) {
        Label t = entry.location_;
        if (t == null) {
          t = Label.DEFAULT_INSTANCE;
        }
        if ((t.bitField0_ & 1) == 0 || (entry.bitField0_ & 4) != 4) {
          // Entries without label text or time are dropped on the next flush.
          listener.cache.dirty = true;
          continue;
        }
        if (entry.timestampMillis_ >= expiry) {
          Label label = entry.location_;
          if (label == null) {
            label = Label.DEFAULT_INSTANCE;
          }
          listener.cache.getUserEntries(entry.name_).a(label.text_, entry);
          continue;
        }

        // This entry is no longer valid.
        listener.cache.dirty = true;
      }
    }

    listener.cache.loadFuture.b((Void) null);
  }
}
