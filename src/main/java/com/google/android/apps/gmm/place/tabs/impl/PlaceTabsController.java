/*
 * Drives a place page's tab strip. It keeps an ordered list of page hosts in places, index-aligned
 * with tabModels, mirrors that list into a TabPagerAdapter, and finds a PlaceTab's position by
 * linear search. selectPlaceWithDetails can swap a tab's page for one of the same class, pushes
 * the list to the adapter, moves the selection and then runs expandAndScroll. TabSelectionListener
 * runs expandAndScroll too, so both paths behave the same. selectedPosition and
 * tabSelectionListener are inherited from SlidingTabModelImpl.
 */
package com.google.android.apps.gmm.place.tabs.impl;

import android.app.Activity;
import android.database.DataSetObserver;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.camera.PlaceSliderLogger;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.impl.SlidingTabModelImpl;
import com.google.android.apps.gmm.place.api.HasHeaderView;
import com.google.android.apps.gmm.place.api.PlacePageHost;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.place.common.TabShownListener;
import com.google.android.apps.gmm.place.detail.api.PlaceCardSource;
import com.google.android.apps.gmm.place.tabs.api.TabModel;
import com.google.android.apps.gmm.place.tabs.api.TabsController;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class PlaceTabsController extends SlidingTabModelImpl implements TabsController {

  public final TabPagerAdapter pagerAdapter;
  /**
   * TabSelectionListener reads this list by position alongside places, so both lists must hold the
   * same tabs in the same order.
   */
  public List<TabModel> tabModels = new ArrayList<>();

  public final PlaceCardSource placeModel;
  public final Activity activity;
  public final PlaceSliderLogger placeSliderLogger;

  private final FragmentManager fragmentManager;
  private final Runnable callback;
  private final PlacePresenter bottomSheet;

  public List<PlacePageHost> places = new ArrayList<>();
  public Place hostFragment = null;

  /**
   * Selection given at construction; getSelectedPlace reads places at selectedPosition, not this
   * field.
   */
  @Nullable public final PlaceTab selectedPlace;

  public PlaceTabsController(
      PlaceCardSource placeCardSource,
      @Nullable PlaceTab selectedPlace,
      FragmentManager fragmentManager,
      Runnable callback,
      Activity activity,
      DefaultBase viewFactory,
      EventLogger eventRecorder,
      PlacePresenter bottomSheet,
      PlaceSliderLogger placeSliderLogger) {
    this.callback = callback;
    this.activity = activity;
    this.fragmentManager = fragmentManager;
    this.bottomSheet = bottomSheet;
    this.placeSliderLogger = placeSliderLogger;
    this.placeModel = placeCardSource;
    this.selectedPlace = selectedPlace;
    this.pagerAdapter = new TabPagerAdapter(fragmentManager);
    // The listener gets this controller and the same sheet and callback, so strip selections and
    // selectPlaceWithDetails end in the same expandAndScroll.
    tabSelectionListener = new TabSelectionListener(this, eventRecorder, bottomSheet, callback);
  }

  @Override
  public boolean containsPlace(PlaceTab selectedPlace) {
    return indexOfPlace(selectedPlace) != -1;
  }

  @Override
  public PlaceTab getSelectedPlace() {
    // Throws if places has no entry at selectedPosition, for example before any pages are added.
    return this.places.get(selectedPosition).getTab();
  }

  @Override
  public void selectPlace(PlaceTab placeTab) {
    selectPlaceWithDetails(placeTab, null);
  }

  @Override
  public void selectPlaceWithDetails(PlaceTab placeTab, @Nullable PlacePageHost fragmentPlace) {
    // An unknown or null tab gives -1, and the whole call does nothing.
    int index = indexOfPlace(placeTab);
    if (index != -1) {
      if (fragmentPlace != null) {
        PlacePageHost oldFragmentPlace = places.get(index);
        // A replacement of a different runtime class throws before anything is changed.
        if (!oldFragmentPlace.getClass().equals(fragmentPlace.getClass())) {
          throw new IllegalArgumentException();
        }
        fragmentManager.a().b(oldFragmentPlace.getFragment()).d();
        places.set(index, fragmentPlace);
        // Hand the updated pages to the adapter and notify its observers.
        TabPagerAdapter adapter = pagerAdapter;
        List<PlacePageHost> newPlaces = this.places;
        // Skipped when the adapter already holds an equal list. Otherwise the adapter gets an
        // immutable copy, so later edits to places do not reach it until the next push.
        if (!newPlaces.equals(adapter.places)) {
          adapter.places = ImmutableList.copyOf(newPlaces);
          // Notifies the ViewPager's observer under the adapter's lock, then every observer
          // registered on mObservable.
          synchronized (adapter) {
            DataSetObserver observer = adapter.mViewPagerObserver;
            if (observer != null) {
              observer.onChanged();
            }
          }
          adapter.mObservable.notifyChanged();
        }
      }
      // Captured before updatePosition moves the selection. Example: selecting tab 1 while on tab
      // 1 gives contentChanged false and scrolls the list; selecting tab 2 from tab 1 gives true.
      int oldPosition = selectedPosition;
      updatePosition(index, 0);
      CurvularViews.unbind(this);
      expandAndScroll(bottomSheet, callback, places.get(index), oldPosition != index);
    }
  }

  @Override
  public FragmentPagerAdapter getPagerAdapter() {
    return this.pagerAdapter;
  }

  @Override
  public List<TabModel> getTabModels() {
    return this.tabModels;
  }

  @Override
  public PlaceCardSource getPlaceModel() {
    return placeModel;
  }

  /**
   * Compares each host's tab with equals and returns the first match, so a tab listed twice
   * resolves to its lower index. Null places or a null tab give -1.
   */
  public int indexOfPlace(@Nullable PlaceTab selectedPlace) {
    if (places != null && selectedPlace != null) {
      for (int index = 0; index < places.size(); index++) {
        if (places.get(index).getTab().equals(selectedPlace)) {
          return index;
        }
      }
    }
    return -1;
  }

  /**
   * Expands the sheet fully and runs the callback on every call. It scrolls only when
   * contentChanged is false, and calls onTabShown whenever the host implements TabShownListener.
   */
  static void expandAndScroll(
      PlacePresenter bottomSheet,
      Runnable callback,
      PlacePageHost fragmentPlace,
      boolean contentChanged) {
    bottomSheet.setHeaderAction(SheetState.FULLY_EXPANDED);
    callback.run();
    // Re-selecting the current tab scrolls its list back to the top.
    if (!contentChanged && fragmentPlace instanceof HasHeaderView) {
      View headerView = ((HasHeaderView) fragmentPlace).getHeaderView();
      if (headerView instanceof RecyclerView) {
        RecyclerView recyclerView = (RecyclerView) headerView;
        // Posted to the view's queue, so the scroll runs later on the UI thread rather than inside
        // this call.
        recyclerView.post(() -> recyclerView.c(0));
      }
    }
    if (fragmentPlace instanceof TabShownListener) {
      ((TabShownListener) fragmentPlace).onTabShown();
    }
  }
}
