/*
 * Builds the view tree that shows a VideoPostModel as a video card. The outer container is tagged
 * with containerKey and gets a theme, a black background, a fixed dimension, medium corner radius,
 * logging params from the model's user profile, the view factory, and the model's click listener,
 * attach listener and caption. Inside it, a GmmVideoView tagged with videoKey is centred and fed
 * the model's URL, tracking id, play state and controls. An overlay tagged with controlsKey puts a
 * play/pause button in the centre and a controls bar with a gradient along the bottom.
 * VideoHeightAdjuster, created through viewFactory, later uses the two static keys to find the
 * video and the container and shrink the container.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import android.widget.RelativeLayout;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.module.localposts.model.VideoPostModel;
import com.google.android.apps.gmm.video.controls.PlayPauseButtonLayout;
import com.google.android.apps.gmm.video.controls.VideoControlsLayout;
import com.google.android.apps.gmm.video.views.GmmVideoView;
import com.google.android.apps.gmm.video.views.ScalingMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.drawable.af;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout associated with {@code VideoPostModel}.
 */
public class LocalPostsLayout extends bs<VideoPostModel> {

  /**
   * VideoHeightAdjuster finds its views by videoKey and containerKey, so these keys must stay on
   * the video and container nodes built in a(). If they are moved, its lookups return null and it
   * does nothing. No lookup of controlsKey appears in the shown code.
   */
  public static final ck controlsKey = new ck();
  public static final ck videoKey = new ck();
  public static final ck containerKey = new ck();

  /**
   * Created once for each layout instance and passed to the container in a(). Each time it is
   * asked, LocalPostsViewFactory returns a new VideoHeightAdjuster bound to this layout.
   */
  private final ad<VideoPostModel, com.google.android.libraries.curvular.c_2> viewFactory;

  public LocalPostsLayout() {
    new bg();
    // The factory only stores the reference during construction and does not use it until it later
    // builds adjusters.
    viewFactory = new LocalPostsViewFactory(this);
  }

  /**
   * Each cachedViewModel() call inside returns the same model instance: the first call resolves it
   * and later calls reuse it.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The container's fixed dimension is built by the same expression that VideoHeightAdjuster
    // uses as its threshold, so the two expressions must be changed together. The video node and
    // the controls group follow it as siblings in this order.
    return com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.f.m[] {
        com.google.android.libraries.curvular.v.d(containerKey),

        com.google.android.libraries.curvular.v.g(R.style.LocalPostsTheme),

        com.google.android.libraries.curvular.v.b(Integer.valueOf(R.color.quantum_black_100)),

        // 300dp as a packed complex dimension.
        com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(300.0)
                ? (com.google.common.o.a_2.a(38400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 76801)),

        com.google.android.libraries.curvular.v.j(ShapeDimensions.mediumCornerRadius()),

        cm.a(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS,
            cachedViewModel().getUserProfile(),
            com.google.android.libraries.curvular.a_2.e),

        com.google.android.libraries.curvular.v.y(viewFactory),
        com.google.android.libraries.curvular.v.a(cachedViewModel().getClickListener()),
        com.google.android.libraries.curvular.v.a(cachedViewModel().getAttachListener()),
        com.google.android.libraries.curvular.v.a(cachedViewModel().getCaption()),

        GmmVideoView.videoView(new com.google.android.libraries.curvular.f.m[] {
            com.google.android.libraries.curvular.v.d(videoKey),

            com.google.android.libraries.curvular.v.a(new ci[] {
                new as(com.google.android.libraries.curvular.f_2.a(RelativeLayout.CENTER_IN_PARENT), null)
            }),

            GmmVideoView.videoUrl(cachedViewModel().getUrl()),

            GmmVideoView.trackingId(cachedViewModel().getTrackingId()),

            GmmVideoView.scalingMode(ScalingMode.SHRINK_CONTAINER),

            GmmVideoView.playing(cachedViewModel().isPlaying()),

            GmmVideoView.controlsVisible(cm.a(
                cachedViewModel().getVideoControls().getControlsValue())),

            GmmVideoView.videoControls(cachedViewModel().getVideoControls())
        }),

        com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.f.m[] {
            com.google.android.libraries.curvular.v.d(controlsKey),

            com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),

            com.google.android.libraries.curvular.v.r(Integer.valueOf(-1)),

            com.google.android.libraries.curvular.v.b(Integer.valueOf(R.color.videoFocusBackground)),

            com.google.android.libraries.curvular.v.b(new PlayPauseButtonLayout(),
                cachedViewModel().getVideoControls(),
                com.google.android.libraries.curvular.v.a(new ci[] {
                    new as(com.google.android.libraries.curvular.f_2.a(RelativeLayout.CENTER_IN_PARENT), null)
                })),

            com.google.android.libraries.curvular.v.b(new VideoControlsLayout(),
                cachedViewModel().getVideoControls(),
                com.google.android.libraries.curvular.v.a(new ci[] {
                    new as(com.google.android.libraries.curvular.f_2.a(RelativeLayout.ALIGN_PARENT_BOTTOM), null)
                }),
                com.google.android.libraries.curvular.v.b(
                    Integer.valueOf(R.drawable.quantum_gradient_bar_bottom_90)))
        }),
    });
  }

  /** Resolves the view model from the layout's type argument on first use. */
  private VideoPostModel cachedViewModel() {
    // u_3 stays set after the first call, so every later call skips the lookup.
    if (u_3 == null) {
      // When b() is a ParameterizedType, only its raw type is passed on, so the lookup always
      // receives a Class. A Type that is neither of these fails the cast with a
      // ClassCastException.
      Type type = b();
      u_3 = (VideoPostModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
