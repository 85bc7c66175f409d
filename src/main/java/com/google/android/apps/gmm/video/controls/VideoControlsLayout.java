/*
 * Builds the node tree for the video control bar bound to VideoControlsViewModel. a() fills a
 * nine-slot root with four fixed values, then in order a start-time text group, an
 * AppCompatSeekBar node, an end-time text group, a fullscreen group and a mute group, and returns
 * them through v.j. Every view-model read passes the same u_3 null check, so the first read
 * resolves the model and later reads reuse it. The two indicator providers are created once per
 * layout and reused by each a() call to build the mute icon's alternatives.
 */
package com.google.android.apps.gmm.video.controls;

import android.support.v7.widget.AppCompatSeekBar;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class VideoControlsLayout extends bs<VideoControlsViewModel> {
    /**
     * Created once per layout instance with an empty argument array.
     * AnimatedAudioIndicatorProvider.a(Context) loads, wires and starts a new drawable each time
     * it runs.
     */
    private final ag animatedIndicator = new AnimatedAudioIndicatorProvider(new Object[0]);
    /**
     * Passed as the second argument after animatedIndicator in the cm.a call keyed by isPlaying in
     * the mute icon group.
     */
    private final ag staticIndicator = new StaticAudioIndicatorProvider(new Object[0]);

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Nine slots, each filled exactly once. Indices 0 to 3 hold the fixed values -1, -2 and
        // two zeros, indices 4 to 8 hold the child groups, and the whole array goes to v.j at the
        // end.
        m[] children = new m[9];
        children[0] = v.B(Integer.valueOf(-1));
        children[1] = v.r(Integer.valueOf(-2));
        Integer zero = 0;
        children[2] = v.s(zero);
        children[3] = v.J(zero);
        // Start-time group: Dimensions.mediumSize, centerVertical, getStartTimeText and the fixed
        // qu_grey_white_1000 color, wrapped by v.z like the end-time group. The two groups differ
        // in their first node: mediumSize here, and the 6dp value through v.f there.
        m[] startTimeNodes = new m[4];
        startTimeNodes[0] = v.i(Dimensions.mediumSize());
        // centerVertical (16) is used here and by the seek bar. The end-time group and both icon
        // groups use center (17) instead.
        Integer centerVertical = 16;
        startTimeNodes[1] = v.t(centerVertical);
        // Resolves the view model lazily before each use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        startTimeNodes[2] = v.d(u_3.getStartTimeText());
        startTimeNodes[3] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        children[4] = v.z(startTimeNodes);
        // Eleven slots for the seek bar. The array goes to the f_2 constructor with
        // AppCompatSeekBar.class rather than through a v factory, so the node's view class is
        // fixed here.
        m[] seekBarNodes = new m[11];
        // 0dp
        seekBarNodes[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        seekBarNodes[1] = v.c(Float.valueOf(1.0F));
        seekBarNodes[2] = v.t(centerVertical);
        // 8dp
        seekBarNodes[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // v.u and v.p each receive the 8dp value as a separately constructed a_2 instance.
        seekBarNodes[4] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // 1000 is a fixed value that does not come from the view model. Max and progress are read
        // from the model after it, in that order.
        seekBarNodes[5] = v.D(Integer.valueOf(1000));
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        seekBarNodes[6] = v.R(u_3.getSeekBarMax());
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        seekBarNodes[7] = v.S(u_3.getSeekBarProgress());
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The view model supplies the SeekBar.OnSeekBarChangeListener object itself, so reacting
        // to seek bar changes belongs to the view model's implementation, not to this layout.
        seekBarNodes[8] = v.a(u_3.getSeekBarChangeListener());
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Ue3LoggingParams seekBarElement = u_3.getSeekBarVisualElement();
        seekBarNodes[9] = cm.a(ViewPropertyKey.UE3_PARAMS, seekBarElement,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Class<AppCompatSeekBar> seekBarClass = AppCompatSeekBar.class;
        // The seek bar's description text is read from getPlayContentDescription, so that is the
        // getter to change for this node's text.
        seekBarNodes[10] = v.a(u_3.getPlayContentDescription());
        children[5] = new com.google.android.libraries.curvular.f.f_2(seekBarClass, seekBarNodes);
        m[] endTimeNodes = new m[4];
        // 6dp
        endTimeNodes[0] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        // center (17) is shared by the end-time group and by both the fullscreen and mute icon
        // groups.
        Integer center = 17;
        endTimeNodes[1] = v.t(center);
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        endTimeNodes[2] = v.d(u_3.getEndTimeText());
        endTimeNodes[3] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        children[6] = v.z(endTimeNodes);
        // Eight slots: isFullscreenVisible through v.s, fabSize twice, description, color, a plain
        // qu_white_alpha_20 background with a null second argument, UE3 params, and the nested
        // icon group last.
        m[] fullscreenNodes = new m[8];
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        fullscreenNodes[0] = v.s(u_3.isFullscreenVisible());
        fullscreenNodes[1] = v.a((af) Dimensions.fabSize());
        fullscreenNodes[2] = v.b((af) Dimensions.fabSize());
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // This group takes its description from getPauseContentDescription, its color from
        // getVolumeIconColor and its logging params from getVolumeVisualElement, so those are the
        // getters to change for it.
        fullscreenNodes[3] = v.a(u_3.getPauseContentDescription());
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        fullscreenNodes[4] = v.b(u_3.getVolumeIconColor());
        fullscreenNodes[5] = v.a(Backgrounds.plainBackground(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_20), null));
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Ue3LoggingParams fullscreenElement = u_3.getVolumeVisualElement();
        fullscreenNodes[6] = cm.a(ViewPropertyKey.UE3_PARAMS, fullscreenElement,
                com.google.android.libraries.curvular.a_2.e);
        // Icon group: smallSpacing twice and center, then the icon slot built below.
        m[] fullscreenIconNodes = new m[4];
        fullscreenIconNodes[0] = v.a((af) Dimensions.smallSpacing());
        fullscreenIconNodes[1] = v.b((af) Dimensions.smallSpacing());
        fullscreenIconNodes[2] = v.t(center);
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // isControlsVisible is passed with the fullscreen-exit resource first and the fullscreen
        // resource second, each resource id wrapped by v.V.
        fullscreenIconNodes[3] = cm.a(u_3.isControlsVisible(), v.V(Integer.valueOf(R.drawable.quantum_ic_fullscreen_exit_white_24)),
                v.V(Integer.valueOf(R.drawable.quantum_ic_fullscreen_white_24)));
        fullscreenNodes[7] = v.i(fullscreenIconNodes);
        children[7] = v.e(fullscreenNodes);
        // Seven slots, laid out like the fullscreen group without its leading visibility flag:
        // fabSize twice, description, color, the same plain background, UE3 params, and the icon
        // group last.
        m[] muteNodes = new m[7];
        muteNodes[0] = v.a((af) Dimensions.fabSize());
        muteNodes[1] = v.b((af) Dimensions.fabSize());
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        muteNodes[2] = v.a(u_3.getMuteContentDescription());
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        muteNodes[3] = v.b(u_3.getMuteIconColor());
        muteNodes[4] = v.a(Backgrounds.plainBackground(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_20), null));
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Ue3LoggingParams muteElement = u_3.getMuteVisualElement();
        muteNodes[5] = cm.a(ViewPropertyKey.UE3_PARAMS, muteElement,
                com.google.android.libraries.curvular.a_2.e);
        m[] muteIconNodes = new m[4];
        muteIconNodes[0] = v.a((af) Dimensions.smallSpacing());
        muteIconNodes[1] = v.b((af) Dimensions.smallSpacing());
        muteIconNodes[2] = v.t(center);
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // isMuted and isVolumeIconVisible are read into locals before the nested call, while
        // isPlaying is read inline inside it. All three come from the same resolved u_3.
        Boolean muted = u_3.isMuted();
        ac mutedIcon = v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_volume_off_black_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Boolean volumeIconVisible = u_3.isVolumeIconVisible();
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Three flags nest here. isMuted comes with the muted icon, followed by a call keyed by
        // isVolumeIconVisible. That call's first argument is itself keyed by isPlaying, with
        // animatedIndicator then staticIndicator, and its second is the volume-up icon. Java
        // evaluates every argument before cm.a runs, so all four icon nodes are built on each a()
        // call.
        muteIconNodes[3] = cm.a(muted, mutedIcon,
                cm.a(volumeIconVisible, cm.a(u_3.isPlaying(), v.l(this.animatedIndicator), v.l(this.staticIndicator)),
                v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_volume_up_black_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)))));
        // The mute group takes the last root slot, 8, after fullscreen in slot 7.
        muteNodes[6] = v.i(muteIconNodes);
        children[8] = v.e(muteNodes);
        return v.j(children);
    }
}
