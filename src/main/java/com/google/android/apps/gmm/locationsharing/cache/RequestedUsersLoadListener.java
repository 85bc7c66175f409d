/*
 * Receives the value read from the file and posts a LoadEntriesTask for it to the cache's
 * main-looper handler, so the entries are inserted on the main thread.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.proto2.LocationShareList;
import com.google.common.a.ca;
import javax.annotation.Nullable;

final class RequestedUsersLoadListener implements ca {

  public final RequestedUsersCache cache;

  RequestedUsersLoadListener(RequestedUsersCache cache) {
    this.cache = cache;
  }

  @Override
  public void a(@Nullable Object value) {
    final LocationShareList update = (LocationShareList) value;
    cache.handler.post(new LoadEntriesTask(this, update));
  }
}
