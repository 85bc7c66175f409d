package com.google.android.apps.gmm.localstream.library.area;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.au.proto.RouteDetails;
import com.google.common.util.a.cc;
import com.google.maps.gmm.proto.AccessInfo;
import com.google.maps.gmm.proto.RouteOptions;

import java.util.List;

/**
 * Most calls that take no AccountId are deprecated. The areas and fetchFollowedAreas overloads
 * that take one are not.
 */
public interface PlaceListService {
  void addListener(PlaceSelectionListener listener);
  void removeListener(PlaceSelectionListener listener);

  @Deprecated
  cc<Boolean> checkEnabled();

  @Deprecated
  cc<List<LocalStreamEntry>> followedAreas();

  @Deprecated
  cc<FollowedAndSuggestedAreas> areas();

  /** Fetches the followed and suggested areas for the account. */
  cc<FollowedAndSuggestedAreas> areas(AccountId accountId);

  @Deprecated
  cc<List<AccessInfo>> accessInfos();

  /**
   * Calculates route options for a given {@link LatLngBounds2}.
   * @param routeBounds bounds to calculate options for.
   * @return a {@link cc} resolving to a {@link RouteOptions}
   */
  @Deprecated
  cc<RouteOptions> routeOptionsFor(LatLngBounds2 routeBounds);

  /** Fetch currently selected item. */
  @f.a.a_2
  PlaceItem currentItem();

  void clear();

  /**
   * Takes the account explicitly, unlike the deprecated overload further down.
   */
  cc<List<LocalStreamEntry>> fetchFollowedAreas(AccountId accountId, List<PlaceListItem> mFollowedAreas);

  @Deprecated
  cc<LocalStreamEntry> follow(PlaceListItem areaToFollow);

  @Deprecated
  cc<LocalStreamEntry> follow(LocalStreamEntry followedArea, PlaceListItem area);

  @Deprecated
  cc<LocalStreamEntry> follow(LocalStreamEntry areaToUnfollow);

  @Deprecated
  cc<List<LocalStreamEntry>> fetchFollowedAreas(List<PlaceListItem> areas);

  @Deprecated
  cc<Void> recordRoute(RouteDetails routeDetails);

  @Deprecated
  cc<Void> removeRouteDetails(RouteDetails routeDetails);

  boolean markFirstSeen(@f.a.a_2 AccountId accountId);

  void invalidate();

  void resume();

  void clearAccount(@f.a.a_2 AccountId accountId);
}
