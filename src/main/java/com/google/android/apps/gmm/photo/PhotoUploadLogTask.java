/*
 * Turns the results of a finished batch upload into UE3 logging and completion tracking. Each
 * media item is paired with the image at the same index in the uploader's batch, and a photo
 * reference nested in a precheck result is built for it. That proto becomes one params entry of a
 * single photo upload event. Rejected items fail the listener at once, while accepted ones
 * register a pending callback keyed by upload id. Afterwards the uploaded URIs go to upload
 * history when it is enabled, and the event is logged if there were any items.
 */
package com.google.android.apps.gmm.photo;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.ParamsProvider;
import com.google.android.apps.gmm.ai.logging.UE3Event;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.MediaType;
import com.google.android.apps.gmm.photo.media.UploadCompletionCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.libraries.geophotouploader.GeoPhotoUploader;
import com.google.android.libraries.geophotouploader.proto.ImageInfo;
import com.google.android.libraries.geophotouploader.proto.PhotoBatch;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.logging.LogEventType;
import com.google.common.logging.MediaSource;
import com.google.common.logging.PhotoPrecheckResult;
import com.google.common.logging.PhotoPrecheckResultBuilder;
import com.google.common.logging.PhotoReference;
import com.google.common.logging.PhotoReferenceBuilder;
import com.google.common.logging.VisualElementType;
import com.google.protos.maps.common.types.ContainerType;

import java.util.List;

/**
 * The media list and uploadResults.images must line up by index, and the batch must hold at least
 * as many images as there are items.
 */
final class PhotoUploadLogTask implements Runnable {

  /** The manager which initiated this task. */
  private final PhotoUploadManager manager;
  /** The container type for these photos. */
  private final ContainerType photo;
  /** The uploaded media items. */
  private final List<MediaItem> photos;
  /** The tag to be send with the log. */
  private final String tag;
  /** The callback listener for when the upload is finished. */
  private final UploadCompletionCallback listener;
  /** The uploader's results, one image per media item. */
  private final PhotoBatch uploadResults;

  /**
   * Creates a new photo upload log, to perform metric logging in a background task.
   * @param manager The upload manager which initiated this request.
   * @param photo The container type of the photos being uploaded.
   * @param photos The list of mediaitems for the photo being uploaded.
   * @param tag The tag to send with the UE3 log.
   * @param listener The callback listener, notified when a photo is rejected and otherwise
   *     registered for the upload's completion.
   */
  PhotoUploadLogTask(
      PhotoUploadManager manager,
      ContainerType photo,
      List<MediaItem> photos,
      String tag,
      UploadCompletionCallback listener,
      PhotoBatch uploadResults) {
    this.manager = manager;
    this.photo = photo;
    this.photos = photos;
    this.tag = tag;
    this.listener = listener;
    this.uploadResults = uploadResults;
  }

  @Override
  public final void run() {
    PhotoUploadManager manager = this.manager;
    ContainerType photo = this.photo;
    List<MediaItem> photos = this.photos;
    String tag = this.tag;
    UploadCompletionCallback listener = this.listener;
    PhotoBatch uploadResults = this.uploadResults;
    // One event gathers an entry per item and is logged once after the loop, so a batch of three
    // photos yields a single event with three entries.
    ParamsProvider paramsProvider = new UE3Event(LogEventType.PHOTO_UPLOAD_EVENT, tag);

    GeoPhotoUploader uploader = manager.uploader.get();
    // A wifi-only value saved in the uploader's shared preferences wins; the uploader's configured
    // option is used only when nothing has been saved.
    boolean wifiOnly =
        uploader.preferences.getBoolean(
            "geo.uploader.shared_preference_wifi_only_key", uploader.options.wifiOnly);

    for (int i = 0; i < photos.size(); i++) {
      MediaItem media = photos.get(i);
      // Index i links an item to its result; a batch with fewer images than items throws
      // IndexOutOfBoundsException here.
      ImageInfo imageInfo = uploadResults.images.get(i);
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe =
          media.getMediaType() == MediaType.VIDEO
              ? VisualElementType.UPLOADED_VIDEO
              : VisualElementType.UPLOADED_PHOTO;

      // Fresh builders come from each proto's default instance for every item, so no field carries
      // over from one photo's entry to the next.
      PhotoPrecheckResultBuilder precheckResultProtoBuilder =
          (PhotoPrecheckResultBuilder)
              ((com.google.ag.bl) PhotoPrecheckResult.DEFAULT_INSTANCE.a(com.google.ag.br.e, (Object) null));
      PhotoReferenceBuilder photoRef =
          (PhotoReferenceBuilder)
              ((com.google.ag.bl) PhotoReference.DEFAULT_INSTANCE.a(com.google.ag.br.e, (Object) null));
      // The image label serves as the upload id, both in the log and as the pending-callback key
      // below. A null label throws, so the event for the whole batch is never logged.
      String url = imageInfo.label;
      // Each field write below follows a G() call, goes to the message in b_3, and ORs a presence
      // bit into bitField0_: 4 for upload id, 8 for precheck status, 16 for container type, 32 for
      // media source, 64 for caption and 128 for wifi-only.
      photoRef.G();
      PhotoReference photoRefProto = (PhotoReference) photoRef.b_3;
      if (url == null) {
        throw new NullPointerException();
      }
      photoRefProto.bitField0_ |= 4;
      photoRefProto.uploadId = url;
      photoRef.G();
      PhotoReference photoRefProto2 = (PhotoReference) photoRef.b_3;
      if (photo == null) {
        throw new NullPointerException();
      }
      photoRefProto2.bitField0_ |= 16;
      photoRefProto2.containerType = photo.number;
      MediaSource mediaInfo = media.getSource();
      photoRef.G();
      PhotoReference photoRefProto3 = (PhotoReference) photoRef.b_3;
      if (mediaInfo == null) {
        throw new NullPointerException();
      }
      photoRefProto3.bitField0_ |= 32;
      photoRefProto3.mediaSource = mediaInfo.number;
      // The status number is read from the image's height field; a number forNumber does not
      // recognize gives null and is recorded as PRECHECK_STATUS_UNKNOWN.
      com.google.android.libraries.geophotouploader.PrecheckStatus protoPrecheckStatus =
          com.google.android.libraries.geophotouploader.PrecheckStatus.forNumber(imageInfo.height);
      if (protoPrecheckStatus == null) {
        protoPrecheckStatus = com.google.android.libraries.geophotouploader.PrecheckStatus.PRECHECK_STATUS_UNKNOWN;
      }
      photoRef.G();
      PhotoReference photoRefProto4 = (PhotoReference) photoRef.b_3;
      if (protoPrecheckStatus == null) {
        throw new NullPointerException();
      }
      photoRefProto4.bitField0_ |= 8;
      photoRefProto4.precheckStatus = protoPrecheckStatus.number;
      // hasCaption is true only for a caption that is neither null nor empty.
      boolean captionEmpty = Strings.isNullOrEmpty(media.getCaption());
      photoRef.G();
      PhotoReference photoRefProto5 = (PhotoReference) photoRef.b_3;
      photoRefProto5.bitField0_ |= 64;
      photoRefProto5.hasCaption = !captionEmpty;
      photoRef.G();
      PhotoReference photoRefProto6 = (PhotoReference) photoRef.b_3;
      photoRefProto6.bitField0_ |= 128;
      photoRefProto6.wifiOnly = wifiOnly;
      precheckResultProtoBuilder.G();
      PhotoPrecheckResult photoRefProto7 = (PhotoPrecheckResult) precheckResultProtoBuilder.b_3;
      // The finished photo reference is nested in the precheck result, which becomes the visual
      // element params of this item's entry.
      photoRefProto7.photoReference = (PhotoReference) ((com.google.ag.bk) photoRef.L());
      photoRefProto7.bitField0_ |= 1;
      PhotoPrecheckResult precheckResultProto =
          (PhotoPrecheckResult) ((com.google.ag.bk) precheckResultProtoBuilder.L());
      paramsBuilder.visualElementParams.set(
          precheckResultProto != null ? new SerializableProto(precheckResultProto) : null);

      Ue3LoggingParams params = paramsBuilder.build();
      // Params with no server ei, no server ved and no leaf VE only produce a warning; the entry
      // is added to the event either way.
      boolean enthirties = Strings.isNullOrEmpty(params.serverEi);
      boolean enotemp = Strings.isNullOrEmpty(params.serverVed);
      if (enthirties
          & enotemp
          & (params.clientLeafVe == null)) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      paramsProvider.entries.add(params);

      paramsProvider.entries.size();

      // Any status other than PRECHECK_ACCEPTED, including an unknown number, counts as a
      // rejection. The listener is told of the failure right away and no callback is registered
      // for that item.
      if (!com.google.android.libraries.geophotouploader.PrecheckStatus.PRECHECK_ACCEPTED.
          equals(com.google.android.libraries.geophotouploader.PrecheckStatus.forNumber(imageInfo.height))) {
        com.google.android.libraries.geophotouploader.PrecheckStatus reason = com.google.android.libraries.geophotouploader.PrecheckStatus.forNumber(imageInfo.height);
        if (reason == null) {
          reason = com.google.android.libraries.geophotouploader.PrecheckStatus.PRECHECK_STATUS_UNKNOWN;
        }
        String valueOf = String.valueOf(reason);
        new StringBuilder(String.valueOf(valueOf).length() + 36).append(
            "Photo was rejected by GPU: reason = ").append(valueOf);
        if (listener != null) {
          listener.onUploadFailed();
        }
      } else if (listener != null) {
        // An accepted item gets a callback stored under its upload id so the manager can complete
        // the listener later. With a null listener, nothing is registered.
        String upid = imageInfo.label;
        PhotoUploadCallback callback = new PhotoUploadCallback(manager, listener);
        manager.pendingCallbacks.put(upid, callback);
      }
    }

    // History records the URIs of all items, rejected ones included, under the name of the history
    // account; the future returned by record is passed to bk.a.
    if (manager.uploadHistory.isEnabled()) {
      com.google.common.util.a.bk.a(
          manager.uploadHistory.record(
              Lists.transform(photos, MediaItem::getUri),
              manager.uploadHistory.getAccount().getName()));
    }

    // An empty media list logs nothing, since the event would hold no entries.
    if (!photos.isEmpty()) {
      manager.ue3Logger.log(paramsProvider);
    }
  }
}
