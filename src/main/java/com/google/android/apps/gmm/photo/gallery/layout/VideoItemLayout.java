/*
 * Lays out a MediaPageModel page as one container with nine children. These are its content
 * description, UE3 params, click and long-click handlers, a GmmVideoView, a text label with a play
 * icon, the gallery item and comment layouts, and a lightbox button. The model is resolved lazily
 * into u_3, and each read is preceded by the same null check. Playback state feeds both the video
 * view and the label. Fixed sizes come from a shared formula in which a value v falls back to the
 * constant v << 8 | 1.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.photo.gallery.ui.ShadowedDrawableFactory;
import com.google.android.apps.gmm.photo.gallery.viewmodel.MediaPageModel;
import com.google.android.apps.gmm.video.views.GmmVideoView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class VideoItemLayout extends bs<MediaPageModel> {
    /**
     * This is built once in the static initializer and shared by every instance as the label's
     * icon at labelChildren[6].
     */
    private static final com.google.android.libraries.curvular.j.ag playIconDrawable;

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Slots 0 to 3 hold container properties, slots 4 to 7 hold the video, label, gallery item
        // and comment children, and slot 8 holds the lightbox button.
        com.google.android.libraries.curvular.f.m[] children = new com.google.android.libraries.curvular.f.m[9];
        // Only the first check that meets a null u_3 performs the lookup; the later copies are
        // skipped once u_3 is set.
        if (u_3 == null) {
            Type type = b();
            u_3 = (MediaPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        children[0] = com.google.android.libraries.curvular.v.a(u_3.getContentDescription());
        if (u_3 == null) {
            Type type = b();
            u_3 = (MediaPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = u_3.getUe3Params();
        // The UE3 params are bound under ViewPropertyKey.UE3_PARAMS on the outer container,
        // alongside both click handlers.
        children[1] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (MediaPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        children[2] = com.google.android.libraries.curvular.v.a(u_3.getClickHandler());
        if (u_3 == null) {
            Type type = b();
            u_3 = (MediaPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The long-click handler is read from the model separately from the click handler, so the
        // two can differ per page.
        children[3] = com.google.android.libraries.curvular.v.a(u_3.getLongClickHandler());
        // Eight entries: the same wrapContent size on both dimensions, v.t(17), and five
        // GmmVideoView bindings (state, source, listener, options and callback), which are
        // combined by GmmVideoView.videoView.
        com.google.android.libraries.curvular.f.m[] videoChildren = new com.google.android.libraries.curvular.f.m[8];
        // The boxed -2 is reused for both dimensions of the video view and of the label.
        Integer wrapContent = -2;
        videoChildren[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        videoChildren[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        videoChildren[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(17));
        if (u_3 == null) {
            Type type = b();
            u_3 = (MediaPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getPlaybackState is read again for labelChildren[14], so the video and the label are
        // bound to the same state.
        videoChildren[3] = GmmVideoView.playbackState(u_3.getPlaybackState());
        if (u_3 == null) {
            Type type = b();
            u_3 = (MediaPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        videoChildren[4] = GmmVideoView.videoSource(u_3.getVideoSource());
        if (u_3 == null) {
            Type type = b();
            u_3 = (MediaPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        videoChildren[5] = GmmVideoView.videoListener(u_3.getVideoListener());
        if (u_3 == null) {
            Type type = b();
            u_3 = (MediaPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        videoChildren[6] = GmmVideoView.videoOptions(u_3.getVideoOptions());
        if (u_3 == null) {
            Type type = b();
            u_3 = (MediaPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        videoChildren[7] = GmmVideoView.playbackCallback(u_3.getPlaybackCallback());
        children[4] = GmmVideoView.videoView(videoChildren);
        com.google.android.libraries.curvular.f.m[] labelChildren = new com.google.android.libraries.curvular.f.m[15];
        labelChildren[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        labelChildren[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (MediaPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The label's gravity comes from the model, unlike the fixed 17 on the video view.
        labelChildren[2] = com.google.android.libraries.curvular.v.t(u_3.getLabelGravity());
        // For 10.0 the fallback is 2561 = 10 << 8 | 1, and the other branch passes 1280.0, which
        // is 10 times 128.
        labelChildren[3] = com.google.android.libraries.curvular.v.d(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        labelChildren[4] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
        labelChildren[5] = com.google.android.libraries.curvular.v.A(Boolean.valueOf(false));
        labelChildren[6] = com.google.android.libraries.curvular.v.d(playIconDrawable);
        // Here v = 4.0 gives the fallback 1025 = 4 << 8 | 1, and the other branch passes 512.0.
        labelChildren[7] = com.google.android.libraries.curvular.v.b(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        if (u_3 == null) {
            Type type = b();
            u_3 = (MediaPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The label text comes from the model and is styled with body2Style, white through v.c and
        // black through v.b.
        labelChildren[8] = com.google.android.libraries.curvular.v.d(u_3.getLabelText());
        labelChildren[9] = Typography.body2Style();
        labelChildren[10] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        labelChildren[11] = com.google.android.libraries.curvular.v.b(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000));
        labelChildren[12] = com.google.android.libraries.curvular.v.k(Float.valueOf(2.0F));
        labelChildren[13] = com.google.android.libraries.curvular.v.j(Float.valueOf(1.0F));
        if (u_3 == null) {
            Type type = b();
            u_3 = (MediaPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The playback state is bound through v.r here, while GmmVideoView.playbackState consumes
        // it above.
        labelChildren[14] = com.google.android.libraries.curvular.v.r(u_3.getPlaybackState());
        children[5] = com.google.android.libraries.curvular.v.z(labelChildren);
        PhotoGalleryItemLayout galleryItemLayout = new PhotoGalleryItemLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (MediaPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Unlike the other gallery layouts, this embeds the child through the two-argument v.b,
        // with no empty property array.
        children[6] = com.google.android.libraries.curvular.v.b(galleryItemLayout, u_3.getGalleryItemViewModel());
        PhotoCommentLayout commentLayout = new PhotoCommentLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (MediaPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        children[7] = com.google.android.libraries.curvular.v.b(commentLayout, u_3.getCommentViewModel());
        // Six entries: LightboxTheme, a 24.0 value given to both v.b and v.a, v.t(8388693), an 8.0
        // value, and visibility from the model, all combined by v.m.
        com.google.android.libraries.curvular.f.m[] lightboxButtonChildren = new com.google.android.libraries.curvular.f.m[6];
        lightboxButtonChildren[0] = com.google.android.libraries.curvular.v.g(R.style.LightboxTheme);
        // The cast to af fixes which v.b overload is used. For 24.0 the fallback is 6145 = 24 << 8
        // | 1, and the other branch passes 3072.0.
        lightboxButtonChildren[1] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        lightboxButtonChildren[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        lightboxButtonChildren[3] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388693));
        // For 8.0 the fallback is 2049 = 8 << 8 | 1, and the other branch passes 1024.0.
        lightboxButtonChildren[4] = com.google.android.libraries.curvular.v.d(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        if (u_3 == null) {
            Type type = b();
            u_3 = (MediaPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility comes from the model, so the lightbox button can be hidden on each page.
        lightboxButtonChildren[5] = com.google.android.libraries.curvular.v.s(u_3.getLightboxButtonVisibility());
        children[8] = com.google.android.libraries.curvular.v.m(lightboxButtonChildren);
        return com.google.android.libraries.curvular.v.e(children);
    }
    
    static {
        // The play icon is created once for the class rather than on every call to a().
        playIconDrawable = new ShadowedDrawableFactory(R.drawable.quantum_ic_play_circle_filled_white_18);
    }
}
