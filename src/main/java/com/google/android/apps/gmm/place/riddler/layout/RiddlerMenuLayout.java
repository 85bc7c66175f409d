/*
 * Builds the view tree for a Riddler page from a PageViewModel as one nested array of property and
 * child nodes, returned by a(). Each button, bar and panel in that array reads its visibility,
 * click handler and content from PageViewModel getters. The view model is resolved once from the
 * layout's declared type and reused by every getter call in the tree. Three icon buttons carry UE3
 * logging params: two are made here by buildUe3Params from a fixed aq value, and one is taken from
 * the view model. Sub-layouts such as RiddlerCardLayout and RiddlerSettingsLayout are each paired
 * with the child view model they render.
 */
package com.google.android.apps.gmm.place.riddler.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.thanks.ThanksLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.riddler.viewmodel.PageViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.Objects;

/**
 * Root layout of Riddler, with the settings, dismiss and report buttons.
 */
public class RiddlerMenuLayout extends bs<PageViewModel> {

    /**
     * Every getter named in the array below is called while the array is built, so any getter that
     * throws aborts the whole build. getFirstQuestionCard() and getSecondQuestionCard() are
     * wrapped in Objects.requireNonNull, so they must return non-null even when their card is
     * hidden, or a NullPointerException is thrown here. The third card, header, thanks, settings
     * and tutorial view models are passed on without that check.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Children, in order: a plain child holding FadeInAnimation (alpha set to 0, then animated
        // to 1 over 160 ms); the settings, dismiss and report icon buttons; the bottom bar; then
        // one container each for the first card, second card, full-screen tutorial, header,
        // thanks, third card, settings and notifications tutorial. Settings, report and those
        // eight containers take visibility from one matching getter each. The dismiss button
        // instead combines four Booleans, two inherited from bs and two from the second and third
        // cards. The bottom bar pairs isBottomBarVisible() with true.
        return v.e(new m[] {
            v.r((Integer) -1), v.B((Integer) -1),
            v.l(Boolean.valueOf(false)),
            v.b(getViewModel().onBackgroundClicked()),
            v.a(getViewModel().getRootViewProperty()),
            v.e(new m[] {
                v.r((Integer) -1), v.B((Integer) -1),
                v.c((Integer) -432917966),
                v.a(new FadeInAnimation())
            }),
            v.i(new m[] {
                v.s(getViewModel().isSettingsButtonVisible()),
                v.a((af) Dimensions.fabSize()), v.b((af) Dimensions.fabSize()),
                v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0) ? (com.google.common.o.a_2.a(512.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 1025)),
                v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0) ? (com.google.common.o.a_2.a(512.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 1025)),
                v.t(Integer.valueOf(8388659)),
                v.a(Typography.primaryTextProperty()),
                cm.a(ViewPropertyKey.UE3_PARAMS,
                        buildUe3Params(aq.TU),
                        com.google.android.libraries.curvular.a_2.e),
                v.b(getViewModel().onSettingsButtonClicked()),
                v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.SETTINGS)),
                v.a(ImageView.ScaleType.CENTER),
                v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_settings,
                            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)))
            }),
            v.i(new m[] {
                v.r(cm.a(new Boolean[] {
                        bs.r_3, bs.q_3,
                        getViewModel().isSecondQuestionCardVisible(),
                        getViewModel().getThirdQuestionCard().isDismissAllowed()})),
                v.a((af) Dimensions.fabSize()), v.b((af) Dimensions.fabSize()),
                v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0) ? (com.google.common.o.a_2.a(512.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 1025)),
                v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0) ? (com.google.common.o.a_2.a(512.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 1025)),
                v.t(Integer.valueOf(8388661)),
                v.a(Typography.primaryTextProperty()),
                cm.a(ViewPropertyKey.UE3_PARAMS,
                        getViewModel().getDismissButtonLoggingParams(),
                        com.google.android.libraries.curvular.a_2.e),
                v.b(getViewModel().onDismissButtonClicked()),
                v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.DISMISS)),
                v.a(ImageView.ScaleType.CENTER),
                v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_close,
                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)))
            }),
            v.i(new m[] {
                v.s(getViewModel().isReportButtonVisible()),
                v.a((af) Dimensions.fabSize()), v.b((af) Dimensions.fabSize()),
                v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0) ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 1025)),
                v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0) ? (com.google.common.o.a_2.a(512.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 1025)),
                v.t(Integer.valueOf(8388693)),
                v.a(Typography.primaryTextProperty()),
                v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.REPORT_A_PROBLEM)),
                v.b(getViewModel().onReportButtonClicked()),
                v.a(ImageView.ScaleType.CENTER),
                v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_flag_white,
                            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000))),
                cm.a(ViewPropertyKey.UE3_PARAMS,
                        buildUe3Params(aq.WV),
                        com.google.android.libraries.curvular.a_2.e)
            }),
            v.e(new m[] {
                v.s(cm.a(getViewModel().isBottomBarVisible(), Boolean.valueOf(true))),
                v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0) ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 1537)),
                v.B((Integer) -1),
                v.t(Integer.valueOf(80)),
                v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500)),
                v.j(
                        v.r((Integer) -1), v.B((Integer) -1),
                        v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
                        v.a(getViewModel().getBottomBarFill()))
            }),
            v.e(new m[]{
                v.s(getViewModel().isFirstQuestionCardVisible()),
                v.r((Integer) -2), v.B((Integer) -2),
                v.t(Integer.valueOf(17)),
                v.l(Boolean.valueOf(false)),
                v.a(new RiddlerCardLayout(),
                        Objects.requireNonNull(getViewModel().getFirstQuestionCard()))
            }),
            v.e(new m[]{
                v.s(getViewModel().isSecondQuestionCardVisible()),
                v.r((Integer) -2), v.B((Integer) -2),
                v.t(Integer.valueOf(17)),
                v.l(Boolean.valueOf(false)),
                v.o(Integer.valueOf(4)),
                v.a(new RiddlerCardLayout(),
                        Objects.requireNonNull(getViewModel().getSecondQuestionCard()))
            }),
            v.e(new m[] {
                v.s(getViewModel().isFullScreenTutorialVisible()),
                v.r((Integer) -2), v.B((Integer) -2),
                v.t(Integer.valueOf(17)),
                v.l(Boolean.valueOf(false)),
                v.a(new FullScreenTutorialLayout(),
                        getViewModel().getFullScreenTutorial())
            }),
            v.e(new m[] {
                v.s(getViewModel().isHeaderVisible()),
                v.r((Integer) -2), v.B((Integer) -2),
                v.t(Integer.valueOf(17)),
                v.l(Boolean.valueOf(false)),
                v.a(new RiddlerLayout3(), getViewModel().getHeader())
            }),
            v.e(new m[] {
                v.s(getViewModel().isThanksVisible()),
                v.r((Integer) -2), v.B((Integer) -2),
                v.t(Integer.valueOf(17)),
                v.l(Boolean.valueOf(false)),
                v.a(new ThanksLayout(), getViewModel().getThanks())
            }),
            v.e(new m[] {
                v.s(getViewModel().isThirdQuestionCardVisible()),
                v.r((Integer) -2), v.B((Integer) -2),
                v.t(Integer.valueOf(17)),
                v.l(Boolean.valueOf(false)),
                v.a(new RiddlerCardLayout(), getViewModel().getThirdQuestionCard())
            }),
            v.e(new m[] {
                v.s(getViewModel().isSettingsVisible()),
                v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0) ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 3073)),
                v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0) ? (com.google.common.o.a_2.a(1536.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 3073)),
                v.r((Integer) -2), v.B((Integer) -2),
                v.t(Integer.valueOf(8388659)),
                v.a(new RiddlerSettingsLayout(), getViewModel().getSettings())
            }),
            v.e(new m[] {
                v.s(getViewModel().isNotificationsTutorialVisible()),
                v.r((Integer) -1), v.B((Integer) -1),
                v.t(Integer.valueOf(17)),
                v.a(new NotificationsTutorialLayout(),
                        getViewModel())
            })
        });
    }

    // Lazily resolves the view model of this layout's view model type.
    private PageViewModel getViewModel() {
        // u_3 is an inherited field used here as a cache; it is filled on the first call, and
        // while it stays null every call resolves again.
        if (u_3 == null) {
            // b() supplies the type to resolve.
            Type type = b();
            // A ParameterizedType such as Foo<Bar> is reduced to its raw type Foo; any other Type
            // is cast straight to Class, which throws ClassCastException if it is not one. The
            // lookup result must be a PageViewModel or the cast fails.
            u_3 = (PageViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Returns the cached instance, so all getters in a() act on the same view model.
        return (PageViewModel) u_3;
    }

    /**
     * Builds logging params whose only field set here is the client leaf element; a() uses it for
     * the settings button (aq.TU) and the report button (aq.WV).
     */
    private static Ue3LoggingParams buildUe3Params(aq eventType) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventType;
        Ue3LoggingParams params = builder.build();
        // The check reads the built params, not the builder: an error is logged only when bf.a
        // holds for both serverEi and serverVed and clientLeafVe is null.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        // Params that fail the check are still returned; the log line is the only effect.
        return params;
    }
}
