/*
 * Builds and updates the rows of the commute settings card: home, work, travel mode, two route
 * rows, schedule, an optional notification toggle and an adapt-to-routine toggle. The constructor
 * creates each row with its click listener, prompt text and starting state, then fills two lists:
 * items, which getItems returns for rendering, and visibleItems, whose order is used to pick the
 * next step. When place or commute data changes, code such as CommuteUpdateListener writes row
 * subtitles and valueSet, calls updateItemsVisibility and then updateVisibleItems, because the
 * step walk skips hidden rows, and finally unbinds the presenter so the views rebind.
 * refreshCommuteSettings asks CommuteStateManager for fresh state and hands it to a load callback,
 * and onClose supplies the toolbar.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.views.navigation.NavigationListener;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.directions.commute.api.CommuteStateManager;
import com.google.android.apps.gmm.directions.commute.api.CommuteStateRequest;
import com.google.android.apps.gmm.directions.commute.fetch.DirectionsFetchException;
import com.google.android.apps.gmm.directions.commute.fetch.PartialDirectionsException;
import com.google.android.apps.gmm.directions.commute.places.CommuteDataException;
import com.google.android.apps.gmm.directions.commute.places.CommuteDependencies;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.directions.commute.places.LegPlaceMapper;
import com.google.android.apps.gmm.directions.commute.setup.api.ScheduleSlot;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CardListModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CardModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSwitchModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.Validatable;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesProvider;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.logging.EventCode;
import com.google.maps.proto.CommuteProvenance;
import com.google.maps.proto.CommuteTimeMixingPolicy;
import com.google.maps.proto.CommuteTravelMode;
import com.google.maps.proto.OptionTypes;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * The presenter behind the commute setup page. Manages all the updates to the data that is
 * rendered on the shared commute setup view.
 */
public class CommuteSetupPresenter implements CardListModel {
  /** Gets app used by subclasses. */
  public final Application application;

  /** Provides access to add/observe home/work changes. */
  public final CommutePlacesManager homeWorkManager;

  public final RouteHelper routeHelper;

  /** Needed for feature switches. */
  public final ServerParameters configProvider;

  /** Provides access to and refresh the current commute state. */
  public final CommuteStateManager commuteStateManager;

  /** Access to Personal Places. */
  public final PersonalPlacesProvider placesManager;

  public final Lazy<CommuteDependencies> commuteProvider;

  /** Access to the Personal Places store. */
  public final PersonalPlacesStore2 placesRepository;

  /** Runs the listener of the commute state refresh. */
  private final Executor backgroundExecutor;

  public final Executor uiExecutor;

  /** Item for home address row. */
  public final RowItem homeItem;

  /** Item for work address row. */
  public final RowItem workItem;

  /** Item for setting schedule row. */
  public final RowItem scheduleItem;

  /** List of items in the commute card, in sequence. */
  public final List<CardModel> items;

  /** Item for the adapt-to-routine toggle. */
  @Nullable
  public final SwitchItem adaptRoutineItem;

  /** Item for routing trips row. */
  @Nullable
  public final RowItem routeToWorkItem;

  /** Item for routing trips row. */
  @Nullable
  public final RowItem routeToHomeItem;

  /** Handles changes of the adapt-to-routine toggle. */
  private final ViewModelViewCallback<CommuteSwitchModel> adaptRoutineHandler =
      new FrequentTripsToggler(this);

  /** Object that handles feature switches. */
  public final Validatable featureSwitches;

  /** Handles navigation clicks in the toolbar. */
  private final NavigationListener navigationListener;

  /** Item for commute notif enable/disable toggle. Null if notifications are disabled. */
  @Nullable
  public final SwitchItem notificationItem;

  /** Handles changes of the commute notifications toggle. */
  private final ViewModelViewCallback<CommuteSwitchModel> notificationHandler =
      new FrequentTripsRefresher(this);

  /** Whether the commute notification toggle is shown. */
  public final boolean notificationsEnabled;

  public final RowItem travelModeItem;

  /** List of visible items in the commute card, in sequence. */
  private final List<RowItem> visibleItems;

  /**
   * Public entry point; it always includes the notification toggle by passing true to the
   * package-private constructor below.
   */
  public CommuteSetupPresenter(
      Application application,
      ServerParameters configProvider,
      CommuteStateManager commuteStateManager,
      PersonalPlacesProvider placesManager,
      DefaultBase viewContext,
      CommutePlacesManager homeWorkManager,
      SetupScreenController actionHandler,
      RouteHelper routeHelper,
      Lazy<CommuteDependencies> commuteProvider,
      Executor backgroundExecutor,
      Executor uiExecutor,
      Validatable featureSwitches,
      PersonalPlacesStore2 placesRepository,
      android.support.v4.app.k_2 activity) {
    this(
        application,
        configProvider,
        commuteStateManager,
        placesManager,
        viewContext,
        homeWorkManager,
        actionHandler,
        routeHelper,
        commuteProvider,
        backgroundExecutor,
        uiExecutor,
        featureSwitches,
        placesRepository,
        activity,
        /*notificationsEnabled=*/ true);
  }

  // Allows the notification toggle to be left out.
  CommuteSetupPresenter(
      Application application,
      ServerParameters configProvider,
      CommuteStateManager commuteStateManager,
      PersonalPlacesProvider placesManager,
      DefaultBase viewContext,
      CommutePlacesManager homeWorkManager,
      SetupScreenController actionHandler,
      RouteHelper routeHelper,
      Lazy<CommuteDependencies> commuteProvider,
      Executor backgroundExecutor,
      Executor uiExecutor,
      Validatable featureSwitches,
      PersonalPlacesStore2 placesRepository,
      android.support.v4.app.k_2 activity,
      boolean notificationsEnabled) {
    this.application = application;
    this.homeWorkManager = homeWorkManager;
    this.routeHelper = routeHelper;
    this.configProvider = configProvider;
    this.commuteStateManager = commuteStateManager;
    this.placesManager = placesManager;
    this.commuteProvider = commuteProvider;
    this.placesRepository = placesRepository;
    this.backgroundExecutor = backgroundExecutor;
    this.uiExecutor = uiExecutor;
    // Only the activity's class is kept; the presenter does not store the activity instance
    // itself.
    this.navigationListener = new NavigationListener(activity.getClass());
    this.featureSwitches = featureSwitches;
    this.notificationsEnabled = notificationsEnabled;

    this.homeItem =
        new RowItem(
            AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_home_black_24),
            application.getString(R.string.HOME_LINK),
            new ScreenTypeClickListener(actionHandler, ScheduleSlot.HOME),
            EventCode.COMMUTE_SETTINGS_HOME);
    this.homeItem.promptText = application.getString(R.string.SET_HOME_LOCATION);

    this.workItem =
        new RowItem(
            AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_work_outline_black_24),
            application.getString(R.string.WORK_LINK),
            new ScreenTypeClickListener(actionHandler, ScheduleSlot.WORK),
            EventCode.COMMUTE_SETTINGS_WORK);
    this.workItem.promptText = application.getString(R.string.SET_WORK_LOCATION);

    // The travel-mode row has no icon, and unlike the route and schedule rows its visibility is
    // never changed by updateItemsVisibility.
    this.travelModeItem =
        new RowItem(
            null,
            application.getString(R.string.TRAVEL_MODE_LINK),
            new ScreenTypeClickListener(actionHandler, ScheduleSlot.TRAVEL_MODE),
            EventCode.COMMUTE_SETTINGS_TRAVEL_MODE);
    this.travelModeItem.promptText = application.getString(R.string.TRAVEL_MODE_PROMPT);

    com.google.common.c.ex<CommuteTravelMode, ScheduleSlot> slotsForModesWork =
        new com.google.common.c.ex<CommuteTravelMode, ScheduleSlot>()
            .a(CommuteTravelMode.TRANSIT, ScheduleSlot.TRANSIT_ROUTE_TO_WORK);

    com.google.common.c.ex<CommuteTravelMode, ScheduleSlot> slotsForModesHome =
        new com.google.common.c.ex<CommuteTravelMode, ScheduleSlot>()
            .a(CommuteTravelMode.TRANSIT, ScheduleSlot.TRANSIT_ROUTE_TO_HOME);

    // The multimodal slots are paired only under the same multimodal flag that
    // updateItemsVisibility checks before showing the route rows for a MULTIMODAL mode, so a
    // visible route row's listener can find a slot for that mode.
    if (configProvider.getCommuteSetupParameters().multimodalEnabled) {
      slotsForModesWork.a(CommuteTravelMode.MULTIMODAL, ScheduleSlot.MULTIMODAL_ROUTE_TO_WORK);
      slotsForModesHome.a(CommuteTravelMode.MULTIMODAL, ScheduleSlot.MULTIMODAL_ROUTE_TO_HOME);
    }

    // Both route rows start hidden and are shown by updateItemsVisibility once the travel mode is
    // transit, or multimodal when the flag is on.
    this.routeToWorkItem =
        new RowItem(
                null,
                application.getString(R.string.ROUTE_TO_WORK_TITLE),
                new RouteModeClickListener(this, slotsForModesWork.a(), actionHandler),
                EventCode.COMMUTE_SETTINGS_ROUTE_TO_WORK)
            .setVisible(false);
    this.routeToWorkItem.multiLine = true;
    this.routeToWorkItem.promptText = application.getString(R.string.TRANSIT_ROUTE_PROMPT);
    // Marking the route row as set means updateVisibleItems never makes it the highlighted first
    // unset step; its position only decides whether it is enabled or disabled.
    this.routeToWorkItem.valueSet = true;

    this.routeToHomeItem =
        new RowItem(
                null,
                application.getString(R.string.ROUTE_TO_HOME_TITLE),
                new RouteModeClickListener(this, slotsForModesHome.a(), actionHandler),
                EventCode.COMMUTE_SETTINGS_ROUTE_TO_HOME)
            .setVisible(false);
    this.routeToHomeItem.multiLine = true;
    this.routeToHomeItem.promptText = application.getString(R.string.TRANSIT_ROUTE_PROMPT);
    this.routeToHomeItem.valueSet = true;

    this.scheduleItem =
        new RowItem(
            AndroidResource.cachedDrawable(R.drawable.quantum_ic_access_time_black_24),
            application.getString(R.string.COMMUTE_TIMES_LINK),
            new ScreenTypeClickListener(actionHandler, ScheduleSlot.SCHEDULE),
            EventCode.COMMUTE_SETTINGS_TIMES);
    this.scheduleItem.promptText = application.getString(R.string.COMMUTE_TIMES_PROMPT);

    this.adaptRoutineItem =
        new SwitchItem(
            application.getString(R.string.ADAPT_TO_ROUTINE_TITLE),
            application.getString(R.string.ADAPT_TO_ROUTINE_DESCRIPTION),
            adaptRoutineHandler,
            EventCode.COMMUTE_SETTINGS_ADAPT_TO_ROUTINE);
    this.adaptRoutineItem.multiLine = true;
    // As with the route rows, valueSet is true from the start, so this toggle never becomes the
    // highlighted step.
    this.adaptRoutineItem.valueSet = true;
    // The toggle starts on only when featureSwitches is valid and the stored mixing policy is
    // either the combine-with-location-history policy or the unknown policy, so an unset policy
    // reads as on; any other policy, or invalid switches, leaves it off.
    this.adaptRoutineItem.checked =
        this.featureSwitches.isValid()
            && EnumSet.of(
                    CommuteTimeMixingPolicy.COMBINE_FREQUENT_TRIPS_WITH_LOCATION_HISTORY,
                    CommuteTimeMixingPolicy.UNKNOWN_COMMUTE_TIME_MIXING_POLICY)
                .contains(this.placesManager.getCommuteTimeMixingPolicy());
    // When notifications are disabled the field stays null, and addNonNull below keeps it out of
    // items.
    if (notificationsEnabled) {
      this.notificationItem =
          new SwitchItem(
              application.getString(R.string.COMMUTE_SETTINGS_NOTIFICATION_TOGGLE_TITLE),
              application.getString(R.string.COMMUTE_SETTINGS_NOTIFICATION_TOGGLE_DESCRIPTION),
              notificationHandler,
              EventCode.COMMUTE_SETTINGS_NOTIFICATIONS);
      this.notificationItem.multiLine = true;
      this.notificationItem.valueSet = true;
      // Starts from the notification setting currently held by placesManager.
      this.notificationItem.checked = placesManager.isCommuteNotificationEnabled();
    } else {
      this.notificationItem = null;
    }

    // getItems returns this exact list, so this is the order the card shows, with the notification
    // and adapt toggles after the schedule row.
    this.items = new ArrayList<>();
    addNonNull(
        items,
        homeItem,
        workItem,
        travelModeItem,
        routeToWorkItem,
        routeToHomeItem,
        scheduleItem,
        notificationItem,
        adaptRoutineItem);

    // This order, not the rendering order above, drives the step walk in updateVisibleItems:
    // adapt-to-routine sits third, the route rows come after the schedule, and the notification
    // toggle is left out, so that walk never disables or highlights it.
    visibleItems = new ArrayList<>();
    addNonNull(
        visibleItems,
        homeItem,
        workItem,
        adaptRoutineItem,
        travelModeItem,
        scheduleItem,
        routeToWorkItem,
        routeToHomeItem);
  }

  /** Reloads the commute state and updates the items once it is available. */
  public final void refreshCommuteSettings() {
    // Asks for a REFRESH-type state; CommuteSetupLoadCallback receives this presenter so it can
    // update the rows, and it is scheduled together with the future on backgroundExecutor rather
    // than uiExecutor.
    com.google.common.util.a.cc stateFuture =
        commuteStateManager.requestState(CommuteStateRequest.REFRESH);
    CommuteSetupLoadCallback callback = new CommuteSetupLoadCallback(this);
    Executor backgroundExecutor = this.backgroundExecutor;
    stateFuture.a(new com.google.common.util.a.bl<>(stateFuture, callback), backgroundExecutor);
  }

  /** Returns whether the place is non-null and has either of its two values set. */
  static boolean hasValidPlace(@Nullable PersonalPlace place) {
    // A place with only a position, or only a feature id, still counts; a null place or one with
    // both values null means the row is unset.
    return place != null
        && ((place.getFeatureId() != null) || (place.getPosition() != null));
  }

  /**
   * Returns the fallback text for a transit route.
   *
   * @param mode Unused.
   * @return The "not set" text for multimodal trips, otherwise the "other" text.
   */
  protected String getTravelModeText(OptionTypes mode) {
    // Both checks must pass: with the flag off, a MULTIMODAL mode still yields the transit other
    // text.
    if (configProvider.getCommuteSetupParameters().multimodalEnabled) {
      if (commuteStateManager.getTravelMode() == CommuteTravelMode.MULTIMODAL) {
        return application.getString(R.string.SETTING_NOT_SET_TEXT);
      }
    }
    return application.getString(R.string.TRANSIT_ROUTE_OTHER);
  }

  /**
   * Updates a single {@link RowItem} with the name of a place and its description, then tells
   * Curvular to rebind the views.
   */
  protected final void setItemSubtitle(
      RowItem item, @Nullable String newName, OptionTypes optionType) {
    // A null item fails at once with NullPointerException before any field is written.
    if (item == null) {
      throw new NullPointerException();
    }
    // TextUtils.isEmpty treats null and an empty string alike, so either one clears both the
    // subtitle and its description.
    if (TextUtils.isEmpty(newName)) {
      item.subtitle = "";
      item.subtitleDescription = "";

      CurvularViews.unbind(this);
    } else {
      item.subtitle = newName;
      // Any option type other than WORK, including HOME, gets the home description format; WORK
      // with a name builds the work description from that same name.
      item.subtitleDescription =
          optionType == OptionTypes.WORK
              ? LegPlaceMapper.formatWorkDescription(application, newName)
              : LegPlaceMapper.formatHomeDescription(application, newName);
      CurvularViews.unbind(this);
    }
  }

  /**
   * Sets the route items' visibility based on the travel mode. They are only shown when the
   * travel mode is transit, or multimodal when that is enabled.
   */
  protected void updateItemsVisibility() {
    if (routeToHomeItem == null) {
      throw new NullPointerException();
    }
    if (routeToWorkItem == null) {
      throw new NullPointerException();
    }
    // Example: TRANSIT shows both route rows, MULTIMODAL shows them only when the multimodal flag
    // is on, and any other mode hides them.
    boolean isTransitOrMixedModeTrip = commuteStateManager.getTravelMode() == CommuteTravelMode.TRANSIT;

    if (configProvider.getCommuteSetupParameters().multimodalEnabled) {
      isTransitOrMixedModeTrip |= commuteStateManager.getTravelMode() == CommuteTravelMode.MULTIMODAL;
    }

    routeToWorkItem.setVisible(isTransitOrMixedModeTrip);
    routeToHomeItem.setVisible(isTransitOrMixedModeTrip);

    // Hide the commute scheduler when the provenance is explicit or unknown and no travel mode is
    // known.
    boolean isUnspecifiedTravelMode =
        isExplicitProvenance()
            && commuteStateManager.getTravelMode() == CommuteTravelMode.UNKNOWN_TRAVEL_MODE;

    // Any known travel mode shows the schedule row whatever the provenance, and so does an unknown
    // mode with a provenance other than EXPLICIT or UNKNOWN_PROVENANCE.
    scheduleItem.setVisible(!isUnspecifiedTravelMode);
  }

  /**
   * Treats UNKNOWN_PROVENANCE the same as EXPLICIT; within this class it only decides whether the
   * schedule row is hidden.
   */
  final boolean isExplicitProvenance() {
    CommuteProvenance provenance = commuteStateManager.getProvenance();

    return provenance.equals(CommuteProvenance.EXPLICIT)
        || provenance.equals(CommuteProvenance.UNKNOWN_PROVENANCE);
  }

  /**
   * Enables visible items up to and including the first one whose value is not set, and
   * highlights that one. Visible items after it are disabled.
   */
  protected final void updateVisibleItems() {
    // isLastItem stays true while every visible row so far has a value; the first unset visible
    // row is enabled, highlighted and flips it to false. Example with home set and work unset:
    // home is enabled and plain, work is enabled and highlighted, and adapt-to-routine, travel
    // mode and schedule are disabled. Hidden rows keep their previous disabled and highlighted
    // values.
    boolean isLastItem = true;
    for (RowItem item : visibleItems) {
      if (item.visible) {
        if (isLastItem) {
          item.disabled = false;
          item.highlighted = !item.valueSet;
          isLastItem = item.valueSet;
        } else {
          item.disabled = true;
          item.highlighted = false;
        }
      }
    }
  }

  @Override
  public final List<CardModel> getItems() {
    // Returns the field itself, so callers see the same fixed set of rows built in the
    // constructor.
    return items;
  }

  @Override
  public ToolbarConfig onClose() {
    // Each call builds a new ToolbarConfig that titles the page, sends navigation clicks to the
    // listener built from the activity class, and turns off the shadow and elevation.
    ToolbarBuilder builder = new ToolbarBuilder();
    builder.title = application.getString(R.string.COMMUTE_SETTINGS_TITLE);
    builder.navigationListener = navigationListener;
    builder.showShadow = false;
    builder.elevation = 0;
    return new ToolbarConfig(builder);
  }

  /**
   * Skips null entries so optional rows can be passed without checks, and keeps the remaining
   * arguments in their given order.
   */
  private static <T> void addNonNull(List<T> list, @Nullable T... items) {
    for (T item : items) {
      if (item != null) {
        list.add(item);
      }
    }
  }

  /**
   * Rethrows t inside a try so the catch clauses can sort it by type: the three commute data and
   * directions fetch exceptions map to an empty string, and anything else, including unchecked
   * exceptions and errors, is wrapped in a new RuntimeException and thrown.
   */
  static String unwrapError(Throwable t) {
    try {
      throw t;
    } catch (CommuteDataException
        | DirectionsFetchException
        | PartialDirectionsException ignored ) {
      return "";
    } catch (Throwable ignored ){
      throw new RuntimeException(t);
    }
  }
}
