/*
 * Builds a declarative view tree for a local-stream card that shows a personal score as a
 * percentage, then two feedback buttons and a list-name area beneath it. The tree-building method
 * reads every bound value (header, score text, content description, button flags, handlers,
 * logging params) from the object returned by viewModel(), cast to LocalStreamPageView.
 * viewModel() resolves that object once and caches it in u_3, so the many calls in one build share
 * it. createIconButton builds the two feedback buttons from per-button resources and state. The
 * four-argument override binds a truncated item list into LibraryItemLayout.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.explore.library.ui.LibraryItemLayout;
import com.google.android.apps.gmm.explore.library.ui.LibraryItemViewModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamPageView;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.bw;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * Builds nodes and resources only through calls on the model object, so the card's content changes
 * with the LocalStreamPageView it is bound to.
 */
class PersonalScoreCardLayout extends bs {
    // Dimensions are packed as (value << 8 | unit flags); whole values use the precomputed form.
    @Override
    protected final h_2 a() {
        // The score circle is built once and then wrapped in LargeScreenDrawable. The Object[]
        // repeats the constructor's own arguments, so keep the array and the trailing arguments in
        // step when changing the resource or options.
        IconDrawable scoreCircle = new IconDrawable(new Object[]{R.raw.personal_score_circle_large, DefaultOptions.DEFAULT},
                R.raw.personal_score_circle_large, DefaultOptions.DEFAULT);
        // Top-level children, in order: the card header, a divider, the clickable score row, a
        // second divider, and the action row. The header reuses LocalStreamLayout2 with a
        // CardLayoutBuilder whose image, distance, address and action flags are all set false.
        // Each packed dimension takes the precomputed constant when the check on the raw value
        // passes; otherwise it computes from value times 128. For 16.0 the constant is 4097 = 16 *
        // 256 + 1 and the computed operand is 2048 = 16 * 128. The score row takes its click
        // handler from the card header's handler, so tapping the score acts like tapping the
        // header.
        return v.j(
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-2)),
                v.J(Integer.valueOf(1)),
                v.a(new LocalStreamLayout2(new CardLayoutBuilder().setShowImage(false).setShowRating(false)
                        .setShowDistance(false).setShowAddress(false).setShowActions(false).setShowRating(true).build()),
                        ((LocalStreamPageView) viewModel()).getCardHeader(), new m[0]),
                DividerViews.horizontalDivider(
                        v.i(new a_2(!com.google.common.o.a_2.a(16.0)
                                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        v.f(new a_2(!com.google.common.o.a_2.a(16.0)
                                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))),
                v.j(
                        v.a((Object) new a_2(!com.google.common.o.a_2.a(20.0)
                                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                        v.k(Integer.valueOf(16)),
                        v.a(Typography.primaryTextProperty()),
                        v.b(((LocalStreamPageView) viewModel()).getCardHeader().getClickHandler()),
                        v.j(
                                v.B(Integer.valueOf(0)),
                                v.c(Float.valueOf(1.0F)),
                                v.r(Integer.valueOf(-2)),
                                v.f(new a_2(!com.google.common.o.a_2.a(16.0)
                                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                                v.J(Integer.valueOf(1)),
                                v.l(new bx(this, 0))),
                        v.e(
                                v.r(cm.a(((LocalStreamPageView) viewModel()).getScoreText())),
                                v.c((af) new a_2(!com.google.common.o.a_2.a(80.0)
                                        ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 20482)),
                                v.a(new LargeScreenDrawable(new Object[]{scoreCircle}, scoreCircle)),
                                v.j(
                                        v.B(Integer.valueOf(-1)),
                                        v.r(Integer.valueOf(-2)),
                                        v.t(Integer.valueOf(16)),
                                        v.k(Integer.valueOf(1)),
                                        v.J(Integer.valueOf(1)),
                                        v.a(((LocalStreamPageView) viewModel()).getScoreContentDescription()),
                                        v.j(
                                                v.B(Integer.valueOf(-2)),
                                                v.j(new a_2(!com.google.common.o.a_2.a(-3.0)
                                                        ? (com.google.common.o.a_2.a(-384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -767)),
                                                v.z(
                                                        v.t(new a_2(!com.google.common.o.a_2.a(2.0)
                                                                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                                                        v.q(new a_2(!com.google.common.o.a_2.a(1.0)
                                                                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
                                                        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Display1)),
                                                        v.c(b_2.a(R.color.google_grey900)),
                                                        v.A(new a_2(!com.google.common.o.a_2.a(18.0)
                                                                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610)),
                                                        v.d(((LocalStreamPageView) viewModel()).getScoreText())),
                                                v.z(
                                                        v.r(Integer.valueOf(-1)),
                                                        v.u(new a_2(!com.google.common.o.a_2.a(2.0)
                                                                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                                                        v.k(Integer.valueOf(48)),
                                                        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Display1)),
                                                        v.c(b_2.a(R.color.google_grey900)),
                                                        v.A(new a_2(!com.google.common.o.a_2.a(12.0)
                                                                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
                                                        v.d("%"))),
                                        v.z(
                                                v.B(Integer.valueOf(-2)),
                                                v.j(new a_2(!com.google.common.o.a_2.a(-1.0)
                                                        ? (com.google.common.o.a_2.a(-128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -255)),
                                                v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Caption)),
                                                v.c(b_2.a(R.color.google_grey700)),
                                                v.a(TextUtils.TruncateAt.END),
                                                v.i(SectionHeaderLayout2.DIVIDER_SPACING),
                                                v.f(SectionHeaderLayout2.DIVIDER_SPACING),
                                                v.F(Integer.valueOf(1)),
                                                v.W(Integer.valueOf(R.string.LOCALSTREAM_PERSONAL_SCORE_MATCH)))))),
                DividerViews.horizontalDivider(
                        v.i(new a_2(!com.google.common.o.a_2.a(16.0)
                                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        v.f(new a_2(!com.google.common.o.a_2.a(16.0)
                                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))),
                v.j(
                        v.B(Integer.valueOf(-1)),
                        v.r(Integer.valueOf(-2)),
                        v.t(Integer.valueOf(16)),
                        v.u(new a_2(!com.google.common.o.a_2.a(8.0)
                                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                        v.p(new a_2(!com.google.common.o.a_2.a(8.0)
                                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                        v.u(Boolean.valueOf(true)),
                        createIconButton(R.raw.localstream_dismiss_icon_svg,
                                v.W(R.string.LOCALSTREAM_RECOMMENDATION_RATING_NOT_INTERESTING),
                                ((LocalStreamPageView) viewModel()).isNotInterestedActive(),
                                ((LocalStreamPageView) viewModel()).isNotInterestedSelected(),
                                ((LocalStreamPageView) viewModel()).getNotInterestedClickHandler(),
                                ((LocalStreamPageView) viewModel()).getNotInterestedLoggingParams()),
                        createIconButton(R.raw.localstream_confirm_icon_svg,
                                v.W(R.string.LOCALSTREAM_RECOMMENDATION_RATING_ALREADY_BEEN),
                                ((LocalStreamPageView) viewModel()).isAlreadyBeenActive(),
                                ((LocalStreamPageView) viewModel()).isAlreadyBeenSelected(),
                                ((LocalStreamPageView) viewModel()).getAlreadyBeenClickHandler(),
                                Ue3LoggingParams.DEFAULT),
                        v.e(
                                v.B(Integer.valueOf(0)),
                                v.r(Integer.valueOf(-1)),
                                v.c(Float.valueOf(1.0F)),
                                v.a(new ShadowParams(LocalStreamTitleMode.LIST_NAME, 0, false),
                                        ((LocalStreamPageView) viewModel()).getCardHeader().getListNameViewModel(),
                                        v.u(new a_2(!com.google.common.o.a_2.a(16.0)
                                                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                                        v.p(new a_2(!com.google.common.o.a_2.a(16.0)
                                                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                                        v.t(Integer.valueOf(1))))));
    }

    // Lazily resolves the bound view model proxy from the layout's type argument.
    private di viewModel() {
        // Lazy initialisation: the lookup runs only on the first call, and every later call
        // returns the stored object. An a() build calls viewModel() more than a dozen times, so
        // this keeps them all on one resolved instance. If u_3 is ever reset to null, the next
        // call resolves it again.
        if (u_3 == null) {
            // The type obtained here may be a plain Class or a ParameterizedType. In the
            // parameterized case only the raw class is kept, so a type such as Foo<Bar> resolves
            // by Foo alone.
            Type type = b();
            // Both branches cast to Class. A Type of any other kind, such as a type variable or
            // wildcard, would raise ClassCastException here. The result is cast to di, and the
            // call sites cast it again to LocalStreamPageView, so a model of another class fails
            // at those casts.
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cached instance is shared state across builds of this layout. Any code that casts it
        // assumes it still matches the class resolved on first use.
        return u_3;
    }

    /**
     * Static and stateless: everything that differs between buttons arrives as parameters. The
     * "not interested" button passes its own logging params, while "already been" passes
     * Ue3LoggingParams.DEFAULT. active and selected arrive as boxed Booleans taken straight from
     * the page view and are handed to cm wrappers rather than unboxed here.
     */
    private static m createIconButton(int iconResId, m label, Boolean active, Boolean selected, dk clickHandler,
            Ue3LoggingParams loggingParams) {
        // Each button uses the same three leading arguments (0, -1, 1.0F) as the list-name
        // container in the action row, so the row's children are declared alike. The inner
        // container attaches loggingParams under ViewPropertyKey.UE3_PARAMS and the click handler
        // on the same node, so the logging data travels with the clickable view. Three nodes of
        // packed size 36 (9217 = 36 * 256 + 1, computed form 4608 = 36 * 128) are stacked. The
        // first is gated on a value derived from both selected and active and draws a FILL shape
        // in google_blue600 with 0.17F. The second is gated on active and shows the icon centred
        // over the transparent circle background with a blue600 tint. The third is gated on
        // cm.a(active). The caption label uses the Caption style in grey700 with end truncation.
        // Its 6-unit spacing packs to 1537 = 6 * 256 + 1.
        return v.e(
                v.B(Integer.valueOf(0)),
                v.r(Integer.valueOf(-1)),
                v.c(Float.valueOf(1.0F)),
                v.j(
                        v.B(Integer.valueOf(-1)),
                        v.r(Integer.valueOf(-1)),
                        v.t(new a_2(!com.google.common.o.a_2.a(12.0)
                                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                        v.q(new a_2(!com.google.common.o.a_2.a(12.0)
                                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                        v.u(new a_2(!com.google.common.o.a_2.a(16.0)
                                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        v.p(new a_2(!com.google.common.o.a_2.a(16.0)
                                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        v.k(Integer.valueOf(1)),
                        v.J(Integer.valueOf(1)),
                        cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams, com.google.android.libraries.curvular.a_2.e),
                        v.b(clickHandler),
                        v.k(cm.a(active)),
                        v.e(
                                v.B(Integer.valueOf(-2)),
                                v.r(Integer.valueOf(-2)),
                                v.B(
                                        new ag(cm.b(cm.a(selected), active), true, new m[0]),
                                        v.c((af) new a_2(!com.google.common.o.a_2.a(36.0)
                                                ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
                                        v.t(Integer.valueOf(17)),
                                        v.a((Number) Float.valueOf(0.17F)),
                                        v.a(ah.a(new bw(new Object[0]), b_2.a(R.color.google_blue600), Paint.Style.FILL, null))),
                                v.i(
                                        new ag(active, true, new m[0]),
                                        v.c((af) new a_2(!com.google.common.o.a_2.a(36.0)
                                                ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
                                        v.t(Integer.valueOf(17)),
                                        v.a(b_2.c(R.drawable.localstream_transparent_circle_button_background)),
                                        v.a(ImageView.ScaleType.CENTER),
                                        v.l(new IconDrawable(new Object[]{Integer.valueOf(iconResId), DefaultOptions.DEFAULT},
                                                iconResId, DefaultOptions.DEFAULT)),
                                        v.f(b_2.a(R.color.google_blue600)))),
                        v.m(
                                new ag(cm.a(active), true, new m[0]),
                                v.c((af) new a_2(!com.google.common.o.a_2.a(36.0)
                                        ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217))),
                        v.z(
                                v.B(Integer.valueOf(-1)),
                                v.u(new a_2(!com.google.common.o.a_2.a(6.0)
                                        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                                v.F(Integer.valueOf(2)),
                                v.a(TextUtils.TruncateAt.END),
                                v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Caption)),
                                v.c(b_2.a(R.color.google_grey700)),
                                v.X(Integer.valueOf(4)),
                                label)));
    }

    /**
     * Binding hook for the item list. It receives the model directly rather than using
     * viewModel(), so it relies on the caller passing a LocalStreamPageView.
     */
    @Override
    protected final void a(int position, di model, Context context, by binder) {
        // Casting the passed model throws ClassCastException if it is not a LocalStreamPageView. A
        // null list from getItems() would fail on size() in the next line.
        List<LibraryItemViewModel> items = ((LocalStreamPageView) model).getItems();
        // Binds at most the first three items. With 5 items, Math.min(5, 3) = 3 and subList(0, 3)
        // passes indices 0 to 2. With 2 items the whole list goes through, and an empty list
        // yields an empty sub-list without throwing. subList returns a view backed by items, so
        // changing the structure of items while the view is in use leads to undefined behaviour
        // under the List contract.
        binder.a(new LibraryItemLayout(), items.subList(0, Math.min(items.size(), 3)));
    }
}
