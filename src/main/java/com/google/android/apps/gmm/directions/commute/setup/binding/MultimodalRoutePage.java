/*
 * Runs the commute multimodal route setup page for one travel direction between home and work,
 * holding the ordered list of legs the user builds. The direction comes from the start and end
 * sources given to the constructor, and it selects the title, the two buttons, the map centers
 * used for station picking, and where saved routes are read from and written to. fetchCommuteRoute
 * loads initial legs through LegsLoadCallback. createLeg and getLeg make new items,
 * resolveStationPoint opens the station picker, and updateStationTitle writes a picked station
 * back. dismiss checks that adjacent transit legs share stations and, once every leg is complete,
 * submitRouteRequest sends a step-list request whose result reaches RouteLoadCallback.
 * onRouteSubmitted saves the legs' routes and advances the setup schedule.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.graphics.drawable.TintAwareDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.fragments.host.Lockable;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.directions.api.PatternRequestBuilder;
import com.google.android.apps.gmm.directions.commute.api.CommuteDirection;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.directions.commute.places.LegPlaceMapper;
import com.google.android.apps.gmm.directions.commute.setup.api.ScheduleSlot;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.directions.commute.setup.data.CommuteSetupInfo;
import com.google.android.apps.gmm.directions.commute.setup.data.StationBase;
import com.google.android.apps.gmm.directions.commute.setup.data.TravelMode;
import com.google.android.apps.gmm.directions.commute.setup.model.DirectionsParams;
import com.google.android.apps.gmm.directions.commute.setup.model.PendingRunnableQueue;
import com.google.android.apps.gmm.directions.commute.setup.model.ProtoFutureCallback;
import com.google.android.apps.gmm.directions.commute.setup.model.SetupDefaults;
import com.google.android.apps.gmm.directions.commute.setup.schedule.CommuteTimeSource;
import com.google.android.apps.gmm.directions.commute.setup.schedule.ScheduleData;
import com.google.android.apps.gmm.directions.commute.setup.schedule.ScheduleSnapshot;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ActionsModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupDetailStepModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.DismissListener;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ItemModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.Pageable;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.RowsModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.StationFieldModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TextFieldModel;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.data.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.CenteredImageSpan;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.logging.aq;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.google.maps.proto.CommuteTravelMode;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.PlaceValue;
import com.google.maps.proto.PlaceValueBuilder;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TileOptionValue;
import com.google.maps.proto.TransitBatch;
import com.google.maps.proto.TransitBatchBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.transit.steps.Options;
import com.google.maps.transit.steps.Place;
import com.google.maps.transit.steps.PlaceBuilder;
import com.google.maps.transit.steps.Step;
import com.google.maps.transit.steps.StepBuilder;
import com.google.maps.transit.steps.StepList;
import com.google.maps.transit.steps.StepListBuilder;

import java.util.List;
import java.util.concurrent.Executor;

/** Model and controller for the commute multimodal route setup screen. */
public class MultimodalRoutePage implements ActionsModel, DismissListener, LegFactory {
  /**
   * Shows the icon and label of the place matching this page's direction: the home icon and
   * COMMUTE_MULTIMODAL_HOME when isHomeToWork is true, otherwise the work icon and
   * COMMUTE_MULTIMODAL_WORK.
   */
  public final TextFieldModel primaryButton;

  /**
   * Shows the opposite place to primaryButton, built from the same two icons and strings with the
   * direction test inverted.
   */
  public final TextFieldModel secondaryButton;

  /**
   * Holds the legs in travel order. updateSelection and submitRouteRequest cast every item to
   * TransitStepItem, so each item added here must be one.
   */
  public final LegList stepList;
  public final SetupViewModel viewState;
  /**
   * Returned unchanged by isAddStepEnabled.
   */
  public boolean enabled = true;
  /**
   * Created lazily with an ErrorDialogListener by whichever of onResume or createLeg runs first,
   * so every leg made by createLeg shares this one queue.
   */
  public PendingRunnableQueue routeLoader;
  private final DirectionsParams routeService;
  public final FragmentCallbacks fragmentHost;
  public final Context context;
  private final CommuteRouteFetcher routeFetcher;
  public final Lockable fragmentState;
  public final CommutePlacesManager commuteSettings;
  private final ServerParameters serverParameters;
  public final SetupScreenController stationResolver;
  public final CommuteSetupArgs stepStore;
  private final TransitSetupFactory stepFactories;
  private final RouteSubmitter routeSubmitter;
  private final CommuteRouteRequest commuteMode;

  /**
   * True only for the pair HOME to WORK. Every other pair of sources, such as WORK to HOME or HOME
   * to HOME, is handled as the return direction.
   */
  public final boolean isHomeToWork;

  public boolean pendingFlag = false;

  /**
   * While set, onClose blanks the toolbar title and subtitle and isRefreshPending reports true.
   * onResume clears it.
   */
  public boolean needsRefresh = false;

  /**
   * Boxed flag set to true by submitRouteRequest and returned by hasRequestedRoutes.
   */
  public Boolean routesRequested = false;

  public boolean visible = true;
  public boolean readOnly = true;
  /**
   * Changed only through setValidationError. When set and no refresh is pending, onClose puts a
   * warning into the toolbar title.
   */
  private boolean hasValidationError;

  /**
   * Start token that onRouteSubmitted stores with the saved route. dismiss clears it, and
   * onRouteSubmitted throws NullPointerException while it is null.
   */
  @f.a.a_2
  public com.google.ag.q startLocation;

  /**
   * Each ed.a call on this page is skipped while this is above zero.
   */
  public int batchDepth;

  /** Supplies the current location when neither a station nor a saved place gives a center. */
  private final LocationProvider locationProvider;

  /**
   * Runs RouteLoadCallback once a route request's future completes.
   */
  private final Executor executor;

  /** The pending route request, if any; starting a newer request cancels it. */
  @f.a.a_2
  public ListenableFuture<com.google.ag.q> routeFuture;

  /**
   * Fallback map center in resolveStationPoint, used when no earlier leg supplies a station.
   */
  @f.a.a_2
  public PersonalPlace homePlace;

  @f.a.a_2
  public PersonalPlace workPlace;

  private final ViewFactory routeStore;

  /**
   * Last-resort center for the station picker when no station, saved place or last known location
   * is available.
   */
  private static final LatLng2 ORIGIN = new LatLng2(0.0d, 0.0d);

  public MultimodalRoutePage(
      Application application,
      com.google.android.libraries.curvular.az defaultBase,
      SetupViewModelFactory pageFactory,
      StepStateFactory stepStateFactory,
      TransitSetupFactory stepModelFactory,
      CommutePlacesManager commuteSettings,
      SetupScreenController stationSelector,
      LocationProvider locationProvider,
      RouteSubmitter routeSubmitter,
      DirectionsParams routeService,
      Executor executor,
      CommuteRouteFetcher routeFetcher,
      ViewFactory routeStore,
      SetupDefaults setupSettings,
      CommuteSetupArgs stepStore,
      ServerParameters serverParameters,
      ScheduleData setupState,
      OptionTypes startSource,
      OptionTypes endSource,
      FragmentCallbacks host,
      Lockable fragmentState,
      CommuteRouteRequest commuteRouteRequest) {
    this.context = application;
    this.commuteSettings = commuteSettings;
    this.stepFactories = stepModelFactory;
    this.stationResolver = stationSelector;
    this.locationProvider = locationProvider;
    this.routeSubmitter = routeSubmitter;
    this.fragmentHost = host;
    this.routeService = routeService;
    this.executor = executor;
    this.routeFetcher = routeFetcher;
    this.routeStore = routeStore;
    this.stepStore = stepStore;
    this.fragmentState = fragmentState;
    this.serverParameters = serverParameters;
    this.commuteMode = commuteRouteRequest;
    // Direction test shared by all later choices. For example, OptionTypes.WORK to
    // OptionTypes.HOME gives false, which selects the to-home title and the jR and jS visual
    // elements.
    this.isHomeToWork = startSource == OptionTypes.HOME && endSource == OptionTypes.WORK;
    String title =
        context.getString(
            this.isHomeToWork
                ? R.string.COMMUTE_MULTIMODAL_ROUTE_PAGE_TO_WORK_TITLE
                : R.string.COMMUTE_MULTIMODAL_ROUTE_PAGE_TO_HOME_TITLE);
    aq okVisualElement = this.isHomeToWork ? aq.jT : aq.jR;
    aq secondaryVisualElement = this.isHomeToWork ? aq.jU : aq.jS;
    this.viewState =
        pageFactory.create(title, okVisualElement, secondaryVisualElement, setupState);
    // Builds the icon for this direction's place. The other place's icon is built below by the
    // same code with the test negated.
    LargeScreenDrawable homeOrWorkIcon;
    if (this.isHomeToWork) {
      com.google.android.libraries.curvular.j.ag value =
          com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_gm_ic_home_black_48);
      homeOrWorkIcon = new LargeScreenDrawable(new Object[] {value}, value);
    } else {
      com.google.android.libraries.curvular.j.ag value =
          com.google.android.libraries.curvular.j.b_2.c(
              R.drawable.quantum_gm_ic_work_outline_black_48);
      homeOrWorkIcon = new LargeScreenDrawable(new Object[] {value}, value);
    }
    String toOption =
        context.getString(
            this.isHomeToWork
                ? R.string.COMMUTE_MULTIMODAL_HOME
                : R.string.COMMUTE_MULTIMODAL_WORK);
    this.primaryButton =
        new StepButton(
            StepButtonHelper.checkNotNull(homeOrWorkIcon, 1),
            StepButtonHelper.checkNotNull(toOption, 2),
            null);
    LargeScreenDrawable otherIcon;
    if (!this.isHomeToWork) {
      com.google.android.libraries.curvular.j.ag value =
          com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_gm_ic_home_black_48);
      otherIcon = new LargeScreenDrawable(new Object[] {value}, value);
    } else {
      com.google.android.libraries.curvular.j.ag value =
          com.google.android.libraries.curvular.j.b_2.c(
              R.drawable.quantum_gm_ic_work_outline_black_48);
      otherIcon = new LargeScreenDrawable(new Object[] {value}, value);
    }
    String fromOption =
        context.getString(
            !this.isHomeToWork
                ? R.string.COMMUTE_MULTIMODAL_HOME
                : R.string.COMMUTE_MULTIMODAL_WORK);
    this.secondaryButton =
        new StepButton(
            StepButtonHelper.checkNotNull(otherIcon, 1),
            StepButtonHelper.checkNotNull(fromOption, 2),
            null);
    // Starts empty. Legs are filled in later, for example by LegsLoadCallback after
    // fetchCommuteRoute.
    this.stepList = new LegList();
  }

  /* package */ final void updateSelection() {
    // Flags exactly one item as isLast: the final item, or the second-to-last on a park-and-ride
    // page for the return direction. For example, size 3, PARK_AND_RIDE and isHomeToWork false
    // give transitIndex 1. An empty list gives a negative index and a one-item return
    // park-and-ride list gives -1, so no item is flagged in either case.
    int size = this.stepList.items.size();
    int transitIndex =
        !this.commuteMode.equals(CommuteRouteRequest.PARK_AND_RIDE) || this.isHomeToWork
            ? size - 1
            : size - 2;
    for (int i = 0; i < size; i++) {
      TransitStepItem step = (TransitStepItem) this.stepList.items.get(i);
      boolean isTransit = i == transitIndex;
      // Only items whose flag actually changes are updated and passed to ed.a, so repeated calls
      // do not touch unchanged items.
      if (isTransit != step.isLast) {
        step.isLast = Boolean.valueOf(isTransit);
        com.google.android.libraries.curvular.ed.a(step);
      }
    }
  }

  /**
   * Builds the toolbar from viewState in one of three ways, checked in order: a pending refresh
   * blanks title and subtitle and overrides any validation error; no error returns the base
   * toolbar; otherwise the title becomes a red warning icon beside the generic validation message.
   */
  @Override
  public final ToolbarConfig onClose() {
    ToolbarBuilder builder = this.viewState.createToolbarBuilder();
    ToolbarConfig result = new ToolbarConfig(builder);
    if (this.needsRefresh) {
      ToolbarBuilder modified = new ToolbarBuilder(result);
      modified.title = "";
      modified.subtitle = "";
      result = new ToolbarConfig(modified);
      return result;
    }

    if (!this.hasValidationError) {
      return result;
    }

    ToolbarBuilder modified = new ToolbarBuilder(result);
    // Resolves google_red600 against the context once; the same color tints the icon and colors
    // the message text.
    int color =
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_red600).b(this.context);
    Drawable warn =
        DrawableCompat.wrap(
            this.context.getResources().getDrawable(R.drawable.quantum_gm_ic_warning_amber_black_24));
    // Gives the drawable its intrinsic size as bounds, because a drawable placed in a text span is
    // drawn within its bounds.
    warn.setBounds(0, 0, warn.getIntrinsicWidth(), warn.getIntrinsicHeight());
    // Drawable.setTint exists from API 21 on. Below that, only a wrapper implementing
    // TintAwareDrawable is tinted; any other drawable stays untinted.
    if (Build.VERSION.SDK_INT >= 21) {
      warn.setTint(color);
    } else if (warn instanceof TintAwareDrawable) {
      ((TintAwareDrawable) warn).setTint(color);
    }
    // A single-character placeholder whose one character, range 0 to 1, carries the image span.
    SpannableString warnSpan = new SpannableString(" ");
    warnSpan.setSpan(new CenteredImageSpan(warn), 0, 1, 0);
    SpannableHelper helper = new SpannableHelper(this.context.getResources());
    String errorMsg =
        helper.resources.getString(R.string.COMMUTE_MULTIMODAL_ROUTE_GENERIC_VALIDATION_ERROR);
    // Adds a red ForegroundColorSpan to the formatter's styles so the message built from it is
    // drawn in the same red as the icon.
    SpanBuilder fmt = new SpanFormatter(helper, errorMsg);
    SpanStyles styles = fmt.styles;
    styles.spans.add(new ForegroundColorSpan(color));
    fmt.styles = styles;
    SpannableStringBuilder errorSpan = fmt.build("%s");
    // In right-to-left layouts the warning icon follows the error text.
    SpannableStringBuilder warnSpacedError = new SpannableStringBuilder();
    // Masks the layout-direction bits of screenLayout and compares them with the RTL value.
    boolean isRtl =
        (this.context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
            == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL;
    if (isRtl) {
      warnSpacedError.append(errorSpan).append(" ").append(warnSpan);
    } else {
      warnSpacedError.append(warnSpan).append(" ").append(errorSpan);
    }
    modified.title = new SpannableString(warnSpacedError);
    // Allows the icon and message to wrap onto a second title line.
    modified.titleLineCount = 2;
    result = new ToolbarConfig(modified);

    return result;
  }

  /**
   * Reports the page as editable in every case.
   */
  @Override
  public final Boolean isReadOnly() {
    return false;
  }

  @Override
  public final Boolean hasStartPoint() {
    return this.startLocation != null;
  }

  @Override
  public final Boolean hasRequestedRoutes() {
    return this.routesRequested;
  }

  /**
   * Saving is allowed exactly when the setup state does not report saving as blocked.
   */
  @Override
  public final Boolean isSaveEnabled() {
    return !this.viewState.setupState.isSaveBlocked();
  }

  @Override
  public final ScheduleData getStopSettings() {
    return this.viewState.setupState;
  }

  /**
   * Clears the start token, then re-checks station continuity between every pair of adjacent
   * transit legs. A new route request is sent only when no pair mismatches, the list is not
   * loading, it is non-empty and every item is complete.
   */
  @Override
  public final void dismiss() {
    this.startLocation = null;
    ThreadType.UI_THREAD.verifyThread(true);
    if (this.batchDepth <= 0) {
      com.google.android.libraries.curvular.ed.a(this);
    }
    boolean legsReady = true;
    List<ItemModel> steps = this.stepList.items;
    int i = 0;

    // Marks each transit leg whose end station does not connect to the next leg's start station.
    while (i < steps.size()) {
      ItemModel step = steps.get(i);
      if (step instanceof TransitSetupModel) {
        TransitSetupModel leg = (TransitSetupModel) step;
        // The final item has no successor, so next is null and its mismatch flag is cleared
        // further down.
        int nextIndex = i + 1;
        ItemModel next = nextIndex < steps.size() ? steps.get(nextIndex) : null;
        boolean hadMismatch = leg.stationMismatch;
        if (next instanceof TransitSetupModel) {
          TransitSetupModel nextLeg = (TransitSetupModel) next;
          // Continuity is judged only when both the end station and the next start station are
          // chosen; if either is missing, the leg counts as matching.
          if (leg.endStation.hasStation() && nextLeg.startStation.hasStation()) {
            TileDetails endStation = leg.endStation.getStation();
            if (endStation == null) {
              throw new NullPointerException();
            }
            TileDetails startStation = nextLeg.startStation.getStation();
            if (startStation == null) {
              throw new NullPointerException();
            }
            boolean matched;
            // Stations match when their attributions are equal, or when any option of the end
            // station with valueCase 1 holds a string equal to the start station's attribution.
            // For example, end "A" with such an option "B" and start "B" gives matched.
            if (!endStation.attribution.equals(startStation.attribution)) {
              matched = false;
              for (TileOptionValue value : endStation.options) {
                if (value.valueCase == 1
                    && (value.valueCase == 1 ? (String) value.value : "")
                        .equals(startStation.attribution)) {
                  matched = true;
                  break;
                }
              }
            } else {
              matched = true;
            }
            leg.stationMismatch = !matched;
            if (!matched) {
              legsReady = false;
            }
          } else {
            leg.stationMismatch = false;
          }
        } else {
          leg.stationMismatch = false;
        }
        // Compares hasStationMismatch() with the value saved before the check, so ed.a runs only
        // for legs whose mismatch state changed.
        if (step.hasStationMismatch().booleanValue() != hadMismatch) {
          com.google.android.libraries.curvular.ed.a(step);
        }
      }
      i++;
    }

    // Non-transit items cannot clear legsReady. Only a station mismatch between two transit legs
    // blocks the submit.
    if (legsReady) {
      LegList list = this.stepList;
      boolean allComplete;
      // A list that is still loading or is empty never counts as complete, even though it has no
      // incomplete item.
      if (list.loading) {
        allComplete = false;
      } else if (list.items.isEmpty()) {
        allComplete = false;
      } else {
        allComplete = true;
        for (ItemModel step : list.items) {
          if (!step.isComplete()) {
            allComplete = false;
            break;
          }
        }
      }
      if (allComplete) {
        submitRouteRequest();
      }
    }
  }

  /* package */ final void submitRouteRequest() {
    // Keeps only items that have a commute leg and builds one request step per leg according to
    // its travel mode: driving adds default Options as payload case 2, walking adds a default
    // Route as payload case 3, and transit adds a Place as payload case 1. Legs of any other mode
    // add no step.
    ImmutableList<CommuteSetupInfo> routeList =
        FluentIterable.from(this.stepList.items)
            .transform(itemModel -> (TransitStepItem) itemModel)
            .filter(transitStepItem -> transitStepItem.getCommuteLeg() != null)
            .transform(
                transitStepItem -> {
                  CommuteSetupInfo setupInfo = transitStepItem.getCommuteLeg();
                  // getCommuteLeg is called again after the filter, so a null from this second
                  // call throws instead of entering the list.
                  if (setupInfo == null) {
                    throw new NullPointerException();
                  }
                  return setupInfo;
                })
            .toList();
    DirectionsParams directionsParams = this.routeService;
    SettableFuture<com.google.ag.q> future = SettableFuture.create();
    StepListBuilder stepListBuilder =
        (StepListBuilder)
            (com.google.ag.bl) StepList.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    for (CommuteSetupInfo route : routeList) {
      if (route.getTravelMode().equals(TravelMode.DRIVING)) {
        StepBuilder stepBuilder =
            (StepBuilder) (com.google.ag.bl) Step.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        Options options = Options.DEFAULT_INSTANCE;
        stepBuilder.G();
        Step step = (Step) stepBuilder.b_3;
        if (options == null) {
          throw new NullPointerException();
        }
        step.payload = options;
        step.payloadCase = 2;
        stepListBuilder.G();
        StepList stepListProto = (StepList) stepListBuilder.b_3;
        if (!stepListProto.steps.a()) {
          stepListProto.steps = com.google.ag.bk.a(stepListProto.steps);
        }
        stepListProto.steps.add((Step) (com.google.ag.bk) stepBuilder.L());
      } else {
        if (route.getTravelMode().equals(TravelMode.WALKING)) {
          StepBuilder stepBuilder =
              (StepBuilder) (com.google.ag.bl) Step.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
          com.google.maps.proto.transit.steps.Route walking =
              com.google.maps.proto.transit.steps.Route.DEFAULT_INSTANCE;
          stepBuilder.G();
          Step step = (Step) stepBuilder.b_3;
          if (walking == null) {
            throw new NullPointerException();
          }
          step.payload = walking;
          step.payloadCase = 3;
          stepListBuilder.G();
          StepList stepListProto = (StepList) stepListBuilder.b_3;
          if (!stepListProto.steps.a()) {
            stepListProto.steps = com.google.ag.bk.a(stepListProto.steps);
          }
          stepListProto.steps.add((Step) (com.google.ag.bk) stepBuilder.L());
        } else if (route.getTravelMode().equals(TravelMode.TRANSIT)) {
          // A transit leg needs exactly a start and an end station. Any other count throws, for
          // example 3 stations gives the message ending "got 3".
          int count = route.getStations().size();
          int expected = route.getStations().size();
          if (count != 2) {
            String msg =
                com.google.common.a.ct.a(
                    "Expecting transit leg to have 2 stations, got %s", Integer.valueOf(expected));
            throw new IllegalStateException(msg);
          }

          StepBuilder stepBuilder =
              (StepBuilder) (com.google.ag.bl) Step.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
          PlaceBuilder placeBuilder =
              (PlaceBuilder) (com.google.ag.bl) Place.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);

          // Fills the Place from the leg: the first station's stop id as name with bit 1 of code,
          // the second's as label with bit 2, and the leg token as data with bit 4. With all three
          // set, code becomes 7.
          String startName = ((StationBase) route.getStations().get(0)).getStop().getId();

          placeBuilder.G();
          Place place = (Place) placeBuilder.b_3;
          if (startName == null) {
            throw new NullPointerException();
          }
          place.code |= 1;
          place.name = startName;

          String endName = ((StationBase) route.getStations().get(1)).getStop().getId();

          placeBuilder.G();
          Place place2 = (Place) placeBuilder.b_3;
          if (endName == null) {
            throw new NullPointerException();
          }
          place2.code |= 2;
          place2.label = endName;

          com.google.ag.q token = route.getToken();
          if (token == null) {
            throw new NullPointerException();
          }

          placeBuilder.G();
          Place place3 = (Place) placeBuilder.b_3;
          if (token == null) {
            throw new NullPointerException();
          }
          place3.code |= 4;
          place3.data = token;

          stepBuilder.G();
          Step step = (Step) stepBuilder.b_3;
          step.payload = (com.google.ag.bk) placeBuilder.L();
          step.payloadCase = 1;

          stepListBuilder.G();
          StepList stepListProto = (StepList) stepListBuilder.b_3;
          if (!stepListProto.steps.a()) {
            stepListProto.steps = com.google.ag.bk.a(stepListProto.steps);
          }
          stepListProto.steps.add((Step) (com.google.ag.bk) stepBuilder.L());
        } else {
          // For any other travel mode the result is discarded and no step is added, so the request
          // can hold fewer steps than routeList has legs.
          route.getTravelMode();
        }
      }
    }
    StepList request = (StepList) (com.google.ag.bk) stepListBuilder.L();
    // ProtoFutureCallback completes the local future with the response, and RouteLoadCallback is
    // attached to that same future below.
    directionsParams.routeRequest.send(
        new PatternRequestBuilder()
            .setTransitRequest(request)
            .setStationProto(UserActionEvent.DEFAULT_INSTANCE)
            .build(),
        new ProtoFutureCallback(future));
    // The new future replaces the stored one before the old one is cancelled with interruption, so
    // this page keeps at most one route request pending.
    ListenableFuture<com.google.ag.q> oldFuture = this.routeFuture;
    this.routeFuture = future;
    if (oldFuture != null) {
      oldFuture.cancel(true);
    }
    this.routesRequested = true;
    ThreadType.UI_THREAD.verifyThread(true);
    if (this.batchDepth <= 0) {
      com.google.android.libraries.curvular.ed.a(this);
    }

    // The callback is attached only after routeFuture and routesRequested are updated, and it runs
    // on the injected executor.
    RouteLoadCallback callback = new RouteLoadCallback(this, future);
    Executor exec = this.executor;
    Futures.addCallback(future, callback, exec);
  }

  /**
   * Saves the route for this page's direction: startLocation wrapped as the token of a
   * TransitBatch, stored with bit 1 in a PlaceValue of value case 3, plus the first route of each
   * transit leg. It then moves the setup schedule on to the next slot that passes the commute
   * filter, or exits.
   */
  @Override
  public final com.google.android.libraries.curvular.dk onRouteSubmitted() {
    CommuteDirection direction =
        this.isHomeToWork ? CommuteDirection.HOME_TO_WORK : CommuteDirection.WORK_TO_HOME;
    PlaceValueBuilder placeValueBuilder =
        (PlaceValueBuilder)
            (com.google.ag.bl) PlaceValue.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    TransitBatchBuilder batchBuilder =
        (TransitBatchBuilder)
            (com.google.ag.bl) TransitBatch.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    com.google.ag.q startToken = this.startLocation;
    // A null start token, for example after dismiss cleared it, ends the save with
    // NullPointerException before anything is stored.
    if (startToken == null) {
      throw new NullPointerException();
    }

    batchBuilder.G();
    TransitBatch batch = (TransitBatch) batchBuilder.b_3;
    if (startToken == null) {
      throw new NullPointerException();
    }

    batch.bitField0 |= 1;
    batch.token = startToken;

    placeValueBuilder.G();
    PlaceValue placeValue = (PlaceValue) placeValueBuilder.b_3;
    placeValue.value = (com.google.ag.bk) batchBuilder.L();
    // Value case 3 holding a TransitBatch is the same form fetchCommuteRoute reads back through
    // getWorkToHomeRoute.
    placeValue.valueCase = 3;

    PlaceValue placeData = (PlaceValue) (com.google.ag.bk) placeValueBuilder.L();

    RouteSubmitter saveStore = this.routeSubmitter;
    SetupViewModel currentPage = this.viewState;

    if (this.startLocation == null) {
      throw new NullPointerException();
    }

    // Only TransitSetupModel items contribute. Each one must be in HAS_ROUTES with a non-null
    // routeResult, or the loop throws NullPointerException and nothing is saved.
    ImmutableList.Builder<Route> linkBuilder = ImmutableList.builder();
    for (ItemModel item : this.stepList.items) {
      if (item instanceof TransitSetupModel) {
        TransitSetupModel leg = (TransitSetupModel) item;
        Route segmentRoute;
        if (leg.state == RoutesState.HAS_ROUTES) {
          Trip trip = leg.routeResult;
          if (trip == null) {
            throw new NullPointerException();
          }
          // Takes the first route of the leg's trip, resolved with the leg's own context.
          segmentRoute = (Route) trip.getRoutes(leg.context).get(0);
        } else {
          segmentRoute = null;
        }

        if (segmentRoute == null) {
          throw new NullPointerException();
        }

        linkBuilder.add(segmentRoute);
      }
    }
    saveStore.saveRoute(direction, currentPage, placeData, linkBuilder.build());

    SetupViewModel pageState = this.viewState;
    // Builds a slot filter from the current commuteStore value and keeps only the remaining slots
    // that pass it.
    CommuteTimeSource settings = LegPlaceMapper.createSlotFilter(pageState.commuteStore.getValue());
    ScheduleData setupState = pageState.setupState;
    ImmutableList<ScheduleSlot> futureSlots = setupState.getRemainingSlots();
    List<ScheduleSlot> filtered = ImmutableList.copyOf(Iterables.filter(futureSlots, settings));

    ScheduleSnapshot snapshot;
    // If any remaining slot passes, the first passing slot becomes the next current slot and the
    // rest stay ahead. For example, remaining [s1, s2, s3] filtered to [s2, s3] gives current s2
    // and future [s3], with the completed slots plus the old current slot behind it.
    if (!filtered.isEmpty()) {
      ImmutableList<ScheduleSlot> foreground =
          ImmutableList.<ScheduleSlot>builder()
              .addAll(setupState.getCompletedSlots())
              .add(setupState.getCurrentSlot())
              .build();
      ScheduleSlot firstSlot = filtered.get(0);
      List<ScheduleSlot> futureList = filtered.subList(1, filtered.size());
      String title = setupState.getTitle();
      boolean outdatedFlag = setupState.isRevisiting();
      snapshot =
          new ScheduleSnapshot(
              ImmutableList.copyOf(foreground),
              firstSlot,
              ImmutableList.copyOf(futureList),
              title,
              true,
              outdatedFlag);
    } else {
      snapshot = null;
    }

    // Whether or not a next slot exists, setupState is rebuilt with the same slots, the fifth
    // constructor argument true and the revisiting flag false.
    ScheduleData oldState = pageState.setupState;
    ImmutableList<ScheduleSlot> newForeground = oldState.getCompletedSlots();
    ScheduleSlot rawFirst = oldState.getCurrentSlot();
    ImmutableList<ScheduleSlot> futureList = oldState.getRemainingSlots();
    String title = oldState.getTitle();
    pageState.setupState =
        new ScheduleSnapshot(
            ImmutableList.copyOf(newForeground),
            rawFirst,
            ImmutableList.copyOf(futureList),
            title,
            true,
            false);

    // Moves the flow on only while the page's UI is showing: to the next schedule snapshot when
    // one was built, otherwise out through the exit handler.
    if (pageState.uiEvents.isShowing()) {
      if (snapshot != null) {
        pageState.commuteCallback.onScheduleChanged(snapshot);
      } else {
        pageState.exitHandler.exit();
      }
    }

    return com.google.android.libraries.curvular.dk.a;
  }

  @Override
  public final Ue3LoggingParams getPageVisualElement() {
    return this.viewState.pageVisualElement;
  }

  @Override
  public final com.google.android.libraries.curvular.dk onCloseClicked() {
    return this.viewState.onCloseClicked();
  }

  @Override
  public final Ue3LoggingParams getCloseVisualElement() {
    return this.viewState.closeVisualElement;
  }

  /**
   * Builds logging params whose client leaf is aq.jO. The message is logged only when both bf.a
   * checks pass and clientLeafVe is null, and here the leaf is set just above.
   */
  @Override
  public final Ue3LoggingParams getOkVisualElement() {
    final aq eventCode = aq.jO;

    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;

    Ue3LoggingParams params = builder.build();
    if (com.google.common.a.bf.a(params.serverEi)
        && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }

    return params;
  }

  /**
   * Same construction as getOkVisualElement, with client leaf aq.jP.
   */
  @Override
  public final Ue3LoggingParams getAddStepVisualElement() {
    final aq eventCode = aq.jP;

    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;

    Ue3LoggingParams params = builder.build();
    if (com.google.common.a.bf.a(params.serverEi)
        && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }

    return params;
  }

  /**
   * Clears a pending refresh, calling ed.a when the batch depth allows, then makes sure the shared
   * routeLoader exists and starts it on each resume.
   */
  @Override
  public final com.google.android.libraries.curvular.dk onResume() {
    if (this.needsRefresh) {
      this.needsRefresh = false;
      ThreadType.UI_THREAD.verifyThread(true);
      if (this.batchDepth <= 0) {
        com.google.android.libraries.curvular.ed.a(this);
      }
    }

    // Same lazy creation as in createLeg, so whichever runs first creates the queue and the other
    // reuses it.
    if (this.routeLoader == null) {
      ErrorDialogListener dialogListener = new ErrorDialogListener(this);
      this.routeLoader = new PendingRunnableQueue(dialogListener);
    }

    this.routeLoader.start();

    return com.google.android.libraries.curvular.dk.a;
  }

  @Override
  public final TextFieldModel getPrimaryButtonModel() {
    return this.primaryButton;
  }

  @Override
  public final TextFieldModel getSecondaryButtonModel() {
    return this.secondaryButton;
  }

  /**
   * Calls onPageResumed on each Pageable item. The fragment's resumed state is rechecked for each
   * item, and nothing is called while it is not resumed.
   */
  public final void notifyStepsLoaded() {
    for (ItemModel step : this.stepList.items) {
      if (this.fragmentState.isResumed() && (step instanceof Pageable)) {
        ((Pageable) step).onPageResumed();
      }
    }
  }

  /**
   * Chooses the route source by direction. Home to work fetches directly. Work to home uses the
   * saved work-to-home token if one exists, otherwise reverses the home-to-work fetch through
   * ReverseTripFunction, and with neither saved it completes at once with an empty result.
   */
  public final void fetchCommuteRoute() {
    ListenableFuture resultFuture;
    if (this.isHomeToWork) {
      resultFuture = this.routeFetcher.fetchRoutes(this.commuteMode);
    } else {
      CommuteRouteFetcher fetcher = this.routeFetcher;
      CommuteRouteRequest routeMode = this.commuteMode;
      Optional<PlaceValue> savedRoute = fetcher.commuteSettings.getWorkToHomeRoute();
      if (!savedRoute.isPresent()) {
        // Without a saved work-to-home route, reverse the home-to-work one if there is one.
        if (!fetcher.commuteSettings.getHomeToWorkRoute().isPresent()) {
          // A result for WORK_TO_HOME holding a list of two absent entries.
          CommuteRouteResult emptyResult =
              CommuteRouteResult.create(
                  routeMode,
                  CommuteDirection.WORK_TO_HOME,
                  ImmutableList.of(Optional.absent(), Optional.absent()));
          resultFuture = Futures.immediateFuture(emptyResult);
        } else {
          resultFuture =
              Futures.transform(
                  fetcher.fetchRoutes(routeMode),
                  ReverseTripFunction.INSTANCE,
                  MoreExecutors.directExecutor());
        }
      } else {
        CommuteDirection direction = CommuteDirection.WORK_TO_HOME;
        PlaceValue placeValue = savedRoute.get();
        // Reads the token from the saved TransitBatch when the value case is 3, otherwise from the
        // default TransitBatch.
        resultFuture =
            fetcher.fetchRoutesFromToken(
                routeMode,
                direction,
                (placeValue.valueCase == 3
                        ? (TransitBatch) placeValue.value
                        : TransitBatch.DEFAULT_INSTANCE)
                    .token);
      }
    }
    // LegsLoadCallback runs on the direct executor, so it runs on whichever thread completes
    // resultFuture, or at once when the result is already done.
    LegsLoadCallback legs = new LegsLoadCallback(this);
    Executor directExecutor = MoreExecutors.directExecutor();
    Futures.addCallback(resultFuture, legs, directExecutor);
  }

  @Override
  public final Boolean isAddStepEnabled() {
    return this.enabled;
  }

  @Override
  public final Boolean isRefreshPending() {
    return this.needsRefresh;
  }

  @Override
  public final RowsModel getStepRows() {
    return this.stepList;
  }

  /**
   * Writes a picked station into the start or end slot of the leg at index. An index outside the
   * list, or an item that is not a CommuteSetupDetailStepModel, is ignored. ed.a runs on the leg
   * after every accepted write.
   */
  public final void updateStationTitle(TileDetails station, int index, boolean isOrigin) {
    List<ItemModel> steps = this.stepList.items;
    if (index >= 0
        && index < steps.size()
        && steps.get(index) instanceof CommuteSetupDetailStepModel) {
      TransitSetupModel leg = (TransitSetupModel) steps.get(index);
      if (!isOrigin) {
        StationSlot slot = leg.endStation;
        // A non-null station marks the owner changed and refreshes its routes at once if it is
        // attached; a detached owner keeps the mark until later. A null station only clears the
        // slot.
        slot.station = station;
        if (slot.station != null) {
          TransitSetupModel owner = slot.owner;
          owner.stationChanged = true;
          if (owner.attached && owner.stationChanged) {
            owner.stationChanged = false;
            owner.refreshRoutes();
          }
        }
      } else {
        StationSlot slot = leg.startStation;
        slot.station = station;
        if (slot.station != null) {
          TransitSetupModel owner = slot.owner;
          owner.stationChanged = true;
          if (owner.attached && owner.stationChanged) {
            owner.stationChanged = false;
            owner.refreshRoutes();
          }
        }
      }

      com.google.android.libraries.curvular.ed.a(leg);
    }
  }

  /**
   * Picks a map center and opens the station picker for the step's start or end field. The center
   * is tried in order: for a start field, the end station of the nearest earlier transit leg; then
   * a saved place; then the last known location; then ORIGIN.
   */
  final void resolveStationPoint(CommuteSetupDetailStepModel step, boolean isOrigin) {
    if (this.stationResolver == null) {
      throw new NullPointerException();
    }

    if (this.locationProvider == null) {
      throw new NullPointerException();
    }

    // indexOf gives -1 for a step not in the list. The backward search then begins at -2 and finds
    // no neighbor.
    int index = this.stepList.items.indexOf(step);

    LatLng2 latLng;
    found:
    {
      if (isOrigin) {
        // Centers on the end station of the closest earlier leg that has one.
        List<ItemModel> steps = this.stepList.items;
        // Walks backwards past items that are not transit legs and past legs with no end station
        // chosen, stopping at the first leg that has one.
        int i = index - 1;
        TileDetails neighbor;
        while (true) {
          if (i < 0) {
            neighbor = null;
            break;
          }
          if (steps.get(i) instanceof TransitSetupModel) {
            neighbor = ((TransitSetupModel) steps.get(i)).endStation.getStation();
            if (neighbor != null) {
              break;
            }
          }
          i--;
        }

        if (neighbor != null) {
          CoordinatePair coords = neighbor.cameraInfo;
          // A station without cameraInfo gives the default pair's latitude and longitude.
          if (coords == null) {
            coords = CoordinatePair.DEFAULT_INSTANCE;
          }
          latLng = new LatLng2(coords.latitude, coords.longitude);
          break found;
        }
      }

      // A start field uses the place matching this page's direction and an end field uses the
      // other place. For example, on the home-to-work page an end field centers on workPlace and a
      // start field on homePlace.
      ListItem defaultHome = this.isHomeToWork ? this.homePlace : this.workPlace;
      ListItem altHome = this.isHomeToWork ? this.workPlace : this.homePlace;

      if (isOrigin) {
        altHome = defaultHome;
      }

      if (altHome != null) {
        latLng = altHome.getPosition();
      } else {
        latLng = null;
      }

      // Falls back to the last known location, and to ORIGIN when there is none.
      if (latLng == null) {
        LocationFix lastLocation = this.locationProvider.getLastLocation();
        if (lastLocation != null) {
          latLng = new LatLng2(lastLocation.getLatitude(), lastLocation.getLongitude());
        } else {
          latLng = ORIGIN;
        }
      }
    }

    StationFieldModel stationField;
    if (isOrigin) {
      stationField = step.getStartStationField();
    } else {
      stationField = step.getEndStationField();
    }

    // Passes the field's current station to the picker, or null when the step has no such field.
    TileDetails targetStation = stationField != null ? stationField.getStation() : null;

    this.stationResolver.openStationPicker(
        latLng, targetStation, isOrigin, index, this.fragmentHost);
  }

  /**
   * Builds a transit leg from six dependencies provided by the factory, the transit mode name and
   * icon, listeners bound to this page and the shared routeLoader. The page's own direction and
   * the homeToWork argument are passed separately. The numbers given to checkNotNull are argument
   * positions.
   */
  @Override
  public final TransitSetupModel createLeg(boolean homeToWork, boolean isDeparture) {
    ExpandLegListener enterHandler = new ExpandLegListener(this);
    CollapseLegListener exitHandler = new CollapseLegListener(this);
    LegUpdateListener toggleHandler = new LegUpdateListener(this);
    RemoveLegListener removeHandler = new RemoveLegListener(this);
    TransitSetupFactory factory = this.stepFactories;
    boolean homeToWorkPage = this.isHomeToWork;
    String modeName =
        LegPlaceMapper.getModeName(this.context, this.serverParameters, CommuteTravelMode.TRANSIT);
    com.google.android.libraries.curvular.j.ag modeIcon =
        LegPlaceMapper.getModeIcon(CommuteTravelMode.TRANSIT);
    String addStepText = this.context.getString(R.string.COMMUTE_MULTIMODAL_ADD_STEP);
    InsertLegListener insertHandler = new InsertLegListener(this);
    if (this.routeLoader == null) {
      ErrorDialogListener dialogListener = new ErrorDialogListener(this);
      this.routeLoader = new PendingRunnableQueue(dialogListener);
    }
    PendingRunnableQueue loader = this.routeLoader;

    return new TransitSetupModel(
        TransitSetupFactory.checkNotNull(factory.firstDependencyProvider.a(), 1),
        TransitSetupFactory.checkNotNull(factory.secondDependencyProvider.a(), 2),
        TransitSetupFactory.checkNotNull(factory.thirdDependencyProvider.a(), 3),
        TransitSetupFactory.checkNotNull(factory.fourthDependencyProvider.a(), 4),
        TransitSetupFactory.checkNotNull(factory.fifthDependencyProvider.a(), 5),
        TransitSetupFactory.checkNotNull(factory.sixthDependencyProvider.a(), 6),
        homeToWorkPage,
        TransitSetupFactory.checkNotNull(modeName, 8),
        modeIcon,
        removeHandler,
        homeToWork,
        enterHandler,
        exitHandler,
        toggleHandler,
        TransitSetupFactory.checkNotNull(addStepText, 15),
        isDeparture,
        insertHandler,
        TransitSetupFactory.checkNotNull(loader, 18));
  }

  /**
   * Returns a driving item with the drive mode name and icon, a null fourth argument and both
   * flags false, wired to the same insert listener used by transit legs.
   */
  @Override
  public final ItemModel getLeg() {
    CommuteTravelMode mode = CommuteTravelMode.DRIVE;
    String modeName =
        LegPlaceMapper.getModeName(this.context, this.serverParameters, CommuteTravelMode.DRIVE);
    com.google.android.libraries.curvular.j.ag modeIcon =
        LegPlaceMapper.getModeIcon(CommuteTravelMode.DRIVE);
    String addStepText = this.context.getString(R.string.COMMUTE_MULTIMODAL_ADD_STEP);
    InsertLegListener insertHandler = new InsertLegListener(this);

    return new DriveStep(
        StepStateFactory.checkNotNull(mode, 1),
        StepStateFactory.checkNotNull(modeName, 2),
        modeIcon,
        null,
        false,
        StepStateFactory.checkNotNull(addStepText, 6),
        false,
        insertHandler);
  }

  /**
   * Acts only when the value changes, so repeated calls with the same value skip ed.a. The new
   * value is shown by onClose unless a refresh is pending.
   */
  final void setValidationError(boolean show) {
    if (this.hasValidationError != show) {
      this.hasValidationError = show;
      ThreadType.UI_THREAD.verifyThread(true);
      if (this.batchDepth <= 0) {
        com.google.android.libraries.curvular.ed.a(this);
      }
    }
  }
}
