/*
 * Wraps a list of gallery pages as a sliding-tab model, building one tab per page that holds the
 * page's key, its position and its swipe logging params. The selected page is tracked by the
 * inherited selectedPosition: tabs compare their index with it, and getSelectedPage indexes the
 * pages with it. Page-change events go through a PageChangeListener, and tab selections go through
 * a PageSwipeListener installed as the inherited tabSelectionListener. Both listeners read this
 * pager's public controller, tracker, params and tabs fields. Location changes and state restore
 * are sent to every page, one page after another.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.os.Parcelable;
import android.support.v4.view.au;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.impl.SlidingTabModelImpl;
import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.apps.gmm.photo.gallery.viewmodel.GalleryViewModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.ItemModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.TabbedPagerModel;
import com.google.common.c.en;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A pager for photos in a carousel.
 */
public final class GalleryPager extends SlidingTabModelImpl implements TabbedPagerModel {
  private final en<GalleryViewModel> pages;
  public final List<ItemModel> tabs = new ArrayList<>();
  private final au pageChangeListener2 = new PageChangeListener(this);

  public final GalleryCallbacks controller;
  public final EventLogger tracker;
  public final Ue3LoggingParams params;

  public GalleryPager(
      List<GalleryViewModel> pages,
      GalleryCallbacks controller,
      EventLogger tracker,
      Ue3LoggingParams params) {
    this.pages = en.a(pages);
    for (int i = 0; i < pages.size(); i++) {
      GalleryViewModel page = pages.get(i);
      // The tab index i is the page's position in pages, which is the value
      // TabItemModel.isSelected compares with selectedPosition.
      this.tabs.add(new TabItemModel(this, page.getKey(), i, page.getSwipeParams()));
    }

    this.tracker = tracker;
    this.params = params;
    this.controller = controller;
    // Replaces the inherited tab selection listener, so tab selections are logged through tracker
    // using tabs and params.
    this.tabSelectionListener = new PageSwipeListener(this);
  }

  @Override
  public Boolean hasMultiplePages() {
    // Zero or one page gives false; two or more give true.
    return pages.size() > 1;
  }

  @Override
  public GalleryViewModel getSelectedPage() {
    // selectedPosition is inherited and must be a valid index into pages when this is called.
    return pages.get(selectedPosition);
  }

  @Override
  public List<ItemModel> getTabs() {
    return tabs;
  }

  @Override
  public au getPageChangeListener2() {
    return pageChangeListener2;
  }

  @Override
  public Boolean isActive() {
    // The pager counts as active exactly while the controller reports loading.
    return controller.isLoading();
  }

  @Override
  public void setSelectedLocation(@f.a.a_2 Place selectedLocation) {
    // Every page gets the same place, and null is passed through unchanged.
    for (GalleryViewModel page : pages) {
      page.setSelectedLocation(selectedLocation);
    }
  }

  @Override
  public void restoreState(Map<String, Parcelable> states) {
    for (GalleryViewModel page : pages) {
      // Saved state is looked up by each page's key, so a page with no entry gets null from
      // Map.get, and pages sharing a key get the same state.
      page.restoreState(states.get(page.getKey()));
    }
  }

  @Override
  public void setSelectedIndex(int index) {
    // Moves the tab strip straight to index with a scroll offset of 0.
    super.updatePosition(index, 0.0f);
  }

  @Override
  public List<GalleryViewModel> getPageModels() {
    return en.a(pages);
  }

  @Override
  public List<GalleryViewModel> getPages() {
    return pages;
  }
}
