/*
 * Coordinates the home screen's tab sheets, side panel and header. The constructor wraps every tab
 * card from HomeTabsModel in a HomeTabItem keyed by the card's category. The holder fields start
 * out null, and the methods here either check them or read views from them. bindViewModels routes
 * the selected item into either the side panel holder or the sheet holders. getTabHolders chooses
 * between one sheet per tab and a single shared sheet according to HomeConfig, and
 * addVisibilityCallback and saveViewStates walk the holders it returns.
 */
package com.google.android.apps.gmm.home.panel2;

import android.app.Activity;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.base.views.sidepanel.CollapsibleSidePanelView;
import com.google.android.apps.gmm.home.factories.PassiveAssistCard;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.home.tabmodel.TabItemModel;
import com.google.android.apps.gmm.home.tabstrip.assist.api.TabStripController;
import com.google.android.apps.gmm.home.views.ExpandableSheet;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.au.proto.TransitCardCategory;
import com.google.common.c.ex;
import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public final class HomePanelPresenter {

    public final TabStripController tabStripController;

    public final HomeTabsModel tabsModel;

    public final AnalyticsLogger analyticsLogger;

    public final Map<TransitCardCategory, HomeTabItem> tabItems;

    /**
     * Sheet holders per category for the per-tab layout. As an EnumMap it iterates in enum
     * declaration order, so getTabHolders and the loops that use it visit sheets in that order.
     */
    public final Map<TransitCardCategory, ViewModelHolder<TabItemModel>> tabHolders = new EnumMap<>(TransitCardCategory.class);

    public final Binder2 binder;

    public final HomeConfig config;
    public final boolean sidePanelEnabled;
    /**
     * Holder for the header; saveViewStates includes its view when the holder is set.
     */
    @Nullable
    public ViewModelHolder<TabItemModel> headerHolder;
    @Nullable
    public ViewModelHolder<TabItemModel> singleTabHolder;
    /**
     * Holder for the one shared sheet used when HomeConfig has no per-tab sheets.
     */
    @Nullable
    public ViewModelHolder<TabItemModel> sidePanelHolder;
    public boolean viewsAttached = false;
    public boolean stateRestored = false;
    /**
     * Peek height of 59 dp in pixels, rounded. At density 2.75 this is 162.25, stored as 162.
     */
    public final int peekHeightPx;
    public final Activity activity;

    @Inject
    public HomePanelPresenter(Activity activity, TabStripController stripModel, HomeTabsModel tabsAdapter, Binder2 viewFactory, DefaultBase viewFactory2, HomeConfig config, HomeTabItemFactory tabItemFactory, ModExperiments modExperiments, AnalyticsLogger analyticsLogger) {
        this.activity = activity;
        this.tabStripController = stripModel;
        this.tabsModel = tabsAdapter;
        this.binder = viewFactory;
        this.config = config;
        this.sidePanelEnabled = modExperiments.sidePanelEnabled;
        this.analyticsLogger = analyticsLogger;
        // One HomeTabItem per card in HomeTabsModel.tabs, keyed by the card's category. Each is
        // built from what the factory's providers return at this moment, and checkNotNull reports
        // a null value by its argument index, 1 to 6.
        ex tabItemsBuilder = new ex<>();
        for (PassiveAssistCard tabItem : tabsAdapter.tabs) {
            tabItemsBuilder.a(tabItem.getCardData(),
                    new HomeTabItem(HomeTabItemFactory.checkNotNull(tabItemFactory.activityProvider.get(), 1),
                            HomeTabItemFactory.checkNotNull(tabItemFactory.tabStripProvider.get(), 2),
                            HomeTabItemFactory.checkNotNull(tabItemFactory.configProvider.get(), 3),
                            HomeTabItemFactory.checkNotNull(tabItemFactory.modProvider.get(), 4),
                            HomeTabItemFactory.checkNotNull(tabItemFactory.homeViewProvider.get(), 5),
                            HomeTabItemFactory.checkNotNull(tabItem, 6)));
        }
        this.tabItems = tabItemsBuilder.a();
        this.peekHeightPx = Math.round(activity.getResources().getDisplayMetrics().density * 59.0f);
    }

    /**
     * Each sheet gets a listener that wraps the callback together with that sheet. The cast
     * expects each holder's latest view to be an ExpandableSheet and fails with a
     * ClassCastException otherwise.
     */
    public final void addVisibilityCallback(ViewVisibilityCallback callback) {
        for (ViewModelHolder<TabItemModel> viewModelHolder : getTabHolders()) {
            ExpandableSheet expandableSheet = (ExpandableSheet) viewModelHolder.latestViewProperties.view;
            expandableSheet.addListener(new ViewVisibilityDelegate(callback, expandableSheet));
        }
    }

    /**
     * Writes the state of each sheet's content view, then the side panel, then the header, into
     * one SparseArray. Android keys these entries by view ID, so views that share an ID overwrite
     * one another.
     */
    public final void saveViewStates(SparseArray<Parcelable> viewStates) {
        for (ViewModelHolder<TabItemModel> viewModelHolder : getTabHolders()) {
            ((ExpandableSheet) viewModelHolder.latestViewProperties.view).getView().saveHierarchyState(viewStates);
        }
        CollapsibleSidePanelView sidePanelView = this.sidePanelHolder != null ? (CollapsibleSidePanelView) this.sidePanelHolder.latestViewProperties.view : null;
        if (sidePanelView != null) {
            sidePanelView.saveHierarchyState(viewStates);
        }
        View driveHeaderView = this.headerHolder != null ? this.headerHolder.latestViewProperties.view : null;
        if (driveHeaderView != null) {
            driveHeaderView.saveHierarchyState(viewStates);
        }
    }

    public final void bindViewModels(boolean showInSidePanel) {
        Activity activity = this.activity;
        // The side-panel flag is read from AppFlags once and cached in a static field, so later
        // calls from any presenter reuse that first value.
        if (AppFlags.sidePanelSupported == null) {
            AppFlags.sidePanelSupported = AppFlags.get(activity).sidePanelSupported;
        }
        // Nothing is rebound without side-panel support. Nothing is rebound either when the
        // strip's selected tab has no item here.
        if (AppFlags.sidePanelSupported) {
            HomeTabItem homeTabItem = this.tabItems.get(this.tabStripController.getSelectedTab());
            if (homeTabItem != null) {
                if (this.sidePanelHolder != null) {
                    // The selected item goes either to the side panel (showInSidePanel true) or to
                    // the sheets, and the other side is cleared to null, so the same content is
                    // not bound in both places.
                    this.sidePanelHolder.setViewModel(!showInSidePanel ? null : homeTabItem);
                }
                // With per-tab sheets, each sheet that has a holder gets its own item, or null
                // while the side panel is in use. Categories without a holder are skipped.
                if (this.config.hasPerTabSheets()) {
                    for (TransitCardCategory transitCardCategory : this.tabItems.keySet()) {
                        ViewModelHolder<TabItemModel> tabHolder = this.tabHolders.get(transitCardCategory);
                        HomeTabItem tabItem = this.tabItems.get(transitCardCategory);
                        if (tabHolder != null) {
                            if (showInSidePanel) {
                                tabItem = null;
                            }
                            tabHolder.setViewModel(tabItem);
                        }
                    }
                } else if (this.singleTabHolder != null) {
                    this.singleTabHolder.setViewModel(showInSidePanel ? null : homeTabItem);
                }
            }
        }
    }

    /**
     * Returns either the per-tab map's live values view or a list holding zero or one shared
     * holder.
     */
    public final Collection<ViewModelHolder<TabItemModel>> getTabHolders() {
        if (this.config.hasPerTabSheets()) {
            return this.tabHolders.values();
        }
        return this.singleTabHolder == null ? ImmutableList.of() : ImmutableList.of(this.singleTabHolder);
    }
}
