/*
 * Declares the thanks page as a curvular node tree bound to a ThanksPageModel: a scroll view
 * around a linear layout holding a snapping recycler view, a dot strip and a view animator that
 * fades between a summary layout and a second view. The recycler view and the summary list declare
 * LayoutBinding view types 1 and 2, which populateLayoutListAdapter turns into ThanksPageLayout
 * and ThanksSummaryLayout bindings over getStates() and getSummaryItems(). The dot count comes
 * from the same getStates() list the recycler view pages through. Two static builders assemble
 * pegman image frames that callers can extend with extra nodes.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import android.content.Context;
import android.view.animation.AlphaAnimation;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.views.carousel.CarouselDots;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.LinearSnapHelperProvider;

import java.math.RoundingMode;

public class ThanksCarouselLayout extends ViewModelBinder {
    public static final Placeholder PHOTO_KEY = new Placeholder();
    public static final Placeholder CAROUSEL_KEY = new Placeholder();
    /**
     * DOT_KEY and DOT_SELECTED_KEY each get bound on one view animator child and are also passed
     * to displayedChild to choose between those children.
     */
    private static final Placeholder DOT_KEY = new Placeholder();
    private static final Placeholder DOT_SELECTED_KEY = new Placeholder();
    /**
     * Although named for an animation, this holds a Dimension, packed like every DimensionValue
     * here: for base n the fallback is n << 8 | 1 (15 gives 3841), and the other branch passes n ×
     * 128 (1920) through a_2.a with HALF_EVEN rounding, keeps 24 bits, shifts left 8 and ors in
     * 0x11. It matches the top margin in buildPegmanWriteReviewLayout.
     */
    public static final Dimension FADE_IN_ANIMATION = new DimensionValue(!com.google.common.o.a_2.a(15.0) ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841);
    public static final com.google.android.libraries.curvular.j.aw CAROUSEL_STYLE;

    static {
        // The four values alternate bases 35 and 161, with fallbacks 8961 and 41217.
        CAROUSEL_STYLE = new OrientedDimen(new DimensionValue(!com.google.common.o.a_2.a(35.0) ? (com.google.common.o.a_2.a(4480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8961), new DimensionValue(!com.google.common.o.a_2.a(161.0) ? (com.google.common.o.a_2.a(20608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 41217), new DimensionValue(!com.google.common.o.a_2.a(35.0) ? (com.google.common.o.a_2.a(4480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8961), new DimensionValue(!com.google.common.o.a_2.a(161.0) ? (com.google.common.o.a_2.a(20608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 41217));
    }

    @Override
    protected final PropertyNode getLayout() {
        // Android's MATCH_PARENT and WRAP_CONTENT values, reused for every width and height below.
        int matchParent = -1;
        int wrapContent = -2;
        // Both animations run 500 ms and become the view animator's in and out animations, so
        // switching children cross-fades.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        fadeIn.setDuration(500L);
        AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
        fadeOut.setDuration(500L);
        // Each resolveViewModel result is cast to ThanksPageModel, so the bound model must be one,
        // or a ClassCastException is thrown while the tree is built.
        return LayoutFactory.scrollViewBinder(new Node[]{
                LayoutFactory.layoutWidth(Integer.valueOf(matchParent)),
                LayoutFactory.layoutHeight(Integer.valueOf(wrapContent)),
                LayoutFactory.layoutGravity(Integer.valueOf(17)),
                LayoutFactory.linearLayoutBinder(new Node[]{
                        LayoutFactory.layoutWidth(Integer.valueOf(matchParent)),
                        LayoutFactory.layoutHeight(Integer.valueOf(wrapContent)),
                        LayoutFactory.orientation(Integer.valueOf(1)),
                        GmmRecyclerView.createView(new LayoutBinding(this, 1), new Node[]{
                                LayoutFactory.imageBinding(ThanksPageModel.defaultBinding),
                                LayoutFactory.layoutWidth(Integer.valueOf(matchParent)),
                                LayoutFactory.layoutHeight(Integer.valueOf(matchParent)),
                                LayoutFactory.verticalScrollBarEnabled(Boolean.valueOf(true)),
                                Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER, new SnapScrollRecyclerLayoutManager(), NoOpBindingListener.noOpListener),
                                Evaluators.createExpression(CompatProperty.ON_SCROLL_LISTENER, ((ThanksPageModel) this.resolveViewModel()).getActionBarItem(), NoOpBindingListener.noOpListener),
                                LayoutFactory.customView(((ThanksPageModel) this.resolveViewModel()).getCustomView()),
                                Evaluators.createExpression(CompatProperty.SNAP_HELPER, new LinearSnapHelperProvider(), NoOpBindingListener.noOpListener),
                                LayoutFactory.scrollbars(Boolean.valueOf(false))}),
                        CarouselDots.createSpec(new Node[]{
                                LayoutFactory.layoutWidth(Integer.valueOf(matchParent)),
                                LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(48.0) ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                                CarouselDots.createSpec(Evaluators.size2(((ThanksPageModel) this.resolveViewModel()).getStates())),
                                CarouselDots.bindDotIndex(((ThanksPageModel) this.resolveViewModel()).getMinRating())}),
                        LayoutFactory.viewAnimatorBinder(new Node[]{
                                LayoutFactory.layoutGravity(Integer.valueOf(1)),
                                LayoutFactory.layoutHeight(Integer.valueOf(wrapContent)),
                                LayoutFactory.layoutWidth(Integer.valueOf(matchParent)),
                                LayoutFactory.inAnimation(fadeIn),
                                LayoutFactory.outAnimation(fadeOut),
                                LayoutFactory.animateFirstView(Boolean.valueOf(false)),
                                Evaluators.selectNode(Evaluators.equalsValues((Object) ((ThanksPageModel) this.resolveViewModel()).getMaxRating(), (Object) Integer.valueOf(1)), LayoutFactory.displayedChild(DOT_SELECTED_KEY), LayoutFactory.displayedChild(DOT_KEY)),
                                (PropertyNode) LayoutFactory.linearLayoutBinder(
                                        LayoutFactory.layoutHeight(Integer.valueOf(wrapContent)),
                                        LayoutFactory.layoutWidth(Integer.valueOf(wrapContent)),
                                        LayoutFactory.layoutGravity(Integer.valueOf(1)),
                                        LayoutFactory.orientation(Integer.valueOf(1)),
                                        LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(22.0) ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633)),
                                        LayoutFactory.linearLayoutBinder(
                                                LayoutFactory.layoutHeight(Integer.valueOf(wrapContent)),
                                                LayoutFactory.layoutWidth(Integer.valueOf(wrapContent)),
                                                LayoutFactory.layoutGravity(Integer.valueOf(1)),
                                                Evaluators.selectNode(Evaluators.andPair(IS_NOT_TABLET, IS_LANDSCAPE), LayoutFactory.orientation(Integer.valueOf(0)), LayoutFactory.orientation(Integer.valueOf(1))),
                                                LayoutFactory.listAdapter(new LayoutBinding(this, 2))),
                                        LayoutFactory.bindingWithSourceAndDefault(new ThanksSummaryLayout(), ((ThanksPageModel) this.resolveViewModel()).getFeaturedCard(), LayoutFactory.layoutGravity(Integer.valueOf(1))))
                                        .addAll(new Node[]{LayoutFactory.imageBinding(DOT_KEY)}),
                                LayoutFactory.viewBinder(LayoutFactory.imageBinding(DOT_SELECTED_KEY))})})});
    }

    /**
     * Wraps the qu_pegman image, with a top margin from base 24 (fallback 6145), in a wrap-sized
     * frame with gravity 49; customizationBinds are appended to the frame's own nodes, not the
     * image's, so calling with none yields just these defaults.
     */
    static PropertyNode buildPegmanLayout(Node... customizationBinds) {
        int wrapContent = -2;
        return LayoutFactory.frameLayoutBinder(new Node[]{LayoutFactory.layoutGravity(Integer.valueOf(49)), LayoutFactory.layoutWidth(Integer.valueOf(wrapContent)), LayoutFactory.layoutHeight(Integer.valueOf(wrapContent)), LayoutFactory.imageViewBinder(LayoutFactory.src(Integer.valueOf(R.drawable.qu_pegman)), LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(24.0) ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)))}).addAll(customizationBinds);
    }

    /**
     * Same frame as buildPegmanLayout but around qu_pegman_write_review_inset, whose image gets a
     * fixed size from bases 97 wide and 83 high plus top 15, left 43 and right 66 margins;
     * customizationBinds again go on the frame.
     */
    static PropertyNode buildPegmanWriteReviewLayout(Node... customizationBinds) {
        int wrapContent = -2;
        return LayoutFactory.frameLayoutBinder(new Node[]{LayoutFactory.layoutGravity(Integer.valueOf(49)), LayoutFactory.layoutWidth(Integer.valueOf(wrapContent)), LayoutFactory.layoutHeight(Integer.valueOf(wrapContent)), LayoutFactory.imageViewBinder(new Node[]{LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(15.0) ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)), LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(83.0) ? (com.google.common.o.a_2.a(10624.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 21249)), LayoutFactory.layoutMarginLeft(new DimensionValue(!com.google.common.o.a_2.a(43.0) ? (com.google.common.o.a_2.a(5504.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11009)), LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(97.0) ? (com.google.common.o.a_2.a(12416.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24833)), LayoutFactory.layoutMarginRight(new DimensionValue(!com.google.common.o.a_2.a(66.0) ? (com.google.common.o.a_2.a(8448.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16897)), LayoutFactory.src(Integer.valueOf(R.drawable.qu_pegman_write_review_inset))})}).addAll(customizationBinds);
    }

    /**
     * Receives the view type declared by each LayoutBinding in getLayout: 1 binds ThanksPageLayout
     * to getStates(), 2 binds ThanksSummaryLayout to getSummaryItems(), and any other type binds
     * nothing. The model is cast to ThanksPageModel, so a different model type throws.
     */
    @Override
    protected final void populateLayoutListAdapter(int viewType, ViewModel model, Context context, BindingContext2 binder) {
        ThanksPageModel itemModel = (ThanksPageModel) model;
        switch (viewType) {
            case 1:
                binder.bind(new ThanksPageLayout(), itemModel.getStates());
                break;
            case 2:
                binder.bind(new ThanksSummaryLayout(), itemModel.getSummaryItems());
                break;
            default:
                break;
        }
    }
}
