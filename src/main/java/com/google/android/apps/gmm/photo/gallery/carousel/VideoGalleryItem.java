/*
 * Extends the photo thumbnail model into a playable video page. Besides the photo fields, it holds
 * the first item's title, text formatted from the video's duration, its own logging parameters and
 * a per-item click listener. Three helpers share its state: VideoAttachListener tracks the
 * attached view for isReady and registry notifications, VideoPlaybackHolder keeps the selected
 * player for rewind, and VideoStateListener writes isPlaying and runs the ended callback.
 * setActive and player state changes both unbind the item through CurvularViews after changing its
 * flags.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.photo.gallery.ui.PageEventHandler;
import com.google.android.apps.gmm.photo.gallery.layout.VideoItemLayout;
import com.google.android.apps.gmm.photo.gallery.viewmodel.ElementModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.MediaPageModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PageModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.apps.gmm.video.format.TimeFormatter;
import com.google.android.apps.gmm.video.player.Player;
import com.google.android.apps.gmm.video.player.PlayerSelectionListener;
import com.google.android.apps.gmm.video.player.VideoEventListener;
import com.google.android.apps.gmm.video.playback.PlayerRegistryListener;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.imagery.proto.photo.PlaceEntity;
import com.google.maps.fuel.VideoDetails;
import javax.annotation.Nullable;

/**
 * A {@link PhotoGalleryItem} for video.
 */
public final class VideoGalleryItem extends PhotoGalleryItem implements MediaPageModel {

  /**
   * Empty when the video details hold no items; otherwise the first item's title.
   */
  private final String title;
  /**
   * Holds timeFormatter's text for durationMs, and is what getVideoUrl returns.
   */
  private final String url;
  private final Ue3LoggingParams videoVeParams;
  private final View.OnClickListener videoClickListener;
  private final VideoPlaybackHolder playbackListener;
  private final VideoAttachListener attachListener;

  /** Created lazily by {@link #getVideoEventListener}. */
  @Nullable
  private VideoEventListener videoPlayer;

  /**
   * Backs isActive; only setActive writes it.
   */
  private boolean selected;

  /** Run when the player reports that playback has ended. */
  @Nullable
  public Runnable onEndedCallback;

  /**
   * Non-null only when the photo has a non-empty caption; it then supplies the caption's logging
   * parameters.
   */
  @Nullable
  private final ElementModel endParamsSupplier;

  /** Set while the player reports buffering; cleared when the item becomes inactive. */
  public boolean isPlaying;

  VideoGalleryItem(Activity activity,
                   StreetViewEntry streetViewManager,
                   AnalyticsLogger navigationController,
                   EventLogger veTracker,
                   ImageLoader imageUrlFactory,
                   TimeFormatter timeFormatter,
                   ServerParameters serverParameters,
                   PageEventHandler clickHandler,
                   PlaceEntity photoData,
                   int index,
                   @Nullable Place place) {
    super(activity, streetViewManager, navigationController, veTracker, imageUrlFactory, clickHandler,
        photoData, index, place);
    this.attachListener = new VideoAttachListener(this);
    // A missing context falls back to the default details, so a photo without video data gets an
    // empty title and the default instance's duration.
    VideoDetails videoDetails = photoData.context == null ? VideoDetails.DEFAULT_INSTANCE : photoData.context;
    title = videoDetails.items.size() <= 0 ? "" : (photoData.context == null
        ? VideoDetails.DEFAULT_INSTANCE
        : photoData.context).items.get(0).title;
    videoDetails = photoData.context == null ? VideoDetails.DEFAULT_INSTANCE : photoData.context;
    url = timeFormatter.format(videoDetails.durationMs);
    // Replaces the base class's shared thumbnail listener: clicks go straight to clickHandler with
    // this index, without the panorama or photo checks.
    videoClickListener = new PhotoClickListener(clickHandler, index);
    playbackListener = new VideoPlaybackHolder();
    ParamsBuilder builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.VIDEO_THUMBNAIL;
    builder.serverEi = photoData.title;
    builder.serverVed = photoData.subtitle;
    // Same fields as the base thumbnail parameters but with VIDEO_THUMBNAIL; getVisualElement
    // returns these instead of the base ones.
    builder.visualElementParams.addIndex(index);
    Ue3LoggingParams thumbnailParams = builder.build();
    if (bf.a(thumbnailParams.serverEi) && bf.a(thumbnailParams.serverVed)
        && thumbnailParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    videoVeParams = thumbnailParams;
    // Unlike the thumbnail parameters, the caption parameters carry no index.
    if (!PhotoProtoConverter.getCaption(photoData).isEmpty()) {
      final Ue3LoggingParams params;
      ParamsBuilder builder2 = Ue3LoggingParams.builder();
      builder2.clientLeafVe = EventCode.VIDEO_CAPTION;
      builder2.serverEi = photoData.title;
      builder2.serverVed = photoData.subtitle;
      params = builder2.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      endParamsSupplier = new ElementModel() {
        @Override
        public final Ue3LoggingParams getVisualElement() {
          return params;
        }
      };
    } else {
      endParamsSupplier = null;
    }
    new PageModelImpl(photoData);
  }

  @Override
  public final VideoEventListener getVideoEventListener() {
    // Every caller receives the same VideoStateListener, which writes isPlaying and runs
    // onEndedCallback on this item.
    if (videoPlayer == null) {
      videoPlayer = new VideoStateListener(this);
    }
    return videoPlayer;
  }

  @Override
  public final String getContentDescription() {
    return imageViewModel.contentDescription;
  }

  @Override
  public final void rewind() {
    // Marks a rewind as pending. If a player is already selected it seeks to 0 at once and clears
    // the mark; otherwise VideoPlaybackHolder seeks the next player it is given.
    VideoPlaybackHolder holder = playbackListener;
    holder.pendingPlay = true;
    Player player = holder.player;
    if (holder.pendingPlay && player != null) {
      player.setPosition(0L);
      holder.pendingPlay = false;
    }
  }

  @Override
  public final String getTitle() {
    return this.title;
  }

  @Override
  public final String getVideoUrl() {
    return this.url;
  }

  @Override
  public final View.OnClickListener getClickListener() {
    return this.videoClickListener;
  }

  @Override
  public final Ue3LoggingParams getVisualElement() {
    return this.videoVeParams;
  }

  @Override
  public final int getPriority() {
    return index;
  }

  @Override
  @Nullable
  public final ElementModel getOnEndedVeParams() {
    return endParamsSupplier;
  }

  @Override
  public final Boolean isReady() {
    // Not ready when detached, when the view has zero height, or when no part of it is visible on
    // screen.
    if (attachListener.attachedView == null ||
        attachListener.attachedView.getHeight() == 0 ||
        !attachListener.attachedView.getGlobalVisibleRect(attachListener.visibleRect)) {
      return false;
    }
    Rect visibleRect = attachListener.visibleRect;
    View attachedView = attachListener.attachedView;
    // Ready once more than half the view's height is visible, with integer halving: a 301-pixel
    // view needs at least 151 visible pixels.
    return visibleRect.height() > (attachedView == null ? 0 : attachedView.getHeight()) / 2;
  }

  @Override
  public final Integer getGravity() {
    return 8388693;
  }

  @Override
  @Nullable
  public final PageModel getOverlay() {
    return null;
  }

  @Override
  public final void setActive(boolean b) {
    // Every call unbinds this item through CurvularViews, even when the flag is unchanged.
    this.selected = b;
    if (!b) isPlaying = false;
    CurvularViews.unbind(this);
  }

  @Override
  public final Boolean isActive() {
    return this.selected;
  }

  @Override
  public final void setReleaseAction(@Nullable Runnable action) {
    // VideoStateListener runs this each time the player reports ENDED.
    this.onEndedCallback = action;
  }

  @Override
  public final View.OnAttachStateChangeListener getAttachListener() {
    return this.attachListener;
  }

  @Override
  public final void setListener(@Nullable PlayerRegistryListener listener) {
    // Stored on the attach listener, which notifies it with this item on later attach and detach
    // events.
    attachListener.videoListener = listener;
  }

  @Override
  public final PlayerSelectionListener getPlaybackListener() {
    return this.playbackListener;
  }

  @Override
  public final Boolean isPlaying() {
    return this.isPlaying;
  }

  @Override
  public final void bind(BindingContext context) {
    BindingSpec spec = LayoutFactory.viewBinding(new VideoItemLayout(), this);
    context.bindings.add(spec);
  }
}
