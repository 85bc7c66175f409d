/*
 * Freezes the values of a PlaceLaunchParamsBuilder into final public fields so they can travel as
 * a Serializable object, and turns them back into a fresh builder through toBuilder. The
 * constructor and toBuilder copy the same fields one to one, except the two proto fields, which
 * are stored wrapped in SerializableProto and parsed back on the way out. A new field therefore
 * needs matching lines in the builder, the constructor and toBuilder, or it falls back to the
 * builder default after a round trip.
 */
package com.google.android.apps.gmm.place.api;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placemarks.PlacemarkList;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.logging.EventCode;
import com.google.maps.gmm.proto2.TripDetails;
import com.google.maps.proto.UserActionEvent;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Serializable snapshot of a {@link PlaceLaunchParamsBuilder}.
 */
public class PlaceLaunchParams implements Serializable {
  @Nullable
  public final ResultCallback<? extends PlacemarkList> placeSource;

  @Nullable
  public final ResultCallback<Place> placeHolder;

  @Nullable
  public final ResultCallback<SearchResult> searchResult;

  @Nullable
  public final ResultCallback<Trip> mapEntity;

  public final boolean showHeader;

  @Nullable
  public final String subtitle;

  @Nullable
  public final TabViewFactory viewFactory;

  @Nullable
  public final PlaceTab initialTab;

  public final boolean isTransient;

  /**
   * Kept in SerializableProto form; toBuilder parses it back into a UserActionEvent.
   */
  @Nullable
  public final SerializableProto<UserActionEvent> placeProto;

  @Nullable
  public final SheetState headerAction;

  public final boolean isReadOnly;

  @Nullable
  public final String queryText;

  public final boolean showBackButton;

  public final boolean showTitle;

  public final boolean showSubtitle;

  public final boolean isCollapsed;

  @Nullable
  public final EventCode loggingEvent;

  @Nullable
  public final EventCode secondaryLoggingEvent;

  public final boolean isDirty;

  public final boolean isLocal;

  public final boolean isScrollable;

  /**
   * Wrapped the same way as placeProto and parsed back into TripDetails by toBuilder.
   */
  @Nullable
  public final SerializableProto<TripDetails> scalableAttributes;

  public final boolean isFullscreen;

  public final boolean isSaved;

  public final boolean isAnimated;

  public final boolean hasPhotos;

  public final boolean hasMenu;

  public final boolean isSearchResult;

  public final boolean isPromoted;

  @Nullable
  public final int startIndex;

  /**
   * Copies each builder field by assignment, so callbacks, the view factory and other objects are
   * shared with the builder, while later reassignment of builder fields leaves this snapshot
   * unchanged.
   */
  public PlaceLaunchParams(PlaceLaunchParamsBuilder builder) {
    placeHolder = builder.placeHolder;
    searchResult = builder.searchResult;
    placeSource = builder.placeSource;
    mapEntity = builder.mapEntity;
    showHeader = builder.showHeader;
    startIndex = builder.startIndex;
    viewFactory = builder.viewFactory;
    subtitle = builder.subtitle;
    queryText = builder.queryText;
    isReadOnly = builder.isReadOnly;
    headerAction = builder.headerAction;
    initialTab = builder.initialTab;
    isTransient = builder.isTransient;
    // A null proto stays null; otherwise it is wrapped in SerializableProto, the type this field
    // holds.
    placeProto = builder.placeProto != null ? new SerializableProto<>(builder.placeProto) : null;
    showBackButton = builder.showBackButton;
    showTitle = builder.showTitle;
    showSubtitle = builder.showSubtitle;
    loggingEvent = builder.loggingEvent;
    isCollapsed = builder.isCollapsed;
    isScrollable = builder.isScrollable;
    secondaryLoggingEvent = builder.secondaryLoggingEvent;
    isDirty = builder.isDirty;
    isLocal = builder.isLocal;
    scalableAttributes = builder.scalableAttributes != null ?
        new SerializableProto<>(builder.scalableAttributes) : null;
    isFullscreen = builder.isFullscreen;
    isSaved = builder.isSaved;
    isAnimated = builder.isAnimated;
    hasPhotos = builder.hasPhotos;
    hasMenu = builder.hasMenu;
    isSearchResult = builder.isSearchResult;
    isPromoted = builder.isPromoted;
  }

  /** Creates a builder initialized with this object. */
  public final PlaceLaunchParamsBuilder toBuilder() {
    // Each call returns a new builder, so edits to it never reach this object; every field of this
    // object is assigned below.
    PlaceLaunchParamsBuilder builder = new PlaceLaunchParamsBuilder();
    builder.placeHolder = placeHolder;
    builder.searchResult = searchResult;
    builder.placeSource = placeSource;
    builder.mapEntity = mapEntity;
    builder.showHeader = showHeader;
    builder.startIndex = startIndex;
    builder.viewFactory = viewFactory;
    builder.subtitle = subtitle;
    builder.queryText = queryText;
    builder.isReadOnly = isReadOnly;
    builder.headerAction = headerAction;
    builder.initialTab = initialTab;
    builder.isTransient = isTransient;
    // Unwraps the stored proto with parseValue, passing UserActionEvent.defaultInstance; a null
    // wrapper stays null, mirroring the constructor.
    builder.placeProto = placeProto != null ? placeProto.parseValue(
        (dp) UserActionEvent.defaultInstance.a(br.d, null),
        UserActionEvent.defaultInstance)
        : null;
    builder.showBackButton = showBackButton;
    builder.showTitle = showTitle;
    builder.showSubtitle = showSubtitle;
    builder.loggingEvent = loggingEvent;
    builder.isCollapsed = isCollapsed;
    builder.isScrollable = isScrollable;
    builder.secondaryLoggingEvent = secondaryLoggingEvent;
    builder.isDirty = isDirty;
    builder.isLocal = isLocal;
    // Same unwrapping for TripDetails, mirroring the constructor's wrapping.
    builder.scalableAttributes = scalableAttributes != null ? scalableAttributes.parseValue(
        (dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null),
        TripDetails.DEFAULT_INSTANCE)
        : null;
    builder.isFullscreen = isFullscreen;
    builder.isSaved = isSaved;
    builder.isAnimated = isAnimated;
    builder.hasPhotos = hasPhotos;
    builder.hasMenu = hasMenu;
    builder.isSearchResult = isSearchResult;
    builder.isPromoted = isPromoted;
    return builder;
  }
}
