/*
 * Keeps the list header in one of three states, INITIAL, TRANSPARENT or OPAQUE, as the bottom
 * sheet moves. The constructor finds the title, scrim, both toolbar icons and the content view
 * under the bound root. Sheet transitions and slides then call setState, which cancels running
 * header animators, posts an AnimateHeaderRunnable and tells the presenter whether the header is
 * public.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.mod.views.appbar.ToolbarSpec;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationSharingModel;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

import javax.annotation.Nullable;

public final class PlaceListSheetController extends NoOpSheetListener {
    public final BaseFragmentActivity fragment;
    /**
     * Changed through setState and read by AnimateHeaderRunnable to pick the header look.
     */
    public int state;

    /**
     * Set by AnimateHeaderRunnable on each run and cancelled by setState before a new run is
     * posted; it stays null until the first run.
     */
    @Nullable
    public ViewPropertyAnimator iconAnimator;
    private final ConstellationSharingModel presenter;

    @Nullable
    public ViewPropertyAnimator titleAnimator;
    public final View contentView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final View root;
    public final View scrimView;
    public final TextView titleView;

    public PlaceListSheetController(BaseFragmentActivity baseFragmentActivity, ViewModelHolder<ConstellationSharingModel> viewModelHolder) {
        this.fragment = baseFragmentActivity;
        ViewProperties<ConstellationSharingModel> properties = viewModelHolder.properties;
        this.root = properties.view;
        ConstellationSharingModel constellationSharingModel = properties.viewModel;
        // Each lookup below throws NullPointerException when the view model or a keyed view is
        // absent, so the bound layout must provide all of them.
        if (constellationSharingModel == null) {
            throw new NullPointerException();
        }
        this.presenter = constellationSharingModel;
        TextView textView = (TextView) CurvularViews.findViewOfType(this.root, ToolbarSpec.rightContentKey, TextView.class);
        if (textView == null) {
            throw new NullPointerException();
        }
        this.titleView = textView;
        View view = (View) CurvularViews.findViewOfType(this.root, BelowShadowLayout.shadowBinder, View.class);
        if (view == null) {
            throw new NullPointerException();
        }
        this.scrimView = view;
        ImageView imageView = (ImageView) CurvularViews.findViewOfType(this.root, ToolbarSpec.leftButtonKey, ImageView.class);
        if (imageView == null) {
            throw new NullPointerException();
        }
        this.leftIcon = imageView;
        imageView = (ImageView) CurvularViews.findViewOfType(this.root, ToolbarSpec.overflowButtonKey, ImageView.class);
        if (imageView == null) {
            throw new NullPointerException();
        }
        this.rightIcon = imageView;
        // The root must be a ViewGroup, and its first child is the view whose background
        // AnimateHeaderRunnable replaces.
        View childAt = ((ViewGroup) this.root).getChildAt(0);
        if (childAt == null) {
            throw new NullPointerException();
        }
        this.contentView = childAt;
        setState(AppComponent2.INITIAL);
    }

    @Override
    public final void onSlide(SheetPositionHelper sheetPositionHelper, SheetState sheetState, float f) {
        super.onSlide(sheetPositionHelper, sheetState, f);
        // Slides are ignored while INITIAL. Otherwise the sheet's maximum height is compared with
        // the screen height minus the header height: with a 2000 px screen and a 200 px header,
        // 1900 makes the header OPAQUE, and 1500 makes it TRANSPARENT unless the default state is
        // HIDDEN.
        if (this.state != AppComponent2.INITIAL) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.fragment.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int i = displayMetrics.heightPixels;
            int height = this.contentView.getHeight();
            if (sheetPositionHelper.getMaxHeight() > i - height) {
                setState(AppComponent2.OPAQUE);
            } else if (sheetPositionHelper.getDefaultState() != SheetState.HIDDEN) {
                setState(AppComponent2.TRANSPARENT);
            }
        }
    }

    public final void setSheetState(SheetState sheetState) {
        // HIDDEN and FULLY_EXPANDED make the header OPAQUE, EXPANDED makes it TRANSPARENT, and any
        // other sheet state leaves it unchanged.
        if (sheetState != SheetState.HIDDEN && sheetState != SheetState.FULLY_EXPANDED) {
            if (sheetState == SheetState.EXPANDED) {
                setState(AppComponent2.TRANSPARENT);
            }
        } else {
            setState(AppComponent2.OPAQUE);
        }
    }

    @Override
    public final void onStateTransition(SheetPositionHelper sheetPositionHelper, SheetState sheetState, SheetState sheetState2, int i) {
        super.onStateTransition(sheetPositionHelper, sheetState, sheetState2, i);
        // Only the second of the two sheet states is used to pick the header state.
        setSheetState(sheetState2);
    }

    private final void setState(int i) {
        // Setting the current state again does nothing, so repeated slide events do not restart
        // the animation.
        if (this.state != i) {
            this.state = i;
            if (this.titleAnimator != null) {
                this.titleAnimator.cancel();
            }
            if (this.iconAnimator != null) {
                this.iconAnimator.cancel();
            }
            // The runnable reads state only when it runs on the next animation frame, so it uses
            // the latest value set before then.
            this.root.postOnAnimation(new AnimateHeaderRunnable(this));
            this.presenter.setPublic(this.state != AppComponent2.OPAQUE);
        }
    }
}
