/*
 * Builds search-along-route requests for the guided navigation search presenter, and supplies what
 * the base presenter asks for: a confirmation label, a destination point, and a check that allows
 * searching only while a route is active. buildSearchRequest reads the route step at the selected
 * index of the current NavigationState's progress. It pairs that step with the reroute destination
 * as a search target, then writes a route search request and an itinerary label length limit into
 * the caller's TripDetails builder. The speechSearch flag, fixed at construction, marks every
 * request as voice-initiated. When rerouting, buildSearchRequest logs an error and writes nothing,
 * so callers are expected to check isSearchAllowed first.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.content.Context;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LatLngProbability;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent2;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationStatus;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.search.AbstractSearchPresenter;
import com.google.android.apps.gmm.navigation.ui.search.SearchResultsView;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.search.routing.RouteSearchUtils;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.maps.proto.FirstKindEnum;
import com.google.maps.proto.RouteSearchRequest;
import com.google.maps.proto.RouteSearchRequestBuilder;
import com.google.maps.proto.SearchKindEnum;
import com.google.maps.proto.SearchTarget;
import com.google.maps.proto.TypedLabel;
import com.google.maps.proto.TypedLabelBuilder;
import com.google.maps.routing2.BinaryPayload;
import com.google.search.proto.request.Itinerary;
import com.google.search.proto.request.ItineraryBuilder;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;

import dagger.Lazy;

/** {@link AlongRouteSearchController} handles search-along-route requests. */
public class AlongRouteSearchController extends AbstractSearchPresenter {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/navigation/ui/guidednav/d");

  /**
   * Used only to format the confirmation label string.
   */
  private final Context context;

  /**
   * True if UI-initiated requests should be treated as if they were initiated by voice, even if
   * they were typed.
   */
  private final boolean speechSearch;

  /**
   * Every argument except context and speechSearch goes unchanged to the base presenter.
   */
  public AlongRouteSearchController(AnalyticsLogger gmmLogger,
      NavigationUiComponent2 uiComponent,
      NavigationViewController layoutUi,
      Clock clock, EventBus navigationEventBus, SearchStateListener searchStateListener,
      MapController mapController,
      ExecutorProvider executorProvider,
      AccountId account, PreferenceStore preferenceStore,
      DirectionsHistoryStore historyStore,
      Lazy<AlertManager> serviceAlertManager,
      Lazy<VoiceRecognizer> voice,
      Context context, boolean autoSearch, SearchResultsView suggestionsView, int minimumQueryLength,
      boolean speechSearch,
      NightModeManager nightModeManager) {
    super(gmmLogger, uiComponent, layoutUi, clock, navigationEventBus, searchStateListener,
        mapController, executorProvider, account, preferenceStore, historyStore, serviceAlertManager,
        voice, autoSearch, suggestionsView, minimumQueryLength, nightModeManager);
    this.context = context;
    this.speechSearch = speechSearch;
  }

  @Override
  protected final String getLabelFor(String queryText) {
    // Inserts the raw query text into the along-route confirmation resource string.
    return context.getString(R.string.DA_SPEECH_SEARCH_ALONG_ROUTE_CONFIRMATION, queryText);
  }

  /**
   * The status is cast to NavigationState, so any other NavigationStatus subtype raises
   * ClassCastException. The coordinates come from the two payload integers of the selected step,
   * read as degrees times 10^7; for example 375000000 and -1220000000 become 37.5 and -122.0.
   */
  @Override
  public final LatLngProbability getDestinationLatLng(NavigationStatus navigationStatus) {
    NavigationProgress progress = ((NavigationState) navigationStatus).rerouteInfo.progress;
    BinaryPayload stepPayload =
        RouteSearchUtils.getStepPayload(progress.steps[progress.routeDetails.getSelectedIndex()]);
    int latE7 = stepPayload.firstPayload.getInt(0);
    int lngE7 = stepPayload.secondPayload.getInt(0);
    LatLng2 latLng = new LatLng2(((double) latE7) * 1e-7, ((double) lngE7) * 1e-7);

    return new LatLngProbability(latLng.latitude, latLng.longitude);
  }

  @Override
  protected final boolean isSearchAllowed(NavigationStatus currentNavigationStatus) {
    // All three must hold: a route exists, no reroute is in progress, and a destination is known.
    // buildSearchRequest needs both the progress and the destination to build its target.
    NavigationState state = (NavigationState) currentNavigationStatus;
    return state.hasRoute() && !state.rerouteInfo.rerouting
        && state.rerouteInfo.destination != null;
  }

  @Override
  protected final void buildSearchRequest(
      TripDetailsBuilder builder,
      NavigationStatus currentNavigationStatus,
      boolean hasAudioInput) {
    // Like getDestinationLatLng, this casts the status to NavigationState and fails on any other
    // subtype.
    NavigationState state = (NavigationState) currentNavigationStatus;
    RerouteInfo rerouteInfo = state.rerouteInfo;
    // While rerouting, the builder is left unchanged and only a severe log entry is written.
    if (!rerouteInfo.rerouting) {
      NavigationProgress progress = rerouteInfo.progress;
      // The target combines the currently selected route step with the destination. A null target
      // is rejected below with a NullPointerException before it reaches the request.
      SearchTarget target = RouteSearchUtils.createSearchTarget(
          progress.steps[progress.routeDetails.getSelectedIndex()], state.rerouteInfo.destination);
      RouteSearchRequestBuilder searchRequestBuilder = (RouteSearchRequestBuilder)
          RouteSearchRequest.defaultInstance.a(br.e, null);
      // True if the presenter was built for speech search or if this call had audio input, so
      // typed queries also count as voice when speechSearch is set.
      boolean voiceInitiated = speechSearch || hasAudioInput;
      searchRequestBuilder.G();
      RouteSearchRequest routeSearchRequest = (RouteSearchRequest) searchRequestBuilder.b_3;
      // Sets the presence bit that goes with voiceInitiated before storing the value.
      routeSearchRequest.presenceBits |= 2;
      routeSearchRequest.voiceInitiated = voiceInitiated;
      searchRequestBuilder.G();
      RouteSearchRequest routeSearchRequest1 = (RouteSearchRequest) searchRequestBuilder.b_3;
      if (target == null) {
        throw new NullPointerException();
      }
      routeSearchRequest1.target = target;
      routeSearchRequest1.kind = 2;
      int i = SearchKindEnum.DEFAULT_KIND;
      searchRequestBuilder.G();
      RouteSearchRequest routeSearchRequest2 = (RouteSearchRequest) searchRequestBuilder.b_3;
      // A zero enum constant is rejected as missing; otherwise the value is stored one lower, so a
      // constant of 1 is written as 0.
      if (i == 0) {
        throw new NullPointerException();
      }
      routeSearchRequest2.presenceBits |= 4;
      routeSearchRequest2.searchKind = i - 1;
      builder.G();
      TripDetails tripDetails = (TripDetails) builder.b_3;
      // The finished route search request becomes the trip's travel details, and a flag is
      // recorded in the trip's kind bits.
      tripDetails.travelDetails = (RouteSearchRequest) searchRequestBuilder.L();
      tripDetails.kind |= 0x40000000;
      // The label is rebuilt from the trip's current itinerary and its label, falling back to the
      // default instances when either is null, so a fresh trip builder also works.
      Itinerary itinerary = ((TripDetails) builder.b_3).itinerary;
      if (itinerary == null) {
        itinerary = Itinerary.defaultInstance;
      }
      TypedLabel label = itinerary.label != null ? itinerary.label : TypedLabel.defaultInstance;
      bl typedLabelBuilderMessage = (bl) label.a(br.e, null);
      typedLabelBuilderMessage.G();
      bk typedLabelInner = typedLabelBuilderMessage.b_3;
      ds.a.a(typedLabelInner.getClass()).b(typedLabelInner, label);
      TypedLabelBuilder typedLabelBuilder2 = (TypedLabelBuilder) typedLabelBuilderMessage;
      // The label's maximum length is encoded the same way as searchKind: zero is rejected and the
      // value is stored one lower.
      int truncationLength = FirstKindEnum.KIND_SECOND;
      typedLabelBuilder2.G();
      TypedLabel typedLabel = (TypedLabel) typedLabelBuilder2.b_3;
      if (truncationLength == 0) {
        throw new NullPointerException();
      }
      typedLabel.flags |= 4;
      typedLabel.maxLength = truncationLength - 1;
      // The itinerary is read again from the trip builder, rebuilt with the new label, and written
      // back with its own kind flag. The trip then holds both the search request and the labelled
      // itinerary.
      itinerary = ((TripDetails) builder.b_3).itinerary;
      if (itinerary == null) {
        itinerary = Itinerary.defaultInstance;
      }
      bl itineraryBuilderMessage = (bl) itinerary.a(br.e, null);
      itineraryBuilderMessage.G();
      bk itineraryInner = itineraryBuilderMessage.b_3;
      ds.a.a(itineraryInner.getClass()).b(itineraryInner, itinerary);
      ItineraryBuilder itineraryBuilder2 = (ItineraryBuilder) itineraryBuilderMessage;
      itineraryBuilder2.G();
      Itinerary itinerary2 = (Itinerary) itineraryBuilder2.b_3;
      itinerary2.label = (TypedLabel) typedLabelBuilder2.L();
      itinerary2.presenceBits |= 1;
      builder.G();
      TripDetails tripDetails2 = (TripDetails) builder.b_3;
      tripDetails2.itinerary = (Itinerary) itineraryBuilder2.L();
      tripDetails2.kind |= 0x10000000;
    } else {
      Logger.logSevere("Trying to make a search request while rerouting");
    }
  }
}
