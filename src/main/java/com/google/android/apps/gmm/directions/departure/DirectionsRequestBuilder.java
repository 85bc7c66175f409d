/*
 * Builds and rebuilds RouteRequest4 messages for the directions flow. The three-argument
 * createRequest assembles a fresh request from TripOptions, RouteFlags and TimeOptions, then hands
 * the builder to populateRouteRequest, which adds server-driven, mode-specific and
 * trip-type-specific fields. The four-argument createRequest copies an existing request instead,
 * normalizes its timing, routing preference and travel preferences, and then runs the same two
 * helpers. Avoid options live in the per-account nontransitRouteOptions preference:
 * applyAvoidOptions merges them into requests, and updateAvoidOptions rewrites them and mirrors
 * them into the injected license plate restrictions. Every message is changed through its builder,
 * with a bit set in the message's bits field beside each field write.
 */
package com.google.android.apps.gmm.directions.departure;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.directions.api.DirectionsExperiments;
import com.google.android.apps.gmm.directions.api.Labeled;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.routing.TripType;
import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.h.c_2;
import com.google.maps.model.directions.ArrivalType;
import com.google.maps.model.directions.FeatureOptions;
import com.google.maps.model.directions.FeatureOptionsBuilder;
import com.google.maps.model.directions.FeatureOptionsType;
import com.google.maps.model.directions.FilterType;
import com.google.maps.routing2.LegModeVerifier;
import com.google.maps.routing2.LegStyleVerifier;
import com.google.maps.model.directions.MapStyleOptions;
import com.google.maps.model.directions.MapStyleOptionsBuilder;
import com.google.maps.model.directions.PlateRestriction;
import com.google.maps.model.directions.PlateRestrictionBuilder;
import com.google.maps.model.directions.PriorityType;
import com.google.maps.routing2.RouteAvoidOptions;
import com.google.maps.routing2.RouteAvoidOptionsBuilder;
import com.google.maps.model.directions.RouteDisplayOptions;
import com.google.maps.model.directions.RouteDisplayOptionsBuilder;
import com.google.maps.model.directions.RouteFlags;
import com.google.maps.model.directions.RouteFlagsBuilder;
import com.google.maps.model.directions.RouteMarkerType;
import com.google.maps.model.directions.StrategyType;
import com.google.maps.model.directions.TimeOptions;
import com.google.maps.model.directions.TimeOptionsBuilder;
import com.google.maps.model.directions.TransitRoutingType;
import com.google.maps.model.directions.TravelPreference;
import com.google.maps.model.directions.TravelPreferenceBuilder;
import com.google.maps.model.entity.routing.RoutingPreference;
import com.google.maps.model.entity.routing.TimeReference;
import com.google.maps.model.entity.routing.TimeType;
import com.google.maps.model.entity.routing.TravelMode;
import com.google.maps.model.entity.routing.VehicleCategory;
import com.google.maps.transit.modes.Mode;
import com.google.au.proto.DirectionsOptions;
import com.google.au.proto.MapOptions;
import com.google.au.proto.ModeKind2;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.RouteRequestBuilder4;
import com.google.au.proto.SearchGroup;
import com.google.au.proto.SearchOptions;
import com.google.au.proto.TripOptions;
import com.google.au.proto.TripOptionsBuilder;
import com.google.au.proto.ViewSize;
import com.google.au.proto.Waypoint4;
import com.google.au.proto.WaypointBuilder4;
import dagger.Lazy;
import f.meta.Nullable;
import f.provide.Inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds new routing requests and updates avoid options on them.
 */
public class DirectionsRequestBuilder {

  private static final c_2 LOGGER =
      c_2.a("com/google/android/apps/gmm/directions/h/d/l");

  /** Default routing preference. */
  private static final int ROUTING_PREFERENCE = RoutingPreference.DEFAULT;

  /** Map style contexts and image formats requested for route rendering. */
  private static final MapStyleOptions MAP_STYLE_OPTIONS;

  /**
   * Public copy of StrategyType.STRICT_STRATEGY, assigned at the end of the static initializer
   * after MAP_STYLE_OPTIONS; the methods below compare against StrategyType directly.
   */
  public static final int STRICT_STRATEGY;
  /**
   * Public copy of TripType.DEFAULT, assigned last in the static initializer, so it is ready once
   * class initialization completes.
   */
  public static final int DEFAULT_TRIP_TYPE;
  /**
   * Source of the directions page, imagery viewer, taxi and experiment parameters. The taxi,
   * imagery and experiment getters are null-checked before use. The new-request path and the
   * trip-type display switch dereference getDirectionsPageParameters() directly, so those paths
   * require the directions page parameters to be present.
   */
  public final ServerParameters serverParameters;

  /**
   * Resolved on each avoid-option call. Under the account-scoped nontransitRouteOptions key it
   * holds the avoid options as a string set, converted to and from an EnumSet of AvoidType with
   * toEnumSet and toStringSet.
   */
  public final Lazy<PreferenceStore> preferenceStore;
  /**
   * May be null; buildRouteFlags then writes twoWheelerEnabled as false instead of asking the
   * availability.
   */
  @Nullable private final Lazy<TwoWheelerAvailability> twoWheelerAvailability;
  /**
   * Supplies the selected account. That account scopes the avoid-options preference key, so each
   * account reads and writes its own set.
   */
  public final Lazy<AccountManager2> accountManager;
  /**
   * May be null. When present it supplies the plate digit for requests and receives avoid-option
   * changes, and populateRouteRequest adds odd and even plate restrictions to each request's
   * vehicle options.
   */
  @Nullable public final Lazy<LicensePlateRestrictions> licensePlateRestrictions;
  /**
   * Optional; when present, the boolean from get().get().get() gates whether populateRouteRequest
   * attaches feature options to DEFAULT and COMPACT trips.
   */
  private final Optional<Lazy<DirectionsExperiments>> directionsExperiments;
  /**
   * Optional; when present, its label becomes the request query. This happens only on the
   * taxi-parameters path and only while no query is already set.
   */
  private final Optional<Lazy<Labeled>> labeled;

  static {
    // Builds MAP_STYLE_OPTIONS once at class load. Five contexts are appended to the contexts
    // list, in this order: default, dark background, map, map night mode, mobile step-through.
    // Then two formats go to the formats list. Each append repeats the same steps: call G() on the
    // builder, re-read b_3, reject a null constant with NullPointerException, replace a list for
    // which a() is false with bk.a(list), and add the constant's value.
    MapStyleOptionsBuilder styleBuilder =
        (MapStyleOptionsBuilder) (bl) MapStyleOptions.defaultInstance.a(br.e, null);
    LegStyleVerifier defaultContext = LegStyleVerifier.CONTEXT_DEFAULT;
    styleBuilder.G();
    MapStyleOptions styleOptions = (MapStyleOptions) styleBuilder.b_3;
    if (defaultContext == null) {
      throw new NullPointerException();
    }
    // The list is swapped for bk.a(list) only when a() returns false, so this check runs before
    // every append rather than once.
    if (!styleOptions.contexts.a()) {
      styleOptions.contexts = bk.a(styleOptions.contexts);
    }
    styleOptions.contexts.d(defaultContext.value);
    LegStyleVerifier darkBackgroundContext = LegStyleVerifier.CONTEXT_DARK_BACKGROUND;
    styleBuilder.G();
    styleOptions = (MapStyleOptions) styleBuilder.b_3;
    if (darkBackgroundContext == null) {
      throw new NullPointerException();
    }
    if (!styleOptions.contexts.a()) {
      styleOptions.contexts = bk.a(styleOptions.contexts);
    }
    styleOptions.contexts.d(darkBackgroundContext.value);
    LegStyleVerifier mapContext = LegStyleVerifier.CONTEXT_MAP;
    styleBuilder.G();
    styleOptions = (MapStyleOptions) styleBuilder.b_3;
    if (mapContext == null) {
      throw new NullPointerException();
    }
    if (!styleOptions.contexts.a()) {
      styleOptions.contexts = bk.a(styleOptions.contexts);
    }
    styleOptions.contexts.d(mapContext.value);
    LegStyleVerifier nightModeContext = LegStyleVerifier.CONTEXT_MAP_NIGHT_MODE;
    styleBuilder.G();
    styleOptions = (MapStyleOptions) styleBuilder.b_3;
    if (nightModeContext == null) {
      throw new NullPointerException();
    }
    if (!styleOptions.contexts.a()) {
      styleOptions.contexts = bk.a(styleOptions.contexts);
    }
    styleOptions.contexts.d(nightModeContext.value);
    LegStyleVerifier stepThroughContext = LegStyleVerifier.CONTEXT_MOBILE_STEP_THROUGH;
    styleBuilder.G();
    styleOptions = (MapStyleOptions) styleBuilder.b_3;
    if (stepThroughContext == null) {
      throw new NullPointerException();
    }
    if (!styleOptions.contexts.a()) {
      styleOptions.contexts = bk.a(styleOptions.contexts);
    }
    styleOptions.contexts.d(stepThroughContext.value);
    // Formats go to their own list, separate from contexts; SVG is appended before PNG, so the
    // formats list holds them in that order.
    LegModeVerifier svgFormat = LegModeVerifier.SVG;
    styleBuilder.G();
    styleOptions = (MapStyleOptions) styleBuilder.b_3;
    if (svgFormat == null) {
      throw new NullPointerException();
    }
    if (!styleOptions.formats.a()) {
      styleOptions.formats = bk.a(styleOptions.formats);
    }
    styleOptions.formats.d(svgFormat.value);
    LegModeVerifier pngFormat = LegModeVerifier.PNG;
    styleBuilder.G();
    styleOptions = (MapStyleOptions) styleBuilder.b_3;
    if (pngFormat == null) {
      throw new NullPointerException();
    }
    if (!styleOptions.formats.a()) {
      styleOptions.formats = bk.a(styleOptions.formats);
    }
    styleOptions.formats.d(pngFormat.value);
    // The built instance is shared by every request: populateRouteRequest assigns this same object
    // to each request's mapStyle.
    MAP_STYLE_OPTIONS = (MapStyleOptions) (bk) styleBuilder.L();
    // Assigned after MAP_STYLE_OPTIONS is built, so all three static fields are set once class
    // initialization finishes.
    STRICT_STRATEGY = StrategyType.STRICT_STRATEGY;
    DEFAULT_TRIP_TYPE = TripType.DEFAULT;
  }

  /**
   * Creates default time options.
   */
  private static TimeOptionsBuilder createTimeOptions() {
    // Returns the builder rather than a built message so callers can keep editing it. The
    // four-argument createRequest may add a departure time, reference and time type before
    // building; the three-argument createRequest builds it as is. Only timeType (bit 1) and
    // timeReference (bit 2) are written.
    TimeOptionsBuilder builder =
        (TimeOptionsBuilder) (bl) TimeOptions.defaultInstance.a(br.e, null);
    int timeType = TimeType.DEFAULT;
    builder.G();
    if (timeType == 0) {
      throw new NullPointerException();
    }
    ((TimeOptions) builder.b_3).bits |= 1;
    // Enum-style int constants are stored minus one, which is why zero is rejected before the
    // subtraction. For example, a constant of 3 would be stored as 2; the same shift applies to
    // the other enum ints written in this class.
    int timeTypeValue = timeType - 1;
    if (timeType == 0) {
      throw null;
    }
    ((TimeOptions) builder.b_3).timeType = timeTypeValue;
    // Unlike timeType, the reference constant is stored as is, without subtracting one; the
    // rebuild path stores timeReference the same way.
    int referenceType = TimeReference.DEFAULT;
    builder.G();
    if (referenceType == 0) {
      throw new NullPointerException();
    }
    ((TimeOptions) builder.b_3).bits |= 2;
    if (referenceType == 0) {
      throw null;
    }
    ((TimeOptions) builder.b_3).timeReference = referenceType;
    return builder;
  }

  /**
   * Creates request builder.
   *
   * @param serverParameters provides configuration flags
   * @param twoWheelerAvailability availability of two wheelers
   * @param licensePlateRestrictions license plate restrictions
   * @param directionsExperiments directions experiments
   */
  @Inject
  public DirectionsRequestBuilder(ServerParameters serverParameters,
      Lazy<PreferenceStore> preferenceStore,
      @Nullable Lazy<TwoWheelerAvailability> twoWheelerAvailability,
      Lazy<AccountManager2> accountManager,
      @Nullable Lazy<LicensePlateRestrictions> licensePlateRestrictions,
      Optional<Lazy<DirectionsExperiments>> directionsExperiments,
      Optional<Lazy<Labeled>> labeled) {
    // Only stores the injected handles; no Lazy is resolved here, so each dependency is first
    // obtained by the first method that calls get() on it.
    this.serverParameters = serverParameters;
    this.preferenceStore = preferenceStore;
    this.twoWheelerAvailability = twoWheelerAvailability;
    this.accountManager = accountManager;
    this.licensePlateRestrictions = licensePlateRestrictions;
    this.directionsExperiments = directionsExperiments;
    this.labeled = labeled;
  }

  /**
   * Updates avoid options (avoid tolls/ferries/highways) of provided {@code RouteRequest}.
   *
   * @param request request to update
   * @return new routing request
   */
  public final RouteRequest4 applyAvoidOptions(RouteRequest4 request) {
    // Reads the selected account's stored avoid set. When the setting key is disabled, null is
    // passed to toEnumSet. A null or empty result makes the method return the request object
    // unchanged.
    PreferenceStore store = preferenceStore.get();
    SettingKey key = SettingKey.nontransitRouteOptions;
    AccountId account = accountManager.get().getSelectedAccount();
    EnumSet options = PreferenceStore.toEnumSet(key.isEnabled()
        ? store.getStringSet(PreferenceStore.key(key, account), (Set) null) : null,
        AvoidType.class);
    RouteRequest4 result;
    // Stored options can only add avoidance. Each flag is the OR of the request's current value
    // and the stored preference, so a flag already true on the request is never cleared here. For
    // example, a request avoiding tolls with a stored set of {AVOID_FERRIES} ends up avoiding both
    // tolls and ferries, and highways stays as the request had it.
    if (options != null && !options.isEmpty()) {
      // A missing vehicle message is read as the default instance, so the merged vehicle options
      // are built on top of that default.
      RouteAvoidOptions vehicleOptions =
          request.vehicle == null ? RouteAvoidOptions.defaultInstance : request.vehicle;
      boolean avoidFerries =
          request.avoidFerries || options.contains(AvoidType.AVOID_FERRIES);
      boolean avoidHighways =
          vehicleOptions.avoidHighways || options.contains(AvoidType.AVOID_HIGHWAYS);
      boolean avoidTolls =
          vehicleOptions.avoidTolls || options.contains(AvoidType.AVOID_TOLLS);
      // A plate digit of -1 on the request is replaced by the digit from licensePlateRestrictions
      // when that dependency was injected; any other digit already on the request is kept.
      int avoidDigit = vehicleOptions.plateDigit;
      if (avoidDigit == -1 && licensePlateRestrictions != null) {
        avoidDigit = licensePlateRestrictions.get().getPlateDigit();
      }
      // The request's fields are merged with ds.a.a(...).b(instance, request) into a builder
      // obtained from a(br.e, null), and the edits below go to that builder's b_3. The vehicle
      // options are copied the same way.
      bl requestCopy = (bl) request.a(br.e, null);
      requestCopy.G();
      bk requestInstance = requestCopy.b_3;
      ds.a.a(requestInstance.getClass()).b(requestInstance, request);
      RouteRequestBuilder4 requestBuilder = (RouteRequestBuilder4) requestCopy;
      // avoidFerries is a field of the request itself and is written with bit 8. Highways, tolls
      // and the plate digit belong to the vehicle options.
      requestBuilder.G();
      ((RouteRequest4) requestBuilder.b_3).bits |= 8;
      ((RouteRequest4) requestBuilder.b_3).avoidFerries = avoidFerries;
      bl vehicleCopy = (bl) vehicleOptions.a(br.e, null);
      vehicleCopy.G();
      bk vehicleInstance = vehicleCopy.b_3;
      ds.a.a(vehicleInstance.getClass()).b(vehicleInstance, vehicleOptions);
      RouteAvoidOptionsBuilder vehicleBuilder = (RouteAvoidOptionsBuilder) vehicleCopy;
      vehicleBuilder.G();
      ((RouteAvoidOptions) vehicleBuilder.b_3).bitField0_ |= 1;
      ((RouteAvoidOptions) vehicleBuilder.b_3).avoidHighways = avoidHighways;
      vehicleBuilder.G();
      ((RouteAvoidOptions) vehicleBuilder.b_3).bitField0_ |= 2;
      ((RouteAvoidOptions) vehicleBuilder.b_3).avoidTolls = avoidTolls;
      // plateDigit is always written with bit 0x200, even when it stays -1 because neither the
      // request nor a restriction supplies a digit.
      vehicleBuilder.G();
      ((RouteAvoidOptions) vehicleBuilder.b_3).bitField0_ |= 0x200;
      ((RouteAvoidOptions) vehicleBuilder.b_3).plateDigit = avoidDigit;
      // The rebuilt vehicle options replace request.vehicle and bit 2 is set beside them;
      // populateRouteRequest uses the same bit when it writes vehicle.
      requestBuilder.G();
      ((RouteRequest4) requestBuilder.b_3).vehicle = (RouteAvoidOptions) (bk) vehicleBuilder.L();
      ((RouteRequest4) requestBuilder.b_3).bits |= 2;
      // The built copy is returned in place of the argument, so callers must use the return value
      // to see the merged options.
      result = (RouteRequest4) (bk) requestBuilder.L();
    } else {
      result = request;
    }
    return result;
  }

  /**
   * Configures set of travel preferences for given request.
   */
  private final ImmutableList<TravelPreference> buildTravelPreferences() {
    // Returns one or two TravelPreference messages. It returns TRAIN alone when the directions
    // page parameters are missing or enableCarPreference is false, and CAR followed by TRAIN
    // otherwise. Each preference stores its VehicleCategory minus one with bit 1. Both
    // createRequest overloads copy the list into TripOptions.travelPreferences in this order.
    DirectionsOptions directionsPageParameters =
        serverParameters.getDirectionsPageParameters();
    ImmutableList travelPreferences;
    if (directionsPageParameters == null || !directionsPageParameters.enableCarPreference) {
      TravelPreferenceBuilder trainBuilder =
          (TravelPreferenceBuilder) (bl) TravelPreference.defaultInstance.a(br.e, null);
      int train = VehicleCategory.TRAIN;
      trainBuilder.G();
      if (train == 0) {
        throw new NullPointerException();
      }
      ((TravelPreference) trainBuilder.b_3).bits |= 1;
      int trainValue = train - 1;
      if (train == 0) {
        throw null;
      }
      ((TravelPreference) trainBuilder.b_3).vehicleCategory = trainValue;
      travelPreferences = ImmutableList.of((TravelPreference) (bk) trainBuilder.L());
    } else {
      TravelPreferenceBuilder carBuilder =
          (TravelPreferenceBuilder) (bl) TravelPreference.defaultInstance.a(br.e, null);
      int car = VehicleCategory.CAR;
      carBuilder.G();
      if (car == 0) {
        throw new NullPointerException();
      }
      ((TravelPreference) carBuilder.b_3).bits |= 1;
      int carValue = car - 1;
      if (car == 0) {
        throw null;
      }
      ((TravelPreference) carBuilder.b_3).vehicleCategory = carValue;
      // CAR is built first so it comes first in the returned list, ahead of TRAIN.
      TravelPreference carPreference = (TravelPreference) (bk) carBuilder.L();
      TravelPreferenceBuilder trainBuilder =
          (TravelPreferenceBuilder) (bl) TravelPreference.defaultInstance.a(br.e, null);
      int train = VehicleCategory.TRAIN;
      trainBuilder.G();
      if (train == 0) {
        throw new NullPointerException();
      }
      ((TravelPreference) trainBuilder.b_3).bits |= 1;
      int trainValue = train - 1;
      if (train == 0) {
        throw null;
      }
      ((TravelPreference) trainBuilder.b_3).vehicleCategory = trainValue;
      travelPreferences =
          ImmutableList.of(carPreference, (TravelPreference) (bk) trainBuilder.L());
    }
    return travelPreferences;
  }

  /**
   * Updates avoid options set for given request.
   *
   * @param optionUpdate map of options to update
   */
  public final void updateAvoidOptions(Map<AvoidType, Integer> optionUpdate) {
    // Starts from the stored set, or from an empty EnumSet when nothing is stored or the setting
    // key is disabled. An update map therefore changes only the options it names and leaves the
    // rest as stored.
    PreferenceStore store = preferenceStore.get();
    SettingKey key = SettingKey.nontransitRouteOptions;
    AccountId account = accountManager.get().getSelectedAccount();
    EnumSet options = PreferenceStore.toEnumSet(key.isEnabled()
        ? store.getStringSet(PreferenceStore.key(key, account), (Set) null) : null,
        AvoidType.class);
    if (options == null) {
      options = EnumSet.noneOf(AvoidType.class);
    }
    // A null key or value throws NullPointerException before anything is saved; options changed
    // for earlier entries exist only in the local set, so the stored preference stays as it was.
    for (Map.Entry<AvoidType, Integer> entry : optionUpdate.entrySet()) {
      AvoidType option = entry.getKey();
      if (option == null) {
        throw new NullPointerException();
      }
      Integer value = entry.getValue();
      if (value == null) {
        throw new NullPointerException();
      }
      // The key's ordinal, which is its declaration position in AvoidType, chooses which constant
      // is added or removed; ordinals above 5 are ignored. For ordinals 0 to 4, any non-zero value
      // adds and 0 removes. For ordinal 5, any value except -1 adds, so a digit of 0 still adds
      // AVOID_RODIZIO_AREAS.
      switch (option.ordinal()) {
        case 0:
          if (value != 0) {
            options.add(AvoidType.AVOID_HIGHWAYS);
          } else {
            options.remove(AvoidType.AVOID_HIGHWAYS);
          }
          break;
        case 1:
          if (value != 0) {
            options.add(AvoidType.AVOID_TOLLS);
          } else {
            options.remove(AvoidType.AVOID_TOLLS);
          }
          break;
        case 2:
          if (value != 0) {
            options.add(AvoidType.AVOID_FERRIES);
          } else {
            options.remove(AvoidType.AVOID_FERRIES);
          }
          break;
        case 3:
          if (value != 0) {
            options.add(AvoidType.AVOID_EVEN_PLATE_ROADS);
          } else {
            options.remove(AvoidType.AVOID_EVEN_PLATE_ROADS);
          }
          break;
        case 4:
          if (value != 0) {
            options.add(AvoidType.AVOID_ODD_PLATE_ROADS);
          } else {
            options.remove(AvoidType.AVOID_ODD_PLATE_ROADS);
          }
          break;
        case 5:
          if (value != -1) {
            options.add(AvoidType.AVOID_RODIZIO_AREAS);
          } else {
            options.remove(AvoidType.AVOID_RODIZIO_AREAS);
          }
          break;
        default:
      }
    }
    // The updated set is written back under the same account-scoped key with SharedPreferences
    // apply(), which returns without waiting for the disk write. When the key is disabled nothing
    // is stored, but the plate restriction updates below still run.
    PreferenceStore storeToUpdate = preferenceStore.get();
    SettingKey keyToUpdate = SettingKey.nontransitRouteOptions;
    AccountId accountToUpdate = accountManager.get().getSelectedAccount();
    Set<String> optionNames = PreferenceStore.toStringSet(options);
    if (keyToUpdate.isEnabled()) {
      String preferenceKey = PreferenceStore.key(keyToUpdate, accountToUpdate);
      storeToUpdate.sharedPreferences.edit().putStringSet(preferenceKey, optionNames).apply();
    }
    // Only one restriction kind is updated per call. An odd restriction takes precedence and
    // receives whether odd and even plate avoidance are now in the set. Otherwise an even
    // restriction receives a plate digit.
    if (licensePlateRestrictions != null) {
      if (licensePlateRestrictions.get().isOddRestricted()) {
        boolean avoidOdd = options.contains(AvoidType.AVOID_ODD_PLATE_ROADS);
        boolean avoidEven = options.contains(AvoidType.AVOID_EVEN_PLATE_ROADS);
        licensePlateRestrictions.get().setOddEven(avoidOdd, avoidEven);
      } else if (licensePlateRestrictions.get().isEvenRestricted()) {
        // restrictNumber ends as the map's AVOID_RODIZIO_AREAS value when the update names that
        // key, and -1 otherwise; the initial 1 is always replaced in the first case. For example,
        // {AVOID_RODIZIO_AREAS: 7} sets digit 7, while an update naming only AVOID_TOLLS sets -1.
        int restrictNumber = optionUpdate.containsKey(AvoidType.AVOID_RODIZIO_AREAS) ? 1
            : -1;
        if (optionUpdate.containsKey(AvoidType.AVOID_RODIZIO_AREAS)) {
          restrictNumber = optionUpdate.get(AvoidType.AVOID_RODIZIO_AREAS);
        }
        licensePlateRestrictions.get().setPlateDigit(restrictNumber);
      }
    }
  }

  /**
   * True when the request already avoids ferries, highways or tolls; a missing vehicle counts as
   * the default instance. The plate digit and plate restrictions are not considered, so a request
   * with only a digit set counts as having no avoid options.
   */
  public static boolean hasAvoidOptions(RouteRequest4 request) {
    return request.avoidFerries || (request.vehicle == null ? RouteAvoidOptions.defaultInstance
        : request.vehicle).avoidHighways || (request.vehicle == null
        ? RouteAvoidOptions.defaultInstance : request.vehicle).avoidTolls;
  }

  /**
   * Creates a new {@code RouteRequest4} for given parameters.
   *
   * @param travelMode travel mode
   * @param strategy new routing strategy
   * @param tripType request context type
   * @return new routing request
   */
  public final RouteRequest4 createRequest(
      TravelMode travelMode, int strategy, int tripType) {
    // Navigation trips with a non-STRICT strategy are only reported through LogUtil.reportError;
    // the request is still built with the given strategy.
    if ((tripType == TripType.NAVIGATION_DRIVING || tripType == TripType.NAVIGATION)
        && strategy != StrategyType.STRICT_STRATEGY) {
      LogUtil.reportError("Non-STRICT options being requested in a navigation context.");
    }

    // The trip options receive several fields: ROUTING_PREFERENCE with bit 0x800, showRealtime and
    // allowNight, the server's travel modes as preferredModes, and the list from
    // buildTravelPreferences.
    TripOptionsBuilder options =
        (TripOptionsBuilder) (bl) TripOptions.defaultInstance.a(br.e, null);
    int preference = ROUTING_PREFERENCE;
    options.G();
    if (preference == 0) {
      throw new NullPointerException();
    }
    ((TripOptions) options.b_3).bits |= 0x800;
    int preferenceValue = preference - 1;
    if (preference == 0) {
      throw null;
    }
    ((TripOptions) options.b_3).routingPreference = preferenceValue;
    options.G();
    ((TripOptions) options.b_3).bits |= 0x400;
    ((TripOptions) options.b_3).showRealtime = true;
    options.G();
    ((TripOptions) options.b_3).bits |= 0x10000;
    ((TripOptions) options.b_3).allowNight = true;
    // Dereferenced without a null check, so this overload requires getDirectionsPageParameters()
    // to return a value.
    Iterable modes = serverParameters.getDirectionsPageParameters().travelModes_;
    options.G();
    TripOptions modesTarget = (TripOptions) options.b_3;
    if (!modesTarget.preferredModes.a()) {
      modesTarget.preferredModes = bk.a(modesTarget.preferredModes);
    }
    List preferredModes = modesTarget.preferredModes;
    // The modes are appended with all-or-nothing handling of nulls. The cn branch walks c() and
    // appends through cn's methods, the dq branch appends everything with addAll and does no null
    // scan, and any other iterable is appended one element at a time.
    bt.a(modes);
    if (modes instanceof cn) {
      List lazyList = ((cn) modes).c();
      cn targetList = (cn) preferredModes;
      int initialSize = preferredModes.size();
      for (Object element : lazyList) {
        if (element == null) {
          // errorIndex is the null's position in the source. For example, with a starting size of
          // 2 and three elements appended, the list has size 5 and the message reports index 3;
          // the loop then removes indices 4, 3 and 2, restoring size 2 before the exception.
          int errorIndex = targetList.size() - initialSize;
          String error = new StringBuilder(37).append("Element at index ").append(errorIndex)
              .append(" is null.").toString();
          for (int index = targetList.size() - 1; index >= initialSize; index--) {
            targetList.remove(index);
          }
          throw new NullPointerException(error);
        }
        // Elements of type q go through the target's a(q); every other element is cast to String
        // before add.
        if (element instanceof q) {
          targetList.a((q) element);
          continue;
        }
        targetList.add((String) element);
      }
    } else if (modes instanceof dq) {
      preferredModes.addAll((Collection) modes);
    } else {
      // For an ArrayList target and a Collection source, capacity is raised once to the combined
      // size before appending element by element.
      if (preferredModes instanceof ArrayList && modes instanceof Collection) {
        ((ArrayList) preferredModes).ensureCapacity(
            ((Collection) modes).size() + preferredModes.size());
      }
      int initialSize = preferredModes.size();
      for (Object element : modes) {
        if (element == null) {
          int errorIndex = preferredModes.size() - initialSize;
          String error = new StringBuilder(37).append("Element at index ").append(errorIndex)
              .append(" is null.").toString();
          for (int index = preferredModes.size() - 1; index >= initialSize; index--) {
            preferredModes.remove(index);
          }
          throw new NullPointerException(error);
        }
        preferredModes.add(element);
      }
    }
    // Same append pattern as preferredModes, copying the one or two travel preferences into
    // travelPreferences with the same rollback on a null element.
    Iterable preferences = buildTravelPreferences();
    options.G();
    TripOptions preferencesTarget = (TripOptions) options.b_3;
    if (!preferencesTarget.travelPreferences.a()) {
      preferencesTarget.travelPreferences = bk.a(preferencesTarget.travelPreferences);
    }
    List routeFilters = preferencesTarget.travelPreferences;
    bt.a(preferences);
    if (preferences instanceof cn) {
      List lazyList = ((cn) preferences).c();
      cn targetList = (cn) routeFilters;
      int initialSize = routeFilters.size();
      for (Object element : lazyList) {
        if (element == null) {
          int errorIndex = targetList.size() - initialSize;
          String error = new StringBuilder(37).append("Element at index ").append(errorIndex)
              .append(" is null.").toString();
          for (int index = targetList.size() - 1; index >= initialSize; index--) {
            targetList.remove(index);
          }
          throw new NullPointerException(error);
        }
        if (element instanceof q) {
          targetList.a((q) element);
          continue;
        }
        targetList.add((String) element);
      }
    } else if (preferences instanceof dq) {
      routeFilters.addAll((Collection) preferences);
    } else {
      if (routeFilters instanceof ArrayList && preferences instanceof Collection) {
        ((ArrayList) routeFilters).ensureCapacity(
            ((Collection) preferences).size() + routeFilters.size());
      }
      int initialSize = routeFilters.size();
      for (Object element : preferences) {
        if (element == null) {
          int errorIndex = routeFilters.size() - initialSize;
          String error = new StringBuilder(37).append("Element at index ").append(errorIndex)
              .append(" is null.").toString();
          for (int index = routeFilters.size() - 1; index >= initialSize; index--) {
            routeFilters.remove(index);
          }
          throw new NullPointerException(error);
        }
        routeFilters.add(element);
      }
    }
    RouteRequestBuilder4 requestBuilder =
        (RouteRequestBuilder4) (bl) RouteRequest4.defaultInstance.a(br.e, null);
    // Here preferLess depends only on the mode: it is true for TRANSIT, TAXI and TWO_WHEELER. The
    // rebuild overload additionally requires the routing preference index to be 3 or 6.
    boolean preferLess = travelMode == TravelMode.TRANSIT
        || travelMode == TravelMode.TAXI || travelMode == TravelMode.TWO_WHEELER;
    requestBuilder.G();
    ((RouteRequest4) requestBuilder.b_3).bits |= 0x80000;
    ((RouteRequest4) requestBuilder.b_3).preferLess = preferLess;
    // The route flags carry the strategy passed in; the rebuild overload takes its strategy from
    // the previous request instead.
    RouteFlags routeFlags = buildRouteFlags(travelMode, strategy, tripType);
    requestBuilder.G();
    if (routeFlags == null) {
      throw new NullPointerException();
    }
    ((RouteRequest4) requestBuilder.b_3).routeFlags = routeFlags;
    ((RouteRequest4) requestBuilder.b_3).bits |= 0x1000;
    requestBuilder.G();
    ((RouteRequest4) requestBuilder.b_3).tripOptions = (TripOptions) (bk) options.L();
    ((RouteRequest4) requestBuilder.b_3).bits |= 1;
    // Default time options are built as is, with no departure time, and marked with bit 0x100000.
    bl timeOptionsBuilder = createTimeOptions();
    requestBuilder.G();
    ((RouteRequest4) requestBuilder.b_3).timeOptions = (TimeOptions) (bk) timeOptionsBuilder.L();
    ((RouteRequest4) requestBuilder.b_3).bits |= 0x100000;
    // populateRouteRequest adds the remaining fields and returns the same builder, which is built
    // here. Stored avoid options are not merged by this overload; the null-request branch of the
    // other overload wraps this call with applyAvoidOptions.
    return (RouteRequest4) (bk) populateRouteRequest(requestBuilder, travelMode, tripType,
        serverParameters).L();
  }

  /**
   * Builds route flags for given route type and strategy.
   *
   * @param travelMode travel mode
   * @param strategy new routing strategy
   * @param tripType request context type
   * @return route flags
   */
  private final RouteFlags buildRouteFlags(TravelMode travelMode, int strategy, int tripType) {
    // Combines mode, strategy and trip type into one RouteFlags message. travelMode.value and
    // strategy are stored as is, without the minus-one shift, and a strategy of 0 is rejected with
    // NullPointerException.
    RouteFlagsBuilder builder =
        (RouteFlagsBuilder) (bl) RouteFlags.defaultInstance.a(br.e, null);
    builder.G();
    if (travelMode == null) {
      throw new NullPointerException();
    }
    ((RouteFlags) builder.b_3).bits |= 1;
    ((RouteFlags) builder.b_3).travelModeValue = travelMode.value;
    builder.G();
    if (strategy == 0) {
      throw new NullPointerException();
    }
    ((RouteFlags) builder.b_3).bits |= 2;
    if (strategy == 0) {
      throw null;
    }
    ((RouteFlags) builder.b_3).strategy = strategy;
    // Two-wheeler support is reported as false when the availability dependency was not injected;
    // otherwise it is asked each time flags are built.
    boolean isTwoWheelerEnabled =
        twoWheelerAvailability != null
        ? twoWheelerAvailability.get().isTwoWheelerEnabled() : false;
    builder.G();
    ((RouteFlags) builder.b_3).bits |= 0x20;
    ((RouteFlags) builder.b_3).twoWheelerEnabled = isTwoWheelerEnabled;
    // enabled is written as false, with bit 8 set beside it, for every trip type.
    builder.G();
    ((RouteFlags) builder.b_3).bits |= 8;
    ((RouteFlags) builder.b_3).enabled = false;
    // FIXED_ROUTE and SINGLE_ROUTE trips get ArrivalType.RESTRICTED and every other trip type gets
    // STANDARD. Both store the constant minus one under bit 0x40. The same two trip types also
    // turn off includeDetails in populateRouteRequest.
    if (tripType != TripType.FIXED_ROUTE && tripType != TripType.SINGLE_ROUTE) {
      int arrivalType = ArrivalType.STANDARD;
      builder.G();
      if (arrivalType == 0) {
        throw new NullPointerException();
      }
      ((RouteFlags) builder.b_3).bits |= 0x40;
      int arrivalTypeValue = arrivalType - 1;
      if (arrivalType == 0) {
        throw null;
      }
      ((RouteFlags) builder.b_3).arrivalType = arrivalTypeValue;
    } else {
      int arrivalType = ArrivalType.RESTRICTED;
      builder.G();
      if (arrivalType == 0) {
        throw new NullPointerException();
      }
      ((RouteFlags) builder.b_3).bits |= 0x40;
      int arrivalTypeValue = arrivalType - 1;
      if (arrivalType == 0) {
        throw null;
      }
      ((RouteFlags) builder.b_3).arrivalType = arrivalTypeValue;
    }
    // Only DEFAULT trips set stopAtFirst (bit 0x80) and navigating (bit 4); other trip types leave
    // both unwritten.
    if (tripType == TripType.DEFAULT) {
      builder.G();
      ((RouteFlags) builder.b_3).bits |= 0x80;
      ((RouteFlags) builder.b_3).stopAtFirst = true;
      builder.G();
      ((RouteFlags) builder.b_3).bits |= 4;
      ((RouteFlags) builder.b_3).navigating = true;
    }
    return (RouteFlags) (bk) builder.L();
  }

  /**
   * Populates route request with extra route parameters.
   *
   * @param requestBuilder request builder
   * @param travelMode travel mode
   * @param tripType request context type
   * @param parameters server parameters
   * @return populated route request builder
   */
  private final RouteRequestBuilder4 populateRouteRequest(
      RouteRequestBuilder4 requestBuilder,
      TravelMode travelMode,
      int tripType,
      ServerParameters parameters) {
    // A compact polyline is requested only when imagery viewer parameters exist and ask for it;
    // the value is written near the end as compact.
    boolean shouldRequestCompactPolyline =
        parameters.getImageryViewerParameters() != null
        ? parameters.getImageryViewerParameters().compactPolyline : false;
    // When taxi parameters exist, they replace the request's waypoints with one waypoint per
    // search group. Each waypoint carries only that group's transit mode.
    SearchOptions searchOptions = parameters.getTaxiParameters();
    if (searchOptions != null) {
      // A LinkedHashSet keeps first-seen order and drops waypoints that compare equal, so groups
      // producing equal waypoints contribute a single entry.
      Set<Waypoint4> waypoints = new LinkedHashSet<>();
      for (SearchGroup searchGroup : searchOptions.groups) {
        WaypointBuilder4 waypointBuilder =
            (WaypointBuilder4) (bl) Waypoint4.defaultInstance.a(br.e, null);
        // A mode number that Mode.forNumber maps to 0 falls back to Mode.MODE_FIRST, and the
        // waypoint stores the constant minus one with bit 1.
        int mode = Mode.forNumber(searchGroup.mode);
        if (mode == 0) {
          mode = Mode.MODE_FIRST;
        }
        int modeValue = mode - 1;
        if (mode == 0) {
          throw null;
        }
        waypointBuilder.G();
        ((Waypoint4) waypointBuilder.b_3).bits |= 1;
        ((Waypoint4) waypointBuilder.b_3).mode = modeValue;
        waypoints.add((Waypoint4) (bk) waypointBuilder.L());
      }
      // Existing waypoints are dropped by assigning RouteRequest4.O() first. The new set is then
      // appended with the same null-rollback pattern used for the trip option lists.
      requestBuilder.G();
      ((RouteRequest4) requestBuilder.b_3).waypoints = RouteRequest4.O();
      requestBuilder.G();
      RouteRequest4 waypointsTarget = (RouteRequest4) requestBuilder.b_3;
      if (!waypointsTarget.waypoints.a()) {
        waypointsTarget.waypoints = bk.a(waypointsTarget.waypoints);
      }
      List waypointList = waypointsTarget.waypoints;
      bt.a(waypoints);
      if (waypoints instanceof cn) {
        List lazyList = ((cn) waypoints).c();
        cn targetList = (cn) waypointList;
        int initialSize = waypointList.size();
        for (Object element : lazyList) {
          if (element == null) {
            int errorIndex = targetList.size() - initialSize;
            String error = new StringBuilder(37).append("Element at index ").append(errorIndex)
                .append(" is null.").toString();
            for (int index = targetList.size() - 1; index >= initialSize; index--) {
              targetList.remove(index);
            }
            throw new NullPointerException(error);
          }
          if (element instanceof q) {
            targetList.a((q) element);
            continue;
          }
          targetList.add((String) element);
        }
      } else if (waypoints instanceof dq) {
        waypointList.addAll((Collection) waypoints);
      } else {
        // The source here is always a Set and therefore a Collection, so only the target type is
        // checked before raising capacity.
        if (waypointList instanceof ArrayList) {
          ((ArrayList) waypointList).ensureCapacity(
              ((Collection) waypoints).size() + waypointList.size());
        }
        int initialSize = waypointList.size();
        for (Object element : waypoints) {
          if (element == null) {
            int errorIndex = waypointList.size() - initialSize;
            String error = new StringBuilder(37).append("Element at index ").append(errorIndex)
                .append(" is null.").toString();
            for (int index = waypointList.size() - 1; index >= initialSize; index--) {
              waypointList.remove(index);
            }
            throw new NullPointerException(error);
          }
          waypointList.add(element);
        }
      }

      // showLabels in the taxi parameters turns on allowWalking with bit 0x100; when it is false
      // the field is left as it was.
      if (searchOptions.showLabels) {
        requestBuilder.G();
        ((RouteRequest4) requestBuilder.b_3).bits |= 0x100;
        ((RouteRequest4) requestBuilder.b_3).allowWalking = true;
      }

      // The label becomes the query only when bit 0x200 (512) is not yet set and the label is
      // non-null, so a query set earlier is never overwritten.
      if (labeled.isPresent()) {
        String query = labeled.get().get().getLabel();
        if ((((RouteRequest4) requestBuilder.b_3).bits & 0x200) != 512 && query != null) {
          requestBuilder.G();
          if (query == null) {
            throw new NullPointerException();
          }
          ((RouteRequest4) requestBuilder.b_3).bits |= 0x200;
          ((RouteRequest4) requestBuilder.b_3).query = query;
        }
      }
    }

    // When experiment parameters exist, feature options on the request are cleared first by
    // setting the field to null and clearing bit 0x40; the labeled block then decides them anew.
    // Each break featureSelection leaves them cleared. Without experiment parameters, the
    // request's feature options are left untouched.
    MapOptions experimentParameters = parameters.getDirectionsExperimentsParameters();
    featureSelection:
    {
      if (experimentParameters != null) {
        Optional<Lazy<DirectionsExperiments>> experiments = directionsExperiments;
        requestBuilder.G();
        ((RouteRequest4) requestBuilder.b_3).featureOptions = null;
        ((RouteRequest4) requestBuilder.b_3).bits &= ~0x40;
        // Feature options are considered only when the experiments dependency is present and its
        // flag is true; otherwise they stay cleared.
        if (experiments.isPresent() && experiments.get().get().get()) {
          if (tripType == TripType.DEFAULT) {
            // DEFAULT trips need experiment bit 0x80000 (524288) and DRIVE mode. Without either,
            // the labeled block ends, which also skips the COMPACT check below.
            if ((experimentParameters.bitField0_ & 0x80000) != 524288
                || !TravelMode.DRIVE.equals(travelMode)) {
              break featureSelection;
            }
            // quality_ maps through ViewSize.forNumber, with 0 falling back to SIZE_XLARGE, and
            // the switch uses the constant minus one. Indices 0 and 3 add nothing, index 1 adds
            // default feature options, and index 2 adds them with enabled true. Any other index
            // leaves the options cleared and continues to the COMPACT check.
            int quality = ViewSize.forNumber(experimentParameters.quality_);
            if (quality == 0) {
              quality = ViewSize.SIZE_XLARGE;
            }
            int qualityIndex = quality - 1;
            if (quality == 0) {
              throw null;
            }
            switch (qualityIndex) {
              case 0:
              case 3:
                break featureSelection;
              case 1: {
                FeatureOptionsBuilder featureBuilder =
                    (FeatureOptionsBuilder) (bl) FeatureOptions.defaultInstance.a(br.e, null);
                int featureType = FeatureOptionsType.DEFAULT_FEATURE;
                featureBuilder.G();
                if (featureType == 0) {
                  throw new NullPointerException();
                }
                ((FeatureOptions) featureBuilder.b_3).bits |= 1;
                int featureTypeValue = featureType - 1;
                if (featureType == 0) {
                  throw null;
                }
                ((FeatureOptions) featureBuilder.b_3).featureType = featureTypeValue;
                requestBuilder.G();
                ((RouteRequest4) requestBuilder.b_3).featureOptions =
                    (FeatureOptions) (bk) featureBuilder.L();
                ((RouteRequest4) requestBuilder.b_3).bits |= 0x40;
                break featureSelection;
              }
              case 2: {
                FeatureOptionsBuilder featureBuilder =
                    (FeatureOptionsBuilder) (bl) FeatureOptions.defaultInstance.a(br.e, null);
                int featureType = FeatureOptionsType.DEFAULT_FEATURE;
                featureBuilder.G();
                if (featureType == 0) {
                  throw new NullPointerException();
                }
                ((FeatureOptions) featureBuilder.b_3).bits |= 1;
                int featureTypeValue = featureType - 1;
                if (featureType == 0) {
                  throw null;
                }
                ((FeatureOptions) featureBuilder.b_3).featureType = featureTypeValue;
                featureBuilder.G();
                ((FeatureOptions) featureBuilder.b_3).bits |= 2;
                ((FeatureOptions) featureBuilder.b_3).enabled = true;
                requestBuilder.G();
                ((RouteRequest4) requestBuilder.b_3).featureOptions =
                    (FeatureOptions) (bk) featureBuilder.L();
                ((RouteRequest4) requestBuilder.b_3).bits |= 0x40;
                break featureSelection;
              }
              default:
                break;
            }
          }

          // COMPACT trips get default feature options whenever experiments are enabled, with no
          // server bit or travel-mode check.
          if (tripType == TripType.COMPACT) {
            FeatureOptionsBuilder featureBuilder =
                (FeatureOptionsBuilder) (bl) FeatureOptions.defaultInstance.a(br.e, null);
            int featureType = FeatureOptionsType.DEFAULT_FEATURE;
            featureBuilder.G();
            if (featureType == 0) {
              throw new NullPointerException();
            }
            ((FeatureOptions) featureBuilder.b_3).bits |= 1;
            int featureTypeValue = featureType - 1;
            if (featureType == 0) {
              throw null;
            }
            ((FeatureOptions) featureBuilder.b_3).featureType = featureTypeValue;
            requestBuilder.G();
            ((RouteRequest4) requestBuilder.b_3).featureOptions =
                (FeatureOptions) (bk) featureBuilder.L();
            ((RouteRequest4) requestBuilder.b_3).bits |= 0x40;
          }
        }
      }
    }

    // isTransitRequest is true only for TRANSIT in a DEFAULT trip; includeDetails is false only
    // for FIXED_ROUTE and SINGLE_ROUTE trips.
    boolean isTransitRequest = tripType == TripType.DEFAULT
        ? TravelMode.TRANSIT.equals(travelMode) : false;
    boolean includeDetails =
        tripType != TripType.FIXED_ROUTE && tripType != TripType.SINGLE_ROUTE;
    DirectionsOptions directionsPageParameters =
        parameters.getDirectionsPageParameters();
    // pageSize is written as 3 but its bit 4 is cleared. It stays marked absent unless a branch
    // below sets 2 for COMPACT trips, or sets 1 when the server asks for a single route on a trip
    // type other than FIXED_ROUTE and SINGLE_ROUTE.
    requestBuilder.G();
    ((RouteRequest4) requestBuilder.b_3).bits &= ~4;
    ((RouteRequest4) requestBuilder.b_3).pageSize = 3;
    if (tripType == TripType.COMPACT) {
      requestBuilder.G();
      ((RouteRequest4) requestBuilder.b_3).bits |= 4;
      ((RouteRequest4) requestBuilder.b_3).pageSize = 2;
    } else if (tripType != TripType.FIXED_ROUTE && tripType != TripType.SINGLE_ROUTE
        && directionsPageParameters != null && directionsPageParameters.showSingleRoute) {
      requestBuilder.G();
      ((RouteRequest4) requestBuilder.b_3).bits |= 4;
      ((RouteRequest4) requestBuilder.b_3).pageSize = 1;
    }

    // The vehicle options are rebuilt from a copy of the request's current vehicle, or of the
    // default instance when none is set, so avoid flags already merged by applyAvoidOptions carry
    // over.
    RouteAvoidOptions vehicleOptions =
        (((RouteRequest4) requestBuilder.b_3).vehicle == null
         ? RouteAvoidOptions.defaultInstance : ((RouteRequest4) requestBuilder.b_3).vehicle);
    bl vehicleCopy = (bl) RouteAvoidOptions.defaultInstance.a(br.e, null);
    vehicleCopy.G();
    bk vehicleInstance = vehicleCopy.b_3;
    ds.a.a(vehicleInstance.getClass()).b(vehicleInstance, vehicleOptions);
    RouteAvoidOptionsBuilder vehicleOptionsBuilder = (RouteAvoidOptionsBuilder) vehicleCopy;
    Lazy<LicensePlateRestrictions> restrictions = licensePlateRestrictions;
    // When license plate restrictions are injected, the plate digit is always overwritten from
    // them, even where applyAvoidOptions kept a digit from the request. plateRestrictions is then
    // reset with RouteAvoidOptions.O() and refilled with exactly two entries, ODD_PLATE then
    // EVEN_PLATE, each storing its RouteMarkerType minus one.
    if (restrictions != null) {
      int plateDigit = restrictions.get().getPlateDigit();
      vehicleOptionsBuilder.G();
      ((RouteAvoidOptions) vehicleOptionsBuilder.b_3).bitField0_ |= 0x200;
      ((RouteAvoidOptions) vehicleOptionsBuilder.b_3).plateDigit = plateDigit;
      vehicleOptionsBuilder.G();
      ((RouteAvoidOptions) vehicleOptionsBuilder.b_3).plateRestrictions = RouteAvoidOptions.O();
      licensePlateRestrictions.get().isOddOnlyFeature();
      PlateRestrictionBuilder oddRestrictionBuilder =
          (PlateRestrictionBuilder) (bl) PlateRestriction.defaultInstance.a(br.e, null);
      int oddPlateRestriction = RouteMarkerType.ODD_PLATE;
      oddRestrictionBuilder.G();
      if (oddPlateRestriction == 0) {
        throw new NullPointerException();
      }
      ((PlateRestriction) oddRestrictionBuilder.b_3).bits |= 1;
      int oddValue = oddPlateRestriction - 1;
      if (oddPlateRestriction == 0) {
        throw null;
      }
      ((PlateRestriction) oddRestrictionBuilder.b_3).type = oddValue;
      PlateRestriction oddRestriction = (PlateRestriction) (bk) oddRestrictionBuilder.L();
      vehicleOptionsBuilder.G();
      RouteAvoidOptions oddTarget = (RouteAvoidOptions) vehicleOptionsBuilder.b_3;
      if (oddRestriction == null) {
        throw new NullPointerException();
      }
      if (!oddTarget.plateRestrictions.a()) {
        oddTarget.plateRestrictions = bk.a(oddTarget.plateRestrictions);
      }
      oddTarget.plateRestrictions.add(oddRestriction);
      licensePlateRestrictions.get().isEvenOnlyFeature();
      PlateRestrictionBuilder evenRestrictionBuilder =
          (PlateRestrictionBuilder) (bl) PlateRestriction.defaultInstance.a(br.e, null);
      int evenPlateRestriction = RouteMarkerType.EVEN_PLATE;
      evenRestrictionBuilder.G();
      if (evenPlateRestriction == 0) {
        throw new NullPointerException();
      }
      ((PlateRestriction) evenRestrictionBuilder.b_3).bits |= 1;
      int evenValue = evenPlateRestriction - 1;
      if (evenPlateRestriction == 0) {
        throw null;
      }
      ((PlateRestriction) evenRestrictionBuilder.b_3).type = evenValue;
      PlateRestriction evenRestriction = (PlateRestriction) (bk) evenRestrictionBuilder.L();
      vehicleOptionsBuilder.G();
      RouteAvoidOptions evenTarget = (RouteAvoidOptions) vehicleOptionsBuilder.b_3;
      if (evenRestriction == null) {
        throw new NullPointerException();
      }
      if (!evenTarget.plateRestrictions.a()) {
        evenTarget.plateRestrictions = bk.a(evenTarget.plateRestrictions);
      }
      evenTarget.plateRestrictions.add(evenRestriction);
    }

    // Display options are built fresh rather than copied. Only the label carries over from the
    // previous display options, and only when their bit 1 is set; the priority is always
    // DEFAULT_PRIORITY, stored minus one under bit 0x40.
    RouteDisplayOptions previousDisplayOptions =
        (vehicleOptions.displayOptions == null
         ? RouteDisplayOptions.defaultInstance : vehicleOptions.displayOptions);
    RouteDisplayOptionsBuilder routeOptions =
        (RouteDisplayOptionsBuilder) (bl) RouteDisplayOptions.defaultInstance.a(br.e, null);
    int priorityType = PriorityType.DEFAULT_PRIORITY;
    routeOptions.G();
    if (priorityType == 0) {
      throw new NullPointerException();
    }
    ((RouteDisplayOptions) routeOptions.b_3).bits |= 0x40;
    int priorityValue = priorityType - 1;
    if (priorityType == 0) {
      throw null;
    }
    ((RouteDisplayOptions) routeOptions.b_3).priorityType = priorityValue;
    if ((previousDisplayOptions.bits & 1) != 0) {
      q label = previousDisplayOptions.label;
      routeOptions.G();
      if (label == null) {
        throw new NullPointerException();
      }
      ((RouteDisplayOptions) routeOptions.b_3).bits |= 1;
      ((RouteDisplayOptions) routeOptions.b_3).label = label;
    }

    DirectionsOptions pageParameters = serverParameters.getDirectionsPageParameters();
    // The switch uses tripType minus one. tripType 1 sets a transit routing type chosen by the
    // server's transitMode, tripType 3 sets the default filter and writes showOnMap false, and
    // tripType 5 sets extended routing. Any other trip type adds nothing further.
    int tripTypeIndex = tripType - 1;
    if (tripType == 0) {
      throw null;
    }
    switch (tripTypeIndex) {
      case 0: {
        // A transitMode that ModeKind2.forNumber maps to 0 becomes ModeKind2.TWO. After
        // subtracting one, index 2 gives STANDARD_ROUTING, index 3 gives EXTENDED_ROUTING, and
        // other indices leave transitRoutingType unset. This branch requires the directions page
        // parameters to be present.
        int transitMode = ModeKind2.forNumber(pageParameters.transitMode);
        if (transitMode == 0) {
          transitMode = ModeKind2.TWO;
        }
        int transitModeIndex = transitMode - 1;
        if (transitMode == 0) {
          throw null;
        }
        switch (transitModeIndex) {
          case 2: {
            int transitTypeValue = TransitRoutingType.STANDARD_ROUTING;
            routeOptions.G();
            if (transitTypeValue == 0) {
              throw new NullPointerException();
            }
            ((RouteDisplayOptions) routeOptions.b_3).bits |= 0x100;
            int routingTypeValue = transitTypeValue - 1;
            if (transitTypeValue == 0) {
              throw null;
            }
            ((RouteDisplayOptions) routeOptions.b_3).transitRoutingType = routingTypeValue;
            break;
          }
          case 3: {
            int transitTypeValue = TransitRoutingType.EXTENDED_ROUTING;
            routeOptions.G();
            if (transitTypeValue == 0) {
              throw new NullPointerException();
            }
            ((RouteDisplayOptions) routeOptions.b_3).bits |= 0x100;
            int routingTypeValue = transitTypeValue - 1;
            if (transitTypeValue == 0) {
              throw null;
            }
            ((RouteDisplayOptions) routeOptions.b_3).transitRoutingType = routingTypeValue;
            break;
          }
          default:
            break;
        }
        break;
      }
      case 2: {
        int filterType = FilterType.DEFAULT_FILTER;
        routeOptions.G();
        if (filterType == 0) {
          throw new NullPointerException();
        }
        ((RouteDisplayOptions) routeOptions.b_3).bits |= 0x80;
        int filterValue = filterType - 1;
        if (filterType == 0) {
          throw null;
        }
        ((RouteDisplayOptions) routeOptions.b_3).filterType = filterValue;
        routeOptions.G();
        ((RouteDisplayOptions) routeOptions.b_3).bits |= 0x10;
        ((RouteDisplayOptions) routeOptions.b_3).showOnMap = false;
        break;
      }
      case 4: {
        int transitTypeValue = TransitRoutingType.EXTENDED_ROUTING;
        routeOptions.G();
        if (transitTypeValue == 0) {
          throw new NullPointerException();
        }
        ((RouteDisplayOptions) routeOptions.b_3).bits |= 0x100;
        int routingTypeValue = transitTypeValue - 1;
        if (transitTypeValue == 0) {
          throw null;
        }
        ((RouteDisplayOptions) routeOptions.b_3).transitRoutingType = routingTypeValue;
        break;
      }
      default:
        break;
    }

    // The new display options replace any in the vehicle options under bit 0x40, and enabled is
    // set true with bit 0x100, for every request.
    RouteDisplayOptions displayOptions = (RouteDisplayOptions) (bk) routeOptions.L();
    vehicleOptionsBuilder.G();
    if (displayOptions == null) {
      throw new NullPointerException();
    }
    ((RouteAvoidOptions) vehicleOptionsBuilder.b_3).displayOptions = displayOptions;
    ((RouteAvoidOptions) vehicleOptionsBuilder.b_3).bitField0_ |= 0x40;
    parameters.getDirectionsPageParameters();
    vehicleOptionsBuilder.G();
    ((RouteAvoidOptions) vehicleOptionsBuilder.b_3).bitField0_ |= 0x100;
    ((RouteAvoidOptions) vehicleOptionsBuilder.b_3).enabled = true;
    RouteAvoidOptions newVehicleOptions = (RouteAvoidOptions) (bk) vehicleOptionsBuilder.L();
    // The rebuilt vehicle options replace request.vehicle with bit 2, discarding the display
    // options the request carried before.
    requestBuilder.G();
    if (newVehicleOptions == null) {
      throw new NullPointerException();
    }
    ((RouteRequest4) requestBuilder.b_3).vehicle = newVehicleOptions;
    ((RouteRequest4) requestBuilder.b_3).bits |= 2;
    // alternatives follows RenderEngine.isTravelModeSupported for the mode and is written with bit
    // 0x400.
    boolean alternatives = RenderEngine.isTravelModeSupported(travelMode);
    requestBuilder.G();
    ((RouteRequest4) requestBuilder.b_3).bits |= 0x400;
    ((RouteRequest4) requestBuilder.b_3).alternatives = alternatives;
    requestBuilder.G();
    ((RouteRequest4) requestBuilder.b_3).bits |= 0x2000;
    ((RouteRequest4) requestBuilder.b_3).includeDetails = includeDetails;
    // alternateFormat false, together with strictMode, optimize and returnPolyline true, are
    // written the same way for every mode and trip type.
    requestBuilder.G();
    ((RouteRequest4) requestBuilder.b_3).bits |= 0x200000;
    ((RouteRequest4) requestBuilder.b_3).alternateFormat = false;
    requestBuilder.G();
    ((RouteRequest4) requestBuilder.b_3).bits |= 0x4000;
    ((RouteRequest4) requestBuilder.b_3).strictMode = true;
    requestBuilder.G();
    ((RouteRequest4) requestBuilder.b_3).bits |= 0x10000;
    ((RouteRequest4) requestBuilder.b_3).optimize = true;
    requestBuilder.G();
    ((RouteRequest4) requestBuilder.b_3).bits |= 0x400000;
    ((RouteRequest4) requestBuilder.b_3).returnPolyline = true;
    requestBuilder.G();
    ((RouteRequest4) requestBuilder.b_3).bits |= 0x800000;
    ((RouteRequest4) requestBuilder.b_3).compact = shouldRequestCompactPolyline;
    // Every request gets the one MAP_STYLE_OPTIONS instance built in the static initializer.
    MapStyleOptions mapStyle = MAP_STYLE_OPTIONS;
    requestBuilder.G();
    if (mapStyle == null) {
      throw new NullPointerException();
    }
    ((RouteRequest4) requestBuilder.b_3).mapStyle = mapStyle;
    ((RouteRequest4) requestBuilder.b_3).bits |= 0x800;
    // debug is true only for DRIVE in DEFAULT or NAVIGATION_DRIVING trips. useRealtime, distance
    // and includeAlerts below are true for DRIVE in any trip type and false for every other mode.
    boolean debug = travelMode == TravelMode.DRIVE
        && (tripType == TripType.DEFAULT || tripType == TripType.NAVIGATION_DRIVING);
    requestBuilder.G();
    ((RouteRequest4) requestBuilder.b_3).bits |= 0x4000000;
    ((RouteRequest4) requestBuilder.b_3).debug = debug;
    requestBuilder.G();
    ((RouteRequest4) requestBuilder.b_3).bits |= 0x8000000;
    ((RouteRequest4) requestBuilder.b_3).transitRequest = isTransitRequest;
    boolean useRealtime = travelMode == TravelMode.DRIVE;
    requestBuilder.G();
    ((RouteRequest4) requestBuilder.b_3).bits |= 0x20000000;
    ((RouteRequest4) requestBuilder.b_3).useRealtime = useRealtime;
    boolean distance = travelMode == TravelMode.DRIVE;
    requestBuilder.G();
    ((RouteRequest4) requestBuilder.b_3).bits |= 0x40000000;
    ((RouteRequest4) requestBuilder.b_3).distance = distance;
    boolean includeAlerts = travelMode == TravelMode.DRIVE;
    requestBuilder.G();
    ((RouteRequest4) requestBuilder.b_3).bits |= 0x20;
    ((RouteRequest4) requestBuilder.b_3).includeAlerts = includeAlerts;
    // The same builder passed in is returned unbuilt; both createRequest overloads build it
    // themselves.
    return requestBuilder;
  }

  /**
   * Rebuilds {@code request} for the given parameters, applying the user's avoid options
   * (avoid tolls/ferries/highways) when it has none. Without a request, a new one is created.
   *
   * @param request existing request
   * @param travelMode travel mode
   * @param strategy routing strategy used when there is no existing request
   * @param tripType request context type
   * @return new routing request
   */
  public final RouteRequest4 createRequest(
      @Nullable RouteRequest4 request,
      TravelMode travelMode,
      int strategy,
      int tripType) {
    RouteRequest4 newRequest;
    if (request != null) {
      // Stored avoid options are merged only when the request avoids none of ferries, highways and
      // tolls, so avoid choices already on the request take precedence over the stored set.
      if (!hasAvoidOptions(request)) {
        request = applyAvoidOptions(request);
      }
      if (request == null) {
        throw new NullPointerException();
      }
      // The possibly updated request is merged into a fresh builder. originalTripOptions keeps
      // reading from request, while currentTripOptions is copied into its own builder for editing.
      bl requestCopy = (bl) RouteRequest4.defaultInstance.a(br.e, null);
      requestCopy.G();
      bk requestInstance = requestCopy.b_3;
      ds.a.a(requestInstance.getClass()).b(requestInstance, request);
      RouteRequestBuilder4 requestBuilder = (RouteRequestBuilder4) requestCopy;
      TripOptions originalTripOptions =
          request.tripOptions == null ? TripOptions.defaultInstance : request.tripOptions;
      TripOptions currentTripOptions =
          ((RouteRequest4) requestBuilder.b_3).tripOptions == null
          ? TripOptions.defaultInstance : ((RouteRequest4) requestBuilder.b_3).tripOptions;
      bl tripOptionsCopy = (bl) TripOptions.defaultInstance.a(br.e, null);
      tripOptionsCopy.G();
      bk tripOptionsInstance = tripOptionsCopy.b_3;
      ds.a.a(tripOptionsInstance.getClass()).b(tripOptionsInstance, currentTripOptions);
      TripOptionsBuilder tripOptionsBuilder = (TripOptionsBuilder) tripOptionsCopy;
      RouteRequest4 currentRequest = (RouteRequest4) requestBuilder.b_3;
      TimeOptionsBuilder timeOptionsBuilder;
      // 0x100000 (1048576) is the bit set whenever timeOptions is written. When it is set, the
      // request's time options are copied and edited; otherwise createTimeOptions supplies
      // defaults.
      if ((currentRequest.bits & 0x100000) == 1048576) {
        TimeOptions currentTimeOptions = currentRequest.timeOptions == null
            ? TimeOptions.defaultInstance
            : currentRequest.timeOptions;
        bl timeOptionsCopy = (bl) TimeOptions.defaultInstance.a(br.e, null);
        timeOptionsCopy.G();
        bk timeOptionsInstance = timeOptionsCopy.b_3;
        ds.a.a(timeOptionsInstance.getClass()).b(timeOptionsInstance, currentTimeOptions);
        timeOptionsBuilder = (TimeOptionsBuilder) timeOptionsCopy;
      } else {
        timeOptionsBuilder = createTimeOptions();
      }

      // When the request has trip options (bit 1), the copy's departureTime, timeReference and
      // timeoutMs are reset to 0, 1 and 1000 and their bits 4, 2 and 1 are cleared.
      // originalTripOptions still holds the old values for the migration step below.
      if ((((RouteRequest4) requestBuilder.b_3).bits & 1) != 0) {
        tripOptionsBuilder.G();
        ((TripOptions) tripOptionsBuilder.b_3).bits &= ~4;
        ((TripOptions) tripOptionsBuilder.b_3).departureTime = 0L;
        tripOptionsBuilder.G();
        ((TripOptions) tripOptionsBuilder.b_3).bits &= ~2;
        ((TripOptions) tripOptionsBuilder.b_3).timeReference = 1;
        tripOptionsBuilder.G();
        ((TripOptions) tripOptionsBuilder.b_3).bits &= ~1;
        ((TripOptions) tripOptionsBuilder.b_3).timeoutMs = 1000;
      }

      // With no time options on the request but a departure time on the old trip options (bit 4),
      // that departure time and its reference move into the time options. For example, old trip
      // options with departure time T yield time options with departure time T. A reference that
      // TimeReference.forNumber maps to 0 becomes FALLBACK.
      if ((((RouteRequest4) requestBuilder.b_3).bits & 0x100000) != 1048576
          && (originalTripOptions.bits & 4) == 4) {
        long departureTime = originalTripOptions.departureTime;
        timeOptionsBuilder.G();
        ((TimeOptions) timeOptionsBuilder.b_3).bits |= 4;
        ((TimeOptions) timeOptionsBuilder.b_3).departureTime = departureTime;
        int timeReference = TimeReference.forNumber(originalTripOptions.timeReference);
        if (timeReference == 0) {
          timeReference = TimeReference.FALLBACK;
        }
        timeOptionsBuilder.G();
        if (timeReference == 0) {
          throw new NullPointerException();
        }
        ((TimeOptions) timeOptionsBuilder.b_3).bits |= 2;
        if (timeReference == 0) {
          throw null;
        }
        ((TimeOptions) timeOptionsBuilder.b_3).timeReference = timeReference;
      }

      // requestTripOptions comes from the request builder, which still holds the unedited trip
      // options because the edits above went to tripOptionsBuilder. Its bit 0x800 (2048) decides
      // whether timing and preference must be derived.
      TripOptions requestTripOptions =
          ((RouteRequest4) requestBuilder.b_3).tripOptions == null
          ? TripOptions.defaultInstance
          : ((RouteRequest4) requestBuilder.b_3).tripOptions;
      if ((requestTripOptions.bits & 0x800) != 2048) {
        // TripOptionsTiming.fromTripOptions classifies the old trip options. Ordinal 1 gives a
        // FIXED time type with the FALLBACK preference, ordinal 2 gives the DEFAULT time type with
        // ALTERNATE, and any other ordinal gives DEFAULT with ROUTING_PREFERENCE.
        switch (TripOptionsTiming.fromTripOptions(originalTripOptions).ordinal()) {
          case 1: {
            int timeType = TimeType.FIXED;
            timeOptionsBuilder.G();
            if (timeType == 0) {
              throw new NullPointerException();
            }
            ((TimeOptions) timeOptionsBuilder.b_3).bits |= 1;
            int timeTypeValue = timeType - 1;
            if (timeType == 0) {
              throw null;
            }
            ((TimeOptions) timeOptionsBuilder.b_3).timeType = timeTypeValue;
            int preference = RoutingPreference.FALLBACK;
            tripOptionsBuilder.G();
            if (preference == 0) {
              throw new NullPointerException();
            }
            ((TripOptions) tripOptionsBuilder.b_3).bits |= 0x800;
            int preferenceValue = preference - 1;
            if (preference == 0) {
              throw null;
            }
            ((TripOptions) tripOptionsBuilder.b_3).routingPreference = preferenceValue;
            break;
          }
          case 2: {
            int timeType = TimeType.DEFAULT;
            timeOptionsBuilder.G();
            if (timeType == 0) {
              throw new NullPointerException();
            }
            ((TimeOptions) timeOptionsBuilder.b_3).bits |= 1;
            int timeTypeValue = timeType - 1;
            if (timeType == 0) {
              throw null;
            }
            ((TimeOptions) timeOptionsBuilder.b_3).timeType = timeTypeValue;
            int preference = RoutingPreference.ALTERNATE;
            tripOptionsBuilder.G();
            if (preference == 0) {
              throw new NullPointerException();
            }
            ((TripOptions) tripOptionsBuilder.b_3).bits |= 0x800;
            int preferenceValue = preference - 1;
            if (preference == 0) {
              throw null;
            }
            ((TripOptions) tripOptionsBuilder.b_3).routingPreference = preferenceValue;
            break;
          }
          default: {
            int timeType = TimeType.DEFAULT;
            timeOptionsBuilder.G();
            if (timeType == 0) {
              throw new NullPointerException();
            }
            ((TimeOptions) timeOptionsBuilder.b_3).bits |= 1;
            int timeTypeValue = timeType - 1;
            if (timeType == 0) {
              throw null;
            }
            ((TimeOptions) timeOptionsBuilder.b_3).timeType = timeTypeValue;
            int preference = ROUTING_PREFERENCE;
            tripOptionsBuilder.G();
            if (preference == 0) {
              throw new NullPointerException();
            }
            ((TripOptions) tripOptionsBuilder.b_3).bits |= 0x800;
            int preferenceValue = preference - 1;
            if (preference == 0) {
              throw null;
            }
            ((TripOptions) tripOptionsBuilder.b_3).routingPreference = preferenceValue;
            break;
          }
        }
      }

      // Time options and the edited trip options are written back here. The trip options are then
      // copied once more so the routing and travel preferences can be normalized.
      requestBuilder.G();
      ((RouteRequest4) requestBuilder.b_3).timeOptions = (TimeOptions) (bk) timeOptionsBuilder.L();
      ((RouteRequest4) requestBuilder.b_3).bits |= 0x100000;
      requestBuilder.G();
      ((RouteRequest4) requestBuilder.b_3).tripOptions = (TripOptions) (bk) tripOptionsBuilder.L();
      ((RouteRequest4) requestBuilder.b_3).bits |= 1;
      TripOptions builtTripOptions = ((RouteRequest4) requestBuilder.b_3).tripOptions;
      if (builtTripOptions == null) {
        builtTripOptions = TripOptions.defaultInstance;
      }
      if (builtTripOptions == null) {
        throw new NullPointerException();
      }
      bl tripOptionsCopy2 = (bl) TripOptions.defaultInstance.a(br.e, null);
      tripOptionsCopy2.G();
      bk tripOptionsInstance2 = tripOptionsCopy2.b_3;
      ds.a.a(tripOptionsInstance2.getClass()).b(tripOptionsInstance2, builtTripOptions);
      TripOptionsBuilder tripOptionsBuilderCopy = (TripOptionsBuilder) tripOptionsCopy2;
      // A set routing preference is normalized. Indices 1 and 5 (constant minus one) are kept, and
      // any other preference becomes ROUTING_PREFERENCE. A number that forNumber maps to 0 is
      // first turned into FALLBACK and then judged the same way.
      if ((builtTripOptions.bits & 0x800) == 2048) {
        int oldPreference = RoutingPreference.forNumber(builtTripOptions.routingPreference);
        if (oldPreference == 0) {
          oldPreference = RoutingPreference.FALLBACK;
        }
        int oldPreferenceIndex = oldPreference - 1;
        if (oldPreference == 0) {
          throw null;
        }
        switch (oldPreferenceIndex) {
          case 1:
          case 5:
            break;
          default:
            oldPreference = ROUTING_PREFERENCE;
            break;
        }
        tripOptionsBuilderCopy.G();
        if (oldPreference == 0) {
          throw new NullPointerException();
        }
        ((TripOptions) tripOptionsBuilderCopy.b_3).bits |= 0x800;
        int oldPreferenceValue = oldPreference - 1;
        if (oldPreference == 0) {
          throw null;
        }
        ((TripOptions) tripOptionsBuilderCopy.b_3).routingPreference = oldPreferenceValue;
      }

      // travelPreferences is cleared with TripOptions.O() and refilled from
      // buildTravelPreferences, so the old request's preferences never survive. As in a new
      // request, showRealtime and allowNight are forced true.
      tripOptionsBuilderCopy.G();
      ((TripOptions) tripOptionsBuilderCopy.b_3).travelPreferences = TripOptions.O();
      Iterable preferences = buildTravelPreferences();
      tripOptionsBuilderCopy.G();
      TripOptions preferencesTarget = (TripOptions) tripOptionsBuilderCopy.b_3;
      if (!preferencesTarget.travelPreferences.a()) {
        preferencesTarget.travelPreferences = bk.a(preferencesTarget.travelPreferences);
      }
      List routeFilters = preferencesTarget.travelPreferences;
      bt.a(preferences);
      if (preferences instanceof cn) {
        List lazyList = ((cn) preferences).c();
        cn targetList = (cn) routeFilters;
        int initialSize = routeFilters.size();
        for (Object element : lazyList) {
          if (element == null) {
            int errorIndex = targetList.size() - initialSize;
            String error = new StringBuilder(37).append("Element at index ").append(errorIndex)
                .append(" is null.").toString();
            for (int cleanup = targetList.size() - 1; cleanup >= initialSize; cleanup--) {
              targetList.remove(cleanup);
            }
            throw new NullPointerException(error);
          }
          if (element instanceof q) {
            targetList.a((q) element);
            continue;
          }
          targetList.add((String) element);
        }
      } else if (preferences instanceof dq) {
        routeFilters.addAll((Collection) preferences);
      } else {
        if (routeFilters instanceof ArrayList && preferences instanceof Collection) {
          ((ArrayList) routeFilters).ensureCapacity(
              ((Collection) preferences).size() + routeFilters.size());
        }
        int initialSize = routeFilters.size();
        for (Object element : preferences) {
          if (element == null) {
            int errorIndex = routeFilters.size() - initialSize;
            String error = new StringBuilder(37).append("Element at index ").append(errorIndex)
                .append(" is null.").toString();
            for (int cleanup = routeFilters.size() - 1; cleanup >= initialSize; cleanup--) {
              routeFilters.remove(cleanup);
            }
            throw new NullPointerException(error);
          }
          routeFilters.add(element);
        }
      }

      tripOptionsBuilderCopy.G();
      ((TripOptions) tripOptionsBuilderCopy.b_3).bits |= 0x400;
      ((TripOptions) tripOptionsBuilderCopy.b_3).showRealtime = true;
      tripOptionsBuilderCopy.G();
      ((TripOptions) tripOptionsBuilderCopy.b_3).bits |= 0x10000;
      ((TripOptions) tripOptionsBuilderCopy.b_3).allowNight = true;
      // These normalized trip options replace the ones written just before normalization, again
      // under bit 1.
      TripOptions newTripOptions = (TripOptions) (bk) tripOptionsBuilderCopy.L();
      requestBuilder.G();
      if (newTripOptions == null) {
        throw new NullPointerException();
      }
      ((RouteRequest4) requestBuilder.b_3).tripOptions = newTripOptions;
      ((RouteRequest4) requestBuilder.b_3).bits |= 1;
      if ((((RouteRequest4) requestBuilder.b_3).bits & 0x100000) != 1048576) {
        bl defaultTimeOptions = createTimeOptions();
        requestBuilder.G();
        ((RouteRequest4) requestBuilder.b_3).timeOptions =
            (TimeOptions) (bk) defaultTimeOptions.L();
        ((RouteRequest4) requestBuilder.b_3).bits |= 0x100000;
      }

      // preferLess is recomputed from the normalized routing preference, with a number that
      // forNumber maps to 0 counting as FALLBACK. For TRANSIT, TAXI and TWO_WHEELER it is true
      // only when the preference index is 3 or 6; every other mode gets false.
      TripOptions latestTripOptions = ((RouteRequest4) requestBuilder.b_3).tripOptions
          == null ? TripOptions.defaultInstance : ((RouteRequest4) requestBuilder.b_3).tripOptions;
      int latestPreference = RoutingPreference.forNumber(latestTripOptions.routingPreference);
      if (latestPreference == 0) {
        latestPreference = RoutingPreference.FALLBACK;
      }
      boolean preferLess;
      if (travelMode != TravelMode.TRANSIT && travelMode != TravelMode.TAXI
          && travelMode != TravelMode.TWO_WHEELER) {
        preferLess = false;
      } else {
        int latestPreferenceIndex = latestPreference - 1;
        if (latestPreference == 0) {
          throw null;
        }
        switch (latestPreferenceIndex) {
          case 3:
          case 6:
            preferLess = true;
            break;
          default:
            preferLess = false;
            break;
        }
      }
      requestBuilder.G();
      ((RouteRequest4) requestBuilder.b_3).bits |= 0x80000;
      ((RouteRequest4) requestBuilder.b_3).preferLess = preferLess;
      // The strategy argument is not used on this path. The previous request's strategy is kept
      // when its bit 2 is set, with an unknown number becoming RELAXED_STRATEGY, and
      // STRICT_STRATEGY is used when the strategy was never set.
      RouteFlags previousFlags = request.routeFlags;
      if (previousFlags == null) {
        previousFlags = RouteFlags.defaultInstance;
      }
      if (previousFlags == null) {
        throw new NullPointerException();
      }
      int previousStrategy;
      if ((previousFlags.bits & 2) == 2) {
        previousStrategy = StrategyType.forNumber(previousFlags.strategy);
        if (previousStrategy == 0) {
          previousStrategy = StrategyType.RELAXED_STRATEGY;
        }
      } else {
        previousStrategy = StrategyType.STRICT_STRATEGY;
      }
      RouteFlags routeFlags = buildRouteFlags(travelMode, previousStrategy, tripType);
      requestBuilder.G();
      if (routeFlags == null) {
        throw new NullPointerException();
      }
      ((RouteRequest4) requestBuilder.b_3).routeFlags = routeFlags;
      ((RouteRequest4) requestBuilder.b_3).bits |= 0x1000;
      // populateRouteRequest then rewrites vehicle, display, paging, feature and per-mode fields,
      // so those fields follow the new travel mode and trip type rather than the old request.
      newRequest = (RouteRequest4) (bk) populateRouteRequest(requestBuilder, travelMode, tripType,
          serverParameters).L();
    } else {
      // Without an existing request, a new one is built with the given strategy and the stored
      // avoid options are merged in; applyAvoidOptions returns it unchanged when nothing is
      // stored.
      newRequest = applyAvoidOptions(createRequest(travelMode, strategy, tripType));
    }

    return newRequest;
  }
}
