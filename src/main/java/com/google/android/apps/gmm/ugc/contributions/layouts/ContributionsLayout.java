/*
 * Builds a curvular view tree for a contributions card bound to a ContributionCardModel. The tree
 * in a() holds four top-level branches: a loading element, an error-state layout, a content branch
 * and a toolbar, each paired with a flag read from the model. Every model read goes through
 * viewModel(), which resolves the model once from the Type returned by b() and caches it in the
 * inherited field u_3. Static dimensions and ck identifiers are shared across builds, and the
 * identifiers link sibling views: the cover layer aligns to the bottom of the PROFILE_ID block and
 * the report actions sit below it. Badge logging parameters are rebuilt on every call to a() and
 * attached to the badge list.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.drawables.IconDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.ErrorStateLayout;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.badges.layout.BadgeListLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.common.layouts.ProgressBarLayout;
import com.google.android.apps.gmm.ugc.common.layouts.ReportLayout;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.by;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The only model cache is u_3, which is declared in the superclass bs. This class adds only static
 * constants and reads the model through viewModel().
 */
public class ContributionsLayout extends bs<ContributionCardModel> {

    // Dimensions are packed values: the low byte 0x11 marks dp, 0x12 marks sp.
    public static final com.google.android.libraries.curvular.j.w HEADER_INSETS = new com.google.android.libraries.curvular.j.w(
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
                    ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
                    ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
                    ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
                    ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)
    );
    /**
     * Given to the header block that stacks the cover layer, the profile block and the actions.
     * That block's background comes from getHeaderBackground().
     */
    public static final ck HEADER_ID = new ck();
    /**
     * Given to the content branch. That branch is paired with hasContent() and holds the header,
     * the SharingDetails layout and a trailing shadow element.
     */
    public static final ck CONTENT_ID = new ck();
    /**
     * Anchor for two relative rules: the cover layer's ALIGN_BOTTOM and the actions block's BELOW.
     * Changing this id or the view it is assigned to moves both of those views.
     */
    public static final ck PROFILE_ID = new ck();
    /**
     * Given to the block that holds ReportLayout. That block is paired with showActions() and
     * placed below PROFILE_ID.
     */
    public static final ck ACTIONS_ID = new ck();
    /**
     * Packed as the file's comment describes. For example, 6400.0 is 50 × 128; the call's result
     * is masked to its low 24 bits, shifted left 8 and tagged with 0x11. The literal 12801 is 50 ×
     * 256 + 1 and is used when com.google.common.o.a_2.a(50.0) returns true. The same value is
     * passed to both v.t and v.q on the progress bar and on the level description, so those two
     * rows share their edge spacing.
     */
    private static final com.google.android.libraries.curvular.j.a_2 HORIZONTAL_PADDING = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
            ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801);
    /**
     * Third argument of the BadgeListLayout constructor. It is built from 40.0 in the same way:
     * 5120.0 is 40 × 128, and the fallback literal 10241 is 40 × 256 + 1.
     */
    private static final aw BADGE_SIZE = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
            ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241);
    /**
     * Last argument of the BadgeListLayout constructor. The shadow element at the end of the
     * content branch repeats the same 640.0/1281 expression inline, so changing this constant does
     * not change the shadow.
     */
    private static final aw BADGE_SPACING = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
            ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281);
    /**
     * One drawable instance, built with an empty argument array, is shared by every tree that a()
     * builds. It sits on the element built from 100.0 that is stacked over the cover image inside
     * the header layer.
     */
    private static final ag HEADER_SCRIM = new LargeScreenDrawable(new Object[0]);

    // Lazily resolves and caches the bound view model.
    private ContributionCardModel viewModel() {
        // The first call, from inside a(), resolves the model; later calls, in the same build or
        // in later builds, return the same instance. If the lookup yields null, u_3 stays null and
        // the next call tries again.
        if (u_3 == null) {
            Type type = b();
            // A parameterized type such as Foo<Bar> is reduced to its raw class Foo before the
            // lookup, and a plain Class is passed through as is. Any other kind of Type, such as a
            // type variable, throws ClassCastException at the (Class) cast. The lookup result is
            // cast to ContributionCardModel, so a result of any other type also throws.
            u_3 = (ContributionCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return u_3;
    }

    /**
     * Each call builds a new tree and a new badge params object. It also calls the model's getters
     * once per use site: getSubtitle() is read twice, once for the row flag and once for its text,
     * and showsLevelProgress() and isShowingBadges() are each read twice for the progress bar and
     * the level description.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Resolved on every build. It is used only for the trailing icon in the subtitle row,
        // where it is passed to IconDrawable twice: once inside the Object[] and once as the
        // second argument.
        ag headerMoreIcon = com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_headermore);
        // The builder's fields are written directly. Only clientLeafVe is set here, so serverEi
        // and serverVed keep whatever the builder starts with.
        ParamsBuilder2 badgesParamsBuilder = Ue3LoggingParams.builder();
        badgesParamsBuilder.clientLeafVe = aq.bC;
        Ue3LoggingParams badgesParams = badgesParamsBuilder.build();
        // The error branch needs all three conditions: serverEi and serverVed both pass bf.a, and
        // clientLeafVe is null. Because clientLeafVe was just assigned aq.bC, the log can fire
        // only if that constant is null.
        if (bf.a(badgesParams.serverEi) && bf.a(badgesParams.serverVed) && badgesParams.clientLeafVe == null) {
            // Logging does not stop the build. badgesParams is attached to the badge list through
            // ViewPropertyKey.UE3_PARAMS in either case.
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // The four top-level branches come in order: the loading element with isLoading(), the
        // error layout with getErrorState().shouldShow(), the CONTENT_ID branch with hasContent(),
        // and the toolbar with isToolbarVisible(). Inside the profile block, the click handler
        // comes from onProfileClicked() and the UE3 params from getProfileLoggingParams(). The
        // progress bar and the level description are both gated on
        // cm.b(cm.a(showsLevelProgress()), isShowingBadges()), so a change to one condition must
        // be copied to the other. The badge list is paired with isShowingBadges() alone. Text
        // sizes are built with the 0x12 tag, for example 15.0 becomes 1920.0 or 3842, and other
        // dimensions are built with 0x11.
        return v.e(
                v.B(-1),
                v.r(-2),
                v.m(
                        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(62.0)
                                ? (com.google.common.o.a_2.a(7936.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15873)),
                        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(62.0)
                                ? (com.google.common.o.a_2.a(7936.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15873)),
                        v.B(-2),
                        v.r(-2),
                        v.t(17),
                        v.s(viewModel().isLoading())),
                v.e(
                        v.s(viewModel().getErrorState().shouldShow()),
                        v.a(new ErrorStateLayout(), viewModel().getErrorState(),
                                new com.google.android.libraries.curvular.f.m[0])),
                v.j(
                        v.d(CONTENT_ID),
                        v.B(-1),
                        v.r(-2),
                        v.J(1),
                        v.s(viewModel().hasContent()),
                        v.j(
                                v.B(-1),
                                v.r(-2),
                                v.J(1),
                                v.p(
                                        v.d(HEADER_ID),
                                        v.a(viewModel().getHeaderBackground()),
                                        v.B(-1),
                                        v.r(-2),
                                        v.e(
                                                v.B(-1),
                                                // Rule verbs are RelativeLayout constants: 10 = ALIGN_PARENT_TOP, 8 = ALIGN_BOTTOM.
                                                v.a(new ci[]{
                                                        new as(com.google.android.libraries.curvular.f_2.a(10), null),
                                                        new as(com.google.android.libraries.curvular.f_2.a(8), PROFILE_ID)}),
                                                WebImageView.a(
                                                        v.a(ImageView.ScaleType.CENTER_CROP),
                                                        v.B(-1),
                                                        WebImageView.a(viewModel().getCoverImage())),
                                                v.B(
                                                        v.B(-1),
                                                        v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(100.0)
                                                                ? (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601)),
                                                        v.a(HEADER_SCRIM)),
                                                v.e(
                                                        v.B(-1),
                                                        v.l(true),
                                                        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(90.0)
                                                                ? (com.google.common.o.a_2.a(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041)),
                                                        WebImageView.a(
                                                                v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-90.0)
                                                                        ? (com.google.common.o.a_2.a(-11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -23039)),
                                                                v.a(ImageView.ScaleType.CENTER_CROP),
                                                                v.B(-1),
                                                                WebImageView.a(viewModel().getCoverOverlayImage())))),
                                        v.j(
                                                v.d(PROFILE_ID),
                                                v.B(-1),
                                                v.r(-2),
                                                v.J(1),
                                                v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(62.0)
                                                        ? (com.google.common.o.a_2.a(7936.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15873)),
                                                v.k(17),
                                                v.l(false),
                                                v.b(viewModel().onProfileClicked()),
                                                v.k(true),
                                                cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().getProfileLoggingParams(),
                                                        com.google.android.libraries.curvular.a_2.e),
                                                WebImageView.a(
                                                        WebImageView.a(viewModel().getProfilePhoto()),
                                                        v.a(ImageView.ScaleType.FIT_CENTER),
                                                        v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(63.0)
                                                                ? (com.google.common.o.a_2.a(8064.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16129)),
                                                        v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(63.0)
                                                                ? (com.google.common.o.a_2.a(8064.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16129)),
                                                        v.k(17)),
                                                v.z(
                                                        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                                                                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                                                        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                                                                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                                                        Typography.singleLineEllipsisStyle(),
                                                        v.X(4),
                                                        Typography.subtitleStyle(),
                                                        v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(15.0)
                                                                ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3842)),
                                                        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000)),
                                                        v.d(viewModel().getDisplayName())),
                                                v.j(
                                                        v.r(cm.a(viewModel().getSubtitle())),
                                                        v.B(-1),
                                                        v.r(-2),
                                                        v.J(0),
                                                        v.k(17),
                                                        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                                                                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                                                        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                                                                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                                                        v.z(
                                                                Typography.singleLineEllipsisStyle(),
                                                                v.X(4),
                                                                Typography.body1Style(),
                                                                v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                                                                        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
                                                                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700)),
                                                                v.d(viewModel().getSubtitle())),
                                                        v.i(
                                                                v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                                                                        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                                                                v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                                                                        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                                                                v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                                                                        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                                                                v.a(ImageView.ScaleType.CENTER_INSIDE),
                                                                v.l(new IconDrawable(new Object[]{headerMoreIcon}, headerMoreIcon)))),
                                                v.a(new ProgressBarLayout(), viewModel().getLevelProgress(),
                                                        v.t(HORIZONTAL_PADDING),
                                                        v.q(HORIZONTAL_PADDING),
                                                        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                                                                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                                                        v.r(cm.b(cm.a(viewModel().showsLevelProgress()), viewModel().isShowingBadges()))),
                                                v.z(
                                                        v.t(HORIZONTAL_PADDING),
                                                        v.q(HORIZONTAL_PADDING),
                                                        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                                                                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                                                        v.k(Integer.valueOf(8388611)),
                                                        Typography.singleLineEllipsisStyle(),
                                                        v.X(5),
                                                        Typography.body1Style(),
                                                        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000)),
                                                        v.d(viewModel().getLevelDescription()),
                                                        v.r(cm.b(cm.a(viewModel().showsLevelProgress()), viewModel().isShowingBadges()))),
                                                v.b(
                                                        new BadgeListLayout(true, false, BADGE_SIZE,
                                                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                                                                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
                                                                BADGE_SPACING),
                                                        viewModel().getBadges(),
                                                        cm.a(ViewPropertyKey.UE3_PARAMS, badgesParams,
                                                                com.google.android.libraries.curvular.a_2.e),
                                                        v.s(viewModel().isShowingBadges()),
                                                        v.b(by.a),
                                                        v.a(by.b),
                                                        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                                                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)))),
                                        v.j(
                                                v.s(viewModel().showActions()),
                                                v.d(ACTIONS_ID),
                                                v.B(-1),
                                                v.r(-2),
                                                // Rule verb 3 is RelativeLayout.BELOW.
                                                v.a(new ci[]{
                                                        new as(com.google.android.libraries.curvular.f_2.a(3), PROFILE_ID)}),
                                                v.b(new ReportLayout(), viewModel().getReportViewModel()))),
                                v.b(new SharingDetails(), viewModel().getSharingDetails())),
                        v.i(
                                v.B(-1),
                                v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                                        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                                v.V(Integer.valueOf(R.drawable.generic_below_shadow)))),
                v.j(
                        GmmToolbarView.toolbar(GmmToolbarView.toolbarProperties(viewModel().getToolbarProperties())),
                        v.s(viewModel().isToolbarVisible()))
        );
    }
}
