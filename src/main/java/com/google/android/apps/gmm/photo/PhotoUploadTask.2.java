/*
 * Starts the upload pipeline for one PhotoUploadRequest on the calling thread. run starts the
 * manager lifecycle and builds a PhotoUe3Logger. It then sends primary photos down the upload path
 * with completion callbacks and secondary photos down the thumbnail path with an import listener.
 * Both paths share one iterator over the request's URLs and one logger. After both paths run, the
 * logger's events, upload count and skipped-photo counters are flushed once, guarded by its logged
 * flag.
 */
package com.google.android.apps.gmm.photo;

import com.google.android.apps.gmm.photo.media.PhotoLocationInfo;
import com.google.android.apps.gmm.photo.media.PhotoUploadObserver;
import com.google.android.apps.gmm.photo.media.PhotoUploadRequest;
import com.google.android.apps.gmm.photo.media.UploadCompletionCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.UnmodifiableIterator;
import com.google.photouploader.proto.upload.request.UploadOptions;

import java.lang.ref.WeakReference;

/**
 * A {@code Runnable} that does the work of kicking off photo uploads and adds to the photo db.
 */
final class PhotoUploadTask implements Runnable {
  private final UploadManager manager;
  private final PhotoUploadRequest request;

  PhotoUploadTask(UploadManager manager, PhotoUploadRequest request) {
    this.manager = manager;
    this.request = request;
  }

  @Override
  public void run() {
    manager.lifecycle.start();
    PhotoFactory factory = manager.factory;
    // The logger's last argument records whether the upload controller was paused when this task
    // began.
    boolean isRetry = manager.controllerProvider.get().isPaused();
    // The clock, the event logger and the request each go through checkNotNullArgument before the
    // logger is built.
    PhotoUe3Logger logger =
        new PhotoUe3Logger(
            PhotoFactory.checkNotNullArgument(factory.clockProvider.get(), 1),
            PhotoFactory.checkNotNullArgument(factory.loggerProvider.get(), 2),
            PhotoFactory.checkNotNullArgument(request, 3),
            isRetry);
    // transform calls ImmutableCollection::iterator once, so both upload paths receive the same
    // iterator object rather than each starting at the first URL.
    Optional<UnmodifiableIterator<String>> urls =
        request.getUrls().transform(ImmutableCollection::iterator);
    PhotoLocationInfo placeId;
    // Primary and secondary items are merged into one ImmutableSet, so an item present in both
    // groups counts once.
    ImmutableSet.Builder collectionBuilder = new ImmutableSet.Builder<>();
    collectionBuilder =
        collectionBuilder.addAll((ImmutableSet) request.getPrimaryPhotos().getItems());
    collectionBuilder =
        collectionBuilder.addAll((ImmutableSet) request.getSecondaryPhotos().getItems());
    ImmutableSet mediaItems = collectionBuilder.build();
    // A default location exists only when the merged set has exactly one element. For example, one
    // primary item plus one distinct secondary item gives size 2 and an absent location for both
    // paths; zero items also give absent.
    if (mediaItems.size() == 1) {
      UnmodifiableIterator<PhotoLocationInfo> itr = mediaItems.iterator();
      placeId = itr.next();
    } else {
      placeId = null;
    }
    Optional<PhotoLocationInfo> defaultLocation =
        placeId != null ? Optional.of(placeId) : Optional.absent();
    // Each helper returns early when its own group is empty, so a request with only one kind of
    // photo runs one path.
    uploadPrimaryPhotos(manager, request, logger, urls, defaultLocation);
    uploadSecondaryPhotos(manager, request, logger, urls, defaultLocation);

    // The logged flag keeps the same logger from being flushed twice; a second attempt only logs
    // an error.
    if (logger.logged) {
      Logger.logError("Already logged!");
    } else {
      logger.logged = true;
      int primaryCount = logger.primaryEvents.entries.size();
      int secondaryCount = logger.secondaryEvents.entries.size();
      // The recorded count is the sum of primary and secondary event entries; for example, 3 and 2
      // record 5 under the logger's entry point.
      UploadMetrics.recordUploadCount(
          logger.metrics, logger.entryPoint, primaryCount + secondaryCount);
      // Empty event batches are not sent to the event logger.
      if (logger.primaryEvents.entries.size() > 0) {
        logger.eventLogger.log(logger.primaryEvents);
      }
      if (logger.secondaryEvents.entries.size() > 0) {
        logger.eventLogger.log(logger.secondaryEvents);
      }
      // One counter increment per skipped photo, bucketed by the entry point.
      for (int i = 0; i < logger.skippedCount; i++) {
        // The counter is looked up again on each pass, and a null clearcutCounter field makes that
        // pass do nothing.
        ClearcutCounter counter =
            (ClearcutCounter) logger.metrics.get(PhotoAndPlaceMetrics.PHOTO_UPLOAD_SKIPPED);
        int bucket = logger.entryPoint.value;
        com.google.android.gms.clearcut.i_2 clearcutCounter = counter.clearcutCounter;
        if (clearcutCounter != null) {
          clearcutCounter.a(bucket, 1L);
        }
      }
    }
  }

  /**
   * Builds PrimaryUploadItems from the primary photos and dispatches them with listeners tied to
   * the request's completion callback. It then queues the database save and notifies observers, in
   * that order.
   */
  private static void uploadPrimaryPhotos(
      UploadManager manager,
      PhotoUploadRequest request,
      PhotoUe3Logger ue3Logger,
      Optional<UnmodifiableIterator<String>> urls,
      Optional<PhotoLocationInfo> placeId) {
    if (request.getPrimaryPhotos().isEmpty()) {
      // Skip this step if no primary photos.
      return;
    }
    ImmutableList appUploads =
        UploadManager.buildItems(
            request.getPrimaryPhotos(), urls, ue3Logger, PrimaryUploadItem::new);
    Optional<UploadCompletionCallback> callback = request.getCompletionCallback();
    PhotoUploadController controller = manager.controllerProvider.get();
    String requestId = request.getId();
    UploadOptions options = request.getUploadOptions();
    // UploadUrlListener registers a CallbackStateHandler under each reported URL, and
    // UploadResultNotifier queues onComplete; both do nothing when the request has no completion
    // callback.
    UploadUrlListener urlListener = new UploadUrlListener(manager, callback);
    UploadResultNotifier resultNotifier = new UploadResultNotifier(manager, callback);
    PhotoUploadController.dispatchUploads(
        controller.createUploadRequests(requestId, options, placeId, appUploads),
        appUploads,
        ue3Logger,
        urlListener,
        resultNotifier);

    // Hand off the primary photos to the photo db.
    manager.executor.execute(new MediaItemSaveTask(manager, request));

    // Notify any observers.
    for (WeakReference<PhotoUploadObserver> item : manager.observers) {
      // Observers are held through WeakReference. Entries whose referent has been collected are
      // dropped from manager.observers, and the rest receive onUploadChanged.
      PhotoUploadObserver observer = item.get();
      if (observer == null) {
        manager.observers.remove(item);
      } else {
        observer.onUploadChanged();
      }
    }
  }

  /**
   * Sends secondary photos through createThumbnailRequests as SecondaryUploadItems. Their URL
   * callback is a PreferenceController wrapped in OnceOnlyCallback, and their results go to the
   * no-op listener. No completion callback, database save or observer notification happens on this
   * path.
   */
  private static void uploadSecondaryPhotos(
      UploadManager manager,
      PhotoUploadRequest request,
      PhotoUe3Logger ue3Logger,
      Optional<UnmodifiableIterator<String>> urls,
      Optional<PhotoLocationInfo> placeId) {
    if (request.getSecondaryPhotos().isEmpty()) {
      // Skip this step if no secondary photos.
      return;
    }
    ImmutableList importUploads =
        UploadManager.buildItems(
            request.getSecondaryPhotos(), urls, ue3Logger, SecondaryUploadItem::new);
    PreferenceController urlListener =
        new PreferenceController(manager, request.getImportListener());
    PhotoUploadController controller = manager.controllerProvider.get();
    String requestId = request.getId();
    UploadOptions options = request.getUploadOptions();
    PhotoUploadController.dispatchUploads(
        controller.createThumbnailRequests(requestId, options, placeId, importUploads),
        importUploads,
        ue3Logger,
        new OnceOnlyCallback(urlListener),
        NoOpUploadResultListener.INSTANCE);
  }
}
