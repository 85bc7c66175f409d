/*
 * Builds the node tree for a play/pause control bound to VideoControlsViewModel. a() fills a
 * five-slot root with two wrap-content values, a play group, a pause group and a progressNodes
 * group. Both button groups get a fresh style list from createButtonStyle() and read the view
 * model for colors, description text and UE3 logging params. The field u_3 is resolved from the
 * binder's declared type at its first read, and every later read shares it.
 * ViewModelTypeResolverImpl maps this class to VideoControlsViewModel.
 */
package com.google.android.apps.gmm.video.controls;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout binder */
public class PlayPauseButtonLayout extends bs<VideoControlsViewModel> {
    /**
     * Builds a new five-node array on every call, so the play and pause groups never share one
     * array. It holds the wrap-content value -2 twice, 17 (the value VideoControlsLayout names
     * center), a centered background and the 18dp value.
     */
    private static com.google.android.libraries.curvular.f.l createButtonStyle() {
        m[] nodes = new m[5];
        Integer wrapContent = -2;
        nodes[0] = v.B(wrapContent);
        nodes[1] = v.r(wrapContent);
        nodes[2] = v.t(Integer.valueOf(17));
        // centeredBackground gets qu_white_alpha_20 as its first argument and qu_black_alpha_54 as
        // its second, and each call builds its own background.
        nodes[3] = v.a(Backgrounds.centeredBackground(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_20),
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)));
        // 18dp
        nodes[4] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        return new com.google.android.libraries.curvular.f.l(nodes);
    }

    /**
     * Fills the root in a fixed order: two wrap-content values, then play, pause and
     * progressNodes. Each view-model read sits behind the u_3 null check, so only the first read
     * resolves the model.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        m[] children = new m[5];
        Integer wrapContent = -2;
        children[0] = v.B(wrapContent);
        children[1] = v.r(wrapContent);
        m[] playNodes = new m[6];
        // Resolves the view model lazily before each use.
        if (u_3 == null) {
            // When the Type from b() is a ParameterizedType, only its raw class goes to e_2.a. Any
            // other Type is cast straight to Class, and that cast throws ClassCastException for a
            // kind that is not a Class, such as a type variable.
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The same isPlaying value drives both groups: here it passes through v.r, and in the
        // pause group through v.s.
        playNodes[0] = v.r(u_3.isPlaying());
        playNodes[1] = createButtonStyle();
        // Both groups use the fixed qu_grey_white_1000 color with their own drawable, play_arrow
        // here and pause below. The per-group colors come from the view model in slot 3.
        playNodes[2] = v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_play_arrow_black_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        playNodes[3] = v.b(u_3.getPlayIconColor());
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The play group's description text comes from getVolumeContentDescription, and the pause
        // group's comes from getSeekBarContentDescription, so these are the getters to change for
        // that text.
        playNodes[4] = v.a(u_3.getVolumeContentDescription());
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The logging params go to cm.a together with ViewPropertyKey.UE3_PARAMS and a_2.e. The
        // pause group repeats the same pattern with getPauseVisualElement.
        Ue3LoggingParams playElement = u_3.getPlayVisualElement();
        playNodes[5] = cm.a(ViewPropertyKey.UE3_PARAMS, playElement,
                com.google.android.libraries.curvular.a_2.e);
        // Play takes root slot 2 and pause takes slot 3, so their order in children is their order
        // in the built tree.
        children[2] = v.i(playNodes);
        m[] pauseNodes = new m[6];
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        pauseNodes[0] = v.s(u_3.isPlaying());
        pauseNodes[1] = createButtonStyle();
        pauseNodes[2] = v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_pause_black_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        pauseNodes[3] = v.b(u_3.getPauseIconColor());
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        pauseNodes[4] = v.a(u_3.getSeekBarContentDescription());
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Ue3LoggingParams pauseElement = u_3.getPauseVisualElement();
        pauseNodes[5] = cm.a(ViewPropertyKey.UE3_PARAMS, pauseElement,
                com.google.android.libraries.curvular.a_2.e);
        children[3] = v.i(pauseNodes);
        // Four slots: the 80dp value twice, 17, and isSeekBarEnabled. isSeekBarEnabled passes
        // through v.s, the same factory the pause group uses for isPlaying.
        m[] progressNodes = new m[4];
        // 80dp
        progressNodes[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481));
        progressNodes[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481));
        progressNodes[2] = v.t(Integer.valueOf(17));
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoControlsViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        progressNodes[3] = v.s(u_3.isSeekBarEnabled());
        children[4] = v.m(progressNodes);
        // Every root index from 0 to 4 is assigned before this call, so v.e gets no null child.
        return v.e(children);
    }
}
