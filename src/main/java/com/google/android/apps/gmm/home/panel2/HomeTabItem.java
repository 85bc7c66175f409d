/*
 * Serves as the view model for one home tab sheet, pairing a PassiveAssistCard with the
 * SheetSnapController that sets the sheet's heights. The constructor registers snap points on that
 * controller. It always adds one based on the activity height and the configured collapsed ratio,
 * and for the explore tab with a cancelled arrival status it also adds a fixed 59 dp peek point.
 * The scroll and layout listeners created here feed state back into the item, which calls
 * CurvularViews.unbind on itself whenever its scrolled-from-top state flips.
 */
package com.google.android.apps.gmm.home.panel2;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.base.views.sidepanel.CollapsibleSidePanelView;
import com.google.android.apps.gmm.home.factories.PassiveAssistCard;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.home.tabmodel.TabItemModel;
import com.google.android.apps.gmm.home.tabstrip.assist.api.TabStripController;
import com.google.android.apps.gmm.home.tabstrip.viewmodel.TabBadgeViewModel;
import com.google.android.apps.gmm.home.views.ActivityHeightSnapPoint;
import com.google.android.apps.gmm.home.views.FixedSnapPoint;
import com.google.android.apps.gmm.home.views.SheetSnapController;
import com.google.android.apps.gmm.home.views.SnapPoint;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.IsNotRequestedPredicate;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.au.proto.TransitArrivalStatus;
import com.google.au.proto.TransitCardCategory;
import com.google.common.collect.Iterators;
import com.google.common.math.DoubleMath;
import javax.annotation.Nullable;

import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

public final class HomeTabItem implements TabItemModel {

    public final PassiveAssistCard tab;

    public final boolean hasPeekSnapPoint;

    public final SheetSnapController heightController;

    private final HomeConfig config;

    public final Activity activity;

    private final TabBadgeViewModel tabStripModel;
    /**
     * Makes isShowing true even without a cache view.
     */
    public boolean forceShowing = false;
    @Nullable
    public CacheView cacheView;
    @Nullable
    public SnapPoint peekSnapPoint;
    /**
     * True while the list can still scroll up, meaning it is no longer at its top; updated only by
     * updateScrollState.
     */
    private boolean scrolledFromTop = false;
    /**
     * Padding in whole dp, encoded by getBackgroundColor.
     */
    public int paddingDp = 0;

    public HomeTabItem(Activity activity, TabStripController stripModel, HomeConfig config, ModExperiments modExperiments, SheetSnapController heightController, PassiveAssistCard tabItem) {
        this.activity = activity;
        this.config = config;
        boolean homeEnabled = modExperiments.homeEnabled;
        if (!homeEnabled && !modExperiments.enabled && !modExperiments.tabsEnabled || !homeEnabled || !modExperiments.enabled) {
        }
        this.tabStripModel = stripModel.getViewModel();
        this.tab = tabItem;
        this.heightController = heightController;
        heightController.snapPoints.add(new ActivityHeightSnapPoint(activity, config.getParameters().collapsedHeightRatio));
        // Only the explore tab with a cancelled arrival status gets the extra peek point.
        this.hasPeekSnapPoint = (tabItem.getCardData() == TransitCardCategory.EXPLORE) && (config.getArrivalStatus() == TransitArrivalStatus.ARRIVAL_CANCELLED);
        if (this.hasPeekSnapPoint) {
            // 59 dp rounded to pixels, for example 59 × 3.0 = 177 px at density 3.
            this.peekSnapPoint = new FixedSnapPoint(Math.round(activity.getResources().getDisplayMetrics().density * 59.0f));
            heightController.snapPoints.add(this.peekSnapPoint);
        }
    }

    /**
     * canScrollVertically(-1) is true while content lies above the viewport. The item is unbound
     * only when that value differs from the stored one, so repeated scroll events in the same
     * state do nothing.
     */
    final void updateScrollState(View recyclerView) {
        boolean scrollUp = false;
        boolean canScrollVertically = recyclerView.canScrollVertically(-1);
        if (canScrollVertically && !Boolean.valueOf(this.scrolledFromTop)) {
            this.scrolledFromTop = true;
            scrollUp = true;
        } else if (!canScrollVertically && Boolean.valueOf(this.scrolledFromTop)) {
            this.scrolledFromTop = false;
            scrollUp = true;
        }
        if (scrollUp) {
            CurvularViews.unbind(this);
        }
    }

    @Override
    public final Boolean isShowing() {
        return Boolean.valueOf(this.cacheView != null || this.forceShowing);
    }

    @Override // com.google.android.apps.gmm.home.tabmodel.TabItemModel
    public final TabBadgeViewModel getTabStripModel() {
        return this.tabStripModel;
    }

    @Override // com.google.android.apps.gmm.home.tabmodel.TabItemModel
    public final List<BindingSpec<?>> getCards() {
        // Iterators.indexOf returns -1 when no required info entry matches
        // IsNotRequestedPredicate. In that case, or when there is no cache view, the tab's cards
        // are returned; otherwise the list is empty.
        return (this.cacheView == null || Iterators.indexOf(this.tab.getRequiredInfo().iterator(), new IsNotRequestedPredicate(this.cacheView)) == -1) ? this.tab.getCards() : Collections.emptyList();
    }

    @Override
    public final Boolean isScrolledFromTop() {
        return Boolean.valueOf(this.scrolledFromTop);
    }

    @Override // com.google.android.apps.gmm.home.tabmodel.TabItemModel
    public final Float getAlpha() {
        return this.config.getParameters().collapsedHeightRatio;
    }

    @Override // com.google.android.apps.gmm.home.tabmodel.TabItemModel
    public final Dimension getBackgroundColor() {
        // paddingDp is an int, so the whole-number branch applies. The value is masked to 24 bits
        // and shifted left by 8, so 16 dp gives 16 << 8 = 4096.
        double d2 = (double) this.paddingDp;
        // Non-integral values are stored in 1/128 units and flagged in the low bits.
        return new DimensionValue(!DoubleMath.isMathematicalInteger(d2)
                ? (DoubleMath.roundToInt(d2 * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 16
                : ((int) d2 & 16777215) << 8);
    }

    @Override
    public final Boolean isSelected() {
        // Reports the card's dismissible flag.
        return this.tab.isDismissible();
    }

    @Override
    public final BindingItemAnimator getScrollListener() {
        // Each call creates a new listener, and each listener updates this item.
        return new HomeScrollListener(this);
    }

    @Override
    public final View.OnLayoutChangeListener getLayoutChangeListener() {
        return new HomeLayoutChangeListener(this);
    }

    @Override // com.google.android.apps.gmm.home.tabmodel.TabItemModel
    public final DefaultInstanceHolder collapseSidePanel() {
        // Looks the side panel up in the activity. Without one nothing animates, and the same
        // holder instance is returned either way.
        CollapsibleSidePanelView sidePanelView = (CollapsibleSidePanelView) this.activity.findViewById(R.id.side_panel);
        if (sidePanelView != null) {
            sidePanelView.animateToWidth(sidePanelView.collapsedExposurePixels, MotionInterpolators.DEFAULT);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.home.tabmodel.TabItemModel
    public final SheetSnapController getHomeView() {
        return this.heightController;
    }
}
