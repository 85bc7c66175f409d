package com.google.android.apps.gmm.photo;

import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.PhotoLocationInfo;
import com.google.android.apps.gmm.photo.media.PhotoUploadObserver;
import com.google.android.apps.gmm.photo.media.UploadCompletionCallback;
import com.google.android.libraries.geophotouploader.UploadInfo;
import com.google.android.libraries.geophotouploader.proto.PhotoBatch;
import com.google.common.collect.Lists;
import com.google.protos.maps.common.types.ContainerType;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Photo upload task.
 *
 * Uploads the media items, notifies the manager's observers and hands the upload results to a
 * {@link PhotoUploadLogTask} on the manager's background executor.
 */
final class PhotoUploadTask implements Runnable {

  /** Controlling photo upload manager. */
  private final PhotoUploadManager manager;
  /** The photo container being uploaded. */
  private final ContainerType photo;
  /** The list of photos being uploaded. */
  private final List<MediaItem> photos;
  /** Upload metadata. */
  private final UploadMetadataBuilder session;
  /** Passed along with the session to build each upload request. */
  private final PhotoLocationInfo options;
  /** The tag used when logging the upload event. */
  private final String tag;

  /** The single object that is called to notify the end of upload. */
  private final UploadCompletionCallback listener;

  /**
   * Creates a new photo upload task.
   *
   * @param photo container type of these photos.
   * @param photos the list of photos to upload.
   * @param session shared upload metadata.
   * @param options upload-specific metadata.
   * @param tag the opaque log tag passed by the client.
   */
  PhotoUploadTask(
      PhotoUploadManager manager,
      ContainerType photo,
      List<MediaItem> photos,
      UploadMetadataBuilder session,
      PhotoLocationInfo options,
      String tag,
      UploadCompletionCallback listener) {
    this.manager = manager;
    this.photo = photo;
    this.photos = photos;
    this.session = session;
    this.options = options;
    this.tag = tag;
    this.listener = listener;
  }

  @Override
  public final void run() {
    UploadInfo uploadInfo = session.build();
    // Lists.transform returns a lazy view, so each request is built from session and options only
    // when the uploader reads it.
    List requests = Lists.transform(photos, new MediaUploadRequestFunction(session, options));
    manager.uploadNotifier.notifyUploadStarting();
    // The results come back from this call, so this task waits for the upload before observers are
    // notified or anything is logged.
    PhotoBatch uploadResults = manager.uploader.get().upload(uploadInfo, requests);
    // Notify live observers and drop the ones that have been collected.
    for (WeakReference<PhotoUploadObserver> reference : manager.observers) {
      PhotoUploadObserver observer = reference.get();
      if (observer == null) {
        manager.observers.remove(reference);
        continue;
      }
      observer.onPhotosUploaded();
    }
    // Logging and callback registration run on the background executor, off this task. The log
    // task pairs photos with uploadResults by position, so both lists must keep the same order.
    manager.backgroundExecutor.execute(
        new PhotoUploadLogTask(manager, photo, photos, tag, listener, uploadResults));
  }
}
