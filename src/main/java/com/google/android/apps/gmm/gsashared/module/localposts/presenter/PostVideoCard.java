/*
 * Presents a local post whose first media entry is a video. The constructor wires the helpers
 * together: a PostVideoControls presenter driven by a PostVideoControlsListener, a
 * PlaybackClickListener, and a VideoCardFactory footer. Each helper holds this card or its shared
 * PostVisibilityTracker and reads public fields such as post, playerState, videoDurationMs,
 * isPreview and autoPlayPending. The getters hand these out to the view layer, along with fixed
 * LOCAL_POST_VIDEO logging params.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostFooterModel;
import com.google.android.apps.gmm.video.controls.VideoControlsViewModel;
import com.google.android.apps.gmm.video.format.TimeFormatter;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.LocalPost;
import com.google.maps.fuel.LocalPostMedia;

/**
 * Model for a local post with a video in the middle area of the card.
 */
public final class PostVideoCard implements PostFooterModel {

  private final PostVideoControlsListener controlsListener;
  public final PostVideoControls videoControls;
  public final boolean isPreview;
  public final EventLogger eventLogger;
  public final int videoDurationMs;
  public final PostVisibilityTracker playerState;
  public final BaseFragmentActivity fragmentHost;
  public final LocalPost post;
  /**
   * Starts true and is cleared by PostVideoControlsListener on the first buffering event. This
   * makes the initial seek and play happen only once per card.
   */
  public boolean autoPlayPending = true;
  private final LocalPostMedia postContent;
  private final View.OnClickListener clickListener;
  private final LoggingParams loggingParams;
  /**
   * Built in the field initializer, before the constructor body runs. It only stores this
   * reference, so it must not read card fields at construction time.
   */
  private final ViewHolderItem viewHolderItem = new VideoCardFactory(this);

  public PostVideoCard(Activity activity, DefaultBase viewFactory,
      TimeFormatter videoPlayerProvider, EventLogger eventLoggerProvider,
      BaseFragmentActivity fragmentProvider, LocalPost post, boolean isPreview, boolean visible,
      int videoDurationMs, PostVisibilityTracker playerState) {
    this.eventLogger = eventLoggerProvider;
    this.fragmentHost = fragmentProvider;
    this.post = post;
    // Only the first media entry is used. An empty media list makes this get(0) throw.
    this.postContent = post.media.get(0);
    this.videoDurationMs = videoDurationMs;
    this.isPreview = isPreview;
    this.playerState = playerState;
    this.controlsListener = new PostVideoControlsListener(this);
    this.clickListener = new PlaybackClickListener(playerState);

    // The controls receive this card and read its post whenever they build logging params.
    videoControls = new PostVideoControls(this, activity, viewFactory, videoPlayerProvider,
        eventLoggerProvider);
    videoControls.listener = controlsListener;
    videoControls.fullScreen = true;
    videoControls.fadeable = true;
    // The controls start muted exactly when the card is created visible.
    videoControls.setMuted(visible);
    LoggingParamsBuilder loggingParamsBuilder = new LoggingParamsBuilder();
    loggingParamsBuilder.visualElement = EventCode.LOCAL_POST_VIDEO;
    loggingParamsBuilder.sourceName = post.ei;
    loggingParamsBuilder.sourceId = post.ved;
    loggingParams = new LoggingParams(loggingParamsBuilder);
  }

  @Override
  public final ViewHolderItem getFooter() {
    return viewHolderItem;
  }

  @Override
  public final String getName() {
    return postContent.name;
  }

  @Override
  public final String getSubtitle() {
    return postContent.url;
  }

  @Override
  public final Boolean isVisible() {
    return true;
  }

  @Override
  public final VideoControlsViewModel getVideoControls() {
    return videoControls;
  }

  @Override
  public final LoggingParams getUserProfile() {
    return loggingParams;
  }

  @Override
  public final View.OnClickListener getClickListener() {
    return clickListener;
  }

  /** Hides the overlay when it is shown, otherwise shows it. */
  static final void toggleOverlay(PostVisibilityTracker playerState) {
    if (playerState.shown) {
      if (playerState.handler == null) {
        playerState.handler = new Handler(Looper.getMainLooper(), playerState);
      }
      playerState.handler.removeMessages(1);
      playerState.animateTo(0.0F);
      playerState.shown = false;
    } else {
      playerState.show(true);
    }
  }
}
