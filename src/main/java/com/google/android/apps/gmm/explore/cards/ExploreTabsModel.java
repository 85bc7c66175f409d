/*
 * Backs a tabbed explore module in which each page of a layout group becomes one tab section. The
 * selected tab and scroll offset are kept in public fields, and the tab listener and page listener
 * are each given this model. setTabData rebuilds the sections only when the set of tab titles
 * changes, and matchesFilter then resets the adapters of the bound sliding tab views. The selected
 * index drives both the header action, which opens a personal-places list for that tab's title,
 * and the logging params built from that tab's section.
 */
package com.google.android.apps.gmm.explore.cards;

import android.support.v4.view.au;
import android.view.View;
import android.widget.Adapter;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory2;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModuleModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibrarySectionModel;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;
import com.google.common.h.c_2;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEntry;
import com.google.maps.fuel.LayoutGroup;
import com.google.maps.model.geo.lists.PageStyle;
import dagger.Lazy;
import javax.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ExploreTabsModel implements ExploreLibraryModuleModel {
  private static final c_2 logger =
      c_2.a("com/google/android/apps/gmm/explore/e/b");
  public final PreferenceStore eventBus;
  private final ExploreCardModelFactory2 tabsModelFactory;
  private final Lazy<PersonalPlacesStore4> personalPlacesProvider;
  public final DefaultBase context;
  public float tabOffset = 0.0f;
  /**
   * Index into both tabs and tabData.pages; getHeaderTextStyle and getVisualElement each
   * range-check it before use.
   */
  public int selectedTab = 0;
  public final EventLogger veTracker;
  @Nullable
  private final HomeStateListener homeListener;
  /**
   * Last accepted layout group, or null when there are no tabs; setTabData compares its page
   * titles against new data.
   */
  @Nullable
  private LayoutGroup tabData;
  public List<ExploreLibrarySectionModel> tabs = new ArrayList<>();
  /**
   * Largest item count over the current pages, or 0 when there are none.
   */
  private Integer maxTabItemCount = 0;
  public final ViewBinder viewFactory;
  /**
   * Created once per model, so every getter call returns the same listener instance.
   */
  private final OnTabSelectedListener tabSelectionListener = new ExploreTabListener(this);
  private final au pageChangeListener = new ExplorePageChangeListener(this);
  private static final DrawableValue cupIcon =
      AndroidResource.cachedDrawable(R.drawable.ic_cup);

  ExploreTabsModel(
      DefaultBase context,
      ViewBinder viewFactory,
      PreferenceStore eventBus,
      Lazy<PersonalPlacesStore4> personalPlacesProvider,
      ExploreCardModelFactory2 tabsModelFactory,
      EventLogger veTracker,
      @Nullable LayoutGroup data,
      @Nullable HomeStateListener homeListener) {
    this.context = context;
    this.viewFactory = viewFactory;
    this.eventBus = eventBus;
    this.personalPlacesProvider = personalPlacesProvider;
    this.tabsModelFactory = tabsModelFactory;
    this.veTracker = veTracker;
    this.homeListener = homeListener;
    // Starts empty: the data argument is not passed on, so tabs appear only after matchesFilter is
    // called with a group.
    setTabData(null);
  }

  @Override
  public final Float getPositionOffset() {
    return tabOffset;
  }

  @Override
  public final Integer getSelectedPosition() {
    return selectedTab;
  }

  @Override
  public final OnTabSelectedListener getTabSelectedListener() {
    return tabSelectionListener;
  }

  @Override
  public final au getPageChangeListener() {
    return pageChangeListener;
  }

  @Override
  public final boolean matchesFilter(@Nullable LayoutGroup data) {
    // Applies the data and returns whether the tabs were rebuilt; null data clears them and counts
    // as updated.
    boolean updated = setTabData(data);
    if (updated) {
      // Re-set each sliding tab view's adapter so it shows the new tabs.
      CurvularViews.unbind(this);
      for (View tabBar : CurvularViews.getViews(this)) {
        View tabViewSearch = CurvularViews.findViewOfType(
            tabBar, defaultSlot, View.class);
        // Views that do not contain a sliding tab view are left untouched.
        if (tabViewSearch instanceof SlidingTabView) {
          SlidingTabView tabView = (SlidingTabView) tabViewSearch;
          // Reads the adapter before detaching the tabs so the same adapter object can be set back
          // afterwards.
          Adapter adapter = tabView.adapter;
          tabView.detachTabs();
          tabView.setAdapter(adapter);
        }
      }
    }
    return updated;
  }

  @Override
  public final String getTitle() {
    // Empty title while no tab data is set.
    return tabData != null ? tabData.groupName : "";
  }

  @Override
  public final List<ExploreLibrarySectionModel> getSections() {
    return tabs;
  }

  @Override
  public final Integer getMaxItemCount() {
    return maxTabItemCount;
  }

  @Override
  public final DrawableValue getPadding() {
    return cupIcon;
  }

  @Override
  public final DefaultInstanceHolder getHeaderTextStyle() {
    // Notifies the listener before the index is validated, so it fires even when the selected tab
    // is out of range.
    if (this.homeListener != null) {
      this.homeListener.onEnter();
    }
    // An out-of-range index, for example selectedTab 3 with three pages, is logged and no list is
    // opened.
    if (tabData == null || selectedTab < 0
        || selectedTab >= tabData.pages.size()) {
      Logger.errorFormat("Unexpected selected tab index: %d", selectedTab);
      return DefaultInstanceHolder.INSTANCE;
    }

    // A page without a style uses the default style's title.
    PageStyle pageStyle = tabData.pages.get(selectedTab).pageStyle;
    personalPlacesProvider.get()
        .showList((pageStyle == null ? PageStyle.DEFAULT_INSTANCE : pageStyle).title);

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getVisualElement() {
    Ue3LoggingParams params;
    // Checks the index against tabs rather than tabData.pages; the two have the same size because
    // one section is built per page.
    if (selectedTab >= 0 && selectedTab < tabs.size()) {
      ParamsBuilder2 ue3Builder = Ue3LoggingParams.builder();
      ue3Builder.clientLeafVe = EventCode.EXPLORE_TABS_MODULE;
      SerializableProto tabExtension =
          tabs.get(selectedTab).getTabLoggingParams().dataserverExtension.get();
      dp parser = (dp) LogEntry.DEFAULT_INSTANCE.a(br.d, null);
      LogEntry defaultEntry = LogEntry.DEFAULT_INSTANCE;
      // Parses the tab's stored extension as a LogEntry; with no extension, the params are built
      // without one.
      LogEntry entry =
          (LogEntry) (tabExtension != null ? tabExtension.parseValue(parser, defaultEntry) : null);
      ue3Builder.dataserverExtension.set(
          entry != null ? new SerializableProto<>(entry) : null);
      params = ue3Builder.build();
      // Logs but still returns params that have neither server identifiers nor a client element.
      if (Strings.isNullOrEmpty(params.serverEi)
          && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.errorFormat("Attempted to build invalid UE3 params.");
      }
    } else {
      // An out-of-range selection, including an empty tab list, gives the shared empty params.
      params = Ue3LoggingParams.EMPTY;
    }
    return params;
  }

  /**
   * Returns true unless tabs exist and the new group's set of page titles equals the current one;
   * null data always clears the tabs and returns true.
   */
  private final boolean setTabData(@Nullable LayoutGroup data) {
    boolean updated = true;
    if (data == null) {
      // Clear all tabs data.
      this.tabs = new ArrayList<>();
      this.maxTabItemCount = 0;
      this.tabData = null;
    } else {
      // Titles are compared as sets, so reordered or duplicate titles do not count as a change;
      // pages titled [A, B] followed by [B, A] keep the old sections and the old tabData.
      ImmutableSet<String> tabNames = tabData == null ? ImmutableSet.of()
          : FluentIterable.from(tabData.pages)
              .transform(
                  p -> (p.pageStyle == null ? PageStyle.DEFAULT_INSTANCE : p.pageStyle).title)
              .toSet();
      ImmutableSet<String> dataTabNames =
          FluentIterable.from(data.pages)
              .transform(
                  p -> (p.pageStyle == null ? PageStyle.DEFAULT_INSTANCE : p.pageStyle).title)
              .toSet();
      // The isEmpty check forces a rebuild when the previous group produced no sections, for
      // example an empty page list.
      if (!tabs.isEmpty() && tabNames.equals(dataTabNames)) {
        updated = false;  // No changes.
      } else {
        // Clear and rebuild tabs.
        this.tabs = new ArrayList<>();
        this.maxTabItemCount = 0;
        // Each section receives its page index i, and maxTabItemCount ends as the largest item
        // count; pages with 3, 7 and 5 items give 7.
        for (int i = 0; i < data.pages.size(); i++) {
          this.tabs.add(
              new ExploreSectionImpl(
                  this, tabsModelFactory, data.pages.get(i), i, this.homeListener));
          this.maxTabItemCount = Math.max(this.maxTabItemCount,
              data.pages.get(i).items.size());
        }
        this.tabData = data;
      }
    }
    return updated;
  }
}
