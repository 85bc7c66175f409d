/*
 * Mutable holder for place page launch options, filled through public fields and frozen by passing
 * it to the PlaceLaunchParams constructor, which also wraps its two proto fields. It has no build
 * method or validation of its own, so any nullable field may be left unset.
 */
package com.google.android.apps.gmm.place.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placemarks.PlacemarkList;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.common.logging.EventCode;
import com.google.maps.gmm.proto2.TripDetails;
import com.google.maps.proto.UserActionEvent;

import javax.annotation.Nullable;

public final class PlaceLaunchParamsBuilder {
  @Nullable
  public ResultCallback<? extends PlacemarkList> placeSource;

  @Nullable
  public ResultCallback<Place> placeHolder;

  @Nullable
  public ResultCallback<SearchResult> searchResult;

  @Nullable
  public ResultCallback<Trip> mapEntity;

  public boolean showHeader = false;

  @Nullable
  public String subtitle;

  @Nullable
  public TabViewFactory viewFactory;

  @Nullable
  public PlaceTab initialTab;

  public boolean isTransient = false;

  /**
   * Held as a plain proto here; PlaceLaunchParams wraps it and toBuilder restores it.
   */
  @Nullable
  public UserActionEvent placeProto;

  @Nullable
  public SheetState headerAction;

  public boolean isReadOnly = false;

  @Nullable
  public String queryText;

  public boolean showBackButton = false;

  /**
   * showTitle, showSubtitle, isAnimated, hasPhotos and hasMenu default to true; all other
   * booleans, initialized or not, start false, and startIndex starts at 0.
   */
  public boolean showTitle = true;

  public boolean showSubtitle = true;

  public boolean isCollapsed = false;

  @Nullable
  public EventCode loggingEvent;

  @Nullable
  public EventCode secondaryLoggingEvent;

  public boolean isDirty = false;

  public boolean isLocal = false;

  public boolean isScrollable = false;

  @Nullable
  public TripDetails scalableAttributes;

  public boolean isFullscreen;

  public boolean isSaved;

  public boolean isAnimated = true;

  public boolean hasPhotos = true;

  public boolean hasMenu = true;

  public boolean isSearchResult;

  public boolean isPromoted = false;

  @Nullable
  public int startIndex;
}
