/*
 * Wraps one FeatureMedia entry as a gallery page model. payloadCase selects the kind: 1 reads a
 * MediaPhoto and 2 a MediaVideo, and each read falls back to the default instance when the case
 * does not match. Photos show their image URL and videos their thumbnail. Only a video with
 * presence bit 4 set is clickable, and clicking it logs a UE3 event and opens its video URL with
 * an ACTION_VIEW intent.
 */
package com.google.android.apps.gmm.mymaps.place.media.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mymaps.place.media.model.PhotoModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.mymaps.proto.data.FeatureMedia;
import com.google.mymaps.proto.data.MediaPhoto;
import com.google.mymaps.proto.data.MediaVideo;

/** A photo or video item of the media gallery. */
public final class MediaItem implements PhotoModel {
  private final FeatureMedia item;
  private final Activity activity;
  private final EventLogger eventLogger;

  MediaItem(Activity activity, EventLogger eventLogger, FeatureMedia item) {
    this.activity = activity;
    this.eventLogger = eventLogger;
    this.item = item;
  }

  @f.a.a_2
  @Override
  public ImageModel getImageModel() {
    String url = null;
    // Bit 1 of presenceBits guards the URL field. A photo without an image URL, a video without a
    // thumbnail URL, or any other payload case yields null.
    if (item.payloadCase == 1
        && ((item.payloadCase == 1 ? (MediaPhoto) item.payload : MediaPhoto.DEFAULT_INSTANCE).presenceBits & 1) != 0) {
      url = (item.payloadCase == 1 ? (MediaPhoto) item.payload : MediaPhoto.DEFAULT_INSTANCE).imageUrl;
    } else if (item.payloadCase == 2
        && ((item.payloadCase == 2 ? (MediaVideo) item.payload : MediaVideo.DEFAULT_INSTANCE).presenceBits & 1) != 0) {
      url = (item.payloadCase == 2 ? (MediaVideo) item.payload : MediaVideo.DEFAULT_INSTANCE).thumbnailUrl;
    } else {
      return null;
    }
    return new ImageModel(
        url,
        FifeImageMode.FIFE,
        null,
        250);
  }

  @Override
  public Boolean isClickable() {
    int payloadCase = item.payloadCase;
    // Example: payloadCase 2 with presenceBits 5 (bits 1 and 4) is clickable. payloadCase 1 is
    // never clickable, whatever its bits.
    return payloadCase != 2
        ? false
        : ((payloadCase == 2 ? (MediaVideo) item.payload : MediaVideo.DEFAULT_INSTANCE).presenceBits & 4) == 4;
  }

  @Override
  public CharSequence getCaption() {
    // Returns the same string resource for every item, photo or video.
    return activity.getString(R.string.MY_MAPS_YOUTUBE_A11Y_MEDIA_ITEM_CLICK);
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    // Every item logs client leaf VE CZ. The warning branch only logs, and the params are returned
    // either way.
    paramsBuilder.clientLeafVe = aq.CZ;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) &&
        bf.a(params.serverVed) &&
        params.clientLeafVe == null) {
      String str = "Attempted to build invalid UE3 params.";
      Logger.logMessage(str);
    }
    return params;
  }

  @Override
  public dk onClick() {
    int payloadCase = item.payloadCase;
    // Repeats the isClickable test, so clicking a photo, or a video without bit 4, only returns
    // dk.a.
    if (payloadCase == 2
        && ((payloadCase == 2 ? (MediaVideo) item.payload : MediaVideo.DEFAULT_INSTANCE).presenceBits & 4) == 4) {
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = aq.Dl;
      Ue3LoggingParams params = paramsBuilder.build();
      if (bf.a(params.serverEi) &&
          bf.a(params.serverVed) &&
          params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      eventLogger.logParams(params);
      // videoUrl is read only after checking the same bit 4. startActivity throws
      // ActivityNotFoundException if no activity handles ACTION_VIEW for the parsed URI.
      Uri uri = Uri.parse(
          (item.payloadCase == 2 ? (MediaVideo) item.payload : MediaVideo.DEFAULT_INSTANCE).videoUrl);
      activity.startActivity(
          new Intent(Intent.ACTION_VIEW, uri));
    }
    return dk.a;
  }
}
