/*
 * Builds the declarative tree for the explore loading card from an ExploreLoadingModel and drives
 * a pulse animation on its loading headline. a() returns a root with card container styling and
 * UE3 logging params, a text block bound to isLoading() and getText() with 225 ms alpha fades, and
 * a switcher over two headlines tagged by fresh keys and selected with isVisible(). The loading
 * headline carries attachListener, which starts and stops the animator field as its view attaches
 * and detaches.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.animation2.PulseAnimator;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.mod.layout.CardAttributes;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ExploreLoadingLayout extends com.google.android.libraries.curvular.bs<ExploreLoadingModel> {

    /**
     * One PulseAnimator per layout instance; LoadingAnimationListener toggles its enabled and
     * paused flags and adds and removes its listeners.
     */
    public final PulseAnimator animator = new PulseAnimator();
    /**
     * Created in a field initializer with this, so it exists before a() runs and the same instance
     * goes to the loading headline on every build.
     */
    private final View.OnAttachStateChangeListener attachListener = new LoadingAnimationListener(this);

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] root = new com.google.android.libraries.curvular.f.m[6];
        Integer wrapContent = -2;
        root[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        Integer matchParent = -1;
        root[1] = com.google.android.libraries.curvular.v.B(matchParent);
        root[2] = CardAttributes.containerStyle();
        // The view model proxy is resolved lazily from the generic type argument.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExploreLoadingModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Bound under ViewPropertyKey.UE3_PARAMS together with a_2.e.
        Ue3LoggingParams visualElement = u_3.getVisualElement();
        root[3] = cm.a(ViewPropertyKey.UE3_PARAMS, visualElement,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.f.m[] textBlock = new com.google.android.libraries.curvular.f.m[6];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExploreLoadingModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textBlock[0] = com.google.android.libraries.curvular.v.r(u_3.isLoading());
        // Alpha 0 to 1 over 225 ms with the ENTER interpolator; the paired fade-out runs 1 to 0
        // with EXIT.
        Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        fadeIn.setDuration(225L);
        fadeIn.setInterpolator(MotionInterpolators.ENTER);
        textBlock[1] = com.google.android.libraries.curvular.v.a(fadeIn);
        Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
        fadeOut.setDuration(225L);
        fadeOut.setInterpolator(MotionInterpolators.EXIT);
        textBlock[2] = com.google.android.libraries.curvular.v.b(fadeOut);
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExploreLoadingModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textBlock[3] = com.google.android.libraries.curvular.v.d(u_3.getText());
        // Two headlines with no extra attributes complete the six-entry text block, each a
        // separate element from the same base style.
        textBlock[4] = buildHeadline(new com.google.android.libraries.curvular.f.m[0]);
        textBlock[5] = buildHeadline(new com.google.android.libraries.curvular.f.m[0]);
        root[4] = com.google.android.libraries.curvular.v.x(textBlock);
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExploreLoadingModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Read once; cm.a receives visible with loadingKey first and textKey second to choose the
        // switcher's keyed child.
        Boolean visible = u_3.isVisible();
        // Shows R.string.EXPLORE_NEARBY_LOADING, adds a grey 500 colour entry after
        // buildHeadline's grey 900 one, and passes attachListener, whose callbacks get the view
        // they drive the pulse on.
        com.google.android.libraries.curvular.f.j_2 loadingHeadline = buildHeadline(com.google.android.libraries.curvular.v.d(cm.a(Integer.valueOf(R.string.EXPLORE_NEARBY_LOADING))),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey500)),
                com.google.android.libraries.curvular.v.a(this.attachListener));
        com.google.android.libraries.curvular.f.m[] textAttrs = new com.google.android.libraries.curvular.f.m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExploreLoadingModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textAttrs[0] = com.google.android.libraries.curvular.v.d(u_3.getText());
        com.google.android.libraries.curvular.f.j_2 textHeadline = buildHeadline(textAttrs);
        com.google.android.libraries.curvular.f.m[] switcherAttrs = new com.google.android.libraries.curvular.f.m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExploreLoadingModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        switcherAttrs[0] = com.google.android.libraries.curvular.v.s(u_3.isLoading());
        // Fresh keys on each a() call; they only need to match between the selection entry and the
        // children tagged in slots 6 and 7.
        ck loadingKey = new ck();
        ck textKey = new ck();
        com.google.android.libraries.curvular.f.m[] switcher = new com.google.android.libraries.curvular.f.m[8];
        switcher[0] = com.google.android.libraries.curvular.v.B(matchParent);
        switcher[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        switcher[2] = com.google.android.libraries.curvular.v.e(Boolean.valueOf(false));
        // New Animation instances rather than reusing fadeIn and fadeOut, since an Android
        // Animation keeps its own timing state once started.
        Animation switcherFadeIn = new AlphaAnimation(0.0F, 1.0F);
        switcherFadeIn.setDuration(225L);
        switcherFadeIn.setInterpolator(MotionInterpolators.ENTER);
        switcher[3] = com.google.android.libraries.curvular.v.a(switcherFadeIn);
        Animation switcherFadeOut = new AlphaAnimation(1.0F, 0.0F);
        switcherFadeOut.setDuration(225L);
        switcherFadeOut.setInterpolator(MotionInterpolators.EXIT);
        switcher[4] = com.google.android.libraries.curvular.v.b(switcherFadeOut);
        switcher[5] = cm.a(visible, com.google.android.libraries.curvular.v.c(loadingKey), com.google.android.libraries.curvular.v.c(textKey));
        switcher[6] = loadingHeadline.a(com.google.android.libraries.curvular.v.d(loadingKey));
        switcher[7] = textHeadline.a(com.google.android.libraries.curvular.v.d(textKey));
        // isLoading() is applied to the switcher through switcherAttrs, after its eight entries.
        root[5] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.E(switcher).a(switcherAttrs);
        return com.google.android.libraries.curvular.v.e(root);
    }

    /**
     * Base headline: the value 4, end ellipsizing, the GoogleMaterial Headline5 text appearance
     * and grey 900 colour, followed by the caller's attributes.
     */
    private static com.google.android.libraries.curvular.f.h_2 buildHeadline(com.google.android.libraries.curvular.f.m... attributes) {
        return com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.X(Integer.valueOf(4)),
                com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END),
                com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline5)),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900)))
                .a(attributes);
    }
}
