/*
 * Turns one upload's progress broadcasts into success or failure calls on an
 * UploadCompletionCallback. UploadUrlListener registers it in the manager's stateHandlers under
 * the upload URL. StateUpdateRunnable removes it from that map once matches returns true, so after
 * a terminal report the callback hears nothing more for that upload.
 */
package com.google.android.apps.gmm.photo;

import com.google.android.apps.gmm.photo.media.UploadCompletionCallback;
import com.google.android.libraries.geophotouploader.TaskStatus;
import com.google.android.libraries.geophotouploader.UploadProgress;
import com.google.geo.data.media.Record;

/**
 * Relays upload notifications to an upload completion callback.
 */
final class CallbackStateHandler implements UploadStateFilter {
  private final UploadCompletionCallback callback;

  public CallbackStateHandler(UploadCompletionCallback callback) {
    this.callback = callback;
  }

  @Override
  public boolean matches(UploadProgress progress) {
    // Status numbers that TaskStatus.forNumber does not recognise give null and are folded into
    // UNKNOWN, so the switch never dereferences null and such updates fall to the default branch.
    TaskStatus status = TaskStatus.forNumber(progress.status);
    if (status == null) {
      status = TaskStatus.UNKNOWN;
    }
    // Dispatch is on the enum constant's declaration position, not its wire number, so reordering
    // TaskStatus constants changes which statuses reach these branches.
    switch (status.ordinal()) {
      case 3:
        // onUploadSucceeded fires only when bit 0x80 is set, but this status ends tracking either way.
        if ((progress.flags & 0x80) == 128) {
          // A missing record is replaced by Record.DEFAULT_INSTANCE, so the callback reads its
          // summary field instead of hitting a null dereference.
          Record uploadedRecord = progress.record;
          callback.onUploadSucceeded(
              (uploadedRecord == null ? Record.DEFAULT_INSTANCE : uploadedRecord).summary);
        }
        return true;
      // Ordinal 5 reports failure with no flag check and also ends tracking.
      case 5:
        callback.onUploadFailed();
        return true;
      // Any other status, including UNKNOWN, returns false, so the handler stays registered for
      // later broadcasts.
      default:
        {
          Record failedRecord = progress.record;
          String record =
              (failedRecord == null ? Record.DEFAULT_INSTANCE : failedRecord).summary;
          String message = progress.message;
          return false;
        }
    }
  }
}
