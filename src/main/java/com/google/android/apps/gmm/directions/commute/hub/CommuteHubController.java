/*
 * Turns commute hub data into a single UI action: a hub screen, an error screen, or the start of
 * driving or transit directions. resolveTask either loads the data through CommuteDataLoader and
 * hands it to CommuteHubResultFunction, or calls createRunnable directly. createRunnable reuses
 * recent saved state, picks a home or work destination, decides on the travel mode picker and
 * builds the matching Runnable. The runnables call back into the public fragment, directionsApi
 * and state fields. Every path that does not start directions clears the tracker's pending request
 * and result. The directions runnables call travelModeChanged after starting directions, which
 * stores the last used mode for each account.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.api.AutoDirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.api.CommuteWaypointBase;
import com.google.android.apps.gmm.directions.api.CommuteWaypointBuilder;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsPreference;
import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.api.DirectionsWaypointOptions;
import com.google.android.apps.gmm.directions.commute.api.CommuteManager;
import com.google.android.apps.gmm.directions.commute.hub.impl.CommuteHubError;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubDirective;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubSavedStateBase;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubStateBase;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubTaskSource;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubTravelMode;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.gmm.transit.proto.PlaceType;
import com.google.android.apps.gmm.transit.proto.TransitPlacePrefs;
import com.google.android.apps.gmm.transit.proto.TransitState;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.logging.VisibilityState;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.maps.proto.AliasType;
import com.google.maps.proto.InferenceMode;
import com.google.maps.proto.PlaceValue;
import com.google.maps.proto.TransitBatch;
import com.google.maps.proto.TravelModeType;
import com.google.maps.routing2.EntityType;
import com.google.au.proto.AssistiveContentEntry;
import com.google.au.proto.RateLimitConfig;
import com.google.au.proto.TransitCardCategory;
import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Decides which commute hub screen, error or directions flow to show for the current commute
 * data.
 */
public class CommuteHubController implements CommuteHubTaskSource {

  /** Max acceptable saved state age. */
  private static final org.b.a.n MAX_AGE = org.b.a.n.c(5L);

  /** Shared executor service. */
  private final Executor executor;

  /** Clock instance used to guarantee saved state freshness. */
  private final Clock clock;

  /** Activity tied to controller lifecycle. */
  public final BaseFragmentActivity fragment;

  /** Account manager. */
  private final Lazy<AccountManager2> loginManagerProvider;

  /** Object storing device preference data. */
  private final PreferenceStore preferences;

  /** API for starting directions. */
  public final DirectionsApi directionsApi;

  /** Commute manager, exposes the commute mode and commute suggestions. */
  private final CommuteManager commuteManager;

  /** Loads the commute hub data. */
  private final CommuteDataLoader locationSource;

  /** Handles personal place calculation. */
  private final PlacesHelper placesHelper;

  /** Stores active state session */
  public final CommuteHubEventTracker state;

  /** Server parameters. */
  private final ServerParameters assistConfig;

  /**
   * Supplies the logger used only when a travel mode picker is repressed, resolved lazily on that
   * path.
   */
  private final Lazy<EventLogger> ue3LoggerProvider;

  @f.b.a_2
  CommuteHubController(BaseFragmentActivity fragment, Executor executor,
      CommuteHubEventTracker state, Clock clock,
      Lazy<AccountManager2> loginManagerProvider, PreferenceStore preferences,
      DirectionsApi directionsApi, CommuteLogParams logger,
      CommuteManager commuteManager, CommuteDataLoader locationSource, PlacesHelper placesHelper,
      CommuteHubSettings settings, ServerParameters assistConfig,
      Lazy<EventLogger> ue3LoggerProvider) {
    this.fragment = fragment;
    this.executor = executor;
    this.state = state;
    this.clock = clock;
    this.loginManagerProvider = loginManagerProvider;
    this.preferences = preferences;
    this.directionsApi = directionsApi;
    this.commuteManager = commuteManager;
    this.locationSource = locationSource;
    this.placesHelper = placesHelper;
    this.assistConfig = assistConfig;
    this.ue3LoggerProvider = ue3LoggerProvider;
  }

  /** Logger for this class. */
  private static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2.a(
      "com/google/android/apps/gmm/directions/commute/hub/g");

  /** Loads the commute data and returns a runnable for UI changes. */
  @Override
  public final cc<Runnable> getTasks() {
    // Passes no directive, data or saved state, so the data is always loaded first, and asks for
    // the current fragment to be replaced.
    return resolveTask(null, null, null, true);
  }

  /**
   * Returns a future of the UI task for the current suggestion state.
   *
   * @param manual - user directive, may be null
   * @param data - commute hub data, loaded first if null
   * @param cached - previously saved state, may be null
   * @param replace - whether to replace current fragment
   */
  final cc<Runnable> resolveTask(@f.a.a_2 final CommuteHubDirective manual,
      @f.a.a_2 final CommuteHubStateBase data,
      @f.a.a_2 final CommuteHubSavedStateBase cached,
      final boolean replace) {
    // If the data param is null, load the commute data and build the UI from it.
    if (data == null) {
      // The loader's result goes to CommuteHubResultFunction, which calls createRunnable on
      // executor; the CommuteHubFailure class is paired with CommuteHubErrorFunction, which yields
      // an internal-error screen.
      return com.google.common.util.a.a_2.a(com.google.common.util.a.s.a(
          locationSource.loadCommuteData(),
          new CommuteHubResultFunction(this, manual, cached, replace),
          executor),
          CommuteHubFailure.class, new CommuteHubErrorFunction(this, replace), executor);
    }

    // If not, create a runnable from data and immediately build UI.
    Runnable task = createRunnable(data, manual, cached, replace);
    // The data is already at hand, so createRunnable has run synchronously on the caller's thread
    // before the task is wrapped.
    cc future = task != null ? new bz<>(task) : bz.a;
    return future;
  }

  /**
   * Creates the runnable that shows the commute hub, an error screen or directions for the given
   * data.
   *
   * @param data - up to date model
   * @param manual - user directive
   * @param cached - previously saved state
   * @return a relevant state-changing {@link Runnable}
   */
  final Runnable createRunnable(final CommuteHubStateBase data,
      @f.a.a_2 final CommuteHubDirective manual,
      @f.a.a_2 final CommuteHubSavedStateBase cached,
      boolean replaceFragment) {
    // Use cached state if it is fresh and matches the current data and directive.
    CommuteHubDirective directive = manual;
    // saved stays null unless a fresh, matching cache supplies it.
    android.support.v4.app.q saved = null;
    // Age is the clock's current time minus the cached timestamp, checked against MAX_AGE; a
    // missing or stale cache leaves directive as given.
    if (cached != null
        && org.b.a.n.e(clock.currentTimeMillis() - cached.getTimestampMillis()).b(MAX_AGE)) {
      boolean sameState = data.equals(cached.getState());
      // A null manual directive counts as matching any cached directive.
      boolean sameDirective = directive == null || directive.equals(cached.getManualDirective());
      if (sameState && sameDirective) {
        // Adopts the cached directive, so with manual null and a cached HOME directive the run
        // continues as if HOME had been requested; saved is later handed to the directions
        // runnables.
        directive = cached.getManualDirective();
        saved = cached.getSavedFragmentState();
      }
    }

    // Fetch aliased destination based on manual directive.
    PersonalPlace dest = null;
    // Only HOME and WORK aliases resolve a destination; any other type, or a home or work missing
    // from data, leaves dest null and falls through to the distance check and automatic selection.
    if (directive != null && directive.getDestinationType() != null) {
      AliasType destinationType = directive.getDestinationType();
      if (AliasType.HOME.equals(destinationType)) {
        dest = data.getHome();
      } else if (AliasType.WORK.equals(destinationType)) {
        dest = data.getWork();
      }
    }

    // Skipped when a manual directive already resolved a destination.
    if (dest == null) {

      // Show an error when the user is not close enough to home.
      PlacesHelper personal = placesHelper;
      ListItem home = data.getHome();
      LocationFix userLocation = personal.locationProvider.get().get();
      // Needs both a location fix and a known home; without either, no distance error is raised.
      if (userLocation != null && home != null) {
        AssistiveContentEntry entry =
            personal.serverParameters.getPassiveAssistParameters().assistiveContentEntry;
        RateLimitConfig layout =
            (entry == null ? AssistiveContentEntry.DEFAULT_INSTANCE : entry).layout;
        // The timeoutMillis field of the layout config is used as the maximum distance from home,
        // with the default instances standing in when the entry or layout is absent.
        int maxDistance = (layout == null ? RateLimitConfig.DEFAULT_INSTANCE : layout).timeoutMillis;

        LatLng2 userLatLng =
            new LatLng2(userLocation.getLatitude(), userLocation.getLongitude());
        LatLng2 homeLatLng = home.getLatLng();
        // A home without coordinates counts as not near; with maxDistance 1000 and a computed
        // distance of 1500, for example, the error below is returned.
        boolean nearHome = homeLatLng != null
            && GeoMath.distanceBetween(userLatLng, homeLatLng) < maxDistance;
        // Returning here skips the picker decision and the prompt setting write further down.
        if (!nearHome) {
          CommuteHubEventTracker tracker = state;
          tracker.pendingRequest = null;
          tracker.pendingResult = null;
          tracker.pendingRequest = null;
          return new CommuteHubErrorRunnable(this,
              CommuteHubError.TOO_FAR_FROM_HOME, replaceFragment);
        }
      }
    }

    // Choose between home and work if no destination is known yet.
    selection:
    if (dest == null) {
      PlacesHelper personal = placesHelper;
      PersonalPlace home = data.getHome();
      dest = data.getWork();

      // With only work known, dest keeps work; with only home known, the last else picks home;
      // with neither, dest stays null.
      if (home == null && dest == null) {
        dest = null;
      } else if (home != null) {
        if (dest != null) {
          // A stored transit place preference decides first.
          Optional<TransitState> transitState = personal.transitStateProvider.get().get();
          // The stored transit state is consulted only when that presence bit is set: ordinal 1
          // picks home, ordinal 2 keeps work and leaves the block, and any other ordinal,
          // including an unknown number mapped to UNKNOWN_PLACE, falls through to the location
          // rules.
          if (transitState.isPresent() && (transitState.get().presenceBits & 4) == 4) {
            TransitPlacePrefs placePrefs = transitState.get().placePrefs;
            PlaceType placeType = PlaceType.forNumber(
                (placePrefs == null ? TransitPlacePrefs.DEFAULT_INSTANCE : placePrefs).placeType);
            switch ((placeType == null ? PlaceType.UNKNOWN_PLACE : placeType).ordinal()) {
              case 1:
                dest = home;
                break selection;
              case 2:
                break selection;
              default:
                break;
            }
          }

          // Otherwise decide by the user's current location.
          LocationFix userLocation = personal.locationProvider.get().get();
          // Without a location fix, home is chosen.
          if (userLocation != null) {
            boolean closeToHome = personal.isNearby(userLocation, home);
            boolean closeToWork = personal.isNearby(userLocation, dest);
            // Near both places, the WorldPoint distances decide; near home only keeps work; not
            // near home picks home whatever the work distance.
            if (closeToHome && closeToWork) {

              // Each point is set from latitude and longitude, and the squared distances are
              // rooted and narrowed to float for the comparison.
              WorldPoint user = new WorldPoint();
              user.setFromLatLng(userLocation.getLatitude(), userLocation.getLongitude());

              WorldPoint homePoint = new WorldPoint();
              LatLng2 homeLatLng = home.getLatLng();
              if (homeLatLng != null) {
                homePoint.setFromLatLng(homeLatLng.latitude, homeLatLng.longitude);
              } else {
                homePoint = null;
              }
              // Both places must have coordinates here; a missing one throws NullPointerException
              // out of createRunnable.
              if (homePoint == null) {
                throw new NullPointerException();
              }

              WorldPoint workPoint = new WorldPoint();
              LatLng2 workLatLng = dest.getLatLng();
              if (workLatLng != null) {
                workPoint.setFromLatLng(workLatLng.latitude, workLatLng.longitude);
              } else {
                workPoint = null;
              }
              if (workPoint == null) {
                throw new NullPointerException();
              }

              float homeDistance = (float)
                  java.lang.Math.sqrt(user.distanceSquaredTo(homePoint));
              float workDistance = (float)
                  java.lang.Math.sqrt(user.distanceSquaredTo(workPoint));

              // Home strictly closer keeps work, otherwise home is chosen: home 100 and work 300
              // keeps work, while home 300 and work 100 picks home.
              if (!(homeDistance < workDistance)) { // In case of a tie, show home.
                dest = home;
              }
            } else if (!closeToHome) {
              dest = home;
            }
          } else {
            dest = home;
          }
        } else {
          dest = home;
        }
      }
    }

    PreferenceStore prefs = preferences;
    ServerParameters config = assistConfig;
    InferenceMode hubMode = commuteManager.getCommuteMode();
    AssistiveContentEntry entry = config.getPassiveAssistParameters().assistiveContentEntry;
    RateLimitConfig layout = (entry == null ? AssistiveContentEntry.DEFAULT_INSTANCE : entry).layout;

    boolean showTravelModePicker = false;
    // The picker is considered only when the layout config's retryOnFailure flag is set; otherwise
    // it stays hidden.
    if ((layout == null ? RateLimitConfig.DEFAULT_INSTANCE : layout).retryOnFailure) {

      if (data == null) {
        // No option to show mode picker without data.
        showTravelModePicker = false;

      } else if (data.getHome() == null && data.getWork() == null) {
        // No picker if neither home nor work is known.
        showTravelModePicker = false;

      } else {
        // Prompt when transit is the initial tab but not the commute travel mode.
        boolean firstTransitExperience = !data.getTravelMode().equals(TravelModeType.TRANSIT)
            && !prefs.getBoolean(SettingKey.COMMUTE_HUB_TRANSIT_TAB_TRAVEL_MODE_PROMPT, false)
            && TransitCardCategory.forNumber(
              prefs.getInt(SettingKey.GOLDFINGER_INITIAL_TAB, TransitCardCategory.EXPLORE.number))
                .equals(TransitCardCategory.TRANSIT);

        // When firstTransitExperience is false, the commute mode decides: DEFAULT or INFERRED
        // shows the picker, and any other mode hides it.
        if (firstTransitExperience) {
          showTravelModePicker = true;
        } else {
          if (!hubMode.equals(InferenceMode.DEFAULT)) {
            if (!hubMode.equals(InferenceMode.INFERRED)) {
              showTravelModePicker = false;
            } else {
              showTravelModePicker = true;
            }
          } else {
            showTravelModePicker = true;
          }
        }
      }
    }

    if (showTravelModePicker) {
      AssistiveContentEntry content = assistConfig.getPassiveAssistParameters().assistiveContentEntry;
      RateLimitConfig cache =
          (content == null ? AssistiveContentEntry.DEFAULT_INSTANCE : content).layout;
      // When the layout config's cacheResponses flag is set, the picker is never shown; the
      // impression is logged as a repressed counterfactual and the flag is cleared, which lets the
      // directions branch below be taken.
      if ((cache == null ? RateLimitConfig.DEFAULT_INSTANCE : cache).cacheResponses) {
        // Log the picker as repressed instead of showing it.
        EventLogger ue3Logger = ue3LoggerProvider.get();
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.TRAVEL_MODE_PICKER;
        VisibilityState visibility = VisibilityState.VISIBILITY_REPRESSED_COUNTERFACTUAL;
        builder.visibilityStates.add(visibility);
        Ue3LoggingParams ue3Params = builder.build();
        if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
          ErrorReporter.reportError("Attempted to build invalid UE3 params.");
        }
        // The params are logged even when the validity check reports an error.
        ue3Logger.logParams(ue3Params);
        showTravelModePicker = false;
      }
    }

    // Mark the transit travel mode prompt setting.
    PreferenceStore settings = preferences;
    SettingKey transitPrompt = SettingKey.COMMUTE_HUB_TRANSIT_TAB_TRAVEL_MODE_PROMPT;
    // Runs on every call that reaches this point, whether or not the picker is shown, and only for
    // a syncable key; the value is written under the key's string form and applied asynchronously.
    if (transitPrompt.isSyncable()) {
      String key = transitPrompt.toString();
      settings.sharedPreferences.edit().putBoolean(key, true).apply();
    }

    Runnable transaction;
    // Directions start only when home or work is known, a destination was chosen, the user is
    // logged in and no picker is pending; a logged-out user therefore gets the hub screen.
    if ((data.getHome() != null || data.getWork() != null)
        && dest != null
        && loginManagerProvider.get().isLoggedIn()
        && !showTravelModePicker) {
      // Ordinals 2, 3 and 6 of the travel mode take the transit branch; every other mode goes to
      // driving.
      switch (data.getTravelMode().ordinal()) {
        // Ordinals of the travel modes that open transit directions.
        case 2:
        case 3:
        case 6:
          {
            // Build transit result
            CommuteWaypointBase to = CommuteWaypointBase.fromPlace(dest);
            // A destination that cannot become a commute waypoint yields an internal-error screen
            // instead of directions.
            if (to == null) {
              CommuteHubEventTracker tracker = state;
              tracker.pendingRequest = null;
              tracker.pendingResult = null;
              tracker.pendingRequest = null;
              transaction = new CommuteHubErrorRunnable(this, CommuteHubError.INTERNAL_ERROR,
                  replaceFragment);
              break;
            }
            // The commute manager must be ready before its suggestions are read; otherwise
            // IllegalStateException escapes.
            if (!commuteManager.isReady()) {
              throw new IllegalStateException();
            }
            Optional stop = Optional.absent();
            PersonalPlace origin;
            // The origin is the opposite alias place and the suggestion is the one for the
            // destination, so heading HOME reads the home suggestion and starts from work.
            if (to.getAliasType() == AliasType.HOME) {
              stop = commuteManager.getHomeSuggestion();
              origin = data.getWork();
            } else if (to.getAliasType() == AliasType.WORK) {
              stop = commuteManager.getWorkSuggestion();
              origin = data.getHome();
            } else {
              origin = null;
            }
            CommuteWaypointBase from = null;
            if (origin != null) {
              from = CommuteWaypointBase.fromPlace(origin);
            }
            // With no opposite place, or one that cannot become a waypoint, the route starts from
            // the current location.
            if (from == null) {
              from = new CommuteWaypointBuilder().setUseCurrentLocation(false)
                  .setUseCurrentLocation(true).build();
            }
            DirectionsRequestBuilder directionsRequestBuilder = new AutoDirectionsRequestBuilder()
                .setSwapWithCurrentFragment(false).setSource(from).setDestination(to)
                .setSwapWithCurrentFragment(replaceFragment)
                .setCommuteHub(data);

            // Prefer the suggested transit token when one is available.
            DirectionsWaypointOptions waypointOptions;
            waypoints: {
              // The suggestion's token is used as PREFERRED only when the suggestion holds a
              // TransitBatch under valueCase 3 with presence bit 1 set; otherwise, including when
              // there is no suggestion, the options use LAZY_GOOGLE_CHOOSE and no token.
              if (stop.isPresent()) {
                PlaceValue suggestion = (PlaceValue) stop.get();
                if (((suggestion.valueCase == 3
                    ? (TransitBatch) suggestion.value
                    : TransitBatch.DEFAULT_INSTANCE).presenceBits & 1) != 0) {
                  PlaceValue preferred = (PlaceValue) stop.get();
                  com.google.ag.q token = (preferred.valueCase == 3
                      ? (TransitBatch) preferred.value
                      : TransitBatch.DEFAULT_INSTANCE).token;
                  DirectionsPreference preference = DirectionsPreference.PREFERRED;
                  en emptyList = en.c();
                  waypointOptions =
                      new DirectionsWaypointOptions(en.a((Iterable) emptyList), token, preference);
                  break waypoints;
                }
              }
              DirectionsPreference preference = DirectionsPreference.LAZY_GOOGLE_CHOOSE;
              if (!preference.equals(DirectionsPreference.LAZY_GOOGLE_CHOOSE)) {
                throw new IllegalArgumentException();
              }
              waypointOptions = new DirectionsWaypointOptions(en.c(), null, preference);
            }
            directionsRequestBuilder.setWaypointOptions(waypointOptions);

            CommuteHubEventTracker tracker = state;
            // pendingRequest records the mode but survives only if a pendingResult is already
            // held; with no pending result both fields are cleared.
            CommuteHubTravelMode travelMode = tracker.pendingRequest = CommuteHubTravelMode.TRANSIT;
            if (tracker.pendingResult == null || travelMode == null) {
              tracker.pendingResult = null;
              tracker.pendingRequest = null;
            }
            // The request is built only when the runnable runs, and saved is passed along.
            transaction = new TransitDirectionsRunnable(this, directionsRequestBuilder, saved, data);
            break;
          }

        default:
          {
            // Build driving result
            PlaceMarkerBuilder destinationBuilder = new PlaceMarkerBuilder();
            // The destination marker copies the name, id, coordinates and a display name resolved
            // against the activity.
            destinationBuilder.name = dest.getName();
            destinationBuilder.id = dest.getId();
            destinationBuilder.latLng = dest.getLatLng();
            destinationBuilder.displayName = dest.getDisplayName(fragment);
            EntityType entityType = RouteTextFormatter.getEntityType(dest.aliasType);
            // Any alias other than home or work is reported and treated as home, so directions
            // still start.
            if (entityType != EntityType.ENTITY_TYPE_HOME
                && entityType != EntityType.ENTITY_TYPE_WORK) {
              ErrorReporter.report(
                  new IllegalArgumentException("Expected alias to be either home or work."));
              entityType = EntityType.ENTITY_TYPE_HOME;
            }
            destinationBuilder.entityType = entityType;
            Waypoint destination = new Waypoint(destinationBuilder);

            CommuteHubEventTracker tracker = state;
            // Same pending-state rule as the transit branch, with DRIVING recorded.
            CommuteHubTravelMode travelMode = tracker.pendingRequest = CommuteHubTravelMode.DRIVING;
            if (tracker.pendingResult == null || travelMode == null) {
              tracker.pendingResult = null;
              tracker.pendingRequest = null;
            }
            transaction = new DrivingDirectionsRunnable(
                this, destination, replaceFragment, data, saved);
            break;
          }
      }
    } else {
      // Show the commute hub, with the travel mode picker if requested.
      CommuteHubEventTracker tracker = state;
      tracker.pendingRequest = null;
      tracker.pendingResult = null;
      tracker.pendingRequest = null;
      // The pending request and result are cleared because no directions are started.
      transaction = new CommuteHubFragmentRunnable(this, showTravelModePicker, data, replaceFragment);
    }

    return transaction;
  }

  /**
   * Stores the travel mode if it changed. Returns true for a changed travel mode other than drive,
   * transit, or multimodal while multimodal pages are enabled.
   */
  final boolean travelModeChanged(final CommuteHubStateBase data) {
    // The result is used by the directions runnables to decide whether to log a travel mode
    // change.
    boolean replaceFragment = false;

    TravelModeType currentMode = data.getTravelMode();
    AccountId accountId = loginManagerProvider.get().getSelectedAccount();
    // The stored value defaults to -1, so an account with nothing stored counts as changed for any
    // mode number other than -1.
    int savedMode = preferences.getInt(SettingKey.COMMUTE_HUB_LAST_USED_TRAVEL_MODE, accountId, -1);
    // On a change the new number is stored before the result is decided; for example, saved 1 with
    // a current DRIVE of another number stores DRIVE and returns false, and an unchanged mode
    // always returns false.
    if (currentMode.number != savedMode) {
      preferences.setInt(SettingKey.COMMUTE_HUB_LAST_USED_TRAVEL_MODE, accountId,
          currentMode.number);

      boolean isPartialConfirmation = currentMode == TravelModeType.DRIVE
          || currentMode == TravelModeType.TRANSIT;

      // MULTIMODAL counts like DRIVE and TRANSIT only while the transit pages parameters enable
      // multimodal.
      isPartialConfirmation |= assistConfig.getTransitPagesParameters().multimodalEnabled
          && currentMode == TravelModeType.MULTIMODAL;

      replaceFragment = !isPartialConfirmation;
    }

    return replaceFragment;
  }
}
