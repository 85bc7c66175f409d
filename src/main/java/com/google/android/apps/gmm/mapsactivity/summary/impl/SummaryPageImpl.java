/*
 * Root view model for the tabbed summary page. The constructor creates the Places, Cities and
 * Countries tabs, each paired with a PlaceListModel at the same index in the places list. It also
 * builds a rows model for the Places tab and two item models for Cities and Countries.
 * SummaryTabListener is installed as the tab selection listener. It writes selectedTab and pushes
 * the chosen tab's places to the shared marker manager. The three content getters then expose only
 * the model of the selected tab and return null for the other two. A new page starts on the Places
 * tab.
 */
package com.google.android.apps.gmm.mapsactivity.summary.impl;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.impl.SlidingTabModelImpl;
import com.google.android.apps.gmm.mapsactivity.summary.markers.MarkerManager;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.impl.PlaceListModelFactory;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.model.PlaceListModel;
import com.google.android.apps.gmm.mapsactivity.summary.placestats.PlaceVisit;
import com.google.android.apps.gmm.mapsactivity.summary.placestats.PlaceVisitStats;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.PlaceItemsModel;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryPageModel;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryPageTab;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryRowsModel;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryTabModel;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Root summary page view model.
 */
public final class SummaryPageImpl extends SlidingTabModelImpl implements SummaryPageModel {

  private final String title;

  public final MarkerManager sharedModel;
  private final SummaryRowsModel rowsModel;
  private final PlaceItemsModel citiesModel;
  private final PlaceItemsModel countriesModel;

  /**
   * Kept parallel to places: the tab at position i matches places.get(i).
   */
  private final List<SummaryTabModel> tabs = new ArrayList<>();

  /**
   * Public so that SummaryTabListener can look up the list for the selected position. The order is
   * places, cities, countries.
   */
  public final List<PlaceListModel> places = new ArrayList<>();

  /**
   * Holds SummaryPageTab constants, which run from 1 to 3, not the tab positions 0 to 2.
   * SummaryTabListener converts between them.
   */
  int selectedTab = SummaryPageTab.PLACES_TAB;

  /**
   * Built during field initialisation with a reference to this page, but installed only at the end
   * of the constructor.
   */
  private final OnTabSelectedListener tabListener = new SummaryTabListener(this);

  public SummaryPageImpl(PlaceListModelFactory placeListFactory,
    PlaceItemsFactory factory, SummaryModelFactory pageFactory,
    MarkerManager sharedModel, String title, PlaceVisitStats visitStats) {
    this.title = title;
    this.sharedModel = sharedModel;

    tabs.add(new ThumbnailItem("Places",
        "https://lh4.googleusercontent.com/--frtBdXZPJw/W1NXSlRnN6I/AAAAAAABo0Q/1Q3mqzLd4XMZ5OgtxigLiGfJulupq72CwCLIBGAYYCw/w303-h200-k-no/"));
    places.add(placeListFactory.create(visitStats.places()));

    tabs.add(new ThumbnailItem("Cities",
        "https://lh4.googleusercontent.com/proxy/LhvmMWVub4s4pVJxh1XYb7lUSS4znJ-OztVk2Jx3YbOerGBcnQNzza2Vyl2XsJcoltFf7K5__KfwTqCFGGbxbOpHuOwMgdXwCD0cNQuiH6YyK4_wAqsOZo0IRAIBSal3gAlFfDsYt5dTPjBxcmYYkx3zlJ5YXw=w300-h200-k-no"));
    places.add(placeListFactory.create(visitStats.cities()));

    tabs.add(new ThumbnailItem("Countries",
        "https://lh4.googleusercontent.com/-JaDjABQyiTc/WqVGddOgGRI/AAAAAAAAKks/Nz4KFgLov0cppMPkdmDtN85_fGgmAl9cQCLIBGAYYCw/w299-h200-k-no/"));
    places.add(placeListFactory.create(visitStats.countries()));

    // Lists.transform returns a lazy view, so the mapping runs on each access rather than being
    // copied here.
    List<Place> cities = Lists.transform(visitStats.cities(), visit -> {
      PlaceVisit place = visit;
      return place.place();
    });
    List<Place> countries = Lists.transform(visitStats.countries(), visit -> {
      PlaceVisit place = visit;
      return place.place();
    });

    ImmutableList<PlaceVisit> placeVisits = visitStats.places();
    // The activity comes from the factory's provider at construction time. A null activity is
    // reported as index 1 and null visits as index 2.
    this.rowsModel = new SummaryRowsImpl(
        SummaryModelFactory.checkNotNullArgument(pageFactory.fragmentProvider.get(), 1),
        SummaryModelFactory.checkNotNullArgument(placeVisits, 2));
    // Both item models receive the full visitStats.places() list as their visits, alongside their
    // own city or country places.
    this.citiesModel = factory.createPlaceItems(cities, visitStats.places());
    this.countriesModel = factory.createPlaceItems(countries, visitStats.places());

        // Assigned as the final step, after the tabs, place lists and item models have all been
        // built.
        tabSelectionListener = this.tabListener;
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final List<SummaryTabModel> getTabs() {
    return tabs;
  }

  @Nullable
  @Override
  public final PlaceItemsModel getCities() {
    // Example: with selectedTab set to CITIES_TAB (2), this returns citiesModel while getCountries
    // and getPlaces return null.
    return (selectedTab != SummaryPageTab.CITIES_TAB ? null : citiesModel);
  }

  @Nullable
  @Override
  public final PlaceItemsModel getCountries() {
    return (selectedTab != SummaryPageTab.COUNTRIES_TAB ? null : countriesModel);
  }

  @Nullable
  @Override
  public final SummaryRowsModel getPlaces() {
    return (selectedTab != SummaryPageTab.PLACES_TAB ? null : rowsModel);
  }
}
