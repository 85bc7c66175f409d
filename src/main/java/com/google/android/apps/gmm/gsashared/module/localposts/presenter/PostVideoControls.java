/*
 * Supplies the UE3 logging params for each video control of a PostVideoCard: mute, volume, seek
 * bar, play and pause. Each getter goes through createParamsBuilder, which sets the control's
 * event code and the card's post ei and ved. The getter then builds the params and logs an error,
 * without throwing, when they look invalid. The mute getter also attaches a VideoPlayerState
 * carrying the current sound state.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.video.controls.VideoControlsPresenter;
import com.google.android.apps.gmm.video.format.TimeFormatter;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.proto.VideoPlayerState;
import com.google.common.logging.proto.VideoPlayerStateBuilder;
import com.google.common.logging.proto.VideoSoundState;
import com.google.maps.fuel.LocalPost;

/**
 * Logs view interactions for the video control view displayed in the card.
 */
final class PostVideoControls extends VideoControlsPresenter {

  /**
   * Source of the post whose ei and ved tag every params object built here.
   */
  private final PostVideoCard card;

  public PostVideoControls(PostVideoCard parent, Activity activity, DefaultBase viewFactory,
      TimeFormatter videoPlayerProvider, EventLogger eventLoggerProvider) {
    super(activity, viewFactory, videoPlayerProvider, eventLoggerProvider);
    this.card = parent;
  }

  @Override
  public final Ue3LoggingParams getMuteVisualElement() {
    ParamsBuilder2 builder = createParamsBuilder(EventCode.LOCAL_POST_VIDEO_MUTE);
    VideoPlayerStateBuilder stateBuilder =
        (VideoPlayerStateBuilder) VideoPlayerState.DEFAULT_INSTANCE.a(br.e, null);
    int soundState;
    // The sound state is taken from muted at the moment of logging: MUTED when muted is true, and
    // UNMUTED otherwise.
    if (Boolean.valueOf(this.muted)) {
      soundState = VideoSoundState.MUTED;
    } else {
      soundState = VideoSoundState.UNMUTED;
    }
    stateBuilder.G();
    VideoPlayerState state = (VideoPlayerState) stateBuilder.b_3;
    if (soundState == 0) {
      throw new NullPointerException();
    }
    state.bitField0 |= 1;
    // The stored field is the constant minus one, so it holds a zero-based number. For example, a
    // constant of 2 is stored as 1.
    int soundStateNumber = soundState - 1;
    if (soundState == 0) {
      throw null;
    }
    state.soundState = soundStateNumber;
    // The built player state is attached as the client visual element, alongside the leaf VE, ei
    // and ved set by createParamsBuilder.
    builder.clientVisualElement = (VideoPlayerState) stateBuilder.L();
    Ue3LoggingParams params = builder.build();
    // Invalid params are reported but still returned, so the caller gets an object to log either
    // way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getVolumeVisualElement() {
    // Volume, seek bar, play and pause differ only in the event code, and none of them carries a
    // player state.
    Ue3LoggingParams params = createParamsBuilder(EventCode.LOCAL_POST_VIDEO_VOLUME).build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getSeekBarVisualElement() {
    Ue3LoggingParams params = createParamsBuilder(EventCode.LOCAL_POST_VIDEO_SEEK_BAR).build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getPlayVisualElement() {
    Ue3LoggingParams params = createParamsBuilder(EventCode.LOCAL_POST_VIDEO_PLAY).build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getPauseVisualElement() {
    Ue3LoggingParams params = createParamsBuilder(EventCode.LOCAL_POST_VIDEO_PAUSE).build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /** Creates a {@link ParamsBuilder2} with all the common fields set. */
  private ParamsBuilder2 createParamsBuilder(EventCode ve) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = ve;
    // PostVideoCard assigns post before it creates these controls, so post is set by the time any
    // getter runs.
    LocalPost post = card.post;
    builder.serverEi = post.ei;
    builder.serverVed = post.ved;
    return builder;
  }
}
