/*
 * Queues uploads on the service's UploadManager. Each list element pairs a RequestInfo (field a)
 * with an UploadSource (field b); a task is built from each pair and passed to enqueue, which
 * starts the head of the queue when nothing is running.
 */
package com.google.android.libraries.geophotouploader;

import com.google.android.apps.maps.R;
import com.google.android.libraries.geophotouploader.request.RequestInfo;
import com.google.android.libraries.geophotouploader.request.UploadSource;
import com.google.common.a.be;

import java.util.List;

final class StartUploadsAction implements UploadAction {
    private final List uploads;

  @Override
  @SuppressWarnings("unchecked")
  public final void apply(UploadService service)
  {
    List uploadList = this.uploads;
    // An empty list returns before the starting-upload title is shown.
    if (uploadList.size() == 0) {
      return;
    }
    service.notificationHelper.showTitle(service.getResources().getString(
      R.string.STARTING_UPLOAD_TITLE),
      false);
    for (be pair : (List<be>) uploadList)
    {
      RequestInfo requestInfo = (RequestInfo)pair.a;
      UploadSource uploadSource = (UploadSource)pair.b;
      // Only when gpuConfig.usePersistableUri is set is a persistable permission taken on the
      // source URI through the application's content resolver.
      if (service.gpuConfig.usePersistableUri) {
          try
          {
              service.getApplicationContext().getContentResolver()
                      .takePersistableUriPermission(uploadSource.getUri(), 1);
          }
          catch (SecurityException exception) {
              // The upload goes on without a persisted permission.
          }
      }
      UploadManager uploadManager = service.uploadManager;
      // enqueue returns the existing runner when an equal, unfinished task is already running or
      // pending, so a repeated request does not add a second task.
      uploadManager.enqueue(uploadManager.newUploadTask(
              requestInfo).createTask(uploadSource,
              uploadManager.transferHelper,
              uploadManager.progressListener,
              uploadManager.taskStore)).getMediaId();
    }
  }

  StartUploadsAction(List uploads)
  {
    this.uploads = uploads;
  }
}
