/*
 * Pairs a DownloadTask with its list of OfflineItem entries and keeps both references as final
 * fields.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.OfflineItem;
import com.google.maps.gmm.proto3.DownloadTask;

import java.util.List;

final class PendingUpdate {

  public final DownloadTask request;
  public final List<OfflineItem> entries;

  PendingUpdate(DownloadTask task, List<OfflineItem> list) {
    this.request = task;
    this.entries = list;
  }
}
