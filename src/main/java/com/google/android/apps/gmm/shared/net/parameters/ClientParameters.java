/*
 * Holds parameter groups, one ServiceConfigMessage per ParameterKind, and hands each group's
 * payload to callers. Loading is asynchronous: the constructor registers a callback on an
 * initialization future, and until initialize sets parameterMap every getter blocks in
 * waitUntilLoaded on this object's monitor. initialize merges the supplied ParametersProto through
 * mergeFromProto, then adds a kind-only seed group for each supported kind still missing, so
 * getters always find an entry and fall back to the payload's DEFAULT_INSTANCE. Later protos
 * passed to updateParameters replace a group only when it carries a timestamp, AND-merge some
 * enable-feature flags, and refresh the two cached wrapper objects. getParameterGroupsForRequest
 * and toProto export the stored groups: the first reduced to kind and timestamp, the second whole.
 */
package com.google.android.apps.gmm.shared.net.parameters;

import static com.google.au.proto.params.ParameterKind.*;

import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.settings.component.SettingsComponent;
import com.google.au.proto.Ack;
import com.google.au.proto.ActivationSettings;
import com.google.au.proto.params.ApiConfig;
import com.google.au.proto.params.AssistantConfig;
import com.google.au.proto.AssistiveContentSet;
import com.google.au.proto.params.BadgesConfig;
import com.google.au.proto.params.BatteryUsageConfig;
import com.google.au.proto.BookingOptions;
import com.google.au.proto.CacheConfig;
import com.google.au.proto.CacheExpiry;
import com.google.au.proto.params.ClientUrlConfig;
import com.google.au.proto.ConfigMessage;
import com.google.au.proto.ConfigRequest;
import com.google.au.proto.ContainerProto;
import com.google.au.proto.DirectionsOptions;
import com.google.au.proto.params.DirectionsPageOptions;
import com.google.au.proto.DisplayOptions;
import com.google.au.proto.EmptyMessage;
import com.google.au.proto.EnableFeatureParameters;
import com.google.au.proto.params.EnrouteConfig;
import com.google.au.proto.EnvelopeProto;
import com.google.au.proto.params.EventsUgcConfig;
import com.google.au.proto.FeatureFlags;
import com.google.au.proto.params.FeedbackConfig;
import com.google.au.proto.FlightOptions;
import com.google.au.proto.params.HashtagConfig;
import com.google.au.proto.IdList;
import com.google.au.proto.params.ImageQualityConfig;
import com.google.au.proto.params.ImageryViewerConfig;
import com.google.au.proto.JustificationSettings;
import com.google.au.proto.LegalHelpLinks;
import com.google.au.proto.ListResponse;
import com.google.au.proto.LocationHistorySettings;
import com.google.au.proto.params.LocationSettings;
import com.google.au.proto.params.LoggingConfig;
import com.google.au.proto.params.MapContentAnnotationConfig;
import com.google.au.proto.MapLayer;
import com.google.au.proto.params.MapLayersConfig;
import com.google.au.proto.params.MapMovementRequeryConfig;
import com.google.au.proto.MapOptions;
import com.google.au.proto.MapSettings;
import com.google.au.proto.params.MapsActivitiesConfig;
import com.google.au.proto.params.MemoryManagementConfig;
import com.google.au.proto.ModeFlag;
import com.google.au.proto.NavSettings;
import com.google.au.proto.NavigationConfig;
import com.google.au.proto.params.NavigationParametersConfig;
import com.google.au.proto.params.NavigationSharingConfig;
import com.google.au.proto.OptionSet;
import com.google.au.proto.Options;
import com.google.au.proto.params.ParameterKind;
import com.google.au.proto.params.ParametersProto;
import com.google.au.proto.params.ParametersProtoBuilder;
import com.google.au.proto.params.PartnerAppsConfig;
import com.google.au.proto.params.PassiveAssistConfig;
import com.google.au.proto.PlaceAvailability;
import com.google.au.proto.PlaceEditorConfig;
import com.google.au.proto.params.PlaceListsConfig;
import com.google.au.proto.params.PlaceSheetConfig;
import com.google.au.proto.PluralSettings;
import com.google.au.proto.PrefetchConfig;
import com.google.au.proto.RecordBuilder;
import com.google.au.proto.ReportingOptions;
import com.google.au.proto.ReportingSettings;
import com.google.au.proto.params.ResourceOverridesConfig;
import com.google.au.proto.params.ReviewBonusConfig;
import com.google.au.proto.RoutingOptions;
import com.google.au.proto.SafetyConfig;
import com.google.au.proto.ScanLimits;
import com.google.au.proto.SearchOptions;
import com.google.au.proto.SelectionConfig;
import com.google.au.proto.ServiceConfigMessage;
import com.google.au.proto.ServiceConfigMessageBuilder;
import com.google.au.proto.Setting;
import com.google.au.proto.Size;
import com.google.au.proto.params.SocialPlanningConfig;
import com.google.au.proto.params.StartScreenConfig;
import com.google.au.proto.StatusFlags;
import com.google.au.proto.params.SuggestConfig;
import com.google.au.proto.params.SurveyConfig;
import com.google.au.proto.SyncSettings;
import com.google.au.proto.TagList;
import com.google.au.proto.Tags;
import com.google.au.proto.params.TextToSpeechConfig;
import com.google.au.proto.params.TileTypeExpirationConfig;
import com.google.au.proto.params.TileZoomProgressionConfig;
import com.google.au.proto.ToggleConfig;
import com.google.au.proto.params.TrafficConfig;
import com.google.au.proto.TransitConfig;
import com.google.au.proto.TransitLocationConfig;
import com.google.au.proto.params.TransitPagesConfig;
import com.google.au.proto.TransitPreference;
import com.google.au.proto.TravelRequest;
import com.google.au.proto.params.TutorialConfig;
import com.google.au.proto.params.UgcVideoConfig;
import com.google.au.proto.UploadConfig;
import com.google.au.proto.params.UserBlockingConfig;
import com.google.au.proto.params.VectorMapsConfig;
import com.google.au.proto.params.VehicleRotationConfig;
import com.google.au.proto.ZoomOptions;
import com.google.common.a.be;
import com.google.common.base.Objects;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gb;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.fuel.CategoricalSearchConfig;
import com.google.maps.fuel.ContributionsPageConfig;
import com.google.au.proto.ExpandState;
import com.google.maps.fuel.NetworkSettings;
import com.google.maps.fuel.ToggleState;
import com.google.maps.render.config.RenderConfig;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.PrimitiveNonBoxingCollection;
import com.google.protobuf.Protobuf;
import com.google.protobuf.Schema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * All state is guarded by this object's monitor: every public method is synchronized, and
 * waitUntilLoaded relies on holding that lock for wait() and on the notifyAll() in initialize to
 * wake it.
 */
public class ClientParameters implements ServerParameters {

  /**
   * Set only by mergeFromProto: it takes the proto's token when bit 0x2 of bitField0 is set and
   * null otherwise, so a proto without a token clears a previously stored one.
   */
  @Nullable
  private ByteString nextRequestToken;

  /**
   * Written by setGmmAccountId, which initialize also calls with the id from InitializationParams;
   * stays null when initialize receives null params and nobody sets it.
   */
  @Nullable
  private String gmmAccountId;

  /**
   * Null until initialize runs, and that null is the not-loaded signal waitUntilLoaded waits on.
   * After initialize it holds an entry for every kind in supportedTypes, keyed by the kind read
   * from the group's flags; entries are replaced but never removed.
   */
  @Nullable
  private Map<ParameterKind, ServiceConfigMessage> parameterMap;

  /**
   * Lazily built RequestQueue for the NAVIGATION group; null until getNavigationParameters first
   * runs, and rebuilt by mergeFromProto only once it exists.
   */
  @Nullable
  private RequestQueue navigationParams;

  /**
   * Lazily built PatternBlacklist for the EXTERNAL_INVOCATION group, cached the same way as
   * navigationParams.
   */
  @Nullable
  private PatternBlacklist externalInvocationParams;

  /**
   * Kinds that mergeFromProto accepts and that initialize seeds. Groups of any other kind,
   * including UNKNOWN_TYPE and groups with no kind at all, are dropped on merge. A getter for a
   * kind missing from this set would get null from parameterMap.get and throw on the field access,
   * so each kind read by a getter must appear here.
   */
  private static final gb<ParameterKind> supportedTypes = gb.a(EnumSet.of(ENABLE_FEATURES,
      new ParameterKind[] {SERVER_SETTING, PREFETCHER_SETTINGS, VECTOR_MAPS,
          OFFERS, ADS, API, NAVIGATION, TILE_ZOOM_PROGRESSION, EMERGENCY_MENU_ITEM, LOGGING,
          USER_PREFERENCES_LOGGING, CLIENT_URLS, SEARCH, PLACE_SHEET, DIRECTIONS_OVERVIEW,
          DIRECTIONS_PAGE, EXTERNAL_INVOCATION, USER_GENERATED_CONTENT, OFFLINE_MAPS,
          PARTNER_APPS, MEMORY_MANAGEMENT, TILE_TYPE_EXPIRATION, ODELAY, SEMANTIC_LOCATION, SURVEY,
          MAP_MOVEMENT_REQUERY, PAINT_PARAMETERS, TEXT_TO_SPEECH, HERE_NOTIFICATION, NETWORK,
          COMPASS_CALIBRATION, CAR, IMAGERY_VIEWER, MAPS_ACTIVITIES, PHOTO_TAKEN_NOTIFICATION,
          DELHI_TRANSIT_PROMO, NUDGEBAR, LOCATION,
          ENROUTE, SAVED_STATE_EXPIRATION, NOTIFICATIONS, PLACE_LISTS, STARTUP_TIME,
          SATELLITE, SHARING, PASSIVE_ASSIST, VOICE_SEARCH, NAVIGATION_SHARING,
          ASSISTANT, RESOURCE_OVERRIDES, IMAGE_QUALITY, START_SCREEN, UGC_TASKS,
          DIRECTIONS_EXPERIMENTS, PROMO_PRESENTATION, TAXI, BATTERY_USAGE,
          USER_TO_USER_BLOCKING, TANGO, PHOTO_UPLOAD, PROMOTED_PLACES, TRAFFIC,
          HOTEL_BOOKING_MODULE, SUGGEST, SQLITE_TILE_CACHE, LOCATION_SHARING,
          UGC_CONTRIBUTION_STATS, TRAFFIC_HUB, TUTORIAL, TRANSIT_PAGES,
          TRANSIT_TRACKING, GMM_LAYER_CLIENTSIDE_EXPERIMENT,
          GOLDFINGER_LAYER_CLIENTSIDE_EXPERIMENT, UGC_VIDEO, NAVIGATION_SDK,
          PERSONAL_CONTEXT, PERSONAL_PLACES, BADGES, EVENTS_UGC, COMMUTE_SETUP,
          REVIEW_BONUS, TWO_WHEELER, CLIENT_FLAGS, LOCAL_STREAM, LOCAL_PREFERENCES,
          VEHICLE_ROTATION, HOME_SCREEN_MOD_EXPERIMENTS, TRIGGER_EXPERIMENT_ID, FEEDBACK,
          UGC_OFFERINGS, MAP_LAYERS, TRIP_ASSISTANCE_NOTIFICATIONS, CONTRIBUTIONS_PAGE,
          HASHTAG, TRANSIT_ASSISTANCE_NOTIFICATIONS, MAP_CONTENT_ANNOTATIONS,
          SOCIAL_PLANNING_SHORTLISTING, CATEGORICAL_SEARCH, BUSINESS_MESSAGING}));

  /**
   * Registers a ParamsFutureCallback holding this instance, using a direct executor, so the
   * callback runs on whichever thread completes the future, or at once on the constructing thread
   * if the future is already done. The constructor itself does not wait; the getters block until
   * initialize has set parameterMap.
   */
  public ClientParameters(
      @Nullable ListenableFuture<InitializationParams> initializationFuture) {
    ParamsFutureCallback callback = new ParamsFutureCallback(this);
    java.util.concurrent.Executor directExecutor = MoreExecutors.directExecutor();
    Futures.addCallback(
        initializationFuture, callback, directExecutor);
  }

  /**
   * Waits for loading, so the value reflects at least the initial proto; it is null whenever the
   * last merged proto carried no token.
   */
  @Override
  @Nullable
  public final synchronized ByteString getNextRequestToken() {
    waitUntilLoaded("getNextRequestToken");
    return nextRequestToken;
  }

  /**
   * Returns true only when the id actually changes; Objects.equal makes null-to-null count as no
   * change. Unlike the getters it does not wait for loading, so an id set before initialize runs
   * is overwritten when initialize receives non-null params with a different id.
   */
  @Deprecated
  public final synchronized boolean setGmmAccountId(@Nullable String value) {
    boolean overrides = false;
    if (!Objects.equal(gmmAccountId, value)) {
      overrides = true;
      gmmAccountId = value;
    }
    return overrides;
  }

  /**
   * Blocks until loaded, then returns whatever initialize or a later setGmmAccountId call stored.
   */
  @Override
  @Nullable
  public final synchronized String getGmmAccountId() {
    waitUntilLoaded("getGmmAccountId");
    return gmmAccountId;
  }

  /**
   * Builds a summary for outgoing requests: each stored group becomes a new message carrying only
   * its kind (flags, presence bit 0x1) and, when present, its timestampMs (presence bit 0x2);
   * payload fields stay unset. For example, a stored NAVIGATION group with timestamp 1500 and a
   * navigation config yields a message with flags set to NAVIGATION's number, timestampMs 1500 and
   * no navigation field. The order follows the HashMap's iteration order.
   */
  @Override
  public final synchronized List<ServiceConfigMessage> getParameterGroupsForRequest() {
    waitUntilLoaded("getParameterGroupsForRequest");
    // Sized to the map because exactly one summary is produced per entry.
    ArrayList<ServiceConfigMessage> result = new ArrayList<>(parameterMap.size());
    for (ServiceConfigMessage params : parameterMap.values()) {
      ServiceConfigMessageBuilder builder = (ServiceConfigMessageBuilder) ServiceConfigMessage
          .DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      // The kind is copied only when the stored group marks flags as set; seed groups from
      // initialize always do.
      if ((params.versionMajor & 0x1) != 0) {
        ParameterKind kind = ParameterKind.forNumber(params.flags);
        if (null == kind) {
          kind = UNKNOWN_TYPE;
        }
        builder.copyOnWrite();
        ServiceConfigMessage serviceConfigMessage = (ServiceConfigMessage) builder.instance;
        if (kind == null) {
          throw new NullPointerException();
        }
        serviceConfigMessage.versionMajor |= 0x1;
        serviceConfigMessage.flags = kind.value;
      }
      // Groups without a timestamp, such as initialize's seed groups, yield a summary holding the
      // kind alone.
      if ((params.versionMajor & 0x2) == 0x2) {
        long timestampMs = params.timestampMs;
        builder.copyOnWrite();
        ServiceConfigMessage serviceConfigMessage = (ServiceConfigMessage) builder.instance;
        serviceConfigMessage.versionMajor |= 0x2;
        serviceConfigMessage.timestampMs = timestampMs;
      }
      result.add((ServiceConfigMessage) builder.build());
    }
    return result;
  }

  // Blocks the calling thread until the parameters have been loaded.
  private final void waitUntilLoaded(String method) {
    // Loops instead of waiting once because wait() can return spuriously and notifyAll() wakes
    // every waiter; only a non-null parameterMap ends the loop. The caller must hold this object's
    // monitor or wait() throws IllegalMonitorStateException, and every caller here is
    // synchronized.
    while (parameterMap == null) {
      if (String.valueOf(method).length() == 0) {
        new String("ClientParameters: BLOCKED waiting for ");
      }
      try {
        // wait() releases the monitor, which is what lets initialize acquire it, fill the map and
        // call notifyAll(). There is no timeout: the loop returns only after initialize has set
        // the map.
        wait();
      } catch (InterruptedException e) {
        // An interrupt does not end the wait; the loop checks the map again and goes back to
        // waiting.
        continue;
      } catch (Throwable th) {
        throw th;
      }
    }
  }

  /**
   * Produces named pairs: two derived objects under fixed names first, then one pair per stored
   * group named after its kind.
   */
  @Override
  public final synchronized List<be<String, ?>> getParametersList() {
    int i;
    waitUntilLoaded("getParametersList");
    // The first two pairs hold the navigation RequestQueue and the paint RenderConfig. Calling
    // getNavigationParameters here may create and cache the RequestQueue as a side effect; both
    // nested calls re-enter this monitor, which Java allows for the thread that already owns it.
    eh builder = (eo) en.g().a(
        new be<>("NavigationParameters", getNavigationParameters()),
        new be<>("PaintParameters", getPaintParameters()));
    // Keys are copied into a list and sorted with NameComparator so the output order does not
    // depend on HashMap iteration order.
    List<ParameterKind> keys = new ArrayList<>(this.parameterMap.keySet());
    Collections.sort(keys, new NameComparator());
    int size = keys.size();
    for (i = 0; i < size; i++) {
      ParameterKind type = keys.get(i);
      // Each pair holds the whole stored group, seed group or not, under the enum constant's name.
      builder.b(new be<>(type.name(), this.parameterMap.get(type)));
    }
    return (en) builder.a();
  }

  /**
   * Pattern shared by the group getters below: after loading, the map holds an entry for each
   * supported kind, so get() returns a group; its payload field is null when the group did not
   * carry it, as with a seed group, and DEFAULT_INSTANCE is returned instead. The group stored for
   * this kind may be the AND-merged result built in mergeFromProto.
   */
  @Override
  public final synchronized EnableFeatureParameters getEnableFeatureParameters() {
    waitUntilLoaded(ENABLE_FEATURES.toString());
    EnableFeatureParameters result = ((ServiceConfigMessage) this.parameterMap.get(ENABLE_FEATURES)).enableFeatures;
    return result == null ? EnableFeatureParameters.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized LegalHelpLinks getServerSettingParameters() {
    waitUntilLoaded(SERVER_SETTING.toString());
    LegalHelpLinks result = ((ServiceConfigMessage) this.parameterMap.get(SERVER_SETTING)).serverSetting;
    return result == null ? LegalHelpLinks.DEFAULT_INSTANCE : result;
  }

  /**
   * Returns the stored message instance itself, not a copy; a later accepted PREFETCHER_SETTINGS
   * group replaces the map entry but leaves an instance already handed out unchanged.
   */
  @Override
  public final synchronized PrefetchConfig getPrefetcherSettingsParameters() {
    waitUntilLoaded(PREFETCHER_SETTINGS.toString());
    PrefetchConfig config = ((ServiceConfigMessage) this.parameterMap.get(PREFETCHER_SETTINGS)).prefetcherSettings;
    return config == null ? PrefetchConfig.DEFAULT_INSTANCE : config;
  }

  /**
   * The lookup cannot return null for VECTOR_MAPS, because the kind is in supportedTypes and
   * initialize seeds a group for it when the loaded proto has none.
   */
  @Override
  public final synchronized VectorMapsConfig getVectorMapsParameters() {
    waitUntilLoaded(VECTOR_MAPS.toString());
    VectorMapsConfig config = ((ServiceConfigMessage) this.parameterMap.get(VECTOR_MAPS)).vectorMaps;
    return config == null ? VectorMapsConfig.DEFAULT_INSTANCE : config;
  }

  @Override
  public final synchronized EmptyMessage getOffersParameters() {
    waitUntilLoaded(OFFERS.toString());
    EmptyMessage result = ((ServiceConfigMessage) this.parameterMap.get(OFFERS)).offers;
    return result == null ? EmptyMessage.DEFAULT_INSTANCE : result;
  }

  /**
   * The ADS group's payload field is typed TransitConfig; which field goes with which kind is
   * fixed by the ServiceConfigMessage schema, not checked here.
   */
  @Override
  public final synchronized TransitConfig getAdsParameters() {
    waitUntilLoaded(ADS.toString());
    TransitConfig result = ((ServiceConfigMessage) this.parameterMap.get(ADS)).ads;
    return result == null ? TransitConfig.DEFAULT_INSTANCE : result;
  }

  /**
   * Blocks only while nothing is loaded; afterwards the call holds the monitor just for a map
   * lookup and a null check.
   */
  @Override
  public final synchronized ApiConfig getApiParameters() {
    waitUntilLoaded(API.toString());
    ApiConfig result = ((ServiceConfigMessage) this.parameterMap.get(API)).api;
    return result == null ? ApiConfig.DEFAULT_INSTANCE : result;
  }

  /**
   * Returns a cached RequestQueue built from the NAVIGATION group's navigation config, or from
   * NavigationParametersConfig.DEFAULT_INSTANCE when the group lacks it. Repeated calls return the
   * same object until mergeFromProto accepts a new NAVIGATION group and replaces it.
   */
  @Override
  public final synchronized RequestQueue getNavigationParameters() {
    // Waiting happens only on a cache miss; the cache is built only after loading, so a non-null
    // cache implies the map is loaded.
    if (this.navigationParams == null) {
      Object defaultValue = RequestQueue.DEFAULT;
      waitUntilLoaded(NAVIGATION.toString());
      NavigationParametersConfig config = ((ServiceConfigMessage) this.parameterMap.get(NAVIGATION)).navigation;

      if (config == null) {
        config = NavigationParametersConfig.DEFAULT_INSTANCE;
      }
      // Built under the monitor, so two threads calling at once still create just one
      // RequestQueue.
      this.navigationParams = new RequestQueue(config);
    }
    RequestQueue requestQueue2 = this.navigationParams;
    if (requestQueue2 == null) {
      throw null;
    }
    return requestQueue2;
  }

  /**
   * Same lookup as the others without the cast; parameterMap's values are already typed
   * ServiceConfigMessage, so the casts elsewhere do not change the result.
   */
  @Override
  public final synchronized TileZoomProgressionConfig getTileZoomProgressionParameters() {
    waitUntilLoaded(TILE_ZOOM_PROGRESSION.toString());
    TileZoomProgressionConfig config =
        parameterMap.get(TILE_ZOOM_PROGRESSION).tileZoomProgression;
    return config == null ? TileZoomProgressionConfig.DEFAULT_INSTANCE : config;
  }

  @Override
  public final synchronized ListResponse getEmergencyMenuItemParameters() {
    waitUntilLoaded(EMERGENCY_MENU_ITEM.toString());
    ListResponse result = ((ServiceConfigMessage) this.parameterMap.get(EMERGENCY_MENU_ITEM)).emergencyMenuItem;
    return result == null ? ListResponse.DEFAULT_INSTANCE : result;
  }

  /**
   * An accepted LOGGING group that lacks its logging field still replaces the stored group, so
   * this then returns LoggingConfig.DEFAULT_INSTANCE even if an earlier group carried a config.
   */
  @Override
  public final synchronized LoggingConfig getLoggingParameters() {
    waitUntilLoaded(LOGGING.toString());
    LoggingConfig loggingConfig = ((ServiceConfigMessage) this.parameterMap.get(LOGGING)).logging;
    return loggingConfig == null ? LoggingConfig.DEFAULT_INSTANCE : loggingConfig;
  }

  @Override
  public final synchronized ZoomOptions getUserPreferencesLoggingParameters() {
    waitUntilLoaded(USER_PREFERENCES_LOGGING.toString());
    ZoomOptions result = ((ServiceConfigMessage) this.parameterMap.get(USER_PREFERENCES_LOGGING)).userPreferencesLogging;
    return result == null ? ZoomOptions.DEFAULT_INSTANCE : result;
  }

  /**
   * Caches a PatternBlacklist built from the EXTERNAL_INVOCATION group's Tags, or from
   * Tags.DEFAULT_INSTANCE when absent; the instance is created on first call and later replaced
   * only by mergeFromProto.
   */
  @Override
  public final synchronized PatternBlacklist getExternalInvocationParameters() {
    if (this.externalInvocationParams == null) {
      waitUntilLoaded(EXTERNAL_INVOCATION.toString());
      Tags config = this.parameterMap.get(EXTERNAL_INVOCATION).externalInvocation;
      if (config == null) {
        config = Tags.DEFAULT_INSTANCE;
      }
      this.externalInvocationParams = new PatternBlacklist(config);
    }
    PatternBlacklist patternBlacklist = this.externalInvocationParams;
    if (patternBlacklist == null) {
      throw null;
    }
    return patternBlacklist;
  }

  /**
   * Being synchronized on this object, the call waits while another thread merges a proto through
   * updateParameters, so it never sees a merge half applied.
   */
  @Override
  public final synchronized ClientUrlConfig getClientUrlParameters() {
    waitUntilLoaded(CLIENT_URLS.toString());
    ClientUrlConfig config = ((ServiceConfigMessage) this.parameterMap.get(CLIENT_URLS)).clientUrls;
    return config == null ? ClientUrlConfig.DEFAULT_INSTANCE : config;
  }

  @Override
  public final synchronized FeatureFlags getSearchParameters() {
    waitUntilLoaded(SEARCH.toString());
    FeatureFlags result = ((ServiceConfigMessage) this.parameterMap.get(SEARCH)).search;
    return result == null ? FeatureFlags.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized PlaceListsConfig getPlaceListsParameters() {
    waitUntilLoaded(PLACE_LISTS.toString());
    PlaceListsConfig config = ((ServiceConfigMessage) this.parameterMap.get(PLACE_LISTS)).placeLists;
    return config == null ? PlaceListsConfig.DEFAULT_INSTANCE : config;
  }

  @Override
  public final synchronized PlaceSheetConfig getPlaceSheetParameters() {
    waitUntilLoaded(PLACE_SHEET.toString());
    PlaceSheetConfig config = this.parameterMap.get(PLACE_SHEET).placeSheet;
    return config == null ? PlaceSheetConfig.DEFAULT_INSTANCE : config;
  }

  @Override
  public final synchronized CacheExpiry getBusinessMessagingParameters() {
    waitUntilLoaded(BUSINESS_MESSAGING.toString());
    CacheExpiry result = ((ServiceConfigMessage) this.parameterMap.get(BUSINESS_MESSAGING)).businessMessaging;
    return result == null ? CacheExpiry.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized DirectionsOptions getDirectionsOverviewParameters() {
    waitUntilLoaded(DIRECTIONS_OVERVIEW.toString());
    DirectionsOptions result = ((ServiceConfigMessage) this.parameterMap.get(DIRECTIONS_OVERVIEW)).directionsOverview;
    return result == null ? DirectionsOptions.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized DirectionsPageOptions getDirectionsPageParameters() {
    waitUntilLoaded(DIRECTIONS_PAGE.toString());
    DirectionsPageOptions result = ((ServiceConfigMessage) this.parameterMap.get(DIRECTIONS_PAGE)).directionsPage;
    return result == null ? DirectionsPageOptions.DEFAULT_INSTANCE : result;
  }

  /**
   * The method name shortens the kind, but the lookup key is the full USER_GENERATED_CONTENT
   * constant.
   */
  @Override
  public final synchronized PlaceEditorConfig getUgcParameters() {
    waitUntilLoaded(USER_GENERATED_CONTENT.toString());
    PlaceEditorConfig result = ((ServiceConfigMessage) this.parameterMap.get(USER_GENERATED_CONTENT)).userGeneratedContent;
    return result == null ? PlaceEditorConfig.DEFAULT_INSTANCE : result;
  }

  /**
   * The OFFLINE_MAPS payload is read from the offlineMaps field, typed NavigationConfig, unrelated
   * to the NAVIGATION kind that getNavigationParameters reads.
   */
  @Override
  public final synchronized NavigationConfig getOfflineMapsParameters() {
    waitUntilLoaded(OFFLINE_MAPS.toString());
    NavigationConfig config = ((ServiceConfigMessage) this.parameterMap.get(OFFLINE_MAPS)).offlineMaps;
    return config == null ? NavigationConfig.DEFAULT_INSTANCE : config;
  }

  @Override
  public final synchronized PartnerAppsConfig getPartnerAppsParameters() {
    waitUntilLoaded(PARTNER_APPS.toString());
    PartnerAppsConfig config = ((ServiceConfigMessage) this.parameterMap.get(PARTNER_APPS)).partnerApps;
    return config == null ? PartnerAppsConfig.DEFAULT_INSTANCE : config;
  }

  @Override
  public final synchronized MemoryManagementConfig getMemoryManagementParameters() {
    waitUntilLoaded(MEMORY_MANAGEMENT.toString());
    MemoryManagementConfig options = ((ServiceConfigMessage) this.parameterMap.get(MEMORY_MANAGEMENT)).memoryManagement;
    return options == null ? MemoryManagementConfig.DEFAULT_INSTANCE : options;
  }

  @Override
  public final synchronized TileTypeExpirationConfig getTileTypeExpirationParameters() {
    waitUntilLoaded(TILE_TYPE_EXPIRATION.toString());
    TileTypeExpirationConfig config =
        parameterMap.get(TILE_TYPE_EXPIRATION).tileTypeExpiration;
    return config == null ? TileTypeExpirationConfig.DEFAULT_INSTANCE : config;
  }

  @Override
  public final synchronized TransitLocationConfig getOdelayParameters() {
    waitUntilLoaded(ODELAY.toString());
    TransitLocationConfig result = ((ServiceConfigMessage) this.parameterMap.get(ODELAY)).odelay;
    return result == null ? TransitLocationConfig.DEFAULT_INSTANCE : result;
  }

  /**
   * SEMANTIC_LOCATION's payload type is ScanLimits; the default is returned while no accepted
   * group has carried the semanticLocation field.
   */
  @Override
  public final synchronized ScanLimits getSemanticLocationParameters() {
    waitUntilLoaded(SEMANTIC_LOCATION.toString());
    ScanLimits result = ((ServiceConfigMessage) this.parameterMap.get(SEMANTIC_LOCATION)).semanticLocation;
    return result == null ? ScanLimits.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized ContainerProto getPersonalContextParameters() {
    waitUntilLoaded(PERSONAL_CONTEXT.toString());
    ContainerProto proto = ((ServiceConfigMessage) this.parameterMap.get(PERSONAL_CONTEXT)).personalContext;
    return proto == null ? ContainerProto.DEFAULT_INSTANCE : proto;
  }

  @Override
  public final synchronized EnvelopeProto getPersonalPlacesParameters() {
    waitUntilLoaded(PERSONAL_PLACES.toString());
    EnvelopeProto proto = this.parameterMap.get(PERSONAL_PLACES).personalPlaces;
    return proto == null ? EnvelopeProto.DEFAULT_INSTANCE : proto;
  }

  @Override
  public final synchronized SurveyConfig getSurveyParameters() {
    waitUntilLoaded(SURVEY.toString());
    SurveyConfig result = ((ServiceConfigMessage) this.parameterMap.get(SURVEY)).survey;
    return result == null ? SurveyConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized MapMovementRequeryConfig getMapMovementRequeryParameters() {
    waitUntilLoaded(MAP_MOVEMENT_REQUERY.toString());
    MapMovementRequeryConfig result = ((ServiceConfigMessage) this.parameterMap.get(MAP_MOVEMENT_REQUERY)).mapMovementRequery;
    return result == null ? MapMovementRequeryConfig.DEFAULT_INSTANCE : result;
  }

  /**
   * Also supplies the PaintParameters pair in getParametersList, which calls this method while
   * already holding the monitor.
   */
  @Override
  public final synchronized RenderConfig getPaintParameters() {
    waitUntilLoaded(PAINT_PARAMETERS.toString());
    RenderConfig config = ((ServiceConfigMessage) this.parameterMap.get(PAINT_PARAMETERS)).paintParameters;
    return config == null ? RenderConfig.DEFAULT_INSTANCE : config;
  }

  @Override
  public final synchronized TextToSpeechConfig getTextToSpeechParameters() {
    waitUntilLoaded(TEXT_TO_SPEECH.toString());
    TextToSpeechConfig result = ((ServiceConfigMessage) this.parameterMap.get(TEXT_TO_SPEECH)).textToSpeech;
    return result == null ? TextToSpeechConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized TagList getHereNotificationParameters() {
    waitUntilLoaded(HERE_NOTIFICATION.toString());
    TagList result = ((ServiceConfigMessage) this.parameterMap.get(HERE_NOTIFICATION)).hereNotification;
    return result == null ? TagList.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized NetworkSettings getNetworkParameters() {
    waitUntilLoaded(NETWORK.toString());
    NetworkSettings result = ((ServiceConfigMessage) this.parameterMap.get(NETWORK)).network;
    return result == null ? NetworkSettings.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized ToggleConfig getCompassCalibrationParameters() {
    waitUntilLoaded(COMPASS_CALIBRATION.toString());
    ToggleConfig result = ((ServiceConfigMessage) this.parameterMap.get(COMPASS_CALIBRATION)).compassCalibration;
    return result == null ? ToggleConfig.DEFAULT_INSTANCE : result;
  }

  /**
   * CAR is seeded like every supported kind, so before any CAR group arrives this returns
   * Options.DEFAULT_INSTANCE rather than failing.
   */
  @Override
  public final synchronized Options getCarParameters() {
    waitUntilLoaded(CAR.toString());
    Options result = ((ServiceConfigMessage) this.parameterMap.get(CAR)).car;
    return result == null ? Options.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized ImageryViewerConfig getImageryViewerParameters() {
    waitUntilLoaded(IMAGERY_VIEWER.toString());
    ImageryViewerConfig result =
        ((ServiceConfigMessage) this.parameterMap.get(IMAGERY_VIEWER)).imageryViewer;
    return result == null ? ImageryViewerConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized RoutingOptions getPhotoTakenNotificationParameters() {
    waitUntilLoaded(PHOTO_TAKEN_NOTIFICATION.toString());
    RoutingOptions result = ((ServiceConfigMessage) this.parameterMap.get(PHOTO_TAKEN_NOTIFICATION)).photoTakenNotification;
    return result == null ? RoutingOptions.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized SelectionConfig getPhotoUploadParameters() {
    waitUntilLoaded(PHOTO_UPLOAD.toString());
    SelectionConfig result = ((ServiceConfigMessage) this.parameterMap.get(PHOTO_UPLOAD)).photoUpload;
    return result == null ? SelectionConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized MapsActivitiesConfig getMapsActivitiesParameters() {
    waitUntilLoaded(MAPS_ACTIVITIES.toString());
    MapsActivitiesConfig result = ((ServiceConfigMessage) this.parameterMap.get(MAPS_ACTIVITIES)).mapsActivities;
    return result == null ? MapsActivitiesConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized ReportingSettings getDelhiTransitPromoParameters() {
    waitUntilLoaded(DELHI_TRANSIT_PROMO.toString());
    ReportingSettings result = ((ServiceConfigMessage) this.parameterMap.get(DELHI_TRANSIT_PROMO)).delhiTransitPromo;
    return result == null ? ReportingSettings.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized AssistiveContentSet getNudgebarParameters() {
    waitUntilLoaded(NUDGEBAR.toString());
    AssistiveContentSet result = ((ServiceConfigMessage) this.parameterMap.get(NUDGEBAR)).nudgebar;
    return result == null ? AssistiveContentSet.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized EnrouteConfig getEnrouteParameters() {
    waitUntilLoaded(ENROUTE.toString());
    EnrouteConfig result = ((ServiceConfigMessage) this.parameterMap.get(ENROUTE)).enroute;
    return result == null ? EnrouteConfig.DEFAULT_INSTANCE : result;
  }

  /**
   * The result changes only when mergeFromProto accepts a LOCATION group, which after loading
   * requires that group to carry a timestamp.
   */
  @Override
  public final synchronized LocationSettings getLocationParameters() {
    waitUntilLoaded(LOCATION.toString());
    LocationSettings result = ((ServiceConfigMessage) this.parameterMap.get(LOCATION)).location;
    return result == null ? LocationSettings.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized ActivationSettings getSavedStateExpirationParameters() {
    waitUntilLoaded(SAVED_STATE_EXPIRATION.toString());
    ActivationSettings result = ((ServiceConfigMessage) this.parameterMap.get(SAVED_STATE_EXPIRATION)).savedStateExpiration;
    return result == null ? ActivationSettings.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized StatusFlags getNotificationsParameters() {
    waitUntilLoaded(NOTIFICATIONS.toString());
    StatusFlags result = ((ServiceConfigMessage) this.parameterMap.get(NOTIFICATIONS)).notifications;
    return result == null ? StatusFlags.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized MapLayer getStartupTimeParameters() {
    waitUntilLoaded(STARTUP_TIME.toString());
    MapLayer result = ((ServiceConfigMessage) this.parameterMap.get(STARTUP_TIME)).startupTime;
    return result == null ? MapLayer.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized SafetyConfig getSatelliteParameters() {
    waitUntilLoaded(SATELLITE.toString());
    SafetyConfig result = ((ServiceConfigMessage) this.parameterMap.get(SATELLITE)).satellite;
    return result == null ? SafetyConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized ReportingOptions getSharingParameters() {
    waitUntilLoaded(SHARING.toString());
    ReportingOptions result = ((ServiceConfigMessage) this.parameterMap.get(SHARING)).sharing;
    return result == null ? ReportingOptions.DEFAULT_INSTANCE : result;
  }

  /**
   * Reads the socialPlanningShortlisting field; a SOCIAL_PLANNING_SHORTLISTING group without it
   * yields SocialPlanningConfig.DEFAULT_INSTANCE.
   */
  @Override
  public final synchronized SocialPlanningConfig getSocialPlanningShortlistingParameters() {
    waitUntilLoaded(SOCIAL_PLANNING_SHORTLISTING.toString());
    SocialPlanningConfig result = ((ServiceConfigMessage) this.parameterMap.get(SOCIAL_PLANNING_SHORTLISTING)).socialPlanningShortlisting;
    return result == null ? SocialPlanningConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized PassiveAssistConfig getPassiveAssistParameters() {
    waitUntilLoaded(PASSIVE_ASSIST.toString());
    PassiveAssistConfig result = ((ServiceConfigMessage) this.parameterMap.get(PASSIVE_ASSIST)).passiveAssist;
    return result == null ? PassiveAssistConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized ConfigRequest getVoiceSearchParameters() {
    waitUntilLoaded(VOICE_SEARCH.toString());
    ConfigRequest result = ((ServiceConfigMessage) this.parameterMap.get(VOICE_SEARCH)).voiceSearch;
    return result == null ? ConfigRequest.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized NavigationSharingConfig getNavigationSharingParameters() {
    waitUntilLoaded(NAVIGATION_SHARING.toString());
    NavigationSharingConfig result = ((ServiceConfigMessage) this.parameterMap.get(NAVIGATION_SHARING)).navigationSharing;
    return result == null ? NavigationSharingConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized AssistantConfig getAssistantParameters() {
    waitUntilLoaded(ASSISTANT.toString());
    AssistantConfig result = ((ServiceConfigMessage) this.parameterMap.get(ASSISTANT)).assistant;
    return result == null ? AssistantConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized ResourceOverridesConfig getResourceOverridesParameters() {
    waitUntilLoaded(RESOURCE_OVERRIDES.toString());
    ResourceOverridesConfig result = ((ServiceConfigMessage) this.parameterMap.get(RESOURCE_OVERRIDES)).resourceOverrides;
    return result == null ? ResourceOverridesConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized ImageQualityConfig getImageQualityParameters() {
    waitUntilLoaded(IMAGE_QUALITY.toString());
    ImageQualityConfig result = ((ServiceConfigMessage) this.parameterMap.get(IMAGE_QUALITY)).imageQuality;
    return result == null ? ImageQualityConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized StartScreenConfig getStartScreenParameters() {
    waitUntilLoaded(START_SCREEN.toString());
    StartScreenConfig result = ((ServiceConfigMessage) this.parameterMap.get(START_SCREEN)).startScreen;
    return result == null ? StartScreenConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized DisplayOptions getUgcTasksParameters() {
    waitUntilLoaded(UGC_TASKS.toString());
    DisplayOptions result = ((ServiceConfigMessage) this.parameterMap.get(UGC_TASKS)).ugcTasks;
    return result == null ? DisplayOptions.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized MapOptions getDirectionsExperimentsParameters() {
    waitUntilLoaded(DIRECTIONS_EXPERIMENTS.toString());
    MapOptions result = ((ServiceConfigMessage) this.parameterMap.get(DIRECTIONS_EXPERIMENTS)).directionsExperiments;
    return result == null ? MapOptions.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized SyncSettings getPromoPresentationParameters() {
    waitUntilLoaded(PROMO_PRESENTATION.toString());
    SyncSettings result = ((ServiceConfigMessage) this.parameterMap.get(PROMO_PRESENTATION)).promoPresentation;
    return result == null ? SyncSettings.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized SearchOptions getTaxiParameters() {
    waitUntilLoaded(TAXI.toString());
    SearchOptions result = ((ServiceConfigMessage) this.parameterMap.get(TAXI)).taxi;
    return result == null ? SearchOptions.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized BadgesConfig getBadgesParameters() {
    waitUntilLoaded(BADGES.toString());
    BadgesConfig result = ((ServiceConfigMessage) this.parameterMap.get(BADGES)).badges;
    return result == null ? BadgesConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized BatteryUsageConfig getBatteryUsageParameters() {
    waitUntilLoaded(BATTERY_USAGE.toString());
    BatteryUsageConfig result = ((ServiceConfigMessage) this.parameterMap.get(BATTERY_USAGE)).batteryUsage;
    return result == null ? BatteryUsageConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized UserBlockingConfig getUserToUserBlockingParameters() {
    waitUntilLoaded(USER_TO_USER_BLOCKING.toString());
    UserBlockingConfig result = ((ServiceConfigMessage) this.parameterMap.get(USER_TO_USER_BLOCKING)).userToUserBlocking;
    return result == null ? UserBlockingConfig.DEFAULT_INSTANCE : result;
  }

  /**
   * TANGO's payload type is ModeFlag; as with every getter here, the returned instance is the one
   * held in the map.
   */
  @Override
  public final synchronized ModeFlag getTangoParameters() {
    waitUntilLoaded(TANGO.toString());
    ModeFlag result = ((ServiceConfigMessage) this.parameterMap.get(TANGO)).tango;
    return result == null ? ModeFlag.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized TransitPagesConfig getTransitPagesParameters() {
    waitUntilLoaded(TRANSIT_PAGES.toString());
    TransitPagesConfig result = ((ServiceConfigMessage) this.parameterMap.get(TRANSIT_PAGES)).transitPages;
    return result == null ? TransitPagesConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized MapSettings getTransitTrackingParameters() {
    waitUntilLoaded(TRANSIT_TRACKING.toString());
    MapSettings result =
        ((ServiceConfigMessage) this.parameterMap.get(TRANSIT_TRACKING)).transitTracking;
    return result == null ? MapSettings.DEFAULT_INSTANCE : result;
  }

  /**
   * Reads the TRAFFIC group, distinct from TRAFFIC_HUB, which getTrafficHubParameters reads into a
   * PlaceAvailability.
   */
  @Override
  public final synchronized TrafficConfig getTrafficParameters() {
    waitUntilLoaded(TRAFFIC.toString());
    TrafficConfig result = ((ServiceConfigMessage) this.parameterMap.get(TRAFFIC)).traffic;
    return result == null ? TrafficConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized PlaceAvailability getTrafficHubParameters() {
    waitUntilLoaded(TRAFFIC_HUB.toString());
    PlaceAvailability result = ((ServiceConfigMessage) this.parameterMap.get(TRAFFIC_HUB)).trafficHub;
    return result == null ? PlaceAvailability.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized TutorialConfig getTutorialParameters() {
    waitUntilLoaded(TUTORIAL.toString());
    TutorialConfig configuration =
        ((ServiceConfigMessage) this.parameterMap.get(TUTORIAL)).tutorial;
    return configuration == null ? TutorialConfig.DEFAULT_INSTANCE : configuration;
  }

  @Override
  public final synchronized PluralSettings getPromotedPlacesParameters() {
    waitUntilLoaded(PROMOTED_PLACES.toString());
    PluralSettings result = ((ServiceConfigMessage) this.parameterMap.get(PROMOTED_PLACES)).promotedPlaces;
    return result == null ? PluralSettings.DEFAULT_INSTANCE : result;
  }

  /**
   * HOTEL_BOOKING_MODULE's payload is typed JustificationSettings and read from the
   * hotelBookingModule field.
   */
  @Override
  public final synchronized JustificationSettings getHotelBookingModuleParameters() {
    waitUntilLoaded(HOTEL_BOOKING_MODULE.toString());
    JustificationSettings config =
        ((ServiceConfigMessage) this.parameterMap.get(HOTEL_BOOKING_MODULE)).hotelBookingModule;
    return config == null ? JustificationSettings.DEFAULT_INSTANCE : config;
  }

  @Override
  public final synchronized SuggestConfig getSuggestParameters() {
    waitUntilLoaded(SUGGEST.toString());
    SuggestConfig result = ((ServiceConfigMessage) this.parameterMap.get(SUGGEST)).suggest;
    return result == null ? SuggestConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized CacheConfig getSqliteTileCacheParameters() {
    waitUntilLoaded(SQLITE_TILE_CACHE.toString());
    CacheConfig result = ((ServiceConfigMessage) this.parameterMap.get(SQLITE_TILE_CACHE)).sqliteTileCache;
    return result == null ? CacheConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized LocationHistorySettings getLocationSharingParameters() {
    waitUntilLoaded(LOCATION_SHARING.toString());
    LocationHistorySettings result = ((ServiceConfigMessage) this.parameterMap.get(LOCATION_SHARING)).locationSharing;
    return result == null ? LocationHistorySettings.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized BookingOptions getUgcContributionStatsParameters() {
    waitUntilLoaded(UGC_CONTRIBUTION_STATS.toString());
    BookingOptions result = ((ServiceConfigMessage) this.parameterMap.get(UGC_CONTRIBUTION_STATS)).ugcContributionStats;
    return result == null ? BookingOptions.DEFAULT_INSTANCE : result;
  }

  /**
   * Besides returning the group, every call writes "0" into the preference store under
   * GMM_LAYER_EXPERIMENT_ID when that key is enabled. This happens while holding this object's
   * lock and needs ComponentFactoryHolder.componentFactory to be set.
   */
  @Override
  public final synchronized Size getGmmLayerClientsideExperimentParameters() {
    waitUntilLoaded(GMM_LAYER_CLIENTSIDE_EXPERIMENT.toString());
    Size result = ((ServiceConfigMessage) this.parameterMap.get(GMM_LAYER_CLIENTSIDE_EXPERIMENT)).gmmLayerClientsideExperiment;
    if (result == null) {
      result = Size.DEFAULT_INSTANCE;
    }
    // Runs after the wait and the lookup; whether the write happens depends only on
    // GMM_LAYER_EXPERIMENT_ID being enabled, not on the group's contents, so a seed group triggers
    // it as well.
    PreferenceStore prefs = ComponentFactoryHolder.componentFactory
        .getComponent(SettingsComponent.class).getPreferenceStore();
    SettingKey aggregateId = SettingKey.GMM_LAYER_EXPERIMENT_ID;
    if (aggregateId.isEnabled()) {
      prefs.setString(aggregateId.toString(), "0");
    }
    return result;
  }

  /**
   * Unlike getGmmLayerClientsideExperimentParameters just above, this one has no side effect and
   * only reads the group.
   */
  @Override
  public final synchronized Ack getGoldfingerLayerClientsideExperimentParameters() {
    waitUntilLoaded(GOLDFINGER_LAYER_CLIENTSIDE_EXPERIMENT.toString());
    Ack result = ((ServiceConfigMessage) this.parameterMap.get(GOLDFINGER_LAYER_CLIENTSIDE_EXPERIMENT)).goldfingerLayerClientsideExperiment;
    return result == null ? Ack.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized UgcVideoConfig getUgcVideoParameters() {
    waitUntilLoaded(UGC_VIDEO.toString());
    UgcVideoConfig result = ((ServiceConfigMessage) this.parameterMap.get(UGC_VIDEO)).ugcVideo;
    return result == null ? UgcVideoConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized ConfigMessage getNavigationSdkParameters() {
    waitUntilLoaded(NAVIGATION_SDK.toString());
    ConfigMessage result = ((ServiceConfigMessage) this.parameterMap.get(NAVIGATION_SDK)).navigationSdk;
    return result == null ? ConfigMessage.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized EventsUgcConfig getEventsUgcParameters() {
    waitUntilLoaded(EVENTS_UGC.toString());
    EventsUgcConfig result = ((ServiceConfigMessage) this.parameterMap.get(EVENTS_UGC)).eventsUgc;
    return result == null ? EventsUgcConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized NavSettings getCommuteSetupParameters() {
    waitUntilLoaded(COMMUTE_SETUP.toString());
    NavSettings result = ((ServiceConfigMessage) this.parameterMap.get(COMMUTE_SETUP)).commuteSetup;
    return result == null ? NavSettings.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized ReviewBonusConfig getReviewBonusParameters() {
    waitUntilLoaded(REVIEW_BONUS.toString());
    ReviewBonusConfig result = ((ServiceConfigMessage) this.parameterMap.get(REVIEW_BONUS)).reviewBonus;
    return result == null ? ReviewBonusConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized TravelRequest getTwoWheelerParameters() {
    waitUntilLoaded(TWO_WHEELER.toString());
    TravelRequest result = ((ServiceConfigMessage) this.parameterMap.get(TWO_WHEELER)).twoWheeler;
    return result == null ? TravelRequest.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized VehicleRotationConfig getVehicleRotationParameters() {
    waitUntilLoaded(VEHICLE_ROTATION.toString());
    VehicleRotationConfig result = ((ServiceConfigMessage) this.parameterMap.get(VEHICLE_ROTATION)).vehicleRotation;
    return result == null ? VehicleRotationConfig.DEFAULT_INSTANCE : result;
  }

  /**
   * CLIENT_FLAGS's payload is an IdList; DEFAULT_INSTANCE is returned until an accepted group
   * carries the clientFlags field.
   */
  @Override
  public final synchronized IdList getClientFlagsParameters() {
    waitUntilLoaded(CLIENT_FLAGS.toString());
    IdList result = ((ServiceConfigMessage) this.parameterMap.get(CLIENT_FLAGS)).clientFlags;
    return result == null ? IdList.DEFAULT_INSTANCE : result;
  }
  
  @Override
  public final synchronized UploadConfig getLocalStreamParameters() {
    waitUntilLoaded(LOCAL_STREAM.toString());
    UploadConfig result = ((ServiceConfigMessage) this.parameterMap.get(LOCAL_STREAM)).localStream;
    return result == null ? UploadConfig.DEFAULT_INSTANCE : result;
  }
  
  @Override
  public final synchronized Setting getLocalPreferencesParameters() {
    waitUntilLoaded(LOCAL_PREFERENCES.toString());
    Setting setting =
        ((ServiceConfigMessage) this.parameterMap.get(LOCAL_PREFERENCES)).localPreferences;
    return setting == null ? Setting.DEFAULT_INSTANCE : setting;
  }

  @Override
  public final synchronized FlightOptions getHomeScreenModExperimentsParameters() {
    waitUntilLoaded(HOME_SCREEN_MOD_EXPERIMENTS.toString());
    FlightOptions result = ((ServiceConfigMessage) this.parameterMap.get(HOME_SCREEN_MOD_EXPERIMENTS)).homeScreenModExperiments;
    return result == null ? FlightOptions.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized ExpandState getTriggerExperimentIdParameters() {
    waitUntilLoaded(TRIGGER_EXPERIMENT_ID.toString());
    ExpandState result = ((ServiceConfigMessage) this.parameterMap.get(TRIGGER_EXPERIMENT_ID)).triggerExperimentId;
    return result == null ? ExpandState.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized FeedbackConfig getFeedbackParameters() {
    waitUntilLoaded(FEEDBACK.toString());
    FeedbackConfig result = ((ServiceConfigMessage) this.parameterMap.get(FEEDBACK)).feedback;
    return result == null ? FeedbackConfig.DEFAULT_INSTANCE : result;
  }

  /**
   * Reads UGC_OFFERINGS without the cast that most getters use; the result is the same.
   */
  @Override
  public final synchronized OptionSet getUgcOfferingsParameters() {
    waitUntilLoaded(UGC_OFFERINGS.toString());
    OptionSet result = this.parameterMap.get(UGC_OFFERINGS).ugcOfferings;
    return result == null ? OptionSet.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized MapLayersConfig getMapLayersParameters() {
    waitUntilLoaded(MAP_LAYERS.toString());
    MapLayersConfig result = this.parameterMap.get(MAP_LAYERS).mapLayers;
    return result == null ? MapLayersConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized TransitPreference getTripAssistanceNotificationsParameters() {
    waitUntilLoaded(TRIP_ASSISTANCE_NOTIFICATIONS.toString());
    TransitPreference result =
        this.parameterMap.get(TRIP_ASSISTANCE_NOTIFICATIONS).tripAssistanceNotifications;
    return result == null ? TransitPreference.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized ContributionsPageConfig getContributionsPageParameters() {
    waitUntilLoaded(CONTRIBUTIONS_PAGE.toString());
    ContributionsPageConfig result =
        this.parameterMap.get(CONTRIBUTIONS_PAGE).contributionsPage;
    return result == null ? ContributionsPageConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized HashtagConfig getHashtagParameters() {
    waitUntilLoaded(HASHTAG.toString());
    HashtagConfig result =
        this.parameterMap.get(HASHTAG).hashtag;
    return result == null ? HashtagConfig.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized ToggleState getTransitAssistanceNotificationsParameters() {
    waitUntilLoaded(TRANSIT_ASSISTANCE_NOTIFICATIONS.toString());
    ToggleState result =
        this.parameterMap.get(TRANSIT_ASSISTANCE_NOTIFICATIONS).transitAssistanceNotifications;
    return result == null ? ToggleState.DEFAULT_INSTANCE : result;
  }

  @Override
  public final synchronized MapContentAnnotationConfig getMapContentAnnotationParameters() {
    waitUntilLoaded(MAP_CONTENT_ANNOTATIONS.toString());
    MapContentAnnotationConfig result =
        this.parameterMap.get(MAP_CONTENT_ANNOTATIONS).mapContentAnnotations;
    return result == null ? MapContentAnnotationConfig.DEFAULT_INSTANCE : result;
  }

  /**
   * Like every getter here, returns CategoricalSearchConfig.DEFAULT_INSTANCE while no accepted
   * CATEGORICAL_SEARCH group has carried the field.
   */
  @Override
  public final synchronized CategoricalSearchConfig getCategoricalSearchParameters() {
    waitUntilLoaded(CATEGORICAL_SEARCH.toString());
    CategoricalSearchConfig text =
        this.parameterMap.get(CATEGORICAL_SEARCH).categoricalSearch;
    return text == null ? CategoricalSearchConfig.DEFAULT_INSTANCE : text;
  }

  /**
   * Merges a newer ParametersProto into the loaded state and returns mergeFromProto's change flag.
   * Waiting first means the merge never runs against a null map and always finds initialize's seed
   * groups in place; as a result a group without a timestamp can never replace a supported kind
   * here, because each supported kind already has an entry.
   */
  @Deprecated
  public final synchronized boolean updateParameters(ParametersProto sourceProto) {
    waitUntilLoaded("updateParameters");
    return mergeFromProto(sourceProto);
  }

  /**
   * Exports every stored group, seed groups included, into a new ParametersProto's
   * parameterGroups, in HashMap iteration order. Only the groups are written; the token and the
   * account id are not, so passing the result back through mergeFromProto would clear the stored
   * token.
   */
  public final synchronized ParametersProto toProto() {
    waitUntilLoaded("toProto");
    ParametersProtoBuilder builder = (ParametersProtoBuilder) ParametersProto.DEFAULT_INSTANCE
        .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    Collection<ServiceConfigMessage> values = this.parameterMap.values();
    builder.copyOnWrite();
    ParametersProto p = (ParametersProto) builder.instance;
    // When the builder's list reports it is not modifiable, it is replaced by a mutable copy
    // before anything is appended.
    if (!p.parameterGroups.isModifiable()) {
      p.parameterGroups = GeneratedMessageLite.mutableCopy(p.parameterGroups);
    }
    List list = p.parameterGroups;
    Internal.checkNotNull(values);
    if (values instanceof LazyStringList) {
      List<?> underlyingElements =
          ((LazyStringList) values).getUnderlyingElements();
      LazyStringList lazyStringList = (LazyStringList) list;
      int size = list.size();
      for (Object obj : underlyingElements) {
        if (obj == null) {
          int size2 = lazyStringList.size();
          StringBuilder sb = new StringBuilder(37);
          sb.append("Element at index ");
          sb.append(size2 - size);
          sb.append(" is null.");
          String sb2 = sb.toString();
          for (int size3 = lazyStringList.size() - 1; size3 >= size; size3--) {
            lazyStringList.remove(size3);
          }
          throw new NullPointerException(sb2);
        } else if (obj instanceof ByteString) {
          lazyStringList.add((ByteString) obj);
        } else {
          lazyStringList.add((String) obj);
        }
      }
    } else if (values instanceof PrimitiveNonBoxingCollection) {
      list.addAll(values);
    } else {
      // Grows the backing ArrayList once to the final size instead of resizing during the loop.
      if ((list instanceof ArrayList) && (values instanceof Collection)) {
        ((ArrayList) list).ensureCapacity(list.size() + values.size());
      }
      // Records the starting length so that a failure can roll the list back to it.
      int size4 = list.size();
      for (ServiceConfigMessage e : values) {
        // On a null element the entries added by this call are removed, newest first, and a
        // NullPointerException gives the element's position within this batch. For example, if the
        // third value is null, two were added, so the message reads "Element at index 2 is null."
        // and the list returns to its starting size.
        if (e == null) {
          int size5 = list.size();
          StringBuilder sb3 = new StringBuilder(37);
          sb3.append("Element at index ");
          sb3.append(size5 - size4);
          sb3.append(" is null.");
          String sb4 = sb3.toString();
          for (int size6 = list.size() - 1; size6 >= size4; size6--) {
            list.remove(size6);
          }
          throw new NullPointerException(sb4);
        }
        list.add(e);
      }
    }
    return (ParametersProto) builder.build();
  }

  /**
   * Only the first call acts: once parameterMap is non-null, later calls return without effect,
   * even with different params. Everything runs under the monitor, so waiting threads cannot
   * observe the map until it is fully populated and notifyAll() has run.
   */
  final synchronized void initialize(@Nullable InitializationParams params) {
    if (parameterMap == null) {
      // Created before merging because mergeFromProto reads and writes it; since it starts empty,
      // every supported group in the initial proto is accepted whether or not it has a timestamp,
      // except a later duplicate of a kind without one.
      parameterMap = new HashMap<>();
      // With null params the map ends up holding seed groups only, the token and account id stay
      // null, and the getters still unblock, returning default payloads.
      if (params != null) {
        // Loaded groups go in before the seeding loop, which then fills only the kinds they did
        // not provide.
        mergeFromProto(params.getParametersProto());
        // Overwrites any id set earlier through setGmmAccountId; the change flag it returns is not
        // used here.
        setGmmAccountId(params.getAccountId());
      }
      // Seeding establishes the invariant the getters depend on: each supported kind maps to a
      // group, so parameterMap.get(kind) is never null for them. A seed group carries only its
      // kind, so the getters fall back to DEFAULT_INSTANCE for its payload.
      for (ParameterKind type : supportedTypes) {
        if (!parameterMap.containsKey(type)) {
          ServiceConfigMessageBuilder builder = (ServiceConfigMessageBuilder)
              ServiceConfigMessage.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          builder.copyOnWrite();
          ServiceConfigMessage serviceConfigMessage = (ServiceConfigMessage) builder.instance;
          if (type == null) {
            throw new NullPointerException();
          }
          // Bit 0x1 of versionMajor marks flags as set; without it, getParameterGroupsForRequest
          // and mergeFromProto would treat the group as having no kind.
          serviceConfigMessage.versionMajor |= 0x1;
          serviceConfigMessage.flags = type.value;
          parameterMap.put(type, (ServiceConfigMessage) builder.build());
        }
      }
      // Wakes every thread blocked in waitUntilLoaded; they resume once this synchronized method
      // returns and releases the monitor.
      notifyAll();
    }
  }

  /**
   * Applies a ParametersProto to the stored state and reports whether anything was taken: true
   * when the token changed or at least one group was accepted, whether or not that group's
   * contents differ from the stored one. Callers hold the monitor and have already created
   * parameterMap; initialize and updateParameters are the two callers.
   */
  private final boolean mergeFromProto(ParametersProto proto) {
    boolean someValuesChanged;
    // The token counts as present only when bit 0x2 of bitField0 is set; an absent token is
    // treated as null, so clearing a stored token also counts as a change.
    if (!Objects.equal(nextRequestToken, ((proto.bitField0 & 0x2) == 0x2 ? proto.nextRequestToken : null))) {
      nextRequestToken = (proto.bitField0 & 0x2) == 0x2 ? proto.nextRequestToken : null;
      someValuesChanged = true;
    } else {
      someValuesChanged = false;
    }

    // Groups are processed in list order, so when one proto holds two accepted groups of the same
    // kind, the later one is what stays stored.
    for (ServiceConfigMessage params : proto.parameterGroups) {
      ParameterKind kind;
      boolean overrides = true;
      // The kind is read only when bit 0x1 marks flags as set. A number ParameterKind does not
      // recognise becomes UNKNOWN_TYPE, a missing kind stays null, and neither is in
      // supportedTypes, so both are dropped.
      if ((params.versionMajor & 0x1) != 0) {
        kind = ParameterKind.forNumber(params.flags);
        if (kind == null) {
          kind = UNKNOWN_TYPE;
        }
      } else {
        kind = null;
      }
      // Acceptance rule: a group with a timestamp (bit 0x2) always replaces the stored one; a
      // group without one is taken only if the map has no entry for its kind yet. For example, on
      // an empty map a timestamp-less SEARCH group is stored, but a second timestamp-less SEARCH
      // group in the same proto is ignored.
      if (supportedTypes.contains(kind)) {
        if ((params.versionMajor & 0x2) != 0x2 && parameterMap.containsKey(kind)) {
          overrides = false;
        }
      } else {
        overrides = false;
      }

      if (overrides) {
        // Derived again from flags; for an accepted group this yields the same supported kind
        // found above.
        ParameterKind kind2 = ParameterKind.forNumber(params.flags);
        if (kind2 == null) {
          kind2 = UNKNOWN_TYPE;
        }

        // An ENABLE_FEATURES group is stored as sent only when no entry exists yet, as on first
        // load; otherwise the new group is copied and its enableFeatures replaced by a merge with
        // the stored features.
        if (kind2 == ENABLE_FEATURES) {
          ServiceConfigMessage oldHandling = parameterMap.get(ENABLE_FEATURES);
          if (oldHandling != null) {
            // The new group is copied into a fresh builder through its schema, so all its other
            // fields carry into the stored result.
            GeneratedMessageLite.Builder groupBuilder = (GeneratedMessageLite.Builder)
                    params.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            groupBuilder.copyOnWrite();
            GeneratedMessageLite groupInstance = groupBuilder.instance;
            Schema groupSchema = Protobuf.INSTANCE.schemaFor(groupInstance.getClass());
            groupSchema.mergeFrom(groupInstance, params);
            ServiceConfigMessageBuilder mergedGroupBuilder =
                (ServiceConfigMessageBuilder) groupBuilder;

            EnableFeatureParameters oldFeatures = oldHandling.enableFeatures;
            if (oldFeatures == null) {
              oldFeatures = EnableFeatureParameters.DEFAULT_INSTANCE;
            }
            EnableFeatureParameters enableFeatureParameters = params.enableFeatures;
            if (enableFeatureParameters == null) {
              enableFeatureParameters = EnableFeatureParameters.DEFAULT_INSTANCE;
            }

            // The merged features start as a full copy of the new features; only the seven flags
            // below are then overwritten, so every other field comes from the new group alone.
            GeneratedMessageLite.Builder featuresBuilder = (GeneratedMessageLite.Builder)
                    enableFeatureParameters.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            featuresBuilder.copyOnWrite();
            GeneratedMessageLite featuresInstance = featuresBuilder.instance;
            Schema featuresSchema = Protobuf.INSTANCE.schemaFor(featuresInstance.getClass());
            featuresSchema.mergeFrom(featuresInstance, enableFeatureParameters);

            // These features stay enabled only if both the stored and the new parameters enable them.
            RecordBuilder mergedFeaturesBuilder = (RecordBuilder) featuresBuilder;
            EnableFeatureParameters mergedTarget;
            // Worked cases: stored true and new true give true; stored true and new false give
            // false; stored false and new true also give false. So once a flag is off in the
            // stored group, a later merge cannot turn it back on, since entries are never removed.
            boolean featureBit0 = oldFeatures.featureBit0Enabled;
            if (!enableFeatureParameters.featureBit0Enabled) {
              featureBit0 = false;
            }
            mergedFeaturesBuilder.copyOnWrite();
            mergedTarget = (EnableFeatureParameters) mergedFeaturesBuilder.instance;
            // Each result is written with its presence bit set (0x1 here), so the merged flag
            // reads as explicitly set even when both inputs left it unset.
            mergedTarget.bitField0 |= 0x1;
            mergedTarget.featureBit0Enabled = featureBit0;

            boolean featureBit7 = oldFeatures.featureBit7Enabled;
            if (!enableFeatureParameters.featureBit7Enabled) {
              featureBit7 = false;
            }
            mergedFeaturesBuilder.copyOnWrite();
            mergedTarget = (EnableFeatureParameters) mergedFeaturesBuilder.instance;
            mergedTarget.bitField0 |= 0x80;
            mergedTarget.featureBit7Enabled = featureBit7;

            boolean featureBit8 = oldFeatures.featureBit8Enabled;
            if (!enableFeatureParameters.featureBit8Enabled) {
              featureBit8 = false;
            }
            mergedFeaturesBuilder.copyOnWrite();
            mergedTarget = (EnableFeatureParameters) mergedFeaturesBuilder.instance;
            mergedTarget.bitField0 |= 0x100;
            mergedTarget.featureBit8Enabled = featureBit8;

            boolean featureBit17 = oldFeatures.featureBit17Enabled;
            if (!enableFeatureParameters.featureBit17Enabled) {
              featureBit17 = false;
            }
            mergedFeaturesBuilder.copyOnWrite();
            mergedTarget = (EnableFeatureParameters) mergedFeaturesBuilder.instance;
            // The masks follow the flag numbers: 0x020000 is 1 << 17, just as 0x80 is 1 << 7 and
            // 0x100 is 1 << 8.
            mergedTarget.bitField0 |= 0x020000;
            mergedTarget.featureBit17Enabled = featureBit17;

            boolean featureBit22 = oldFeatures.featureBit22Enabled;
            if (!enableFeatureParameters.featureBit22Enabled) {
              featureBit22 = false;
            }
            mergedFeaturesBuilder.copyOnWrite();
            mergedTarget = (EnableFeatureParameters) mergedFeaturesBuilder.instance;
            // 0x400000 is 1 << 22; bit 18 follows with 0x040000 and bit 23 last with 0x800000. The
            // blocks are independent of each other, so their order does not matter.
            mergedTarget.bitField0 |= 0x400000;
            mergedTarget.featureBit22Enabled = featureBit22;

            boolean featureBit18 = oldFeatures.featureBit18Enabled;
            if (!enableFeatureParameters.featureBit18Enabled) {
              featureBit18 = false;
            }
            mergedFeaturesBuilder.copyOnWrite();
            mergedTarget = (EnableFeatureParameters) mergedFeaturesBuilder.instance;
            mergedTarget.bitField0 |= 0x040000;
            mergedTarget.featureBit18Enabled = featureBit18;

            boolean featureBit23 = oldFeatures.featureBit23Enabled;
            if (!enableFeatureParameters.featureBit23Enabled) {
              featureBit23 = false;
            }
            mergedFeaturesBuilder.copyOnWrite();
            mergedTarget = (EnableFeatureParameters) mergedFeaturesBuilder.instance;
            mergedTarget.bitField0 |= 0x800000;
            mergedTarget.featureBit23Enabled = featureBit23;
            EnableFeatureParameters mergedFeatureParameters =
                    (EnableFeatureParameters) mergedFeaturesBuilder.build();
            mergedGroupBuilder.copyOnWrite();
            ServiceConfigMessage build = (ServiceConfigMessage) mergedGroupBuilder.instance;
            if (mergedFeatureParameters == null) {
              throw new NullPointerException();
            }
            build.enableFeatures = mergedFeatureParameters;
            // Bit 0x8 of versionMajor marks enableFeatures as set, matching the merged message
            // assigned just above.
            build.versionMajor |= 0x8;
            // params now refers to the merged group, which is what the put below stores.
            params = (ServiceConfigMessage) mergedGroupBuilder.build();
          }
        }
        // Replaces any stored group of this kind, so the map never holds two groups for one kind.
        parameterMap.put(kind2, params);

        // Only the two kinds with cached wrappers need extra work; every other getter reads the
        // map on each call and sees the new group at once.
        switch (kind2) {
          case NAVIGATION:
            // Rebuilt only if the cache already exists; when it is absent, getNavigationParameters
            // builds it from the new group on first use, so both paths give the same result.
            if (navigationParams != null) {
                NavigationParametersConfig navigationConfig = params.navigation;
                if(navigationConfig==null){
                    navigationConfig = NavigationParametersConfig.DEFAULT_INSTANCE;
                }
              navigationParams = new RequestQueue(navigationConfig);
            }
            break;
          case EXTERNAL_INVOCATION:
            // Same rule for the PatternBlacklist: a cache that was never built stays null and is
            // created lazily from the stored group later.
            if (externalInvocationParams != null) {
              Tags tagsConfig = params.externalInvocation;
              if(tagsConfig==null){
                  tagsConfig = Tags.DEFAULT_INSTANCE;
              }
              externalInvocationParams = new PatternBlacklist(tagsConfig);
            }
            break;
          default:
            break;
        }
      }
      // Any accepted group marks the result as changed, without comparing it to the group it
      // replaced.
      if (overrides) {
        someValuesChanged = true;
      }
    }

    // False only when the token was unchanged and every group was dropped by the acceptance rule.
    return someValuesChanged;
  }
}
