/*
 * Holds the display values of one lightbox media item, computed once in the constructor from a
 * PlaceEntity2 proto and then returned unchanged by the VideoSpec getters. Caption and aspect
 * ratio come from the first segment of the entry's media context, the URL from the entry's locale
 * field, and the UE3 params from its title, subtitle and list position. Only the selected flag
 * changes after construction, through the public field.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.photo.lightbox.spec.VideoSpec;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.video.controls.VideoControlsPresenter;
import com.google.android.apps.gmm.video.controls.VideoControlsViewModel;
import com.google.au.proto.PlaceEntity2;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.fuel.MediaContext;
import com.google.maps.fuel.MediaSegment;
import javax.annotation.Nullable;

public abstract class LightboxItem implements VideoSpec {

  /**
   * Public and mutable; isSelected reads it on every call.
   */
  public boolean selected;
  
  public final VideoControlsViewModel videoControls;
  
  
  private final Ue3LoggingParams ue3Params;

  private final String url;

  private final float aspectRatio;
  
  @Nullable
  private final String attribution;

  public final String caption;

  @Nullable
  private final Long timestamp;

  
  public LightboxItem(
      VideoControlsPresenter videoControlsPresenter,
      com.google.android.libraries.curvular.DefaultBase defaultBase,
      PlaceEntity2 photoEntry,
      int position,
      @Nullable Long timestamp) {
    
    // The presenter itself serves as the controls view model.
    this.videoControls = videoControlsPresenter;

    // A missing context or empty segment list falls back to default instances, so the reads below
    // never hit null.
    MediaContext context = (photoEntry.context == null) ?
        MediaContext.DEFAULT_INSTANCE : photoEntry.context;

    MediaSegment segment;
    // Only the first segment is used; later segments are ignored.
    if (context.segments.size() > 0) {
      segment = context.segments.get(0);
    } else {
      segment = MediaSegment.DEFAULT_INSTANCE;
    }
    this.caption = segment.caption;
    this.attribution = null;
    // Float division, e.g. 1600 by 1200 gives about 1.333; a height of 0 gives Infinity, or NaN
    // when the width is also 0.
    this.aspectRatio = segment.width / (float) segment.height;
    this.url = photoEntry.locale;
    this.timestamp = timestamp;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = photoEntry.title;
    builder.serverVed = photoEntry.subtitle;
    // The position goes into the index path, so items differing only in position log distinct
    // params.
    builder.indexPath.add(position);
    builder.clientLeafVe = aq.Mi;
    Ue3LoggingParams params = builder.build();
    // The params are kept even when they fail this check.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;

  }

  @Override
  public final Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }

  @Override
  public final String getCaption() {
    return this.caption;
  }

  @Override
  @Nullable
  public final String getAttribution() {
    // Always null, matching the field set in the constructor.
    return null;
  }

  @Override
  public final String getUrl() {
    return this.url;
  }

  @Override
  public final Float getAspectRatio() {
    return this.aspectRatio;
  }

  @Override
  public final Boolean isSelected() {
    return Boolean.valueOf(this.selected);
  }

  @Override
  @Nullable
  public final Long getTimestamp() {
    return this.timestamp;
  }

  @Override
  public final VideoControlsViewModel getVideoControls() {
    return this.videoControls;
  }

}
