package com.google.android.apps.gmm.traffic.notification;

import com.google.android.apps.gmm.shared.cache.SizeBoundedCache;
import com.google.android.apps.gmm.traffic.notification.proto.NotificationEntry;
import com.google.android.apps.gmm.traffic.notification.proto.NotificationState;
import com.google.common.a.ca;

/**
 * Consumes the file-cached state of the notifications and stores them into the image cache.
 */
final class CacheFillConsumer implements ca {

  private final SizeBoundedCache cache;

  /**
   * Entries go in stored order, so if more than the cache bound were saved, the cache's size limit
   * decides which stay.
   */
  @Override
  public final void a(Object o) {
    SizeBoundedCache cache = this.cache;
    NotificationState value = (NotificationState) o;
    if (value == null) {
      // No saved messages at all.
      return;
    }

    for (NotificationEntry entry : value.entries) {
      cache.put(Long.valueOf(entry.key), entry.image);
    }
  }

  CacheFillConsumer(SizeBoundedCache cache) {
    this.cache = cache;
  }

}
