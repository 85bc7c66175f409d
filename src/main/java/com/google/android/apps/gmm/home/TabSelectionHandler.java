/*
 * Reacts to a sheet tab selected while the fragment is resumed and has a host activity. It updates
 * assistive shortcuts, swaps the explore-map delegate and switches the tabs model's selected card,
 * which triggers passive assist, a happiness prompt, theming and logging. For user selections
 * only, it widens the side panel and adjusts the sheet height. Finally it shows the tab strip and
 * map entry point, rebinds the panel presenter's holder to the selected item and refreshes the
 * layout when the tablet conditions at the end hold.
 */
package com.google.android.apps.gmm.home;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.apps.gmm.ai.events.UiEvent;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.views.sidepanel.CollapsibleSidePanelView;
import com.google.android.apps.gmm.home.assistiveshortcuts.AssistiveShortcutsController;
import com.google.android.apps.gmm.home.assistiveshortcuts.impl.ShortcutsManager;
import com.google.android.apps.gmm.home.exploremap.ExploreHomeController;
import com.google.android.apps.gmm.home.exploremap.api.ExploreHomeDelegate;
import com.google.android.apps.gmm.home.factories.PassiveAssistCard;
import com.google.android.apps.gmm.home.panel2.HomePanelPresenter;
import com.google.android.apps.gmm.home.panel2.HomeTabItem;
import com.google.android.apps.gmm.home.panel2.HomeTabsModel;
import com.google.android.apps.gmm.home.tabstrip.api.controller.TabSelectionListener;
import com.google.android.apps.gmm.home.tabstrip.api.controller.TabStripController;
import com.google.android.apps.gmm.home.views.ExpandableSheet;
import com.google.android.apps.gmm.mappointpicker.entrypoint.EntryPointHolder;
import com.google.android.apps.gmm.passiveassist.api.TriggerEvent;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.ContentOptions;
import com.google.au.proto.TransitCardCategory;
import com.google.common.logging.EventCode;

import dagger.Lazy;

import java.util.Map;

/**
 * Handler for tab selections.
 */
final class TabSelectionHandler implements TabSelectionListener {

  private final HomeFragment fragment;

  TabSelectionHandler(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelected(
      TransitCardCategory selectedTab, boolean isProgrammatic) {
    HomeFragment fragment = this.fragment;
    FragmentActivity activity = fragment.mHost == null
        ? null
        : (FragmentActivity) fragment.mHost.mActivity;
    if (activity == null || !fragment.isResumed || !HomeFragment.sheetTabs.contains(selectedTab)) {
      return;
    }

    Lazy<AssistiveShortcutsController> assistiveShortcutsProvider =
        fragment.assistiveShortcutsProvider;
    if (assistiveShortcutsProvider != null) {
      AssistiveShortcutsController controller = assistiveShortcutsProvider.get();
      if (controller.homeShortcutEnabled) {
        ShortcutsManager manager = controller.shortcutsManager;
        // Shortcuts are enabled only for tabs listed in shortcutTabs and disabled for every other
        // tab, and the manager is then unbound.
        manager.enabled = ShortcutsManager.shortcutTabs.contains(selectedTab);
        CurvularViews.unbind(manager);
      }
    }

    fragment.hasSelectedTab = true;

    ExploreHomeController exploreHomeController = fragment.exploreHomeController;
    ExploreHomeDelegate nextExploreDelegate = null;

    // Only the tab with ordinal 1 can have an explore delegate.
    if (selectedTab.ordinal() == 1) {
      // A delegate is taken only when the content options, or their default instance when absent,
      // request a header. Otherwise nextExploreDelegate stays null, and any current delegate is
      // stopped below and then cleared.
      ContentOptions contentOptions = exploreHomeController.exploreSession.netConfig
          .getPassiveAssistParameters().contentOptions;
      if ((contentOptions == null ? ContentOptions.DEFAULT_INSTANCE : contentOptions).showHeader) {
        nextExploreDelegate = exploreHomeController.hostProvider.get();
      }
    }

    // The map visibility listener is registered once, on the first selection, with isInitialized
    // guarding repeats.
    if (!exploreHomeController.isInitialized) {
      exploreHomeController.mapProvider.get().register(exploreHomeController.visibilityListener);
      exploreHomeController.isInitialized = true;
    }

    ExploreHomeDelegate oldExploreDelegate = exploreHomeController.delegate;
    if (oldExploreDelegate != null) {
      // The old delegate is stopped only when it differs from the next one. showHighlights still
      // reaches the old delegate because the field is replaced only at the assignment below. When
      // the delegate is unchanged it is not stopped, but onStart still runs on it again.
      if (oldExploreDelegate != nextExploreDelegate) {
        oldExploreDelegate.onStop();
        exploreHomeController.delegate.showHighlights();
      }
    }
    if (nextExploreDelegate != null) {
      nextExploreDelegate.onStart();
    }
    exploreHomeController.delegate = nextExploreDelegate;

    // Goldfinger specific behavior --------------------------------------------------------------.
    HomeTabsModel tabsModel = fragment.tabsModel;

    // The current card is refreshed before the lookup; if no card matches the selected type, the
    // whole switching block is skipped.
    tabsModel.selectedTab.refresh();
    PassiveAssistCard newTab = HomeTabsModel.findTabForType(tabsModel.tabs, selectedTab);
    if (newTab != null) {
      PassiveAssistCard oldTab = tabsModel.selectedTab;
      if (newTab != oldTab) {
        tabsModel.selectedTab = newTab;
        // Passive assist and the happiness prompt fire only on an actual card switch.
        tabsModel.passiveAssistProvider.get().trigger(TriggerEvent.GOLDFINGER_TAB_SWITCH);
        tabsModel.happinessProvider.get().show(tabsModel.selectedTab.getIcon(), null);
      }
      // Theme and logging also run for a programmatic selection of the card that is already
      // selected.
      if (newTab != oldTab || isProgrammatic) {
        tabsModel.ue3Manager.applyTheme(tabsModel.selectedTab.getTheme());
        EventCode eventCode = tabsModel.selectedTab.getSubtitle();
        UiEvent eventLog = new UiEvent(eventCode, "");
        tabsModel.eventLogger.log(eventLog);
      }
    }
    // -------------------------------------------------------------------------------------------

    ExpandableSheet sheet = fragment.getSheet();
    AppFlags flags = AppFlags.of(activity);
    // Side panel widening and sheet sizing respond only to user selections, not programmatic ones.
    if (!isProgrammatic) {

      if (flags.isTablet && flags.hasSidePanel) {
        CollapsibleSidePanelView sidePanel = fragment.getSidePanel();
        if (sidePanel != null) {
          int maxWidth = sidePanel.computeMaxWidth();
          sidePanel.animateToWidth(maxWidth, MotionInterpolators.ACCELERATE_INTERPOLATOR);
        }
      }

      if (sheet != null) {
        if (!fragment.homeConfig.isTabletMode()) {
          int peekHeight = fragment.getSheetHeight();
          int currentPeekHeight = sheet.getPeekHeight();
          // Outside tablet mode the peek height only grows toward the sheet height and is never
          // lowered here.
          if (currentPeekHeight < peekHeight) {
            sheet.setPeekHeight(peekHeight);
          }
        } else if (fragment.homeConfig.isTabletMode()) {
          ExpandableSheet sheet2 = fragment.getSheet();
          FragmentActivity activity2 = fragment.mHost == null
              ? null
              : (FragmentActivity) fragment.mHost.mActivity;
          if (sheet2 != null && activity2 != null) {
            // A tab that was never scrolled has no holder, giving -1, so only the peek-height test
            // can trigger a refresh. A tab last scrolled longer ago than TAB_STALE_MS gets its max
            // height reset even when its peek height is already enough.
            TimestampHolder timestampHolder = fragment.tabTimestamps.get(selectedTab);
            long timeSinceLastRefresh = timestampHolder == null
                ? -1
                : fragment.clock.now() - timestampHolder.timestamp;

            boolean shouldRefresh =
                (timestampHolder != null && timeSinceLastRefresh > HomeFragment.TAB_STALE_MS)
                    || sheet2.getPeekHeight() < fragment.getSheetHeight();
            if (shouldRefresh) {
              sheet2.setMaxHeight(fragment.getSheetHeight());
            }
          }
        }
      }
    }

    TabStripController tabStripController = fragment.tabStripController;
    // The strip and map entry point are touched only when the strip has a MAP tab. The entry point
    // view is visible only while MAP is the selected tab and is invisible for every other tab.
    if (tabStripController != null && tabStripController.hasTab(TransitCardCategory.MAP)) {
      tabStripController.setVisible(true);

      EntryPointHolder entryPointHolder = fragment.entryPointHolder;
      if (entryPointHolder != null && entryPointHolder.isEnabled()) {
        EntryPointHolder entryPointHolder1 = fragment.entryPointHolder;
        TransitCardCategory tab = TransitCardCategory.MAP;
        View view = entryPointHolder1.view;
        if (view != null) {
          if (tab != selectedTab) {
            view.setVisibility(View.INVISIBLE);
          } else {
            view.setVisibility(View.VISIBLE);
          }
        }
      }
    }

    HomePanelPresenter panelPresenter = fragment.homePanelPresenter;
    if (panelPresenter != null) {
      // The item is looked up by the tab strip model's selected tab rather than by selectedTab.
      // The drive holder takes precedence, and the explore holder receives the item only when
      // there is no drive holder.
      TransitCardCategory key = panelPresenter.tabStripModel.getSelectedTab();
      Map<TransitCardCategory, HomeTabItem> map = panelPresenter.itemModels;
      HomeTabItem homeTabItem = map.get(key);
      if (panelPresenter.driveViewHolder != null) {
        panelPresenter.driveViewHolder.setViewModel(homeTabItem);
      } else if (panelPresenter.exploreViewHolder != null) {
        panelPresenter.exploreViewHolder.setViewModel(homeTabItem);
      }

      AppFlags flags2 = AppFlags.of(panelPresenter.activity);
      Activity activity3 = panelPresenter.activity;
      boolean isTablet;
      // The tablet result is computed once into the static tabletCache and reused on every later
      // selection.
      if (AppFlags.tabletCache == null) {
        AppFlags.tabletCache = AppFlags.of(activity3).isTablet;
      }
      isTablet = AppFlags.tabletCache;
      if (isTablet) {
        panelPresenter.updateSelection(flags2.hasSidePanel);
      }

      if (homeTabItem != null) {
        CurvularViews.unbind(homeTabItem);
      }
    }

    // The layout is refreshed on a tablet with a side panel, or in tablet mode when the selection
    // is not the initial tab. For example, selecting initialTab in tablet mode without a side
    // panel skips the refresh.
    boolean sidePanelInLandscape = flags.isTablet && flags.hasSidePanel;
    boolean tabletInPortrait =
        fragment.homeConfig.isTabletMode() && selectedTab != fragment.initialTab;
    if (sidePanelInLandscape || tabletInPortrait) {
      fragment.refreshLayout();
    }
  }
}
