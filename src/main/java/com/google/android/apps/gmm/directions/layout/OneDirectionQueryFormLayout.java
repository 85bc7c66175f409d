/*
 * Builds the directions query form and provides static helpers that find views inside a built form
 * through ed.a and ck ids. The form node carries FORM_VIEW_ID, so animateSwap, scrollToPosition,
 * saveScrollState and restoreScrollState first find that form and then search inside it. When the
 * form or the view they need is missing, they skip their work, and saveScrollState returns null.
 * For item type 1, the card model's draggable and selected flags and the screen configuration pick
 * one of three child layouts to bind to the model. The waypoint RecyclerView's scroll state is
 * saved and restored through its layout manager.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;

import com.google.android.apps.gmm.base.styles.AppStyleConfig;
import com.google.android.apps.gmm.directions.layout.departure.RotationDirection;
import com.google.android.apps.gmm.directions.layout.departure.TransitViewFactory;
import com.google.android.apps.gmm.directions.layout.departure.ViewAnimationPair;
import com.google.android.apps.gmm.directions.layout.departure.ViewAnimator2;
import com.google.android.apps.gmm.directions.model.DirectionsCardModel2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.i_2;
import com.google.android.libraries.curvular.drawable.j_2;

import java.util.ArrayList;
import java.util.List;

public class OneDirectionQueryFormLayout extends bs {
    /**
     * Only FORM_VIEW_ID is assigned in a() here; CONTENT_VIEW_ID and SECONDARY_VIEW_ID are public
     * ids for lookups such as getContentView.
     */
    public static final ck CONTENT_VIEW_ID = new ck();
    public static final ck SECONDARY_VIEW_ID = new ck();
    private static final ck FORM_VIEW_ID = new ck();

    /**
     * Falls back to the given view itself when no descendant carries CONTENT_VIEW_ID, so a
     * non-null view never yields null.
     */
    public static View getContentView(View view) {
        View contentView = ed.a(view, CONTENT_VIEW_ID);
        return contentView != null ? contentView : view;
    }

    /**
     * All animations are collected first and only then started, so the listener can be attached to
     * the first one before any of them runs.
     */
    public static void animateSwap(View view, boolean clockwise, @f.a.a_2 Animation.AnimationListener animationListener) {
        View form = ed.a(view, FORM_VIEW_ID);
        if (form != null) {
            ViewAnimator2 viewAnimator2 = new ViewAnimator2();
            ck swapIcon = SwapDestinationButtonLayout.SWAP_ICON;
            List list = new ArrayList<>();
            // Collects the views tagged SWAP_ICON under the form into list.
            ed.a(form, swapIcon, list);
            int size = list.size();
            int i = 0;
            View visibleIcon;
            // Pick the first visible swap icon.
            do {
                // If no icon has visibility 0 (visible), the loop ends with visibleIcon null and
                // no rotation is added; an empty list gives the same result.
                if (i >= size) {
                    visibleIcon = null;
                    break;
                }
                visibleIcon = (View) list.get(i);
                i++;
            } while (visibleIcon.getVisibility() != 0);
            if (visibleIcon != null) {
                RotationDirection rotationDirection = clockwise
                        ? RotationDirection.CLOCKWISE
                        : RotationDirection.COUNTER_CLOCKWISE;
                viewAnimator2.animations.add(ViewAnimator2.createRotation(visibleIcon, rotationDirection));
            }
            View startPointView = ed.a(form, DirectionsStartPointLayout.VIEW_ID);
            View endpointView = ed.a(form, EndpointTextLayout.VIEW_ID);
            // createSwap is called in both directions so each view of the pair gets its own
            // animation; a pair with either view missing is skipped.
            if (startPointView != null && endpointView != null) {
                viewAnimator2.animations.add(ViewAnimator2.createSwap(startPointView, endpointView));
                viewAnimator2.animations.add(ViewAnimator2.createSwap(endpointView, startPointView));
            }
            View headerView = ed.a(form, DirectionsHeaderView.VIEW_ID);
            View waypointItemView = ed.a(form, ClickableWaypointItemLayout.VIEW_ID);
            if (headerView != null && waypointItemView != null) {
                viewAnimator2.animations.add(ViewAnimator2.createSwap(headerView, waypointItemView));
                viewAnimator2.animations.add(ViewAnimator2.createSwap(waypointItemView, headerView));
            }
            // Animations are in order rotation, start/end pair, header/waypoint pair; the listener
            // goes to whichever was added first, and with no animations it is never attached.
            for (ViewAnimationPair pair : viewAnimator2.animations) {
                // Only the first animation reports to the listener.
                if (animationListener != null) {
                    pair.animation.setAnimationListener(animationListener);
                    animationListener = null;
                }
                pair.view.startAnimation(pair.animation);
            }
        }
    }

    /**
     * The call is ignored when there is no form, no waypoint list or no layout manager; otherwise
     * the position goes to the layout manager along with the RecyclerView.
     */
    public static void scrollToPosition(View view, int position) {
        View form = ed.a(view, FORM_VIEW_ID);
        RecyclerView recyclerView;
        if (form != null) {
            recyclerView = (RecyclerView) ed.a(form, WaypointListLayout.VIEW_ID);
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            boolean stateFlag = recyclerView.z;
            android.support.v7.widget.el layoutManager = recyclerView.y;
            if (layoutManager != null) {
                layoutManager.a(recyclerView, position);
            }
        }
    }

    @f.a.a_2
    public static Parcelable saveScrollState(View view) {
        View form = ed.a(view, FORM_VIEW_ID);
        RecyclerView recyclerView;
        if (form != null) {
            recyclerView = (RecyclerView) ed.a(form, WaypointListLayout.VIEW_ID);
        } else {
            recyclerView = null;
        }
        // Returns null when the waypoint list is not found; a found list is expected to have a
        // layout manager, since y is used without a check.
        return recyclerView != null ? recyclerView.y.d() : null;
    }

    public static void restoreScrollState(View contentView, Parcelable parcelable) {
        View form = ed.a(contentView, FORM_VIEW_ID);
        RecyclerView recyclerView;
        if (form != null) {
            recyclerView = (RecyclerView) ed.a(form, WaypointListLayout.VIEW_ID);
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            // Expects a state from saveScrollState; when the waypoint list is not found, the state
            // is ignored.
            recyclerView.y.a(parcelable);
        }
    }

    @Override
    protected final h_2 a() {
        // Six slots are declared; slot 4 holds the nested node built from nodeArr2 and slot 5 the
        // shadow footer from TransitViewFactory.
        m[] nodeArr = new m[6];
        nodeArr[0] = v.d(FORM_VIEW_ID);
        nodeArr[1] = v.J(Integer.valueOf(1));
        // The -2 (wrap content) and -1 (match parent) sizes are shared by the form and its inner
        // node.
        Integer wrapContent = -2;
        nodeArr[2] = v.r(wrapContent);
        Integer matchParent = -1;
        nodeArr[3] = v.B(matchParent);
        m[] nodeArr2 = new m[6];
        nodeArr2[0] = v.k(Boolean.valueOf(true));
        nodeArr2[1] = v.r(wrapContent);
        nodeArr2[2] = v.B(matchParent);
        // AppStyleConfig.instance is created with false on first build if it is still null, and
        // that shared instance is used afterwards.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        nodeArr2[3] = v.u(AppStyleConfig.instance);
        nodeArr2[4] = v.a(b_2.a(R.color.qu_google_blue_500));
        nodeArr2[5] = v.l(new bx(this, 1));
        nodeArr[4] = v.e(nodeArr2);
        nodeArr[5] = TransitViewFactory.shadowFooter();
        return v.j(nodeArr);
    }

    /**
     * Combines ICON_SIZE scaled by 0.5 with ICON_MARGIN in a j_2 and passes the result to v.i.
     */
    static ac<? extends di> startMargin() {
        aw iconSize = DirectionsEditTextLayout.ICON_SIZE;
        Float half = 0.5F;
        i_2 halfIconSize = new i_2(new Object[]{iconSize, half}, iconSize, half);
        aw iconMargin = DirectionsEditTextLayout.ICON_MARGIN;
        return v.i(new j_2(new Object[]{halfIconSize, iconMargin}, halfIconSize, iconMargin));
    }

    /**
     * Builds the same combined value as startMargin but passes it to v.f instead of v.i.
     */
    static ac<? extends di> endMargin() {
        aw iconSize = DirectionsEditTextLayout.ICON_SIZE;
        Float half = 0.5F;
        i_2 halfIconSize = new i_2(new Object[]{iconSize, half}, iconSize, half);
        aw iconMargin = DirectionsEditTextLayout.ICON_MARGIN;
        return v.f(new j_2(new Object[]{halfIconSize, iconMargin}, halfIconSize, iconMargin));
    }

    @Override
    protected final void a(int itemType, di viewModel, Context context, by bindingContext) {
        bs oneDirectionQueryFormLayout2;
        DirectionsCardModel2 directionsCardModel2 = (DirectionsCardModel2) viewModel;
        // Only item type 1 is handled; any other type reaches the IllegalArgumentException at the
        // end.
        if (itemType == 1) {
            // Landscape on screens narrower than 600dp.
            boolean landscapeCompact = context.getResources().getConfiguration().orientation == 2;
            // A smallest width of 600dp or more does not count as compact, so a device with
            // smallestScreenWidthDp 720 in landscape gets DirectionsCardLayout2 when the card is
            // neither draggable nor selected.
            if (landscapeCompact && context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                landscapeCompact = false;
            }
            // Draggable is checked before selected, so a card that is both gets
            // WaypointListLayout; only an undraggable, unselected card in compact landscape gets
            // OneDirectionQueryFormLayout2.
            if (directionsCardModel2.isDraggable().booleanValue()) {
                oneDirectionQueryFormLayout2 = new WaypointListLayout();
            } else if (directionsCardModel2.isSelected().booleanValue()) {
                oneDirectionQueryFormLayout2 = new DirectionsCardLayout2();
            } else {
                if (landscapeCompact) {
                    oneDirectionQueryFormLayout2 = new OneDirectionQueryFormLayout2();
                } else {
                    oneDirectionQueryFormLayout2 = new DirectionsCardLayout2();
                }
            }
            if (directionsCardModel2 == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca binding = v.a(oneDirectionQueryFormLayout2, directionsCardModel2);
            bindingContext.b.add(binding);
            return;
        }
        throw new IllegalArgumentException(String.valueOf("Unexpected list type in the OneDirectionQueryFormLayout"));
    }
}
