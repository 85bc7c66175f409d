/*
 * Watches the progress broadcasts for an import upload. On either of two terminal statuses, it
 * reports the entries marked IMPORTED to an ImportListener as PhotoLatLng values.
 * PreferenceController registers it under the upload URL in the manager's stateHandlers, and
 * returning true makes StateUpdateRunnable remove that registration.
 */
package com.google.android.apps.gmm.photo;

import com.google.android.apps.gmm.photo.media.ImportListener;
import com.google.android.apps.gmm.photo.media.PhotoLatLng;
import com.google.android.libraries.geophotouploader.TaskStatus;
import com.google.android.libraries.geophotouploader.UploadEntry;
import com.google.android.libraries.geophotouploader.UploadProgress;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

/**
 * Listens for import updates.
 */
final class ImportStateHandler implements UploadStateFilter {
  private final ImportListener listener;

  public ImportStateHandler(ImportListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean matches(UploadProgress progress) {
    TaskStatus status = TaskStatus.forNumber(progress.status);
    if (status == null) {
      status = TaskStatus.UNKNOWN;
    }
    switch (status.ordinal()) {
      // Ordinals 4 and 5 share this branch, and the listener is called even when no entry is
      // IMPORTED; in that case it receives an empty list.
      case 4:
      case 5:
        // Collect the imported entries for the listener.
        String uploadId = progress.uploadId;
        ImmutableCollection.Builder result = new ImmutableList.Builder<>();
        // Entries are checked in order. Unknown status numbers become UNKNOWN and are skipped like
        // any other non-IMPORTED entry, so the output keeps the input order minus the skipped
        // entries.
        for (UploadEntry entry : progress.entries) {
          TaskStatus entryStatus = TaskStatus.forNumber(entry.status);
          if (entryStatus == null) {
            entryStatus = TaskStatus.UNKNOWN;
          }
          if (entryStatus == TaskStatus.IMPORTED) {
            com.google.common.q.l lat = com.google.common.q.l.a(entry.latHex, 16);
            com.google.common.q.l lng = com.google.common.q.l.a(entry.lngHex, 16);
            // The third PhotoLatLng argument is always an empty string for imported entries.
            result.add(new PhotoLatLng(lat, lng, ""));
          }
        }
        ImmutableList imported = (ImmutableList) result.build();
        listener.onImported(imported);
        return true;
      // Any other status leaves the handler registered for further broadcasts.
      default:
        return false;
    }
  }
}
