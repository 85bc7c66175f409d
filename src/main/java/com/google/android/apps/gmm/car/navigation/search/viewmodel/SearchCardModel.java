package com.google.android.apps.gmm.car.navigation.search.viewmodel;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsTitleViewModel;
import com.google.android.apps.gmm.car.views.expandable.ExpandableItem;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.navigation.session.NavigationSession;

/**
 * Java object containing the UI state needed to render a single search result.
 */
public interface SearchCardModel extends ExpandableItem<SearchPlaceCardModel, SearchPlaceModel> {

  /** Returns the title and description info for this place. */
  public PlaceDetailsTitleViewModel getPlaceDetails();

  /** Returns whether the place of this card has full details. */
  public Boolean isExpanded();

  /** Returns the navigation state of this card. */
  public NavigationSession getNavState();

  /** Returns the car place item. */
  public PlaceListItem getCarPlace();

  /** Returns the selected route of this place, if any. */
  public Route getRouteLine();
}
