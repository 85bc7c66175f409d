/*
 * Builds a declarative view tree for a page bound to a ThanksPageModel. a() returns the nested v.*
 * specification and reads the model through viewModel() and hasNoPoints(). The list-binding
 * override fills the two child slots whose ids, 1 and 2, appear in a() as bx arguments. Both
 * helpers resolve the field u_3 from the type returned by b() and share that cached model, so
 * whichever runs first does the lookup. Slot 1 gets one item layout per ThanksRatingModel, chosen
 * by isTitle(), and slot 2 gets a ThanksListLayout for the list view model. The animated points
 * text carries an OptInSubmitListener, which calls getOnSkipClick on the model.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksRatingModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ak;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.drawable.af;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Declares no fields of its own, so all per-instance model state sits in u_3, which both helpers
 * read and fill.
 */
class OptInLayout extends bs {
    /**
     * Every a_2 argument inside is its own copy of a ternary on com.google.common.o.a_2.a(x) with
     * a literal fallback. Identical copies are not shared, so editing a value in one element
     * leaves the matching ones elsewhere unchanged. Model getters such as getPointsText(),
     * getDisplayState() and getFooterText() are evaluated once, when this method runs, and their
     * results are embedded in the tree.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Array elements are evaluated left to right, so hasNoPoints() in the second element
        // triggers the first model lookup, and later viewModel() calls reuse the cached u_3. The
        // root's direct children, in order, are: a v.j holding bx(this, 1); a v.j holding bx(this,
        // 2); a v.B; a v.p group with an extra v.r(hasNoPoints()) added through its .a(...); the
        // footer v.z tied to isFooterVisible() and getFooterText(); a second v.B; and a v.i
        // showing thanks_lg_optin_illus with FIT_XY scaling. Inside the v.p group, CAROUSEL_KEY is
        // set on one child and named in two as entries of its sibling, so both sides must stay
        // equal.
        return v.j(new com.google.android.libraries.curvular.f.m[]{
                v.r(Integer.valueOf(-2)),
                cm.a(hasNoPoints(),
                     v.B(Integer.valueOf(-2)),
                     v.B(Integer.valueOf(-1))),
                v.t(Integer.valueOf(17)),
                v.J(Integer.valueOf(1)),
                v.j(new com.google.android.libraries.curvular.f.m[]{
                        v.J(Integer.valueOf(1)),
                        v.r(Integer.valueOf(-2)),
                        v.B(Integer.valueOf(-2)),
                        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(27.0) ? (com.google.common.o.a_2.a(3456.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 6913)),
                        v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(27.0) ? (com.google.common.o.a_2.a(3456.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 6913)),
                        cm.a(bs.q_3,
                             v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(7.0) ? (com.google.common.o.a_2.a(896.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 1793)),
                             v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0) ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 6145))),
                        v.t(Integer.valueOf(1)),
                        v.l(new bx(this, 1))
                }),
                v.j(
                        v.J(Integer.valueOf(1)),
                        v.B(Integer.valueOf(-1)),
                        v.r(Integer.valueOf(-2)),
                        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(27.0) ? (com.google.common.o.a_2.a(3456.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 6913)),
                        v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(27.0) ? (com.google.common.o.a_2.a(3456.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 6913)),
                        cm.a(bs.q_3,
                             v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(15.0) ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 3841)),
                             v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0) ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 5121))),
                        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0) ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 1281)),
                        v.t(Integer.valueOf(1)),
                        v.l(new bx(this, 2))
                ),
                v.B(
                        v.r(hasNoPoints()),
                        v.B(Integer.valueOf(-1)),
                        v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0) ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 257)),
                        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(27.0) ? (com.google.common.o.a_2.a(3456.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 6913)),
                        v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(27.0) ? (com.google.common.o.a_2.a(3456.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 6913)),
                        v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_12))
                ),
                (com.google.android.libraries.curvular.f.h_2) v.p(new com.google.android.libraries.curvular.f.m[]{
                        v.B(Integer.valueOf(-1)),
                        v.r(Integer.valueOf(-2)),
                        cm.a(bs.q_3,
                             v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0) ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 2561)),
                             v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0) ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 5121))),
                        v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(27.0) ? (com.google.common.o.a_2.a(3456.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 6913)),
                        v.j(new com.google.android.libraries.curvular.f.m[]{
                                v.d(ThanksCarouselLayout.CAROUSEL_KEY),
                                v.B(Integer.valueOf(-1)),
                                v.r(Integer.valueOf(-2)),
                                v.a(new ci[]{
                                        new as(com.google.android.libraries.curvular.f_2.a(10), null)
                                }),
                                v.J(Integer.valueOf(0)),
                                v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(27.0) ? (com.google.common.o.a_2.a(3456.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 6913)),
                                v.L(Integer.valueOf(0)),
                                v.k(Integer.valueOf(16)),
                                v.z(new com.google.android.libraries.curvular.f.m[]{
                                        v.c(Float.valueOf(1.0F)),
                                        Typography.subtitleStyle(),
                                        v.X(5),
                                        v.Z(Integer.valueOf(2)),
                                        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87)),
                                        v.W(R.string.LOCAL_GUIDE_POINTS_EARNED)
                                }),
                                v.z(new com.google.android.libraries.curvular.f.m[]{
                                        v.c(Float.valueOf(0.0F)),
                                        Typography.subtitleStyle(),
                                        v.Z(Integer.valueOf(2)),
                                        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_orange_800)),
                                        v.d(viewModel().getPointsText())
                                })
                        }),
                        v.q(new com.google.android.libraries.curvular.f.m[]{
                                v.s(cm.a((Object) viewModel().getDisplayState(), (Object) 1)),
                                v.o(Integer.valueOf(4)),
                                v.B(Integer.valueOf(-2)),
                                v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0) ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 18 : 6146)),
                                v.a(new ci[]{
                                        new as(com.google.android.libraries.curvular.f_2.a(6), ThanksCarouselLayout.CAROUSEL_KEY),
                                        new as(com.google.android.libraries.curvular.f_2.a(19), ThanksCarouselLayout.CAROUSEL_KEY)
                                }),
                                v.I(Boolean.valueOf(false)),
                                v.z(new com.google.android.libraries.curvular.f.m[]{
                                        v.B(Integer.valueOf(-2)),
                                        v.r(Integer.valueOf(-2)),
                                        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0) ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 18 : 6146)),
                                        Typography.subtitleStyle(),
                                        v.Z(Integer.valueOf(2)),
                                        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_orange_800)),
                                        v.X(3),
                                        v.d(viewModel().getAnimatedPointsText()),
                                        cm.a(
                                                com.google.android.libraries.curvular.b_2.ANIMATE,
                                                createPointsAnimation(),
                                                com.google.android.libraries.curvular.a_2.e)
                                })
                        })
                }).a(new com.google.android.libraries.curvular.f.m[]{
                        v.r(hasNoPoints())
                }),
                v.z(new com.google.android.libraries.curvular.f.m[]{
                        v.s(viewModel().isFooterVisible()),
                        v.d(viewModel().getFooterText()),
                        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(27.0) ? (com.google.common.o.a_2.a(3456.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 6913)),
                        v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(27.0) ? (com.google.common.o.a_2.a(3456.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 6913)),
                        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0) ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 2049)),
                        v.B(Integer.valueOf(-1)),
                        v.r(Integer.valueOf(-2)),
                        Typography.captionStyle(),
                        v.Z(Integer.valueOf(2)),
                        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600))
                }),
                v.B(
                        v.r(hasNoPoints()),
                        v.a(new com.google.android.libraries.curvular.j.ac(0)),
                        v.B(Integer.valueOf(-1)),
                        cm.a(bs.q_3,
                             v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0) ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 2561)),
                             v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0) ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 5121)))
                ),
                v.i(new com.google.android.libraries.curvular.f.m[]{
                        v.s(hasNoPoints()),
                        v.B(Integer.valueOf(-1)),
                        v.r(Integer.valueOf(-2)),
                        cm.a(bs.q_3,
                             v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(15.0) ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 3841)),
                             v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0) ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 17 : 5121))),
                        v.a(ImageView.ScaleType.FIT_XY),
                        v.l(new IconDrawable(new Object[]{Integer.valueOf(R.raw.thanks_lg_optin_illus), DefaultOptions.DEFAULT}, R.raw.thanks_lg_optin_illus, DefaultOptions.DEFAULT))
                })
        });
    }

    // Lazily resolves and caches the bound view model.
    private ThanksPageModel viewModel() {
        // u_3 is shared with hasNoPoints(), so this lookup runs only while the field is still
        // null, and once it is set neither helper repeats it.
        if (u_3 == null) {
            // b() may return a generic ParameterizedType such as Foo<Bar>, which is not a Class,
            // so its raw type Foo is used instead. Any other Type is cast straight to Class, and a
            // Type that is neither, such as a type variable, would raise ClassCastException here.
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                                                                     ? (Class) ((ParameterizedType) type).getRawType()
                                                                     : (Class) type);
        }
        // The cast assumes the resolved model is a ThanksPageModel, so any other di subtype fails
        // here with ClassCastException.
        return (ThanksPageModel) u_3;
    }

    // Animation for the points text; notifies the view model through the listener.
    private static ak createPointsAnimation() {
        // Because this method is static, it reads no model or instance state. a() calls it once
        // each time it builds the tree.
        ak animation = v.a();
        animation.m = MotionInterpolators.STANDARD_INTERPOLATOR;
        animation.q = -1.0F;
        animation.p = null;
        animation.k = 1000L;
        animation.b = 2000;
        // A new OptInSubmitListener is made on every call. It receives the view model as a di and
        // casts it to ThanksPageModel, so the animation works only on an element bound to that
        // model, as it is in a().
        animation.c = new OptInSubmitListener();
        return animation;
    }

    /**
     * Repeats the lookup done in viewModel() rather than calling it, and writes to the same u_3
     * cache. The result is cm.a applied to the cm.a forms of getPointsText() and
     * getAnimatedPointsText(), so it depends on both texts. a() passes it to several elements,
     * including once as the first argument of cm.a next to two alternative v.B values.
     */
    private final Boolean hasNoPoints() {
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                                                                     ? (Class) ((ParameterizedType) type).getRawType()
                                                                     : (Class) type);
        }
        return cm.a(
                cm.a(((ThanksPageModel) u_3).getPointsText()),
                cm.a(((ThanksPageModel) u_3).getAnimatedPointsText()));
    }

    /**
     * Fills the child slots whose ids match the bx(this, 1) and bx(this, 2) arguments in a().
     * listModel is cast to ThanksPageModel, and any other id falls through the switch with nothing
     * added.
     */
    @Override
    protected final void a(int listId, di listModel, Context context, by bindingContext) {
        ThanksPageModel model = (ThanksPageModel) listModel;
        switch (listId) {
            case 1:
                // Keeps the order of getItems(): each item appends one spec to bindingContext.b,
                // using ThanksTitleItemLayout when isTitle() is true and ThanksLocatableLayout
                // otherwise. For example, items [title, place, place] yield title, locatable and
                // locatable specs. An empty list adds nothing.
                for (ThanksRatingModel ratingItem : model.getItems()) {
                    if (!ratingItem.isTitle()) {
                        ThanksLocatableLayout layout = new ThanksLocatableLayout();
                        if (ratingItem == null) {
                            throw new NullPointerException(String.valueOf("Null viewModel provided"));
                        }
                        ca spec = v.a(layout, ratingItem);
                        bindingContext.b.add(spec);
                    } else {
                        ThanksTitleItemLayout titleLayout = new ThanksTitleItemLayout();
                        if (ratingItem == null) {
                            throw new NullPointerException(String.valueOf("Null viewModel provided"));
                        }
                        ca spec = v.a(titleLayout, ratingItem);
                        bindingContext.b.add(spec);
                    }
                }
                // Without this return, control would fall into case 2 and also bind a
                // ThanksListLayout after the item specs.
                return;
            case 2:
                // Unlike case 1, the whole list view model is handed to bindingContext.a with a
                // single ThanksListLayout, rather than one spec per item.
                bindingContext.a(new ThanksListLayout(), model.getListViewModel());
        }
    }
}
