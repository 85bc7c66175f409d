/*
 * Turns a list of places into navigation search sessions, draws one map label per located place,
 * and keeps those labels and a marker presenter in step as results are shown, hidden, reloaded or
 * cleared. showResults clears the previous labels and builds the sessions, then calls
 * createMarkers. createMarkers lays out each label's lines, parks the label in hiddenMarkers and
 * finally calls showMarkers, which moves every hidden label into visibleMarkers and onto the label
 * placer. hideMarkers and showMarkers move labels between the two maps without releasing them,
 * while removeMarkers releases them for good. The stored sessions, the offline and refresh flags
 * and the style set are reused when setSearchEnabled rebuilds all labels.
 */
package com.google.android.apps.gmm.navigation.ui.search;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Pair;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.hotels.api.HotelSearchParams;
import com.google.android.apps.gmm.map.MapView;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.engine.MapEngine;
import com.google.android.apps.gmm.map.scoring.FeatureKind;
import com.google.android.apps.gmm.map.scoring.LabelFilter;
import com.google.android.apps.gmm.map.scoring.OverlapScorer;
import com.google.android.apps.gmm.map.scoring.OverlapSumScorer;
import com.google.android.apps.gmm.map.scoring.RectHitScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;
import com.google.android.apps.gmm.navigation.session.NavigationSession;
import com.google.android.apps.gmm.navigation.session.NavigationSessionBuilder;
import com.google.android.apps.gmm.navigation.results.PlaceSize;
import com.google.android.apps.gmm.navigation.service.model.NavigationDestination;
import com.google.android.apps.gmm.navigation.service.model.RouteModeHolder;
import com.google.android.apps.gmm.navigation.ui.common.callouts.Callout;
import com.google.android.apps.gmm.navigation.ui.common.callouts.CalloutType;
import com.google.android.apps.gmm.navigation.ui.common.callouts.CalloutUtil;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.search.results.SearchResultsEvent;
import com.google.android.apps.gmm.search.results.SearchTextFormatter;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.ToastRunnable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.labels.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.labels.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.labels.FeatureProtoBuilder;
import com.google.maps.rendering.labels.LayoutJustify;
import com.google.maps.rendering.labels.PointProto;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.StepDetail;
import com.google.maps.rendering.labels.StepDetailBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MethodToInvoke;
import com.google.protobuf.PrimitiveNonBoxingCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * This {@link SearchResultsView} shows search results in navigation mode by placing and removing
 * markers corresponding to search results on the map.
 */
public final class NavigationSearchResultsController implements SearchResultsView {
  /**
   * Corner positions handed, in this order, to the label placer with every label added in
   * showMarkers.
   */
  public static final ImmutableList<CalloutStyleProto> CORNER_POSITIONS = ImmutableList.of(
      CalloutStyleProto.BOTTOM_LEFT, CalloutStyleProto.BOTTOM_RIGHT, CalloutStyleProto.TOP_LEFT,
      CalloutStyleProto.TOP_RIGHT);

  /** Supported styles for display to the user */
  private SearchIcons styles;

  /**
   * Supplies the resources, the strings and the layout direction that are read again on each label
   * build.
   */
  private final Context context;
  private final NavigationViewController navigationUi;
  /**
   * Kept in step with the labels: shown with the sessions when labels appear, and cleared or
   * hidden when they are removed.
   */
  private final SearchMarkerManager presenter;
  /**
   * Receives the results event on every showResults call and, for a lone active result, the route
   * or destination event.
   */
  public final EventBus eventBus;
  private final Clock clock;
  /**
   * Source of the label factory, the label placer and the style store; labels are created through
   * its factory and released through it in removeMarkers.
   */
  private final MapView mapFacade;
  /**
   * Used only to run the no-results toast off the calling thread.
   */
  private final ExecutorProvider backgroundExecutor;
  /**
   * Supplies the large marker count and the camera padding read in showResults.
   */
  private final ServerParameters serverParams;
  /**
   * Its offlineAvailable flag picks the offline empty-result message and gates the Change button
   * on the ETA line.
   */
  private final DirectionsHistoryStore directionsConfig;
  private final EventLogger eventLogger;
  /**
   * Null until createMarkers first runs; showMarkers passes whatever is stored here to the placer
   * for every visible label.
   */
  @Nullable
  private LabelFilter labelFilter = null;
  /**
   * One session per place that had a LatLng, in place order; kept so setSearchEnabled can rebuild
   * labels and setLoading can hand the sessions back to the presenter.
   */
  private final List<NavigationSession> searchResults = new ArrayList<>();
  /**
   * Labels currently added to the label placer, each mapped to its candidate; this same map object
   * is passed to the selector and scorer built in createMarkers.
   */
  private final Map<AnchoredLabel, SearchCandidate> visibleMarkers = new HashMap<>();
  /**
   * Labels that exist but are not on the placer: fresh ones from createMarkers and ones moved out
   * by hideMarkers.
   */
  private final Map<AnchoredLabel, SearchCandidate> hiddenMarkers = new HashMap<>();
  private final MapEngine mapEngine;
  /**
   * Flags from the last showResults call, reused when setSearchEnabled recreates the labels.
   */
  private boolean resultsRefreshed = false;
  private boolean offlineMode = false;
  /**
   * Passed to the style set; setSearchEnabled compares its argument against this value and
   * rebuilds only when they differ.
   */
  private boolean nightMode;
  /**
   * Decides which event showResults posts for a lone result in the active state.
   */
  private final int navigationMode;

  /**
   * Builds the marker presenter from the map's label factory and style store, then delegates.
   */
  public NavigationSearchResultsController(Context context, ExecutorProvider backgroundExecutor,
      EventBus eventBus, DirectionsHistoryStore directionsConfig, Clock clock,
      ServerParameters serverParams, EventLogger eventLogger,
      NavigationViewController navigationUi, boolean nightMode, int navigationMode,
      MapView mapFacade, MapEngine mapEngine) {
    this(context, backgroundExecutor, eventBus, directionsConfig, clock, serverParams, eventLogger,
        navigationUi,
        new SearchMarkerManager(eventBus, mapFacade.getLabelFactory(), mapFacade.getStyleStore()),
        nightMode, navigationMode, mapFacade, mapEngine);
  }

  /**
   * Takes the presenter directly; every other argument is stored as given.
   */
  private NavigationSearchResultsController(Context context, ExecutorProvider backgroundExecutor,
      EventBus eventBus, DirectionsHistoryStore directionsConfig, Clock clock,
      ServerParameters serverParams, EventLogger eventLogger,
      NavigationViewController navigationUi, SearchMarkerManager presenter,
      boolean nightMode, int navigationMode, MapView mapFacade, MapEngine mapEngine) {
    this.context = context;
    this.backgroundExecutor = backgroundExecutor;
    this.eventBus = eventBus;
    this.directionsConfig = directionsConfig;
    this.clock = clock;
    this.serverParams = serverParams;
    this.eventLogger = eventLogger;
    this.navigationUi = navigationUi;
    this.presenter = presenter;
    this.nightMode = nightMode;
    this.navigationMode = navigationMode;
    this.mapFacade = mapFacade;
    this.mapEngine = mapEngine;
    // Built last, from the resources, the map style store and the starting night-mode flag; every
    // label element takes its style ids from here.
    this.styles = new SearchIcons(context.getResources(), mapFacade.getStyleStore(), nightMode);
  }

  /**
   * Does nothing when the flag equals the stored nightMode. Otherwise the order matters: both
   * label maps are emptied and their labels released, then the old style set is released and
   * replaced, and only then are labels rebuilt from the stored sessions, so no label built from
   * the released styles stays on the map.
   */
  @Override
  public void setSearchEnabled(boolean enabled) {
    if (enabled != nightMode) {
      this.nightMode = enabled;
      removeMarkers(hiddenMarkers.keySet());
      removeMarkers(visibleMarkers.keySet());
      styles.release();
      styles =  new SearchIcons(context.getResources(), mapFacade.getStyleStore(), nightMode);
      // Passing false for change means the rebuilt candidates carry no logging params, whatever
      // state the results first came in.
      createMarkers(this.searchResults, this.offlineMode, this.resultsRefreshed, false);
      // The presenter gets the new flag together with the same sessions.
      presenter.setNightMode(enabled, searchResults);
    }
  }

  /**
   * Replaces whatever was shown before. Null or empty input shows a toast and clears the
   * presenter. Otherwise each located place becomes a session, labels are built and shown, and the
   * camera is fitted to the located points. In the active state a lone result starts guidance
   * right away.
   */
  @Override
  public void showResults(@Nullable List<Place> places, boolean resultsRefreshed,
      boolean offlineMode, @Nullable String query, int mode) {
    int stringId;
    // Clearing first means a new query never mixes with old labels; removeMarkers also empties
    // both maps through their key sets.
    this.searchResults.clear();
    removeMarkers(hiddenMarkers.keySet());
    removeMarkers(visibleMarkers.keySet());
    this.resultsRefreshed = resultsRefreshed;
    this.offlineMode = offlineMode;
    // Message choice: offline with offline data available gives the offline no-results text,
    // offline without it gives the network failure title, and online gives the plain no-results
    // text; the query is passed as the format argument in every case.
    if (places == null || places.isEmpty()) {
      if (offlineMode) {
        if (directionsConfig.offlineAvailable) {
          stringId = R.string.SEARCH_OFFLINE_NO_RESULTS;
        } else {
          stringId = R.string.NET_FAIL_TITLE;
        }
      } else {
        stringId = R.string.SEARCH_NO_RESULTS;
      }
      // The toast runs on the background executor rather than on the caller's thread.
      backgroundExecutor.getExecutor().execute(
          new ToastRunnable(
              context, context.getResources().getString(stringId, query), 1));
      presenter.clear();
      // Listeners still get an event, with an empty list, so they can drop earlier results.
      eventBus.post(new SearchResultsEvent(query, ImmutableList.of()));
    } else {
      // The event carries every place, including ones without a LatLng that the loop below skips;
      // ImmutableList.copyOf rejects null elements.
      eventBus.post(new SearchResultsEvent(query, ImmutableList.copyOf(places)));
      List<WorldPoint> worldPoints = new ArrayList<>();
      int i;
      // i indexes places, not sessions, so a skipped place still takes up a position for the
      // marker size rule below.
      for (i = 0; i < places.size(); i++) {
        Place place = places.get(i);
        LatLng2 latlng = place.getLatLng();
        WorldPoint point = null;
        // A place without a LatLng gets no point and is left out of the sessions, the labels and
        // the camera fit.
        if (latlng != null) {
          point = new WorldPoint();
          point.setLatLng(latlng.latitude, latlng.longitude);
        }
        if (point != null) {
          Optional optionalCallout;
          // The callout is wrapped in an Optional, so a session without one carries absent rather
          // than null.
          if (place.hasCallout()) {
            Integer integer = place.getCallout();
            optionalCallout = Optional.of(integer);
          } else {
            optionalCallout = Optional.absent();
          }
          NavigationSessionBuilder builder = new NavigationSessionBuilder();
          String title;
          // The local name text wins when a local name exists, otherwise the plain name is used; a
          // null title passes the length check untouched and then makes createMarkers throw.
          if (place.getLocalName() == null) {
            title = place.getName();
          } else {
            title = place.getLocalNameText();
          }
          // Long titles are shortened to 17 characters plus an ellipsis.
          if (title != null && title.length() > 20) {
            // Example: a 25-character name keeps its first 17 characters and gains "...", 20
            // characters in all; a name of exactly 20 characters is kept whole.
            title = title.substring(0, 17) + "...";
          }
          builder.title = title;
          // Same choice as the title but made from the untruncated text, so the subtitle keeps the
          // full name; createMarkers shows it on the address line.
          builder.subtitle = place.getLocalName() != null
              ? place.getLocalNameText()
              : place.getName();
          builder.worldPoint = point;
          builder.callout = optionalCallout;
          builder.domain = place.getDomain();
          // Example: with largeMarkerCount 3, places at index 0 to 2 get BIG and index 3 onward
          // get SMALL, counted over all places including skipped ones.
          builder.placeSize = i >= serverParams.getEnrouteParameters().largeMarkerCount
              ? PlaceSize.SMALL
              : PlaceSize.BIG;
          // Route change is offered only for results shown in the idle state.
          builder.changeRoute = mode == SearchStates.STATE_IDLE;
          // The status text is computed against the injected clock when the session is built.
          builder.mapPanelTitle = place.getOpenHours().getStatusText(clock);
          builder.phoneNumber = place.getPhoneNumber();
          // The assignment inside the condition reads the query only when hotel params exist; a
          // missing query and an empty query both end up null.
          HotelSearchParams hotelParams = place.getHotelSearchParams();
          String baseHotelQuery;
          if (hotelParams == null
              || Strings.isNullOrEmpty(baseHotelQuery = hotelParams.searchInfo.baseHotelQuery)) {
            baseHotelQuery = null;
          }
          builder.baseHotelQuery = baseHotelQuery;
          // NaN means no rating and becomes null; createMarkers calls floatValue on this value for
          // the rating callout type, so a null there would throw.
          builder.starRating =
              !Float.isNaN(place.getRating())
                  ? Float.valueOf(place.getRating())
                  : null;
          builder.gasPrice = place.getGasPrice();
          builder.misspellState = place.getMisspellState();
          builder.isAsyncPlace = true;
          builder.sourceType = place.getSourceType();
          builder.navigationEngine = mapEngine;
          // Offline results show linear distance.
          builder.showLinearDistance = offlineMode;
          NavigationSession searchResult = new NavigationSession(builder);
          worldPoints.add(point);
          searchResults.add(searchResult);
        }
      }
      // direct is true only in the idle state; its inverse is passed as change, so logging params
      // are built for results shown in any other state.
      boolean direct = mode == SearchStates.STATE_IDLE;
      createMarkers(this.searchResults, offlineMode, resultsRefreshed, !direct);

      // Add all results to presenter
      presenter.show(this.searchResults);

      // Only located points are fitted; the paused flag, the direct flag and the server's camera
      // padding are passed along with them.
      navigationUi.showLocations(worldPoints, mode == SearchStates.STATE_PAUSED, direct,
          serverParams.getEnrouteParameters().cameraPadding, true);

      // A single result in the active state is navigated to directly.
      if (searchResults.size() == 1 && mode == SearchStates.STATE_ACTIVE) {
        // A lone result in the active state is sent on at once: as a route mode holder in
        // alternate mode, otherwise as a destination wrapping a waypoint built from the session.
        NavigationSession onlyResult = searchResults.get(0);
        if (navigationMode == NavigationModes.MODE_ALTERNATE) {
          eventBus.post(new RouteModeHolder(onlyResult));
        } else {
          eventBus.post(
              new NavigationDestination(CalloutUtil.createWaypoint(onlyResult), onlyResult));
        }
      }
    }
  }

  /**
   * Creates {@link AnchoredLabel} markers for the provided search results and adds them to our
   * {@link Map} from {@link AnchoredLabel} to {@link SearchCandidate}.
   * @param searchResults The search results for which to create markers and add them to the map.
   */
  private void createMarkers(List<NavigationSession> searchResults,
      boolean isOffline, boolean searchRefreshed, boolean change) {
    // One callout type per session, chosen over the whole list together with the refresh flag and
    // read back by index, so the returned list must be at least as long as searchResults or get(i)
    // throws.
    List<CalloutType> types = CalloutUtil.getCalloutTypes(searchResults, searchRefreshed);
    for (int i = 0; i < searchResults.size(); i++) {
      NavigationSession searchResult = searchResults.get(i);
      CalloutType type = types.get(i);
      Ue3LoggingParams params;
      // Logging params are built only when change is true; the validity check only reports an
      // error, and the build carries on.
      if (change) {
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.NAVIGATION_SEARCH_RESULT;
        params = paramsBuilder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
          LogUtil.reportError("Attempted to build invalid UE3 params.");
        }
      } else {
        params = null;
      }
      // Create the candidate label
      final SearchCandidate candidate =
          new SearchCandidate(searchResult.worldPoint, eventLogger, params);

      String info;
      RenderContext calloutResult;

      // Create the callout based on the callout type
      Pair<String, Boolean> findResults =
          SearchTextFormatter.formatEta(context, searchResult.eta, true);
      // Stays empty except in the rating case; an empty list selects the plain single-element info
      // line below.
      List<Callout> searchResultCallouts = ImmutableList.of();
      // Cases go by ordinal position: 0 traffic, 1 gas price, 2 address, 3 rating. Any other
      // ordinal leaves both info and its style null, and the whole second line is then skipped.
      switch (type.ordinal()) {
        case 0: // traffic
          calloutResult = styles.trafficStyle;
          info = CalloutUtil.formatTraffic(
                           searchResult.traffic, context.getResources());
          // A traffic type with no formatted traffic text throws rather than drawing an empty
          // line.
          if (info == null) {
            throw new NullPointerException();
          }
          break;
        case 1: // gas price
          {
            calloutResult = styles.textStyle;
            // The gas price and the regular-grade label fill the labelled price string; the last
            // format argument is empty.
            info =
                context.getString(
                    R.string.SEARCH_LIST_GAS_PRICE_LABELED, searchResult.gasPrice,
                    context.getString(R.string.PLACE_GAS_PRICE_REGULAR), "");
            break;
          }
        case 2: // address
          calloutResult = styles.textStyle;
          // The subtitle is the untruncated name chosen in showResults.
          info = searchResult.subtitle;
          break;
        case 3: // rating
          calloutResult = styles.ratingStyle;
          // One decimal in the default locale: for example 4.0 prints as "4.0", or as "4,0" where
          // the comma is the decimal mark.
          info = String.format(Locale.getDefault(), "%.1f", searchResult.starRating);
          // The layout direction decides the order of the rating icons returned for this rating.
          boolean isRtl = (context.getResources().getConfiguration().screenLayout
              & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK) == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL;
          searchResultCallouts =
              CalloutUtil.getRatingCallouts(searchResult.starRating.floatValue(), isRtl);
          break;
        default:
          info = null;
          calloutResult = null;
          break;
      }

      // The final feature layout.
      FeatureLayoutBuilder l = (FeatureLayoutBuilder)
          FeatureLayout.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      // Every proto write below follows the same pattern: call copyOnWrite, then set the field on
      // the builder's instance together with its bit in bitField0. For the layout, bit 1 marks
      // styleId and bit 4 marks justification.
      int layoutStyleId = styles.layoutStyle.getId();
      l.copyOnWrite();
      FeatureLayout layout = (FeatureLayout) l.instance;
      layout.bitField0 |= 1;
      layout.styleId = layoutStyleId;
      boolean isRtl = (context.getResources().getConfiguration().screenLayout
              & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK) == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL;
      // Right-to-left screens right-justify the whole label.
      LayoutJustify justify = isRtl ? LayoutJustify.RIGHT_JUSTIFY : LayoutJustify.LEFT_JUSTIFY;
      l.copyOnWrite();
      layout = (FeatureLayout) l.instance;
      if (justify == null) {
        throw new NullPointerException();
      }
      layout.bitField0 |= 4;
      layout.justification = justify.value;

      FeatureLayoutElementBuilder titleElement = (FeatureLayoutElementBuilder)
          FeatureLayoutElement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      // The title is always the first element and carries no line-break flag.
      String title = searchResult.title;
      titleElement.copyOnWrite();
      FeatureLayoutElement element = (FeatureLayoutElement) titleElement.instance;
      if (title == null) {
        throw new NullPointerException();
      }
      // Element bits used throughout: 1 for text, 2 for styleId, 8 for lineBreak.
      element.bitField0 |= 1;
      element.text = title;
      int titleStyleId = styles.textStyle.getId();
      titleElement.copyOnWrite();
      element = (FeatureLayoutElement) titleElement.instance;
      element.bitField0 |= 2;
      element.styleId = titleStyleId;
      l.copyOnWrite();
      layout = (FeatureLayout) l.instance;
      // When isModifiable is false, the elements list is copied into a mutable one before adding;
      // the same guard comes before every add to the layout.
      if (!layout.elements.isModifiable()) {
        layout.elements = GeneratedMessageLite.mutableCopy(layout.elements);
      }
      layout.elements.add((FeatureLayoutElement) titleElement.build());

      // Second line
      if (info != null) {
        FeatureLayoutElementBuilder secondLineElement;
        // Callouts come only from the rating case. Left-to-right order is the info text (starting
        // a new line), then a one-space filler in the info style, then each callout icon.
        // Right-to-left reverses this, and the first icon starts the line.
        if (!searchResultCallouts.isEmpty()) {
          if (!isRtl) {
            // The first Callout goes at the end as this is a left-to-right language.
            // 1) Add the info string.
            secondLineElement = (FeatureLayoutElementBuilder) FeatureLayoutElement.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            secondLineElement.copyOnWrite();
            element = (FeatureLayoutElement) secondLineElement.instance;
            element.bitField0 |= 8;
            element.lineBreak = true;
            secondLineElement.copyOnWrite();
            element = (FeatureLayoutElement) secondLineElement.instance;
            if (info == null) {
              throw new NullPointerException();
            }
            element.bitField0 |= 1;
            element.text = info;
            // calloutResult is non-null whenever info is, because each switch case sets both or
            // leaves both null.
            int infoStyleId = calloutResult.getId();
            secondLineElement.copyOnWrite();
            element = (FeatureLayoutElement) secondLineElement.instance;
            element.bitField0 |= 2;
            element.styleId = infoStyleId;
            l.copyOnWrite();
            layout = (FeatureLayout) l.instance;
            if (!layout.elements.isModifiable()) {
              layout.elements = GeneratedMessageLite.mutableCopy(layout.elements);
            }
            layout.elements.add((FeatureLayoutElement) secondLineElement.build());

            // 2) Add filler space with the corresponding icon.
            FeatureLayoutElementBuilder fillerElement = (FeatureLayoutElementBuilder)
                FeatureLayoutElement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            fillerElement.copyOnWrite();
            element = (FeatureLayoutElement) fillerElement.instance;
            element.bitField0 |= 1;
            element.text = " ";
            int fillerStyleId = calloutResult.getId();
            fillerElement.copyOnWrite();
            element = (FeatureLayoutElement) fillerElement.instance;
            element.bitField0 |= 2;
            element.styleId = fillerStyleId;
            l.copyOnWrite();
            layout = (FeatureLayout) l.instance;
            if (!layout.elements.isModifiable()) {
              layout.elements = GeneratedMessageLite.mutableCopy(layout.elements);
            }
            layout.elements.add((FeatureLayoutElement) fillerElement.build());

            // 3) Add all of the Callouts.
            for (Callout searchResultCallout : searchResultCallouts) {
              FeatureLayoutElementBuilder calloutElement = (FeatureLayoutElementBuilder)
                  FeatureLayoutElement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
              // Each callout needs an entry in calloutStyles; a missing entry makes getId throw.
              int calloutStyleId = styles.calloutStyles.get(searchResultCallout).getId();
              calloutElement.copyOnWrite();
              element = (FeatureLayoutElement) calloutElement.instance;
              element.bitField0 |= 2;
              element.styleId = calloutStyleId;
              l.copyOnWrite();
              layout = (FeatureLayout) l.instance;
              if (!layout.elements.isModifiable()) {
                layout.elements = GeneratedMessageLite.mutableCopy(layout.elements);
              }
              layout.elements.add((FeatureLayoutElement) calloutElement.build());
            }
          } else {
            // Right-to-left: the icons come first, and only the first one sets lineBreak, so with
            // three icons the flags are true, false, false.
            for (int j = 0; j < searchResultCallouts.size(); j++) {
              Callout searchResultCallout = searchResultCallouts.get(j);
              // The first Callout goes at the start of the RTL string as this is a RTL language.
              boolean break_ = (j == 0);
              FeatureLayoutElementBuilder calloutElement = (FeatureLayoutElementBuilder)
                  FeatureLayoutElement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
              calloutElement.copyOnWrite();
              element = (FeatureLayoutElement) calloutElement.instance;
              element.bitField0 |= 8;
              element.lineBreak = break_;
              int calloutStyleId = styles.calloutStyles.get(searchResultCallout).getId();
              calloutElement.copyOnWrite();
              element = (FeatureLayoutElement) calloutElement.instance;
              element.bitField0 |= 2;
              element.styleId = calloutStyleId;
              l.copyOnWrite();
              layout = (FeatureLayout) l.instance;
              if (!layout.elements.isModifiable()) {
                layout.elements = GeneratedMessageLite.mutableCopy(layout.elements);
              }
              layout.elements.add((FeatureLayoutElement) calloutElement.build());
            }

            // 2) Add filler space with the corresponding icon.
            FeatureLayoutElementBuilder fillerElement = (FeatureLayoutElementBuilder)
                FeatureLayoutElement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            fillerElement.copyOnWrite();
            element = (FeatureLayoutElement) fillerElement.instance;
            element.bitField0 |= 1;
            element.text = " ";
            // The filler and the info text after it carry no line-break flag, so they continue the
            // line the icons started.
            int fillerStyleId = calloutResult.getId();
            fillerElement.copyOnWrite();
            element = (FeatureLayoutElement) fillerElement.instance;
            element.bitField0 |= 2;
            element.styleId = fillerStyleId;
            l.copyOnWrite();
            layout = (FeatureLayout) l.instance;
            if (!layout.elements.isModifiable()) {
              layout.elements = GeneratedMessageLite.mutableCopy(layout.elements);
            }
            layout.elements.add((FeatureLayoutElement) fillerElement.build());

            // 3) Add the info string.
            secondLineElement = (FeatureLayoutElementBuilder) FeatureLayoutElement.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            secondLineElement.copyOnWrite();
            element = (FeatureLayoutElement) secondLineElement.instance;
            if (info == null) {
              throw new NullPointerException();
            }
            element.bitField0 |= 1;
            element.text = info;
            int infoStyleId = calloutResult.getId();
            secondLineElement.copyOnWrite();
            element = (FeatureLayoutElement) secondLineElement.instance;
            element.bitField0 |= 2;
            element.styleId = infoStyleId;
            l.copyOnWrite();
            layout = (FeatureLayout) l.instance;
            if (!layout.elements.isModifiable()) {
              layout.elements = GeneratedMessageLite.mutableCopy(layout.elements);
            }
            layout.elements.add((FeatureLayoutElement) secondLineElement.build());
          }
        } else {
          // 1) Add the info string.
          secondLineElement = (FeatureLayoutElementBuilder) FeatureLayoutElement.DEFAULT_INSTANCE
              .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          // Without icons the second line is a single element: the info text, starting a new line,
          // in the style chosen by the switch.
          secondLineElement.copyOnWrite();
          element = (FeatureLayoutElement) secondLineElement.instance;
          element.bitField0 |= 8;
          element.lineBreak = true;
          secondLineElement.copyOnWrite();
          element = (FeatureLayoutElement) secondLineElement.instance;
          if (info == null) {
            throw new NullPointerException();
          }
          element.bitField0 |= 1;
          element.text = info;
          int infoStyleId = calloutResult.getId();
          secondLineElement.copyOnWrite();
          element = (FeatureLayoutElement) secondLineElement.instance;
          element.bitField0 |= 2;
          element.styleId = infoStyleId;
          l.copyOnWrite();
          layout = (FeatureLayout) l.instance;
          if (!layout.elements.isModifiable()) {
            layout.elements = GeneratedMessageLite.mutableCopy(layout.elements);
          }
          layout.elements.add((FeatureLayoutElement) secondLineElement.build());
        }
      }

      // Third line
      if (!Strings.isNullOrEmpty((String) findResults.first)) {
        // The ETA row is gathered here first so it can be reversed as a whole before it joins the
        // layout.
        ArrayList etaElements = new ArrayList<>();
        // Position of the change button should be appropriate for the language.
        boolean isRtl2 = (context.getResources().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK) == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL
            && isOffline;
        // 1) Add the ETA string.
        FeatureLayoutElementBuilder etaStringElement = (FeatureLayoutElementBuilder)
            FeatureLayoutElement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        // Right-to-left counts here only when offline. The ETA element starts the new line except
        // in that case, where the first element of the reversed row takes the break.
        etaStringElement.copyOnWrite();
        element = (FeatureLayoutElement) etaStringElement.instance;
        element.bitField0 |= 8;
        element.lineBreak = !isRtl2;
        String etaText = (String) findResults.first;
        etaStringElement.copyOnWrite();
        element = (FeatureLayoutElement) etaStringElement.instance;
        if (etaText == null) {
          throw new NullPointerException();
        }
        element.bitField0 |= 1;
        element.text = etaText;
        // The formatter's boolean picks the highlighted ETA style over the plain one.
        int etaStyleId = ((Boolean) findResults.second).booleanValue()
            ? styles.etaHighlightStyle.getId() : styles.etaStyle.getId();
        etaStringElement.copyOnWrite();
        element = (FeatureLayoutElement) etaStringElement.instance;
        element.bitField0 |= 2;
        element.styleId = etaStyleId;
        etaElements.add((FeatureLayoutElement) etaStringElement.build());

        // The Change button is added only when offline data is available and these results are
        // offline: first a two-space spacer, then the button, which takes the line break in
        // right-to-left.
        if (directionsConfig.offlineAvailable && isOffline) {
          // 2) Add filler space.
          FeatureLayoutElementBuilder fillerElement = (FeatureLayoutElementBuilder)
              FeatureLayoutElement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          fillerElement.copyOnWrite();
          element = (FeatureLayoutElement) fillerElement.instance;
          element.bitField0 |= 1;
          element.text = "  ";
          int fillerStyleId = styles.spacerStyle.getId();
          fillerElement.copyOnWrite();
          element = (FeatureLayoutElement) fillerElement.instance;
          element.bitField0 |= 2;
          element.styleId = fillerStyleId;
          etaElements.add((FeatureLayoutElement) fillerElement.build());

          // 3) Add the 'Change' callouts.
          FeatureLayoutElementBuilder calloutElement = (FeatureLayoutElementBuilder)
              FeatureLayoutElement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          calloutElement.copyOnWrite();
          element = (FeatureLayoutElement) calloutElement.instance;
          element.bitField0 |= 8;
          element.lineBreak = isRtl2;
          int changeStyleId = styles.changeButtonStyle.getId();
          calloutElement.copyOnWrite();
          element = (FeatureLayoutElement) calloutElement.instance;
          element.bitField0 |= 2;
          element.styleId = changeStyleId;
          etaElements.add((FeatureLayoutElement) calloutElement.build());
        }
        // Example: left-to-right gives ETA (break), spacer, Change; right-to-left offline gives
        // Change (break), spacer, ETA.
        if (isRtl2) {
          Collections.reverse(etaElements);
        }
        l.copyOnWrite();
        layout = (FeatureLayout) l.instance;
        if (!layout.elements.isModifiable()) {
          layout.elements = GeneratedMessageLite.mutableCopy(layout.elements);
        }
        // Appends the ETA elements to the layout, rejecting null entries.
        List elements = layout.elements;
        // A null collection is rejected before any element is touched.
        Internal.checkNotNull(etaElements);
        if (etaElements instanceof LazyStringList) {
          List underlying = ((LazyStringList) etaElements).getUnderlyingElements();
          LazyStringList lazyElements = (LazyStringList) elements;
          int size = elements.size();
          for (Object value : underlying) {
            if (value == null) {
              // Everything added in this call is removed again before throwing, so the list is
              // left as it was.
              String message = "Element at index " + (lazyElements.size() - size) + " is null.";
              for (int j = lazyElements.size() - 1; j >= size; j--) {
                lazyElements.remove(j);
              }
              throw new NullPointerException(message);
            }
            if (value instanceof ByteString) {
              lazyElements.add((ByteString) value);
              continue;
            }
            lazyElements.add((String) value);
          }
        } else if (etaElements instanceof PrimitiveNonBoxingCollection) {
          elements.addAll((Collection) etaElements);
        } else {
          // An ArrayList target is grown once to the final size before the adds.
          if (elements instanceof ArrayList) {
            ArrayList arrayElements = (ArrayList) elements;
            int size = elements.size();
            arrayElements.ensureCapacity(((Collection) etaElements).size() + size);
          }
          int size = elements.size();
          for (Object value : etaElements) {
            // Example: with 3 elements already present and a row of ETA then null, ETA lands at
            // index 3, the null is reported as "Element at index 1 is null.", and index 3 is
            // removed again.
            if (value == null) {
              String message = "Element at index " + (elements.size() - size) + " is null.";
              for (int j = elements.size() - 1; j >= size; j--) {
                elements.remove(j);
              }
              throw new NullPointerException(message);
            }
            elements.add(value);
          }
        }
      }

      FeatureProtoBuilder featureBuilder = (FeatureProtoBuilder)
          FeatureProto.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      // The feature gets the finished layout (bit 1) here and the anchor (bit 4) further down.
      featureBuilder.copyOnWrite();
      FeatureProto feature = (FeatureProto) featureBuilder.instance;
      feature.layout = (FeatureLayout) l.build();
      feature.bitField0 |= 1;
      StepDetailBuilder labelAttachInfo = (StepDetailBuilder)
          StepDetail.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      // The result's point is encoded for the anchor; a null encoding throws.
      PointProto s = GeoEncoder.encode(searchResult.worldPoint);
      labelAttachInfo.copyOnWrite();
      StepDetail anchor = (StepDetail) labelAttachInfo.instance;
      if (s == null) {
        throw new NullPointerException();
      }
      anchor.point = s;
      anchor.bitField0 |= 1;
      // The anchor always records TOP_LEFT under bit 2; the full corner list goes to the placer
      // separately in showMarkers.
      CalloutStyleProto corner = CalloutStyleProto.TOP_LEFT;
      labelAttachInfo.copyOnWrite();
      anchor = (StepDetail) labelAttachInfo.instance;
      if (corner == null) {
        throw new NullPointerException();
      }
      anchor.bitField0 |= 2;
      anchor.anchorPosition = corner.value;
      featureBuilder.copyOnWrite();
      feature = (FeatureProto) featureBuilder.instance;
      feature.anchor = (StepDetail) labelAttachInfo.build();
      feature.bitField0 |= 4;
      // Coordinates are read with the E7 lat/lng encoding.
      AnchoredLabel label = mapFacade.getLabelFactory().createLabel(
                              (FeatureProto) featureBuilder.build(), RouteFormat.WORLD_ENCODING_LAT_LNG_E7);

      // Set attributes on the label
      label.setTapListener(new RouteTapListener(this, searchResult));
      // Add the label and corresponding candidate to our map.
      hiddenMarkers.put(label, candidate);
    }
    // The local alias is the same map object as the field, so the selector and scorer get the map
    // that showMarkers fills next.
    Map<AnchoredLabel, SearchCandidate> visibleMarkers = this.visibleMarkers;
    // A new filter replaces the previous one on every call, so every label added in the following
    // showMarkers gets this one.
    this.labelFilter = new CandidateSelector(true, 5, visibleMarkers,
            new CandidateScorer(visibleMarkers),
            new RectHitScorer(), new OverlapScorer(), new OverlapSumScorer(), new ScoringHelper());
    // Moves the new hidden labels, and any that were hidden before, onto the placer.
    showMarkers();
  }

  /**
   * Labels leave the placer but are not released, so showMarkers can add the same objects back.
   */
  private void hideMarkers() {
    for (AnchoredLabel d : visibleMarkers.keySet()) {
      mapFacade.getLabelPlacer().removeLabel(d);
    }
    hiddenMarkers.putAll(visibleMarkers);
    visibleMarkers.clear();
  }

  /**
   * Every visible label is added to the placer, including any that were already visible before
   * this call.
   */
  private void showMarkers() {
    // Visible
    this.visibleMarkers.putAll(this.hiddenMarkers);
    this.hiddenMarkers.clear();
    for (AnchoredLabel visibleLabel : this.visibleMarkers.keySet()) {
      this.mapFacade.getLabelPlacer().addLabel(visibleLabel, this.labelFilter,
              FeatureKind.NAVIGATION_SEARCH_RESULT, 0, CORNER_POSITIONS);
    }
  }

  /**
   * Unlike hideResults, this also drops the stored sessions, so a later setLoading(false) has no
   * sessions to show.
   */
  @Override
  public void clearResults() {
    this.searchResults.clear();
    removeMarkers(this.hiddenMarkers.keySet());
    removeMarkers(this.visibleMarkers.keySet());
    this.presenter.clear();
  }

  /**
   * Keeps the sessions but releases all labels and the style set.
   */
  @Override
  public void hideResults() {
    removeMarkers(this.hiddenMarkers.keySet());
    removeMarkers(this.visibleMarkers.keySet());
    this.presenter.hide();
    this.styles.release();
  }

  /**
   * Loading hides the labels without releasing them and clears the presenter; when loading
   * finishes, the same labels are reshown and the presenter gets the stored sessions again.
   */
  @Override
  public void setLoading(boolean loading) {
    if (!loading) {
      showMarkers();
      this.presenter.show(this.searchResults);
    } else {
      hideMarkers();
      this.presenter.clear();
    }
  }

  /**
   * The labels stay alive in hiddenMarkers while the presenter shows only the updated session; a
   * later showMarkers call, for example from setLoading(false), brings them back.
   */
  @Override
  public void showRouteUpdate(NavigationSession updatedSession) {
    hideMarkers(); // Visible labels are moved to hidden at this point.
    this.presenter.show(ImmutableList.of(updatedSession));
  }

  /**
   * Each label leaves the placer and is released to the factory. Callers pass a map's keySet.
   */
  private void removeMarkers(Collection<AnchoredLabel> effectMarkers) {
    for (AnchoredLabel d : effectMarkers) {
      this.mapFacade.getLabelPlacer().removeLabel(d);
      this.mapFacade.getLabelFactory().releaseLabel(d);
    }
    // Clearing a keySet view removes the entries from its backing map, so this also empties the
    // map the caller passed.
    effectMarkers.clear();
  }
}
