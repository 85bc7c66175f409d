/*
 * Holds the state behind the nearby-stations card and merges fresh NEARBY_STATIONS cache data into
 * it. The constructor wires up logging and attach-state tracking, then calls updateStations, which
 * StationCardPresenter also calls on later cache changes. The presenter may clear the public
 * fields first to force a full rebuild. Each update keeps existing station cards in place,
 * refreshes those still present, appends new ones and rebuilds the three UE3 parameter sets from
 * the response.
 */
package com.google.android.apps.gmm.home.cards.transit.station;

import android.view.View;

import com.google.ag.ce;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.snapshot.ScrollTracker;
import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.apps.gmm.shared.util.AttachStateListener;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.TimeAgoFormatter;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.Response;
import com.google.maps.proto.RouteStep4;
import com.google.maps.proto.TileDetails;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

/** Default view model for the station card. */
public final class StationCardModel extends CardModel implements StationCardViewModel {

  /**
   * Public because StationCardPresenter clears it directly before a full reload; the list order is
   * the order in which the cards are bound.
   */
  public final List<TransitStationCardData> stations;

  private final StationCardFactory stationComponents;

  private final ScrollTracker ue3Provider;

  private final View.OnAttachStateChangeListener attachListener;

  private final Lazy<DirectionsApi> directionsProvider;

  private final AccountManager2 activityState;

  private final TimeAgoFormatter timeFormatter;

  private Ue3LoggingParams headerUe3Params;

  public Ue3LoggingParams cardUe3Params;

  private Ue3LoggingParams buttonUe3Params;

  public boolean loading;

  public boolean hasMore;

  /**
   * Starts at -1 and is reset to it by the presenter; it is set only when the cache returns data.
   */
  public long timestamp;

  public StationCardModel(AccountManager2 activityState, Lazy<DirectionsApi> directionsProvider,
      StationCardFactory stationComponents, TimeAgoFormatter timeFormatter, Clock clock,
      ScrollTrackerFactory scrollTrackerFactory, CacheView state) {
    this.activityState = activityState;
    this.directionsProvider = directionsProvider;
    this.stationComponents = stationComponents;
    this.timeFormatter = timeFormatter;
    // The initial card params carry only the client leaf VE, so cardUe3Params is non-null before
    // the scroll tracker is created from this model.
    ParamsBuilder builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.NEARBY_STATIONS_CARD;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.cardUe3Params = params;
    this.ue3Provider = scrollTrackerFactory.create(new StationCardUe3Provider(this));
    this.attachListener = new AttachStateListener(
        clock.executor, this.ue3Provider);
    this.stations = new ArrayList<>();
    this.timestamp = -1L;
    // Order matters: the params are reset to server-less values before the first cache read, and
    // that read overwrites them only when data is present.
    updateUe3Params(null, null);
    updateStations(state);
  }

  @Override
  public final List<TransitStationCardData> getStations() {
    return this.stations;
  }

  @Override
  public final CharSequence getTitle() {
    return this.timeFormatter.formatTimeAgo(this.timestamp);
  }

  @Override
  public final CharSequence getSubtitle() {
    return this.timeFormatter.formatTimeAgoDescription(this.timestamp);
  }

  @Override
  public final Boolean isLoading() {
    return this.loading;
  }

  @Override
  public final Boolean hasMoreStations() {
    return this.hasMore;
  }

  @Override
  public final DefaultInstanceHolder getMoreStationsAction() {
    // The action runs when this getter is called: it opens nearby stations only if the activity is
    // resumed, and it always returns the shared default instance.
    if (this.activityState.isResumed()) {
      this.directionsProvider.get().showNearbyStations();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getCardStyle() {
    return this.headerUe3Params;
  }

  @Override
  public final Ue3LoggingParams getCardUe3Params() {
    return this.cardUe3Params;
  }

  @Override
  public final Ue3LoggingParams getButtonUe3Params() {
    return this.buttonUe3Params;
  }

  @Override
  public final View.OnAttachStateChangeListener getAttachStateListener() {
    return this.attachListener;
  }

  final void updateStations(CacheView state) {
    // The loading flag is updated even when no data is present; in that case the early return
    // leaves the stations, timestamp, hasMore and the params untouched.
    this.loading = state.getState(DataType.NEARBY_STATIONS) == LoadState.LOADING;
    Response data = (Response) state.get(DataType.NEARBY_STATIONS).orNull();
    if (data == null) {
      return;
    }
    this.timestamp = state.getTimestamp(DataType.NEARBY_STATIONS);
    ce update = data.items;
    // Items are copied into a mutable list so that matched ones can be removed; whatever remains
    // after the merge becomes new cards.
    List<RouteStep4> updated = new ArrayList<>(update);
    // Existing cards keep their position. Each is matched to the first item whose details
    // attribution equals its stationId; a card with no match is updated with null but is not
    // removed. Example: cards A and B with items B and C leave A updated with null, B refreshed
    // and C appended, giving the order A, B, C.
    for (TransitStationCardData model : this.stations) {
      String stationId = model.stationId;
      int segmentCount = updated.size();
      RouteStep4 item = null;
      for (int j = 0; j < segmentCount; j++) {
        RouteStep4 i = (RouteStep4) updated.get(j);
        TileDetails details = i.details;
        // Items without details fall back to the default instance, so the attribution comparison
        // does not dereference null.
        if (details == null) {
          details = TileDetails.DEFAULT_INSTANCE;
        }
        if (details.attribution.equals(stationId)) {
          item = i;
          break;
        }
      }
      if (item != null) {
        model.updateFromStation(item);
        // Removing the match stops the same item from also becoming a new card; a second item with
        // the same attribution still becomes one.
        updated.remove(item);
      } else {
        model.updateFromStation(null);
      }
    }
    for (RouteStep4 item : updated) {
      StationCardFactory transitFactory = this.stationComponents;
      TransitStationCardData card = new TransitStationCardData(
          StationCardFactory.requireNotNull(transitFactory.application.a(), 1),
          StationCardFactory.requireNotNull(transitFactory.uiRegistry.a(), 2),
          StationCardFactory.requireNotNull(transitFactory.layoutBinder.a(), 3),
          StationCardFactory.requireNotNull(transitFactory.directionsLauncherProvider.a(), 4),
          StationCardFactory.requireNotNull(transitFactory.locationProvider.a(), 5),
          StationCardFactory.requireNotNull(transitFactory.directionsRouter.a(), 6),
          StationCardFactory.requireNotNull(transitFactory.transitCardStore.a(), 7),
          StationCardFactory.requireNotNull(transitFactory.preferences.a(), 8),
          StationCardFactory.requireNotNull(transitFactory.moduleRegistry.a(), 9),
          StationCardFactory.requireNotNull(item, 10));
      // A new card is dropped when it has no stations and nothing is loading, or when it has no
      // station id; later merges rely on stationId for matching.
      if (card.stations.isEmpty() && !this.loading) {
        card = null;
      } else if (card.stationId == null) {
        card = null;
      }
      if (card != null) {
        this.stations.add(card);
      }
    }
    // CurvularViews.unbind(this) runs last, once every field reflects the new data.
    this.hasMore = data.enabled;
    updateUe3Params(data.name, data.label);
    CurvularViews.unbind(this);
  }

  /**
   * Builds all three param sets from one builder, changing only clientLeafVe between builds, so
   * header, card and button share serverEi and serverVed. Null values are accepted and are used
   * for resets.
   */
  final void updateUe3Params(@f.a.a_2 String serverEi, @f.a.a_2 String serverVe) {
    ParamsBuilder builder = Ue3LoggingParams.builder();
    builder.serverEi = serverEi;
    builder.serverVed = serverVe;
    builder.clientLeafVe = EventCode.NEARBY_STATIONS_HEADER;
    Ue3LoggingParams header = builder.build();
    if (bf.a(header.serverEi) && bf.a(header.serverVed) && header.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.headerUe3Params = header;
    builder.clientLeafVe = EventCode.NEARBY_STATIONS_CARD;
    Ue3LoggingParams card = builder.build();
    if (bf.a(card.serverEi) && bf.a(card.serverVed) && card.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.cardUe3Params = card;
    builder.clientLeafVe = EventCode.NEARBY_STATIONS_BUTTON;
    Ue3LoggingParams button = builder.build();
    if (bf.a(button.serverEi) && bf.a(button.serverVed) && button.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.buttonUe3Params = button;
  }
}
