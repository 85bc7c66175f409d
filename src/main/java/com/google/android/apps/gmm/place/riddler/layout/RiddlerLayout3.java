/*
 * Builds a declarative curvular view tree for one ItemViewModel, and binds a nested layout for
 * that model's list item. The main method a() first creates a container sized by
 * Dimensions.fabSize, a content column and an opt-in panel. It then puts the column and the panel
 * inside a card anchored to that container, as alternatives chosen by one model flag. Last, it
 * wraps the container, the card and two images in a root whose weight, padding, background and
 * minimum height come from the model. The two static helpers build standalone row and counter
 * nodes with the same dimension encoding the fields use.
 */
package com.google.android.apps.gmm.place.riddler.layout;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.ExpandableItem;
import com.google.android.apps.gmm.base.viewmodels.TitledItem;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.place.riddler.viewmodel.ItemViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ak;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.g_2;
import com.google.android.libraries.curvular.drawable.i_2;
import com.google.android.libraries.curvular.drawable.z;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Extends the curvular base bs and overrides its no-argument a(), which returns the node tree, and
 * its four-argument a(...), which adds binding specs to a context; the static fields are dimension
 * values shared by nodes in both the tree and the helpers.
 */
public class RiddlerLayout3 extends bs {

    /**
     * Every a_2 literal in this class follows one pattern. A whole value is passed as value * 256
     * plus a low byte: 1 for the fields documented as dp spacing, 2 for those documented as sp
     * text size. For 31.0, isMathematicalInteger is true, so 31 * 256 + 1 = 7937 is used. The
     * other branch only runs for fractional values: 31.5 would give round(31.5 * 128) = 4032, then
     * 4032 << 8 | 0x11 = 1032209. The 3968 here is 31 * 128 precomputed.
     */
    private static final aw spacing31Dp = new a_2(!DoubleMath.isMathematicalInteger(31.0) ? (DoubleMath.roundToInt(3968.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7937);

    /**
     * Fixed spacing of 10dp
     */
    private static final aw spacing10Dp = new a_2(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);

    /**
     * Fixed spacing of 14dp
     */
    private static final aw spacing14Dp = new a_2(!DoubleMath.isMathematicalInteger(14.0) ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585);

    /**
     * Fixed spacing of 40dp
     */
    private static final aw spacing40Dp = new a_2(!DoubleMath.isMathematicalInteger(40.0) ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241);

    /**
     * Fixed spacing of 5dp
     */
    private static final aw spacing5Dp = new a_2(!DoubleMath.isMathematicalInteger(5.0) ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281);

    /**
     * Fixed spacing of 20dp
     */
    private static final aw spacing20Dp = new a_2(!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);

    /**
     * Fixed spacing of 60dp
     */
    private static final aw spacing60Dp = new a_2(!DoubleMath.isMathematicalInteger(60.0) ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361);

    /**
     * Text size of 20sp
     */
    private static final aw spacing20DpAlt = new a_2(!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122);

    /**
     * Text size of 14sp
     */
    private static final aw spacing14DpAlt = new a_2(!DoubleMath.isMathematicalInteger(14.0) ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586);

    /**
     * Fixed spacing of 40dp
     */
    private static final aw spacing40DpAlt = new a_2(!DoubleMath.isMathematicalInteger(40.0) ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241);

    /**
     * Returns the root node. It must run while m() returns an ItemViewModel, because every model
     * read below is a cast that would throw ClassCastException otherwise. Nodes are built in
     * dependency order: typeFab comes first because the footer and both root images refer to it,
     * tpcrl1 comes next because the footer embeds it, and the root comes last because it lists
     * typeFab and the footer as children.
     */
    @Override
    protected final h_2 a()
    {
        // Container sized by Dimensions.fabSize with a single f_2.a(10) rule. It is built before
        // everything else because its id is the anchor for the footer's first rule, and
        // ci.c(typeFab) positions both images at the end of the root.
        h_2 typeFab = v.B(v.ad(Integer.valueOf(8)), v.a(new ci[]
                {
                        new as(f_2.a(10), null)
                }), v.a((af) Dimensions.fabSize()));
        // Computed once from two values inherited from bs and shared by both the primary and the
        // secondary button. Each button passes it to cm.a along with v.c(1.0F) and v.c(0.0F) as
        // the two alternatives, so both buttons always get the same choice.
        Boolean andPair = cm.a(bs.r_3, bs.q_3);

        // A single animation spec, created fresh on each call to a() and filled field by field
        // before tpcrl1 captures it. It is attached only to the header image container, through
        // the ANIMATE binding.
        ak animation = v.a();
        // Set before the object is handed to cm.a below, so the 800 is already in place when the
        // header image binding receives the spec.
        animation.b = 800;
        // The zero dimension takes the whole-value branch: 0 * 256 + 1 = 1.
        animation.p = new a_2(!DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        animation.q = null;
        animation.a = 1.0F;

        // Main content column, which the footer card shows when the opt-in panel is hidden. In
        // order it holds: a thin top strip, the animated header image, the title, a subtitle, a
        // divider, an alternate subtitle, the RiddlerStepLayout steps, the list container with its
        // own logging params, a second divider, and the primary and secondary buttons. Pairs of
        // children share one model flag, using v.r on one side and v.s on the other. The title and
        // first subtitle pair with the alternate subtitle and the step layout on showDetails. The
        // two buttons pair on showPrimaryButton. On API 21 and later the title gets m.e; older
        // releases get -4 encoded as -4 * 256 + 2 = -1022.
        h_2 tpcrl1 = v.j(
                v.J(1),
                v.r(-2),
                v.B(-1),
                v.a(b_2.a(R.color.qu_grey_white_1000)),
                v.p(new a_2(!DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                v.B(
                        v.a((af) new a_2(!DoubleMath.isMathematicalInteger(1.0) ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
                        v.B(-1),
                        v.c(872415231)
                ),
                CircularMaskedLinearLayout.newFactory(
                        v.s(((ItemViewModel) m()).showHeaderImage()),
                        v.r(-2),
                        v.B(-2),
                        v.t(1),
                        v.j(spacing31Dp),
                        v.a((Number) 0.0F),
                        v.C(new a_2(!DoubleMath.isMathematicalInteger(40.0) ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
                        cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, animation, com.google.android.libraries.curvular.a_2.e),
                        v.i(
                                v.a((af) new a_2(!DoubleMath.isMathematicalInteger(85.0) ? (DoubleMath.roundToInt(10880.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 21761)),
                                v.b((af) new a_2(!DoubleMath.isMathematicalInteger(164.0) ? (DoubleMath.roundToInt(20992.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 41985)),
                                v.a(ImageView.ScaleType.CENTER_INSIDE),
                                v.a(ImageView.ScaleType.CENTER_CROP),
                                v.l(((ItemViewModel) m()).getPlaceImage())
                        )
                ),
                v.z(
                        v.r(((ItemViewModel) m()).showDetails()),
                        v.r(-2),
                        v.B(-2), v.t(1),
                        v.j(spacing31Dp),
                        v.a(new a_2(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026), false),
                        v.F(2),
                        v.a(TextUtils.TruncateAt.END),
                        v.A(spacing20DpAlt),
                        v.X(4),
                        v.d(((ItemViewModel) m()).getTitle()),
                        v.t(spacing40Dp),
                        v.q(spacing40Dp),
                        (Build.VERSION.SDK_INT >= 21) ? m.e : v.p(new a_2(!DoubleMath.isMathematicalInteger(-4.0) ? (DoubleMath.roundToInt(-512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : -1022)),
                        v.c(b_2.a(R.color.qu_grey_black_1000))
                ),
                v.z(
                        v.r(((ItemViewModel) m()).showDetails()),
                        v.j(new a_2(!DoubleMath.isMathematicalInteger(14.0) ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                        v.t(spacing5Dp),
                        v.q(spacing5Dp),
                        v.d(((ItemViewModel) m()).getSubtitle()),
                        v.X(4), Typography.body2Style(),
                        v.F(2),
                        v.a(TextUtils.TruncateAt.END),
                        v.j(new a_2(!DoubleMath.isMathematicalInteger(5.0) ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                        v.e(new a_2(!DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                        v.h(spacing10Dp),
                        v.g(spacing10Dp),
                        v.c(b_2.a(R.color.qu_grey_700))
                ),
                v.a(R.layout.viewbinder_horizontaldivider_internal,
                        v.r(cm.b(
                                ((ItemViewModel) m()).showDetails(), ((ItemViewModel) m()).showList()
                        )),
                        v.B(-1),
                        v.a(b_2.a(R.color.qu_grey_white_1000)),
                        v.a((af) new a_2(!DoubleMath.isMathematicalInteger(14.0) ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585))
                ),
                v.z(
                        v.s(((ItemViewModel) m()).showDetails()),
                        v.j(spacing31Dp),
                        v.t(spacing5Dp),
                        v.q(spacing5Dp),
                        v.d(((ItemViewModel) m()).getSubtitle()),
                        v.X(4),
                        v.A(spacing14DpAlt),
                        v.a(new a_2(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026), false),
                        v.F(2),
                        v.a(TextUtils.TruncateAt.END),
                        v.e(new a_2(!DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                        v.h(spacing14Dp),
                        v.g(spacing14Dp),
                        v.c(b_2.a(R.color.qu_grey_black_1000))
                ),
                v.e(
                        v.s(((ItemViewModel) m()).showDetails()),
                        v.a(new RiddlerStepLayout(), (ItemViewModel) m(), new m[0])
                ),
                v.j(
                        v.s(((ItemViewModel) m()).showList()),
                        v.r(-2),
                        v.B(-2),
                        v.J(0),
                        v.t(1),
                        cm.a(ViewPropertyKey.UE3_PARAMS, ((ItemViewModel) m()).getListLoggingParams(), com.google.android.libraries.curvular.a_2.e),
                        v.l(new bx(this, 0))
                ),
                v.a(R.layout.viewbinder_horizontaldivider_internal,
                        v.B(-1),
                        v.a((af) new a_2(!DoubleMath.isMathematicalInteger(1.0) ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
                        v.a(b_2.a(R.color.qu_grey_300))
                ),
                v.e(
                        v.s(((ItemViewModel) m()).showPrimaryButton()),
                        v.a((af) Dimensions.fabSize()),
                        v.B(-1),
                        cm.a(andPair, v.c(1.0F), v.c(0.0F)),
                        v.b(((ItemViewModel) m()).onPrimaryButtonClick()),
                        cm.a(ViewPropertyKey.UE3_PARAMS, ((ItemViewModel) m()).getPrimaryButtonLoggingParams(), com.google.android.libraries.curvular.a_2.e),
                        ButtonBuilder.createButton(cm.a(((ItemViewModel) m()).getPrimaryButtonText()), null, Boolean.TRUE,
                                v.B(-1),
                                v.r(-1),
                                v.t(17),
                                v.k(17),
                                v.d(true),
                                v.a(Typography.BUTTON),
                                v.c(b_2.a(R.color.qu_deep_teal_500))
                        )
                ),
                v.e(
                        v.r(((ItemViewModel) m()).showPrimaryButton()),
                        v.a((af) Dimensions.fabSize()),
                        v.B(-1),
                        cm.a(andPair, v.c(1.0F), v.c(0.0F)),
                        v.b(((ItemViewModel) m()).onSecondaryButtonClick()),
                        cm.a(ViewPropertyKey.UE3_PARAMS, ((ItemViewModel) m()).getSecondaryButtonLoggingParams(), com.google.android.libraries.curvular.a_2.e),
                        ButtonBuilder.createButton(cm.a(((ItemViewModel) m()).getSecondaryButtonText()), null, Boolean.TRUE,
                                v.B(-1),
                                v.r(-1),
                                v.t(17),
                                v.k(17),
                                v.d(true),
                                v.a(Typography.BUTTON),
                                v.c(b_2.a(R.color.qu_deep_teal_500))
                        )
                )
        );

        // The footer is laid out below the FAB; use its explicit id, or generate one once
        ck anchorId = j_2.a(typeFab.c, typeFab.d);
        // A null from j_2.a sends control to the generated-id path; a non-null id is passed to the
        // footer rule unchanged.
        if (anchorId == null) {
            // Generation runs only while typeFab.b is empty, so an id already cached on the node
            // is reused instead of being replaced by a new one.
            if (typeFab.b == null) {
                typeFab.b = typeFab.c();
            }
            // Reads the id back from the node's cache, so the footer rule gets exactly the value
            // now stored in typeFab.b.
            anchorId = typeFab.b;
        }

        // widthSpec and the fraction go into i_2 twice: once inside the Object[] and once as
        // separate arguments. g_2.a then combines that spec with 238 (60929 = 238 * 256 + 1) and
        // 420 (107521 = 420 * 256 + 1) to give the card's v.b value.
        z widthSpec = new z();
        // The card uses a 0.8 fraction; createItemRow follows the same pattern with 0.6.
        Float widthFraction = 0.8F;
        // Footer placed by two rules, the first naming typeFab's id. It holds a CardView with a
        // transparent background, zero elevation (1 = 0 * 256 + 1) and a corner radius of 2 (513).
        // showLocalGuideOptIn chooses the card's v.j value, 70 (17921) or 20 (5121). The same flag
        // picks which of the card's two children is shown: the wrapper around tpcrl1 through v.r,
        // or the opt-in panel through v.s. The panel has an orange block with title and body
        // strings and a white row of two buttons. Their clicks go to onNoThanksClick and
        // onGetStartedClick, and their logging params come from fixed VE types instead of the
        // model.
        h_2 footer = v.j(v.r(-2),
                    v.B(-2),
                    v.a(new ci[]{new as(f_2.a(3), anchorId), new as(f_2.a(14), null)}),
                    v.k(1),
                    new com.google.android.libraries.curvular.f.f_2(CardView.class, new m[]{
                            v.r(-2),
                            v.b((af) g_2.a(new i_2(new Object[]{widthSpec, widthFraction}, widthSpec, widthFraction), new a_2(!DoubleMath.isMathematicalInteger(238.0) ? (DoubleMath.roundToInt(30464.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 60929), new a_2(!DoubleMath.isMathematicalInteger(420.0) ? (DoubleMath.roundToInt(53760.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 107521))),
                            cm.a(((ItemViewModel) m()).showLocalGuideOptIn(), v.j(new a_2(!DoubleMath.isMathematicalInteger(70.0) ? (DoubleMath.roundToInt(8960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 17921)), v.j(new a_2(!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121))),
                            cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, new a_2(!DoubleMath.isMathematicalInteger(2.0) ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513), com.google.android.libraries.curvular.a_2.e),
                            cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, new a_2(!DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1), com.google.android.libraries.curvular.a_2.e),
                            cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, b_2.a(android.R.color.transparent), com.google.android.libraries.curvular.a_2.e),
                            cm.a(ViewPropertyKey.UE3_PARAMS, ((ItemViewModel) m()).getOptInLoggingParams(), com.google.android.libraries.curvular.a_2.e),
                            v.p(
                                    v.r(((ItemViewModel) m()).showLocalGuideOptIn()),
                                    v.r(-2),
                                    v.B(-1),
                                    v.k(17),
                                    tpcrl1
                            ),
                            // Local Guides opt-in
                            v.p(
                                    v.s(((ItemViewModel) m()).showLocalGuideOptIn()),
                                    v.r(-2),
                                    v.B(-1),
                                    v.k(17),
                                    v.j(
                                            v.J(1),
                                            v.r(-2),
                                            v.B(-1),
                                            v.B(v.a((af) new a_2(!DoubleMath.isMathematicalInteger(1.0) ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)), v.B(-1), v.c(872415231)),
                                            v.j(
                                                    v.a(b_2.a(R.color.qu_orange_800)),
                                                    v.J(1),
                                                    v.r(-2),
                                                    v.B(-1),
                                                    v.t(spacing20Dp),
                                                    v.q(spacing20Dp),
                                                    v.z(
                                                            v.j(new a_2(!DoubleMath.isMathematicalInteger(40.0) ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
                                                            v.a(new a_2(!DoubleMath.isMathematicalInteger(2.0) ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false),
                                                            v.a(TextUtils.TruncateAt.END),
                                                            v.A(new a_2(!DoubleMath.isMathematicalInteger(15.0) ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3842)),
                                                            v.X(4),
                                                            v.W(R.string.LOCAL_GUIDE_OPTIN_DIALOG_TITLE_IN_RIDDLER),
                                                            v.c(b_2.a(R.color.qu_grey_white_1000))
                                                    ),
                                                    v.z(
                                                            v.j(new a_2(DoubleMath.isMathematicalInteger(15.0) ? 3841 : (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11)),
                                                            v.e(a_2.a(25.0)),
                                                            v.a(a_2.b(2.0), false),
                                                            v.W(R.string.LOCAL_GUIDE_OPTIN_DIALOG_BODY_IN_RIDDLER),
                                                            v.X(4),
                                                            v.A(a_2.b(14.0)),
                                                            v.a(Typography.BODY),
                                                            v.a(TextUtils.TruncateAt.END),
                                                            v.c(b_2.a(R.color.qu_grey_white_1000))
                                                    )
                                            ),
                                            v.j(
                                                    v.a(b_2.a(R.color.qu_grey_white_1000)),
                                                    v.J(0),
                                                    v.r(-2),
                                                    v.B(-1),
                                                    ButtonBuilder.createButton(cm.a(Integer.valueOf(R.string.LOCAL_GUIDE_NO_THANKS_BUTTON)), ((ItemViewModel) m()).onNoThanksClick(), Boolean.TRUE,
                                                            cm.a(ViewPropertyKey.UE3_PARAMS, Ue3LoggingParams.fromVeType(aq.Ue), com.google.android.libraries.curvular.a_2.e),
                                                            v.t(17),
                                                            v.r(-2),
                                                            v.B(0),
                                                            v.c(1.0F),
                                                            v.n(spacing60Dp),
                                                            v.k(17),
                                                            v.d(true),
                                                            v.c(b_2.a(R.color.qu_grey_700))
                                                    ),
                                                    ButtonBuilder.createButton(cm.a(Integer.valueOf(R.string.LOCAL_GUIDE_GET_STARTED_BUTTON)), ((ItemViewModel) m()).onGetStartedClick(), Boolean.TRUE,
                                                            cm.a(ViewPropertyKey.UE3_PARAMS, Ue3LoggingParams.fromVeType(aq.Ud), com.google.android.libraries.curvular.a_2.e),
                                                            v.t(17),
                                                            v.r(-2),
                                                            v.B(0),
                                                            v.c(1.0F),
                                                            v.n(spacing60Dp),
                                                            v.k(17),
                                                            v.d(true),
                                                            v.c(b_2.a(R.color.qu_grey_700))
                                                    )

                                            )
                                    )
                            )
                    }));

        // Root container. Its weight, padding, background and minimum height are read from the
        // model, and it also gets v.l(false). Its children are typeFab, the footer, and two
        // images, each positioned with ci.c(typeFab) plus an f_2.a(14) rule. The first is a
        // circular 40 by 40 place image (spacing40DpAlt, 10241), shown through
        // cm.b(showHeaderImage, showLocalGuideOptIn). The second is the local_guides_pegman
        // drawable at 100, bound to showLocalGuideOptIn through v.s.
        return v.p(v.r(-2),
                v.B(-2),
                v.c((Number) ((ItemViewModel) m()).getLayoutWeight()),
                v.f(((ItemViewModel) m()).getRootPadding()),
                v.l(Boolean.valueOf(false)),
                v.a(((ItemViewModel) m()).getRootBackground()),
                v.a(((ItemViewModel) m()).getRootMinHeight()),
                typeFab,
                footer,
                CircularMaskedLinearLayout.newFactory(
                        v.r(cm.b(((ItemViewModel) m()).showHeaderImage(), ((ItemViewModel) m()).showLocalGuideOptIn())),
                        v.a(ci.c(typeFab), new as(f_2.a(14), null)),
                        v.r(-2),
                        v.B(-2),

                        v.i(
                                v.a((af) spacing40DpAlt),
                                v.b((af) spacing40DpAlt),
                                v.a(ImageView.ScaleType.CENTER_INSIDE),
                                v.a(b_2.a(R.color.qu_deep_teal_500)),
                                v.l(((ItemViewModel) m()).getPlaceImage())
                        )
                ),
                v.i(
                        v.s(((ItemViewModel) m()).showLocalGuideOptIn()),
                        v.a(ci.c(typeFab), new as(f_2.a(14), null)),
                        v.a((af) a_2.a(100.0)),
                        v.a(ImageView.ScaleType.FIT_CENTER),
                        v.l(b_2.c(R.drawable.local_guides_pegman))
                )
        );
    }

    /**
     * Builds a row node for one ExpandableItem: first an icon container filled by iconProvider,
     * then a text view. The item is read only for isTextVisible and getText, so everything the
     * icon shows comes through iconProvider. The row's whole dimensions 12, 12, 10 and 28 encode
     * as 3073, 3073, 2561 and 7169 (n * 256 + 1).
     */
    static h_2 createItemRow(ExpandableItem item, ad<ExpandableItem, by> iconProvider) {
        // A new spec per call, so no row shares its width object with the card or with another
        // row.
        z widthSpec = new z();
        Float widthFraction = 0.6F;
        // The text width goes through g_2.a with the 0.6 fraction spec and the values 0 (encoded
        // 1) and 340 (87041). The text size 12 uses low byte 2, giving 12 * 256 + 2 = 3074, and
        // the CAPTION style with grey text.
        return v.j(v.r(-2), v.B(-2), v.J(1), v.i(new a_2(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)), v.f(new a_2(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)), v.e(new a_2(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)), v.j(new a_2(!DoubleMath.isMathematicalInteger(28.0) ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169)), v.j(v.r(-2), v.B(-2), v.J(0), v.t(1), v.s(0), v.l(iconProvider)), v.z(v.r(-2), v.B(-2), v.m(g_2.a(new i_2(new Object[]{widthSpec, widthFraction}, widthSpec, widthFraction), new a_2(!DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1), new a_2(!DoubleMath.isMathematicalInteger(340.0) ? (DoubleMath.roundToInt(43520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 87041))), v.t(1), v.c(Float.valueOf(1.0F)), v.s(item.isTextVisible()), v.d(item.getText()), v.j(new a_2(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)), v.a(Typography.CAPTION), v.c(b_2.a(R.color.qu_grey_700)), v.A(new a_2(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)), v.X(4)));
    }

    /**
     * Builds one text node that shows a TitledItem's title on the counter_slot_teal_background
     * drawable, with the counterText style, white text, v.k(17) and the 20 text size from
     * spacing20DpAlt.
     */
    static h_2 createCounter(TitledItem item, int position) {
        // Whole dimensions encode as n * 256 + 1 here: 1 gives 257 (twice), 10 gives 2561 (twice),
        // 60 gives 15361 and 20 gives 5121.
        return v.z(v.r(-2), v.B(-2), v.i(new a_2(!DoubleMath.isMathematicalInteger(1.0) ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)), v.f(new a_2(!DoubleMath.isMathematicalInteger(1.0) ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)), v.b(Integer.valueOf(R.drawable.counter_slot_teal_background)), v.r(new a_2(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)), v.s(new a_2(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)), Typography.counterText(), v.a((af) new a_2(!DoubleMath.isMathematicalInteger(60.0) ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361)), v.o(new a_2(!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)), v.c(b_2.a(R.color.qu_grey_white_1000)), v.k(Integer.valueOf(17)), v.X(4), v.d(item.getTitle()), v.A(spacing20DpAlt));
    }

    /**
     * Adds at most one binding spec to bindingContext.b: a RiddlerViewModelLayout bound to the
     * model's list item. viewModel must be an ItemViewModel, or the cast on the next line throws
     * ClassCastException.
     */
    @Override
    protected final void a(int position, di viewModel, Context context, by bindingContext) {
        // A null list item leaves bindingContext.b untouched, so nothing is bound for this call.
        ExpandableItem recycler_object = ((ItemViewModel) viewModel).getListItem();
        if (recycler_object != null) {
            ca recycler_layout;
            // A new layout instance on each call, so two bindings added by separate calls never
            // share one.
            final RiddlerViewModelLayout recycler_layout2 = new RiddlerViewModelLayout();
            if (recycler_object == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            } else {
                // v.a pairs the layout with the item into a ca binding spec, the only value this
                // method adds.
                recycler_layout = v.a(recycler_layout2, recycler_object);
            }
            ca bindingSpec = recycler_layout;
            // Appends, so bindings already in b keep their order and this one comes after them.
            bindingContext.b.add(bindingSpec);
        }
    }
}
