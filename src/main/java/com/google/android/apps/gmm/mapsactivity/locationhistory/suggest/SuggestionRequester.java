/*
 * Resolves a selected suggestion into RouteDetails along one of two paths. onSuggestionSelected
 * first copies what the SuggestFeature already carries into a RouteDetails: locale, an optional
 * route request, a transit label and a destination point. If the result has a place label and a
 * non-empty agencyName, it is reported at once. Otherwise it builds a TripDetails from the
 * suggestion's tokens, logging data and current map tile info, and starts a search whose
 * SearchResultCallback reports the parsed result to the same ResultListener. The remaining
 * SuggestEventHandler methods do nothing, and isLoading always returns false.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.suggest;

import com.google.android.apps.gmm.ai.logging.UeEventBuilder;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryUtil;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.session.SuggestLogEvent;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.au.proto.SuggestFeature;
import com.google.au.proto.SuggestFeedback;
import com.google.au.proto.TransitRequest2;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;
import com.google.au.a.a.messages.NearbySearchRequest;
import com.google.common.base.Objects;
import com.google.common.logging.ContactEvent;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.Kind;
import com.google.maps.proto.PlaceSummary;
import com.google.maps.proto.PlaceSummaryBuilder;
import com.google.maps.proto.RequestOptions;
import com.google.maps.proto.RequestOptionsBuilder;
import com.google.maps.proto.RouteRequest;
import com.google.maps.proto.RouteRequestBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.routing2.PlaceDetails;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Protobuf;

import dagger.Lazy;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Requests things in response to a user suggest event that produces a RouteDetails.
 */
final class SuggestionRequester implements SuggestEventHandler {
  /**
   * This listener receives the RouteDetails from either path, directly or through
   * SearchResultCallback.
   */
  private final ResultListener resultCallback;
  private final SearchStateListener searchController;
  /**
   * Lazy, so the map controller is only obtained on the search path, where tile info is needed.
   */
  private final Lazy<MapController> mapViewProvider;

  /**
   * @param resultCallback  Called with resolved RouteDetails when they're available.
   * @param searchController  Used to initiate full searches.
   * @param mapViewProvider  Provides access to a MapView, used to compute tile
   *     information for trip details.
   */
  SuggestionRequester(ResultListener resultCallback, SearchStateListener searchController,
      Lazy<MapController> mapViewProvider) {
    this.resultCallback = resultCallback;
    this.searchController = searchController;
    // Only mapViewProvider is checked here; resultCallback and searchController are stored as
    // given.
    if (mapViewProvider == null) {
      throw new NullPointerException();
    }
    this.mapViewProvider = mapViewProvider;
  }

  @Override
  public void onSuggestionSelected(AliasSuggestion selected, @Nullable AliasSuggestion source,
      UserActionEvent event, @Nullable SuggestLogEvent kxEvent) {
    // Missing sub-messages are replaced by default instances here and below, so reading their
    // fields never dereferences a null message.
    SuggestFeature feature = selected.feature;
    if (feature == null) {
      feature = SuggestFeature.DEFAULT_INSTANCE;
    }
    NearbySearchRequest nearbySearch = feature.nearbySearch;
    if (nearbySearch == null) {
      nearbySearch = NearbySearchRequest.defaultInstance;
    }
    RouteDetailsBuilder routeDetails = (RouteDetailsBuilder)
        RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    // agencyName is set only here, from the locale, and the direct-report check further down
    // requires it to be non-empty.
    if (!nearbySearch.locale.isEmpty()) {
      String agency = nearbySearch.locale;
      routeDetails.copyOnWrite();
      RouteDetails agencyDetails = routeDetails.instance;
      if (agency == null) {
        throw new NullPointerException();
      }
      // A bit in durationSeconds is set together with agencyName; the same field gets bit 2 for
      // label and bit 1 for cityInfo below.
      agencyDetails.durationSeconds |= 8;
      agencyDetails.agencyName = agency;
    }
    // Bit 0x20000 (131072) of resultCount gates the route request. pageSize is read as a Kind
    // number, and an unknown number gives null, so no PlaceSummary is added.
    if ((nearbySearch.resultCount & 0x20000) == 131072) {
      Kind kind = Kind.forNumber(nearbySearch.pageSize);
      RequestOptionsBuilder options2 = (RequestOptionsBuilder)
          RequestOptions.defaultInstance.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      if (kind != null) {
        PlaceSummaryBuilder placeSummary = (PlaceSummaryBuilder)
            PlaceSummary.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        placeSummary.copyOnWrite();
        PlaceSummary summary = placeSummary.instance;
        if (kind == null) {
          throw new NullPointerException();
        }
        summary.bitField0_ |= 1;
        summary.placeLabel_ = kind.value;
        options2.copyOnWrite();
        RequestOptions instance = options2.instance;
        instance.placeSummary_ = placeSummary.build();
        instance.bitField0_ |= 1;
      }
      // The same locale also goes into the request options under bit 2, so a selection with both a
      // locale and the gating bit carries it in two places.
      if (!nearbySearch.locale.isEmpty()) {
        String locale = nearbySearch.locale;
        options2.copyOnWrite();
        RequestOptions instance = options2.instance;
        if (locale == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 2;
        instance.locale_ = locale;
      }
      // The options are wrapped in a RouteRequest, which is attached to the details with bit
      // 0x2000 of bitField1.
      RouteRequestBuilder routeRequest = (RouteRequestBuilder)
          RouteRequest.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      routeRequest.copyOnWrite();
      RouteRequest request = routeRequest.instance;
      request.options = options2.build();
      request.bitField0 |= 1;
      routeDetails.copyOnWrite();
      RouteDetails requestDetails = routeDetails.instance;
      requestDetails.routeRequest = routeRequest.build();
      requestDetails.bitField1 |= 0x2000;
    }
    TransitRequest2 transitRequest = feature.transitRequest;
    if (transitRequest == null) {
      transitRequest = TransitRequest2.DEFAULT_INSTANCE;
    }
    // The transit requestId becomes the label only when bit 1 of the transit request's bitField0
    // is set.
    if ((transitRequest.bitField0 & 1) != 0) {
      String label = transitRequest.requestId;
      routeDetails.copyOnWrite();
      RouteDetails labelDetails = routeDetails.instance;
      if (label == null) {
        throw new NullPointerException();
      }
      labelDetails.durationSeconds |= 2;
      labelDetails.label = label;
    }
    // A destination is used only when both flag bits are set. Flags 3 passes, while flags 2 (the
    // latitude bit alone, judging by the assignments below) falls through to the place
    // coordinates.
    GeoPoint destination = transitRequest.destination == null
        ? GeoPoint.DEFAULT_INSTANCE : transitRequest.destination;
    // Prefer the transit destination when it has both coordinates, else fall back to the place.
    if ((destination.flags & 2) == 2 && (destination.flags & 1) != 0) {
      GeoPoint point = transitRequest.destination;
      if (point == null) {
        point = GeoPoint.DEFAULT_INSTANCE;
      }
      routeDetails.copyOnWrite();
      RouteDetails pointDetails = routeDetails.instance;
      if (point == null) {
        throw new NullPointerException();
      }
      pointDetails.cityInfo = point;
      pointDetails.durationSeconds |= 1;
    } else {
      // The place coordinates must pass the same both-bits test; if they fail it too, cityInfo
      // stays unset.
      PlaceDetails placeDetails = feature.placeDetails;
      CoordinatePair name =
          (placeDetails == null ? PlaceDetails.DEFAULT_INSTANCE : placeDetails).coordinates;
      if (name == null) {
        name = CoordinatePair.defaultInstance;
      }
      int flags = name.flags;
      if ((flags & 1) != 0 && (flags & 2) == 2) {
        // Latitude is copied under bit 2 and longitude under bit 1, so the new point ends with
        // flags 3, the same shape the transit test above accepts.
        GeoPointBuilder builder = (GeoPointBuilder)
            GeoPoint.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        double d = name.latitude;
        builder.copyOnWrite();
        GeoPoint point2 = builder.instance;
        point2.flags |= 2;
        point2.latitude_ = d;
        double d2 = name.longitude;
        builder.copyOnWrite();
        point2 = builder.instance;
        point2.flags |= 1;
        point2.longitude_ = d2;
        routeDetails.copyOnWrite();
        RouteDetails pointDetails = routeDetails.instance;
        pointDetails.cityInfo = builder.build();
        pointDetails.durationSeconds |= 1;
      }
    }
    // If LocationHistoryUtil finds a place label in the built details and agencyName is non-empty,
    // the details are reported as they are, with no search and no map access.
    RouteDetails params = routeDetails.build();
    if (LocationHistoryUtil.getPlaceLabel(params).isPresent()
        && !params.agencyName.isEmpty()) {
      resultCallback.onResult(params);
      return;
    }
    // Calling get() here resolves the lazy map controller. The tile info may be null, in which
    // case it is left out of the trip.
    SegmentInfo tileInfo = mapViewProvider.get().getLegacyTileInfo();
    NearbySearchRequest searchRequest = feature.nearbySearch;
    if (searchRequest == null) {
      searchRequest = NearbySearchRequest.defaultInstance;
    }
    // The incoming event is copied into a builder. When the suggest log event builds a non-null
    // ContactEvent, that event becomes the click target under flag 32768.
    UeEventBuilder ueEvent = new UeEventBuilder(event);
    if (kxEvent != null) {
      ContactEvent logEvent = kxEvent.buildLogEvent();
      if (logEvent != null) {
        UserActionEventBuilder abuilder = ueEvent.actionBuilder;
        abuilder.copyOnWrite();
        UserActionEvent uEvent = abuilder.instance;
        if (logEvent == null) {
          throw new NullPointerException();
        }
        uEvent.clickTarget = logEvent;
        uEvent.flags |= 32768;
      }
    }
    // The nearby search source is written into the action event under flag 4, but only when it
    // differs from event.sessionId and is non-null.
    if (!Objects.equal(searchRequest.source, event.sessionId)) {
      String logSource = searchRequest.source;
      if (logSource != null) {
        UserActionEventBuilder actionEventBuilder = ueEvent.actionBuilder;
        actionEventBuilder.copyOnWrite();
        UserActionEvent logEvent = actionEventBuilder.instance;
        if (logSource == null) {
          throw new NullPointerException();
        }
        logEvent.flags |= 4;
        logEvent.source = logSource;
      }
    }
    TripDetailsBuilder builder = (TripDetailsBuilder)
        TripDetails.defaultInstance.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    // Both sessionToken and suggestionToken must be non-null; a null in either throws
    // NullPointerException before any search starts.
    String sessionToken = searchRequest.sessionToken;
    builder.copyOnWrite();
    TripDetails tokenDetails = builder.instance;
    if (sessionToken == null) {
      throw new NullPointerException();
    }
    tokenDetails.bitField0 |= 1;
    tokenDetails.label = sessionToken;
    ByteString suggestionToken = feature.suggestionToken;
    builder.copyOnWrite();
    TripDetails suggestionDetails = builder.instance;
    if (suggestionToken == null) {
      throw new NullPointerException();
    }
    suggestionDetails.bitField0 |= 8192;
    suggestionDetails.suggestionToken = suggestionToken;
    // The action event is built only after all the logging changes above, so the trip carries
    // their final state.
    UserActionEvent kxDetails = ueEvent.actionBuilder.build();
    builder.copyOnWrite();
    TripDetails eventDetails = builder.instance;
    if (kxDetails == null) {
      throw new NullPointerException();
    }
    eventDetails.kxDetails = kxDetails;
    eventDetails.bitField0 |= 16777216;
    if (tileInfo != null) {
      builder.copyOnWrite();
      TripDetails tileDetails = builder.instance;
      if (tileInfo == null) {
        throw new NullPointerException();
      }
      tileDetails.tileInfo = tileInfo;
      tileDetails.bitField0 |= 2;
    }
    // When bit 16 of the feature is set, the feature's own TripDetails are merged in last. Scalar
    // fields they set replace the values written above, message fields are merged, and repeated
    // fields are appended.
    if ((feature.bitField0 & 16) == 16) {
      TripDetails details = feature.tripDetails;
      if (details == null) {
        details = TripDetails.defaultInstance;
      }
      builder.copyOnWrite();
      Protobuf.getInstance().schemaFor(builder.instance).mergeFrom(builder.instance, details);
    }
    // The search result carries a SearchResultCallback, which parses the single returned placemark
    // into RouteDetails for the same resultCallback.
    SearchResult tripResult = new SearchResult(builder.build(), new PlacemarkFilter());
    tripResult.callback = new SearchResultCallback(resultCallback);
    searchController.onStart(tripResult);
  }

  /**
   * Suggestion lists, feedback, query edits and session end are all ignored.
   * LocationHistorySuggestFragment forwards query changes and clears here, so they end at these
   * no-ops.
   */
  @Override
  public void onSuggestionsReceived(AliasSuggestion source, List<SuggestFeature> suggestions) {
  }

  @Override
  public void onFeedback(SuggestFeedback feedback) {
  }

  @Override
  public void onQueryChanged(String query, UserActionEvent event) {
  }

  @Override
  public void onQueryCleared(String trimmedQuery) {
  }

  @Override
  public boolean isLoading() {
    return false;
  }

  @Override
  public void onSessionEnd() {
  }
}
