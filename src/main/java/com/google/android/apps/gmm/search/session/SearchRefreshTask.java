/*
 * Re-runs the last search for the area the map now shows. It pauses the pan-to-results timer,
 * cancels any search still pending, and marks the held results as loading. It then copies the last
 * request and writes the current viewport, a refresh user-action event and the current query into
 * it. The copy starts as a new search, recorded as pending. For an entity search it also drops the
 * bounds restriction, flags listing options as a refresh and recenters the search area on the
 * camera target. It tags that search as a refresh unless directions are enabled, and it throws
 * NullPointerException if either held value or the viewport is missing.
 */
package com.google.android.apps.gmm.search.session;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.defaults.LoadingIndicator;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.search.navigation.SearchFlags;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.util.LogUtils;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.au.proto.ReservationVerifier;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;
import com.google.common.base.Strings;
import com.google.common.logging.ActionType;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogLevel;
import com.google.maps.camera.Viewport;
import com.google.maps.fuel.TaggedRecord;
import com.google.maps.fuel.TaggedRecordBuilder;
import com.google.maps.proto.ListingOptions;
import com.google.maps.proto.ListingOptionsBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.entity.LatLngPoint;

/**
 * Runs when the hide callback fires: cancels the pending search and starts a new one built from
 * the current search request and the current map state.
 */
final class SearchRefreshTask implements HideCallback {

  /**
   * Shared controller whose fields hold the pending search, the held results, map access, logging
   * and search settings used below.
   */
  private final SearchResultsController session;

  SearchRefreshTask(SearchResultsController session) {
    this.session = session;
  }

  @Override
  public final void onHidden() {
    SearchResultsController session = this.session;
    ((ClearcutSession) session.timer.getEvent(SearchStats.searchPanToNewResultsTime)).pause();

    // Only one refresh search is tracked: the earlier one is cancelled and cleared here, and the
    // new one takes its place at the end.
    SearchResult pendingQuery = session.pendingQuery;
    if (pendingQuery != null) {
      session.searchSettings.cancelSearch(pendingQuery);
      session.pendingQuery = null;
    }

    SearchResults results = session.resultsHolder.get();
    if (results == null) {
      throw new NullPointerException();
    }
    // The same results object is reset, marked loading and written back to the holder before the
    // new search starts.
    results.prepareForRefresh();
    results.setLoading(true);
    session.resultsHolder.set(results);

    // The last search supplies both the request to copy and the entity, extra and placemark filter
    // carried into the new one.
    SearchResult source = session.resultsSink.get();
    if (source == null) {
      throw new NullPointerException();
    }

    UserActionEventBuilder keyMoment =
        (UserActionEventBuilder) (bl) UserActionEvent.defaultInstance.a(br.e, null);
    // The click type depends only on whether the last search had an entity.
    int hasClicked = source.entity == null ?
        ActionType.NO_ENTITY.value :
        LogLevel.ENTITY_RESULT.code;
    keyMoment.G();
    UserActionEvent userActionEvent = (UserActionEvent) keyMoment.b_3;
    userActionEvent.bitField0 |= 0x40;
    userActionEvent.clickType = hasClicked;
    EventLogger eventLogger = session.analytics;
    EventCode eventCode = EventCode.SEARCH_REFRESH;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams params = paramsBuilder.build();
    // Reports an error when none of the three identifying values is set but still uses the params;
    // with clientLeafVe set just above, this check does not fire.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      LogUtils.reportError("Attempted to build invalid UE3 params.");
    }
    String loggingId = eventLogger.idFor(params);
    // The logging id goes into the event only when the logger returns one; otherwise the event is
    // sent without it.
    if (loggingId != null) {
      keyMoment.G();
      UserActionEvent event = (UserActionEvent) keyMoment.b_3;
      if (loggingId == null) {
        throw new NullPointerException();
      }
      event.bitField0 |= 2;
      event.loggingId = loggingId;
    }

    // Copy the request of the current search into a new builder.
    bk sourceDetails = (TripDetails) source.detailsProto.getMessage(
        (dp) TripDetails.defaultInstance.a(br.d, null), TripDetails.defaultInstance);
    bl copyBuilder = (bl) sourceDetails.a(br.e, null);
    copyBuilder.G();
    bk copyInstance = copyBuilder.b_3;
    ds.a.a(copyInstance.getClass()).b(copyInstance, sourceDetails);
    TripDetailsBuilder builder = (TripDetailsBuilder) copyBuilder;
    // Replacing the old request's viewport with the current one is what makes the new search cover
    // the moved map.
    Viewport viewport = session.mapController.getViewport();
    builder.G();
    TripDetails details = (TripDetails) builder.b_3;
    if (viewport == null) {
      throw new NullPointerException();
    }
    details.viewport = viewport;
    details.bitField0 |= 2;
    // The finished user-action event is attached to the request with its presence bit.
    UserActionEvent event = (UserActionEvent) (bk) keyMoment.L();
    builder.G();
    details = (TripDetails) builder.b_3;
    if (event == null) {
      throw new NullPointerException();
    }
    details.userActionEvent = event;
    details.bitField0 |= 0x1000000;
    // Every refresh resets rank to 0 and sets both boolean fields to true, whatever the old
    // request held.
    builder.G();
    details = (TripDetails) builder.b_3;
    details.bitField0 |= 8;
    details.rank = 0;
    builder.G();
    details = (TripDetails) builder.b_3;
    details.bitField1 |= 0x10;
    details.isRecommended = true;
    builder.G();
    details = (TripDetails) builder.b_3;
    details.bitField1 |= 2;
    details.isAvailable = true;
    // A null or empty query leaves the label copied from the old request in place.
    String label = results.searchQuery;
    if (!Strings.isNullOrEmpty(label)) {
      builder.G();
      details = (TripDetails) builder.b_3;
      if (label == null) {
        throw new NullPointerException();
      }
      details.bitField0 |= 1;
      details.label = label;
    }
    // Only the verifier's number goes into the request.
    ReservationVerifier reserveVerifier = results.getReservationVerifier();
    if (reserveVerifier != null) {
      builder.G();
      details = (TripDetails) builder.b_3;
      if (reserveVerifier == null) {
        throw new NullPointerException();
      }
      details.bitField1 |= 0x2000;
      details.reservationVerifier = reserveVerifier.number;
    }
    // Extras from the held results replace any in the copied request only when present.
    q extras = results.getExtras();
    if (extras != null) {
      builder.G();
      details = (TripDetails) builder.b_3;
      if (extras == null) {
        throw new NullPointerException();
      }
      details.bitField1 |= 0x400000;
      details.extras = extras;
    }
    // The previous search's response context and its presence bit are cleared, so the new request
    // does not carry it over.
    builder.G();
    details = (TripDetails) builder.b_3;
    details.responseContext = null;
    details.bitField0 &= ~4;

    // The placemark filter passes unchanged to the new search in both branches.
    PlacemarkFilter filter = source.placemarkFilter;

    SearchResult newResult;
    // Without an entity the request is sent as built so far; the entity branch first adjusts three
    // optional fields, each only when its presence bit is set.
    if (source.entity == null) {
      newResult = new SearchResult((TripDetails) (bk) builder.L(), filter);
    } else {
      // Clears the bounds restriction together with its presence bit when set.
      if ((details.bitField0 & 0x4000000) == 67108864) {
        builder.G();
        TripDetails cleared = (TripDetails) builder.b_3;
        cleared.boundsRestriction = null;
        cleared.bitField0 &= 0xfbffffff;
      }
      details = (TripDetails) builder.b_3;
      // Listing options, when present, are copied through a new builder and marked as a refresh.
      if ((details.bitField0 & 0x40000000) == 1073741824) {
        bk listingOptions = details.listingOptions;
        if (listingOptions == null) {
          listingOptions = ListingOptions.defaultInstance;
        }
        bl optionsCopy = (bl) listingOptions.a(br.e, null);
        optionsCopy.G();
        bk optionsInstance = optionsCopy.b_3;
        ds.a.a(optionsInstance.getClass()).b(optionsInstance, listingOptions);
        ListingOptionsBuilder optionsBuilder = (ListingOptionsBuilder) optionsCopy;
        optionsBuilder.G();
        ListingOptions options = (ListingOptions) optionsBuilder.b_3;
        options.bitField0 |= 2;
        options.isRefresh = true;
        builder.G();
        details = (TripDetails) builder.b_3;
        details.listingOptions = (ListingOptions) (bk) optionsBuilder.L();
        details.bitField0 |= 0x40000000;
      }
      details = (TripDetails) builder.b_3;
      // When a search area is present, its area filter is reset to the default and its location
      // moved to the camera target, so after a pan the area follows the new target.
      if ((details.bitField1 & 0x10000) == 65536) {
        bk searchArea = details.searchArea;
        if (searchArea == null) {
          searchArea = TaggedRecord.defaultInstance;
        }
        bl areaCopy = (bl) searchArea.a(br.e, null);
        areaCopy.G();
        bk areaInstance = areaCopy.b_3;
        ds.a.a(areaInstance.getClass()).b(areaInstance, searchArea);
        TaggedRecordBuilder taggedRecord = (TaggedRecordBuilder) areaCopy;
        taggedRecord.G();
        TaggedRecord record = (TaggedRecord) taggedRecord.b_3;
        record.bitField0 &= ~2;
        record.areaFilter = TaggedRecord.defaultInstance.areaFilter;
        // Center the search area on the current camera target.
        WorldPoint target = session.mapViewProvider.get().target;
        // A new WorldPoint is built from the target's coordinates, then converted to a lat/lng
        // proto.
        LatLngPoint latLng = new WorldPoint(target.x, target.y, target.z).toLatLng().toProto();
        taggedRecord.G();
        record = (TaggedRecord) taggedRecord.b_3;
        if (latLng == null) {
          throw new NullPointerException();
        }
        record.location = latLng;
        record.bitField0 |= 1;
        builder.G();
        details = (TripDetails) builder.b_3;
        details.searchArea = (TaggedRecord) (bk) taggedRecord.L();
        details.bitField1 |= 0x10000;
      }
      // Entity searches keep the old entity and extra alongside the new request.
      newResult = new SearchResult((TripDetails) (bk) builder.L(), filter, source.entity,
          source.extra);
    }
    newResult.session = session;
    // The loading indicator is optional and is switched on only when present.
    LoadingIndicator loadingIndicator = session.loadingIndicator;
    if (loadingIndicator != null) {
      loadingIndicator.setLoading(true);
    }

    // The refresh flag is set only for entity searches while directions are off; other searches
    // keep their default flags.
    if (source.entity != null && !session.directions.enabled) {
      newResult.flags = SearchFlags.REFRESH;
    }

    session.searchSettings.startSearch(newResult);
    // Recorded as pending so the next call to this method cancels it first if it is still set.
    session.pendingQuery = newResult;
  }
}
