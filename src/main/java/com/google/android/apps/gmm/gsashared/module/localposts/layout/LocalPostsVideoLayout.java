/*
 * Builds the view tree for a single local post video, with the bound PostFooterModel supplying
 * every dynamic value. The root carries a theme, a background color, a click listener and logging
 * params, then holds a GmmVideoView and an overlay drawn after it. The overlay stacks a top
 * gradient, a play/pause button, a bottom gradient and the video controls. The object from
 * getVideoControls is shared by the video view, the play/pause button and the controls layout, so
 * all three work on the same controls state. The model is resolved once and cached in u_3.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostFooterModel;
import com.google.android.apps.gmm.video.controls.PlayPauseButtonLayout;
import com.google.android.apps.gmm.video.controls.VideoControlsLayout;
import com.google.android.apps.gmm.video.views.GmmVideoView;
import com.google.android.apps.gmm.video.views.ScalingMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a local post video view.
 */
public class LocalPostsVideoLayout extends bs<PostFooterModel> {

    /**
     * Shared static instance; here it goes on the overlay's property list rather than on the root.
     */
    public static final ck BINDER = new ck();

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Eight slots: six root properties, then the video view and the overlay in the last two.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[8];
        Integer matchParent = -1;
        rootProperties[0] = v.B(matchParent);
        rootProperties[1] = v.r(matchParent);
        rootProperties[2] = v.g(R.style.LocalPostsTheme);
        rootProperties[3] = v.b(Integer.valueOf(R.color.quantum_black_100));
        rootProperties[4] = v.a(boundViewModel().getClickListener());
        // Stored under GSA_SHARED_LOGGING_PARAMS so children can read the logging parameters from
        // the root.
        LoggingParams loggingParams = boundViewModel().getUserProfile();
        rootProperties[5] = cm.a(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);

        com.google.android.libraries.curvular.f.m[] videoProperties = new com.google.android.libraries.curvular.f.m[8];
        videoProperties[0] = v.t(Integer.valueOf(17));
        videoProperties[1] = GmmVideoView.videoName(boundViewModel().getName());
        videoProperties[2] = GmmVideoView.videoSubtitle(boundViewModel().getSubtitle());
        // SHRINK_CONTAINER is chosen explicitly as the scaling mode for the video.
        videoProperties[3] = GmmVideoView.scalingMode(ScalingMode.SHRINK_CONTAINER);
        videoProperties[4] = GmmVideoView.videoContainerVisibility(boundViewModel().isVisible());
        // Visibility comes from the same controls object that is passed as the video's controls on
        // the next line.
        videoProperties[5] = GmmVideoView.videoControlsVisibility(cm.a(boundViewModel().getVideoControls().isControlsVisible()));
        videoProperties[6] = GmmVideoView.videoControls(boundViewModel().getVideoControls());
        // Fullscreen is always hidden for this video view.
        videoProperties[7] = GmmVideoView.fullscreenVisible(Boolean.valueOf(false));
        rootProperties[6] = GmmVideoView.video(videoProperties);

        com.google.android.libraries.curvular.f.m[] overlayProperties = new com.google.android.libraries.curvular.f.m[7];
        overlayProperties[0] = v.d(BINDER);
        overlayProperties[1] = v.B(matchParent);
        overlayProperties[2] = v.r(matchParent);
        com.google.android.libraries.curvular.f.m[] topGradientProperties = new com.google.android.libraries.curvular.f.m[5];
        topGradientProperties[0] = v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(10),
                null)});
        // Packed complex dimension values (100dp here, 115dp below).
        topGradientProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(100.0)
                ? (DoubleMath.roundToInt(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601));
        topGradientProperties[2] = v.B(matchParent);
        // The shared style config is created on first use with false, and later builds reuse it.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        topGradientProperties[3] = v.u(AppStyleConfig.instance);
        topGradientProperties[4] = v.b(Integer.valueOf(R.drawable.quantum_gradient_bar_top_90));
        overlayProperties[3] = v.B(topGradientProperties);
        // Bound to the same controls object as the video view, so play and pause act on that
        // shared state.
        PlayPauseButtonLayout playPauseLayout = new PlayPauseButtonLayout();
        overlayProperties[4] = v.b(playPauseLayout, boundViewModel().getVideoControls(),
                v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(13),
                        null)}));
        // Bottom gradient: 115.0 is a whole number, so 29441 is the value used.
        overlayProperties[5] = v.B(v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(12),
                        null)}),
                v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(115.0)
                        ? (DoubleMath.roundToInt(14720.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 29441)),
                v.B(matchParent),
                v.b(Integer.valueOf(R.drawable.quantum_gradient_bar_bottom_90)));
        // Also bound to the shared controls object, keeping these controls in step with the
        // play/pause button.
        VideoControlsLayout controlsLayout = new VideoControlsLayout();
        overlayProperties[6] = v.b(controlsLayout, boundViewModel().getVideoControls(),
                v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(12),
                        null)}));
        // The overlay is the root's last property, after the video view.
        rootProperties[7] = v.p(overlayProperties);
        return v.e(rootProperties);
    }

    /** Resolves the bound view model lazily from the layout's type argument. */
    private PostFooterModel boundViewModel() {
        // Same lazy lookup as elsewhere: a parameterized type resolves through its raw class, and
        // the result is cast to PostFooterModel when stored.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PostFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return u_3;
    }
}
