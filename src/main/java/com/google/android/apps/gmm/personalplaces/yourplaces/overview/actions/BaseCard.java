/*
 * Supplies the default behaviour for place-like overview cards. The defaults are an empty address
 * and category, a grey pin, no favourite, saved or expanded state, no route point, and a click
 * that opens the place sheet when a subclass returns a Place. Subclasses supply the name, subtitle
 * and Place. getClickAction reads both getPlaceInfo and getSubtitle. The mutable state field
 * drives isSelected and starts at ViewTypes.TYPE_MAP.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.constellations.details.view.DetailsToolbarFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.ViewTypes;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.api.PlacePresenterProvider;
import com.google.android.apps.gmm.shared.inject.api.ComponentProvider;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.maps.sharing.SharingState;

/**
 * Base place-like item of the overview.
 */
public abstract class BaseCard implements PlaceOverviewItem {

  private static final com.google.common.h.c_2 LOG = com.google.common.h.c_2.a(
      "com/google/android/apps/gmm/personalplaces/yourplaces/overview/b/ag");

  public final BaseFragmentActivity fragment;
  public final ClockProvider config;
  public final TimelineState activityController;
  /**
   * Index of the selected view that isSelected compares against. With the initial TYPE_MAP value,
   * only isSelected(TYPE_MAP) returns true until a caller assigns another index.
   */
  public int state;

  protected BaseCard(BaseFragmentActivity fragment,
                     ClockProvider config,
                     TimelineState activityController) {
    this.fragment = fragment;
    this.config = config;
    this.activityController = activityController;
    this.state = ViewTypes.TYPE_MAP;
  }

  @Override
  public String getAddress() {
    return ("");
  }

  @Override
  public String getCategory() {
    return ("");
  }

  @Override
  public ColorValue2 getPinIcon() {
    return AndroidResource.cachedColor(R.color.qu_black_alpha_54);
  }

  /**
   * Opening the details page is a side effect of this getter, which returns the shared
   * DefaultInstanceHolder in every case. When getPlaceInfo returns null, nothing opens.
   */
  @Override
  public dk getClickAction() {

    Place place = getPlaceInfo();
    if (place != null) {
      // Requires the activity to implement ComponentProvider; otherwise this cast throws
      // ClassCastException.
      PlacePresenter presenter = ((ComponentProvider) fragment)
          .getComponent(PlacePresenterProvider.class)
          .getPresenter();
      String subtitle = getSubtitle();
      SharingState sharingState = SharingState.PRIVATE;
      // The launch params show the header collapsed, with no photos and no menu. They add a
      // toolbar built from the subtitle with a private sharing state, and wrap the Place as the
      // placeholder content.
      PlaceLaunchParamsBuilder params = new PlaceLaunchParamsBuilder();
      params.showHeader = true;
      params.hasPhotos = false;
      params.hasMenu = false;
      params.headerAction = SheetState.COLLAPSED;
      params.viewFactory = new DetailsToolbarFactory(subtitle, sharingState, 1);
      params.placeHolder = new ResultCallback<>(null, place, true, true);
      presenter.showPageAnimated(params, false, null);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public dk getLongClickAction() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isFavorite() {
    return Boolean.valueOf(false);
  }

  @Override
  public Boolean isExpanded() {
    return Boolean.valueOf(false);
  }

  @Override
  @f.a.a_2
  public LatLng2 getRoutePoint() {
    // Reports an UnsupportedOperationException to the logger instead of throwing, then returns
    // null. CardSection.hasAllLatLngs therefore treats any card that keeps this default as having
    // no point.
    Logger.report(
        new UnsupportedOperationException(
            (new StringBuilder(61))
                .append("getLatLng should be overridden if needed.")
                .toString()));
    return null;
  }

  @Override
  public Boolean isSaved() {
    return (false);
  }

  /**
   * Final so that subclasses cannot change how selection is derived from state.
   */
  @Override
  public final Boolean isSelected(int index) {
    return Boolean.valueOf(state == index);
  }

  /**
   * Does nothing, so a range selection never changes state.
   */
  @Override
  public void setSelectedRange(int from, int count, boolean selected) {
  }
}
