/*
 * Shows a loading page for one transit trip while its full directions are fetched. b() reads the
 * arguments bundle, which can supply waypoints, a route token, line name, headsign, duration text,
 * summary steps and a scheduled departure time, and splits the summary steps at separator steps
 * into cards. onCreateView obtains the loading layout binding. e() then binds the cards,
 * configures the page and map, subscribes to directions updates and starts the fetch, whose result
 * goes to TransitRouteCallback. f() undoes the subscription and unbinds the view, and
 * findBestRouteIndex, called by the callback, ranks the returned routes against the stored line,
 * duration and departure time.
 */
package com.google.android.apps.gmm.directions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.views.image.IconImage;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.StartTransitDirectionsLoaderParamsBuilder;
import com.google.android.apps.gmm.directions.api.StartTransitDirectionsLoaderParamsBuilderImpl;
import com.google.android.apps.gmm.directions.api.StationRouteParams;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteDirectionsFetcher;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteEventHandler;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteFetcherHolder;
import com.google.android.apps.gmm.directions.events.DirectionsUpdateEvent;
import com.google.android.apps.gmm.directions.layout.TransitLoadingLayout;
import com.google.android.apps.gmm.directions.loader.RouteMatcher;
import com.google.android.apps.gmm.directions.loader.RouteScore;
import com.google.android.apps.gmm.directions.model.DirectionsBadgeModel;
import com.google.android.apps.gmm.directions.model.DirectionsCompactHeaderModel;
import com.google.android.apps.gmm.directions.request.RequestSource;
import com.google.android.apps.gmm.directions.menu.NoOpDirectionsSheet;
import com.google.android.apps.gmm.directions.viewmodel.step.StepGroupViewModel;
import com.google.android.apps.gmm.directions.views.StepIconsList;
import com.google.android.apps.gmm.layers.state.LayerState;
import com.google.android.apps.gmm.layers.state.LayerStateOverride;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.map.proto.util.SummaryStepUtil;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteLeg;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.proto.ParcelableProtoList;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutInstance;
import com.google.android.libraries.curvular.ViewHolder;
import com.google.au.proto.PixelSize;
import com.google.au.proto.TripOptions;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.UiEventId;
import com.google.common.logging.UiEventType;
import com.google.common.util.concurrent.FutureCallback;
import com.google.maps.protos.common.time.TimeAnchorType;
import com.google.maps.protos.directions.DepartureInfo;
import com.google.maps.protos.directions.IconInfo;
import com.google.maps.protos.directions.LineEntry;
import com.google.maps.protos.directions.LineLabel;
import com.google.maps.protos.directions.SummaryStep;
import com.google.maps.protos.directions.SummaryStepType;
import com.google.maps.protos.directions.TimeValue;
import com.google.maps.protos.directions.TransitLineInfo;
import com.google.maps.protos.directions.TransitSchedule;
import com.google.maps.protos.directions.TransitStepDetails;
import com.google.maps.protos.directions.TripSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.b.a.n;

/**
 * Loading page for a transit trip: shows the summary steps of the trip while the transit
 * directions for it are fetched, then hands the best matching route to the directions API.
 */
public class DirectionsTransitFragment extends BaseFragment {

  /**
   * Offset applied in e() to the departure time before the directions request is built; when its
   * length is zero the stored departureTime is sent unchanged.
   */
  private static final n refreshInterval = n.c(4L);

  /** Binding for the loading layout shown by this fragment. */
  @Nullable
  private ViewHolder<DirectionsCompactHeaderModel> contentBinding;

  /** Dependency that receives the page configuration of this fragment. */
  @Inject
  public PopupLifecycleListener pageHost;

  /** Dependency for creating views in this fragment. */
  @Inject
  public LayoutFactory viewFactory;

  /**
   * Used by TransitRouteCallback to obtain the trip details provider and to start directions with
   * the chosen route.
   */
  @Inject
  public DirectionsApi directionsApi;

  /**
   * Fetches the transit directions in e(); its event bus subscription is added in e() and removed
   * in f(), where its callback and request are also cleared.
   */
  @Inject
  public CommuteDirectionsFetcher commuteController;

  /** The name of the line for the transit trip for which to show detailed information. */
  @Nullable
  public String lineName;

  /** The duration of the transit trip for which to show detailed information. */
  @Nullable
  public String durationText;

  /** Cards built from the summary steps of the trip, one per group of steps. */
  @Nullable
  private List<DirectionsBadgeModel> stepCards;

  /**
   * The scheduled departure time of initial transit step of the trip for which to show detailed
   * information.
   */
  @Nullable
  public org.b.a.u departureTime;

  /**
   * Waypoints from the arguments; e() throws NullPointerException if they were never set, since
   * the fetch needs them.
   */
  @Nullable
  private List<Waypoint> waypoints;

  /**
   * Route token from the arguments, passed as is to the fetch; it stays null when the key is
   * absent.
   */
  @Nullable
  private com.google.ag.q routeToken;

  /** The headsign of the initial transit step of the route. */
  @Nullable
  private String headsign;

  /**
   * Receives the requested trip and picks the route of it that best matches the fields stored in
   * this fragment.
   */
  private final FutureCallback<Trip> routeCallback = new TransitRouteCallback(this);

  /** Layers to show for the Transit page. */
  private static final LayerState[] transitLayers = new LayerState[] {
      new LayerStateOverride(LayerType.TRANSIT, true, null)
  };

  /**
   * Copies each optional argument key into the params builder only when it is present, then stores
   * the built values in this fragment's fields and prebuilds the step cards. When there is no
   * arguments bundle every field keeps its null default, and e() later throws NullPointerException
   * on the missing step cards.
   */
  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    Bundle arguments = k;
    StationRouteParams stationRouteParams;
    if (arguments != null) {
      StartTransitDirectionsLoaderParamsBuilder builder =
          new StartTransitDirectionsLoaderParamsBuilderImpl();
      if (arguments.containsKey("START_TRANSIT_DIRECTIONS_LOADER_PARAMS.waypoints")) {
        builder.setWaypoints(
            (List) arguments.getSerializable("START_TRANSIT_DIRECTIONS_LOADER_PARAMS.waypoints"));
      }
      if (arguments.containsKey("START_TRANSIT_DIRECTIONS_LOADER_PARAMS.routeToken")) {
        builder.setRouteToken(com.google.ag.q.a(
            arguments.getByteArray("START_TRANSIT_DIRECTIONS_LOADER_PARAMS.routeToken")));
      }
      if (arguments.containsKey("START_TRANSIT_DIRECTIONS_LOADER_PARAMS.durationText")) {
        builder.setDurationText(
            arguments.getString("START_TRANSIT_DIRECTIONS_LOADER_PARAMS.durationText"));
      }
      if (arguments.containsKey("START_TRANSIT_DIRECTIONS_LOADER_PARAMS.lineName")) {
        builder.setLineName(arguments.getString("START_TRANSIT_DIRECTIONS_LOADER_PARAMS.lineName"));
      }
      if (arguments.containsKey("START_TRANSIT_DIRECTIONS_LOADER_PARAMS.headsign")) {
        builder.setHeadsign(arguments.getString("START_TRANSIT_DIRECTIONS_LOADER_PARAMS.headsign"));
      }
      if (arguments.containsKey("START_TRANSIT_DIRECTIONS_LOADER_PARAMS.summarySteps")) {
        // A key that is present with a null value gives an empty step list rather than leaving the
        // steps unset.
        ParcelableProtoList parcelable = (ParcelableProtoList) arguments.getParcelable(
            "START_TRANSIT_DIRECTIONS_LOADER_PARAMS.summarySteps");
        builder.setSummarySteps(parcelable == null
            ? ImmutableList.of()
            : parcelable.getList((com.google.ag.dp) SummaryStep.DEFAULT_INSTANCE.a(
                com.google.ag.br.d, null)));
      }
      if (arguments.containsKey("START_TRANSIT_DIRECTIONS_LOADER_PARAMS.scheduledDepartureTime")) {
        builder.setScheduledDepartureTime(new org.b.a.u(
            arguments.getLong("START_TRANSIT_DIRECTIONS_LOADER_PARAMS.scheduledDepartureTime")));
      }
      stationRouteParams = builder.build();
    } else {
      stationRouteParams = null;
    }
    // Fields are filled only when the params were built; without arguments they stay null.
    if (stationRouteParams != null) {
      routeToken = stationRouteParams.routeToken();
      waypoints = stationRouteParams.waypoints();
      headsign = stationRouteParams.headsign();
      List<SummaryStep> summarySteps = stationRouteParams.summarySteps();
      // Group icons use the SVG_LIGHT pixel size, as does every step icon list built below.
      PixelSize iconFormat = PixelSize.SVG_LIGHT;
      List<DirectionsBadgeModel> cards;
      if (summarySteps.isEmpty()) {
        cards = ImmutableList.of();
      } else {
        // Split the steps into groups at every separator step.
        List<List<SummaryStep>> groups = new ArrayList<>();
        // The list always starts with one group, so n separators give n + 1 groups. A leading,
        // trailing or doubled separator leaves an empty group, which still becomes a card.
        // Example: [A, SEP, B, C] gives [[A], [B, C]], and [SEP] alone gives two empty groups.
        List<SummaryStep> currentGroup = new ArrayList<>();
        groups.add(currentGroup);
        for (SummaryStep step : summarySteps) {
          // A zero result from forNumber is replaced by DEFAULT_VALUE before the separator test.
          int type = SummaryStepType.forNumber(step.type);
          if (type == 0) {
            type = SummaryStepType.DEFAULT_VALUE;
          }
          // Separator steps are dropped; they only open the next group.
          if (type == SummaryStepType.SEPARATOR) {
            currentGroup = new ArrayList<>();
            groups.add(currentGroup);
            continue;
          }
          currentGroup.add(step);
        }
        // Each group yields one StepGroupViewModel, in group order, holding the group icon (or
        // null) and the group's remaining steps.
        ImmutableList.Builder<DirectionsBadgeModel> cardsBuilder = ImmutableList.builder();
        int size = groups.size();
        for (int i = 0; i < size; i++) {
          List<SummaryStep> group = groups.get(i);
          ImmutableList.Builder<SummaryStep> groupSteps = ImmutableList.builder();
          IconImage icon = null;
          for (SummaryStep step : group) {
            // The first step of the group with an icon URL becomes the icon of the group.
            if (icon == null) {
              // The URL comes from SummaryStepUtil.getIcon, while the name, description and scale
              // below come from the step's own icon field, or its default instance when that field
              // is unset.
              IconInfo stepIcon = SummaryStepUtil.getIcon(step);
              String url;
              // Presence bit 2 marks the url as set; without it the step is treated as having no
              // icon.
              if (stepIcon != null && (stepIcon.presenceBits & 2) == 2) {
                url = stepIcon.url;
              } else {
                url = null;
              }
              if (url != null) {
                IconInfo info = step.icon;
                if (info == null) {
                  info = IconInfo.DEFAULT_INSTANCE;
                }
                // Bits 8, 0x10 and 4 mark description, scale and name as set; unset values become
                // null or an absent Optional.
                String description = (info.presenceBits & 8) == 8 ? info.description : null;
                Optional<Float> scale;
                if ((info.presenceBits & 0x10) == 16) {
                  scale = Optional.of(info.scale);
                } else {
                  scale = Optional.absent();
                }
                String name = (info.presenceBits & 4) == 4 ? info.name : null;
                icon = new IconImage(url, iconFormat, false, name, description, scale);
                // The icon step is taken as the group icon and is not added to the step list. Once
                // an icon is chosen, every later step in the group is added. Example: [walk (no
                // url), bus (url), train (url)] gives the bus icon and the steps [walk, train].
                continue;
              }
            }
            groupSteps.add(step);
          }
          cardsBuilder.add(new StepGroupViewModel(icon,
              new StepIconsList(groupSteps.build(), PixelSize.SVG_LIGHT)));
        }
        cards = cardsBuilder.build();
      }
      // Set whenever the params were built; e() requires it to be non-null.
      stepCards = cards;
      lineName = stationRouteParams.lineName();
      durationText = stationRouteParams.durationText();
      departureTime = stationRouteParams.departureTime();
    }
  }

  @Override
  public final void e() {
    super.e();
    CommuteDirectionsFetcher commuteController = this.commuteController;
    // Subscribes the fetcher holder to DirectionsUpdateEvent, delivered on the UI thread, under
    // the fetcherRef key that f() later unregisters.
    EventBus eventBus = commuteController.eventBus;
    CommuteFetcherHolder fetcherRef = commuteController.fetcherRef;
    com.google.common.c.fn subscriptions = new com.google.common.c.gf<>();
    subscriptions.a(DirectionsUpdateEvent.class,
        new CommuteEventHandler(DirectionsUpdateEvent.class, fetcherRef, ThreadType.UI_THREAD));
    eventBus.register(fetcherRef, (com.google.common.c.ge) subscriptions.a());

    // Show the minimal view with the summary steps until the full directions are loaded.
    ViewHolder<DirectionsCompactHeaderModel> contentBinding = this.contentBinding;
    if (contentBinding == null) {
      throw new NullPointerException();
    }
    List<DirectionsBadgeModel> stepCards = this.stepCards;
    if (stepCards == null) {
      throw new NullPointerException();
    }
    String headsign = this.headsign;
    // The headsign may be null; it is passed on as is.
    contentBinding.setViewModel(new NoOpDirectionsSheet(stepCards, headsign));

    PageBuilder pageBuilder = new PageBuilder(this);
    BottomSheetState pageConfig = pageBuilder.config;
    // No header is set and the header area is transparent, leaving the loading layout as the page
    // content.
    pageConfig.header = null;
    pageConfig.transparentHeader = true;
    // Constant false condition.
    if (0 != 0) {
      pageConfig.hidesToolbar = true;
    }
    PageBuilder contentPageBuilder =
        pageBuilder.setContent(contentBinding.layout.rootView, R.id.transit_directions_loading_layout);
    // Both sheet policies are collapsed-only, so the sheet starts collapsed and stays collapsed
    // for the whole loading page.
    contentPageBuilder.config.initialSheetState = SheetState.COLLAPSED;
    BottomSheetState contentConfig = contentPageBuilder.config;
    contentConfig.expandedPolicy = SheetStatePolicy.COLLAPSED_ONLY_POLICY;
    contentConfig.collapsedPolicy = SheetStatePolicy.COLLAPSED_ONLY_POLICY;
    MapViewOptions mapViewOptions = MapViewOptions.create();
    // The map shows only the transit layer override, without the my-location marker or the
    // compass.
    mapViewOptions.layers = transitLayers;
    mapViewOptions.showsMyLocation = false;
    mapViewOptions.showsCompass = false;
    contentPageBuilder.config.mapViewOptions = mapViewOptions;
    BottomSheetState result = contentPageBuilder.build();
    // The finished configuration is handed to pageHost, the dependency injected to receive this
    // page's configuration.
    pageHost.removePopup(result);

    // Now that the UI is shown, go fetch the directions in the background.
    CommuteDirectionsFetcher directionsFetcher = this.commuteController;
    List<Waypoint> waypoints = this.waypoints;
    // Waypoints and departure time are required; the route token may be null.
    if (waypoints == null) {
      throw new NullPointerException();
    }
    com.google.ag.q routeToken = this.routeToken;
    org.b.a.u departureTime = this.departureTime;
    if (departureTime == null) {
      throw new NullPointerException();
    }

    // Request from the interval before the scheduled departure.
    org.b.a.ag offset = refreshInterval;
    if (offset != null) {
      // A zero-length offset skips the adjustment, and a new time object is created only when the
      // computed milliseconds differ from the stored ones. Only the local copy changes; the
      // departureTime field keeps the scheduled time that the callback later uses for matching.
      long offsetMillis = offset.b();
      if (offsetMillis != 0L) {
        long millis = org.b.a.b.aa.c.a(departureTime.a, offsetMillis, -1);
        if (millis != departureTime.a) {
          departureTime = new org.b.a.u(millis);
        }
      }
    }

    // Uses the shared transit request options and anchors the adjusted time as a departure time;
    // the resulting trip or failure goes to routeCallback.
    TripOptions transitRequest = CommuteDirectionsFetcher.transitRequest;
    directionsFetcher.fetchDirections(waypoints, RequestSource.TRANSIT_DIRECTIONS, transitRequest,
        null, CommuteDirectionsFetcher.buildTimestamp(departureTime, TimeAnchorType.DEPARTURE_TIME),
        routeToken, null, routeCallback);
  }

  /**
   * Returns the index of the route in the specified trip that best matches the specified
   * line, text and departure time.
   *
   * @param trip the trip to score
   * @param line the line for which the trip is named
   * @param duration the duration text of the trip
   * @param departureTime the departureTime of the trip
   * @return the selected route, or -1 if the trip has no routes
   */
  static int findBestRouteIndex(Trip trip, @Nullable String line, @Nullable String duration,
      @Nullable org.b.a.u departureTime) {
    // Each route is loaded through loadRoute before scoring, since the scoring below reads each
    // route's details, legs and steps.
    RouteData routeData = trip.routeData;
    // Load every route of the trip before scoring them.
    for (int i = 0; i < routeData.routes.length; i++) {
      routeData.loadRoute(i);
    }

    // With no routes there is nothing to rank; the callback turns -1 into index 0.
    if (routeData.routes.length == 0) {
      return -1;
    }

    RouteMatcher matcher = new RouteMatcher(routeData.routes, line, duration, departureTime);

    // Compute a score for each route, and then choose the one with the best score.
    List<RouteScore> scores = new ArrayList<>();
    // Each route gets a RouteScore from three signals: whether its line name matches, whether its
    // first transit step label matches, and how far its first departure is from the requested
    // time. How they are weighed is set by RouteScore's ordering, and the first score after
    // sorting wins.
    for (int i = 0; i < matcher.routes.length; i++) {
      Route route = matcher.routes[i];

      boolean hasMatchingLine;
      // Line matching uses the first transit summary step. With no lineName, or with no transit
      // step (the name is then compared with null), the route does not match.
      if (matcher.lineName != null) {
        TripSummary summary = route.details.summary;
        if (summary == null) {
          summary = TripSummary.DEFAULT_INSTANCE;
        }
        SummaryStep transitStep = SummaryStepUtil.findTransitStep(summary.steps);
        TransitLineInfo lineInfo;
        if (transitStep != null) {
          lineInfo = transitStep.line;
          if (lineInfo == null) {
            lineInfo = TransitLineInfo.DEFAULT_INSTANCE;
          }
        } else {
          lineInfo = null;
        }
        hasMatchingLine = matcher.lineName.equals(lineInfo != null ? lineInfo.name : null);
      } else {
        hasMatchingLine = false;
      }

      // The label of the first line of the first step with transit details.
      String stepLabel = null;
      // Scans legs in order and stops at the first step whose transit-details bit 8 is set, even
      // if that step has no line or label, so later steps are never consulted.
      findLabel:
      for (RouteLeg leg : route.legs) {
        for (int j = 0; j < leg.proto.steps.size(); j++) {
          if ((leg.getStep(j).proto.presenceBits & 8) == 8) {
            TransitStepDetails details = leg.getStep(j).proto.transitDetails;
            if (details == null) {
              details = TransitStepDetails.DEFAULT_INSTANCE;
            }
            if (!details.lines.isEmpty()) {
              LineEntry lineEntry = details.lines.get(0);
              LineLabel label = lineEntry.label;
              if (label == null) {
                label = LineLabel.DEFAULT_INSTANCE;
              }
              if ((label.presenceBits & 2) == 2) {
                stepLabel = label.text;
              }
            }
            break findLabel;
          }
        }
      }
      // A route without a label never matches.
      boolean hasMatchingLabel = stepLabel != null ? stepLabel.equals(matcher.stepLabel) : false;

      TransitSchedule schedule = route.details.schedule;
      if (schedule == null) {
        schedule = TransitSchedule.DEFAULT_INSTANCE;
      }
      long diff;
      // The first departure is used, preferring its realtime time when presence bit 0x40 is set.
      // Example: a departure at 1000 s and a requested time of 995000 ms (995 s) give diff 5. With
      // no departures or no requested time, diff is Long.MAX_VALUE.
      if (!schedule.departures.isEmpty() && matcher.departureTime != null) {
        DepartureInfo departure = schedule.departures.get(0);
        TimeValue time;
        if ((departure.presenceBits & 0x40) == 64) {
          time = departure.realtimeTime;
        } else {
          time = departure.scheduledTime;
        }
        if (time == null) {
          time = TimeValue.DEFAULT_INSTANCE;
        }
        diff = Math.abs(time.seconds - TimeUnit.MILLISECONDS.toSeconds(matcher.departureTime.a));
      } else {
        diff = Long.MAX_VALUE;
      }
      scores.add(new RouteScore(i, hasMatchingLine, hasMatchingLabel, diff));
    }
    // Sort and return the top index.
    Collections.sort(scores);
    // The returned index is the route's position in matcher.routes, taken from the first score
    // after sorting.
    return !scores.isEmpty() ? scores.get(0).index : 0;
  }

  @Override
  public final void f() {
    CommuteDirectionsFetcher commuteController = this.commuteController;
    commuteController.callback = null;
    commuteController.request = null;
    commuteController.eventBus.unregister(commuteController.fetcherRef);

    ViewHolder<DirectionsCompactHeaderModel> contentBinding = this.contentBinding;
    // contentBinding must exist, so f() expects onCreateView to have run.
    if (contentBinding == null) {
      throw new NullPointerException();
    }
    contentBinding.setViewModel((DirectionsCompactHeaderModel) null);

    super.f();
  }

  @Override
  @Nullable
  public final View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    LayoutFactory viewFactory = this.viewFactory;

    TransitLoadingLayout loadingLayout = new TransitLoadingLayout();
    ViewHolder holder = viewFactory.recycler.obtain(loadingLayout);
    if (holder != null) {
      viewFactory.parentManager.detach(null, holder.layout.rootView, true);
    }

    if (holder == null) {
      LayoutInstance instance = viewFactory.inflater.inflate(loadingLayout, null, true, true, null);
      holder = new ViewHolder<>(instance);
      instance.setHolder(holder);
    }

    contentBinding = holder;
    return super.onCreateView(layoutInflater, container, savedInstanceState);
  }

  @Override
  public final UiEventType getEventCode() {
    return UiEventType.TRANSIT_DIRECTIONS_LOADER;
  }

  @Override
  public final UiEventId getUiElementValue() {
    return getEventCode();
  }

}
