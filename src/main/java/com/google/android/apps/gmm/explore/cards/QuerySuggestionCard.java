/*
 * Presents one suggestion segment as an explore card that runs either interactively or as a
 * prefetch task. Title, image and priority come from the segment, and the value
 * TravelModeCode.forNumber gives for its status picks a query search on a string detail, an
 * experiences sheet for a VehicleInfo detail, or a label search on a LabelInfo detail. getAction
 * runs that path interactively, passing the user query along; execute runs it as a prefetch with
 * no session, and its searches need a scheduler. Each prefetch search replaces suggestionListener,
 * and building that listener cancels the token of the one it replaces.
 */
package com.google.android.apps.gmm.explore.cards;

import android.view.View;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.base.placemarks.TypeConstants;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.experiences.options.ExperienceSheetView;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemViewModel;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.home.prefetch.CardVisibilityTracker;
import com.google.android.apps.gmm.home.prefetch.PrefetchCategory;
import com.google.android.apps.gmm.home.prefetch.PrefetchScheduler;
import com.google.android.apps.gmm.home.prefetch.Prefetchable;
import com.google.android.apps.gmm.home.prefetch.SchedulerFactory;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.navigation.SearchFlags;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.events.MetricsKeys;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.TransitFareInfo;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.h.c_2;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEntry;
import com.google.common.logging.LogEntryBuilder;
import com.google.common.logging.LogLevel;
import com.google.common.logging.Timing;
import com.google.common.logging.TimingBuilder;
import com.google.common.util.a.cx;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.entity.FeatureIds;
import com.google.maps.entity.LabelInfo;
import com.google.maps.entity.ManeuverType;
import com.google.maps.entity.Ranking;
import com.google.maps.entity.RankingBuilder;
import com.google.maps.entity.RankingTier;
import com.google.maps.entity.TransitSegment;
import com.google.maps.entity.TravelModeCode;
import com.google.maps.entity.VehicleInfo;
import com.google.maps.entity.ViewFlags;

import dagger.Lazy;

import java.util.concurrent.Executor;

public class QuerySuggestionCard implements ExploreItemViewModel, Prefetchable {

  private static final c_2 LOG_TAG = c_2.a(
      "com/google/android/apps/gmm/explore/e/an");
  private final Lazy<HomeConfig> homeProvider;
  private final Lazy<SearchService> searchServiceProvider;
  private final Lazy<ExperienceSheetView> experiencesProvider;
  /**
   * Built once from the segment's origin and returned by every getImage call.
   */
  private final ImageModel headerModel;
  public final SchedulerFactory homeHandler;
  private final TransitSegment queryData;
  private final Executor executor;
  private final Lazy<AnalyticsLogger> eventBusProvider;
  /**
   * Null when the card was created without a scheduler; then prefetch searches return without
   * searching and isSheetEnabled is false.
   */
  @f.a.a_2
  public final Lazy<PrefetchScheduler> sheetManagerProvider;
  /**
   * Optional; told onEnter at the start of every getAction call.
   */
  @f.a.a_2
  private final HomeStateListener homeDelegate;
  /**
   * Listener of the latest prefetch search, read by the next QuerySearchListener so it can cancel
   * this one's token.
   */
  @f.a.a_2
  public QuerySearchListener suggestionListener;
  /**
   * Set from outside; getAttachListener hands out its attach listener only while the sheet is
   * enabled.
   */
  public CardVisibilityTracker sheetViewHolder;

  /**
   * Shared by every getVisualElement call, which overwrites its loggingParams before each build.
   */
  private final ParamsBuilder2 ueBuilder;

  QuerySuggestionCard(Lazy<SearchService> searchService,
      Lazy<ExperienceSheetView> experiences, Lazy<HomeConfig> home, Executor executor,
      Lazy<AnalyticsLogger> eventBus,
      SchedulerFactory handler,
      TransitSegment data,
      @f.a.a_2 Lazy<PrefetchScheduler> scheduler,
      @f.a.a_2 HomeStateListener delegate) {
    searchServiceProvider = searchService;
    experiencesProvider = experiences;
    homeProvider = home;
    this.executor = executor;
    eventBusProvider = eventBus;
    homeHandler = handler;
    sheetManagerProvider = scheduler;
    queryData = data;
    homeDelegate = delegate;

    // Header image is built from the segment's origin in fully qualified mode.
    headerModel = new ImageModel(data.origin, FifeImageMode.FULLY_QUALIFIED, 0);

    // The client leaf visual element is fixed here for every card; only the logging params change
    // per call.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.EXPLORE_QUERY_SUGGESTION;
    ueBuilder = builder;
  }

  @Override
  public String getTitle() {
    return queryData.label;
  }

  @Override
  public ImageModel getImage() {
    return headerModel;
  }

  /**
   * Builds UE3 logging params whose LogEntry carries a Timing whose startTime is the chosen
   * ManeuverType minus one; the type stays TYPE_ONE unless the vehicle or label case changes it.
   */
  @Override
  public Ue3LoggingParams getVisualElement() {
    int mapFieldType = ManeuverType.TYPE_ONE;
    // The query data kind is one-based; the cases below are zero-based.
    switch (TravelModeCode.forNumber(queryData.status) - 1) {
      case 6:
        // A vehicle picks TYPE_SIX when its view flags ask for photos; missing flags count as the
        // default instance, and a status other than 6 uses the default VehicleInfo.
        VehicleInfo vehicle = queryData.status == 6
            ? (VehicleInfo) queryData.detail : VehicleInfo.DEFAULT_INSTANCE;
        ViewFlags flags = vehicle.viewFlags == null
            ? ViewFlags.DEFAULT_INSTANCE : vehicle.viewFlags;
        mapFieldType = flags.showPhotos ? ManeuverType.TYPE_SIX : ManeuverType.TYPE_ONE;
        break;
      case 7:
        LabelInfo location =
            queryData.status == 7 ? (LabelInfo) queryData.detail : LabelInfo.DEFAULT_INSTANCE;
        // A feature value of zero falls back to FeatureIds.DEFAULT before the zero-based switch;
        // features outside the five listed cases keep TYPE_ONE.
        int feature = FeatureIds.toFeatureValue(location.kind);
        if (feature == 0) {
          feature = FeatureIds.DEFAULT;
        }
        switch (feature - 1) {
          case 22:
            mapFieldType = ManeuverType.TYPE_SEVEN;
            break;
          case 1:
            mapFieldType = ManeuverType.TYPE_FOUR;
            break;
          case 6:
            mapFieldType = ManeuverType.TYPE_THREE;
            break;
          case 8:
            mapFieldType = ManeuverType.TYPE_TWO;
            break;
          case 12:
            mapFieldType = ManeuverType.TYPE_FIVE;
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }
    LogEntryBuilder entryBuilder = (LogEntryBuilder) LogEntry.DEFAULT_INSTANCE.a(br.e, null);
    TimingBuilder timingBuilder = (TimingBuilder) Timing.DEFAULT_INSTANCE.a(br.e, null);
    timingBuilder.G();
    Timing timing = (Timing) timingBuilder.b_3;
    // A zero type throws before the Timing is written.
    if (mapFieldType == 0) {
      throw new NullPointerException();
    }
    timing.bitField |= 1;
    // Example: with photos shown, mapFieldType is TYPE_SIX, startTime stores TYPE_SIX - 1 and bit
    // value 1 marks the field as set.
    timing.startTime = mapFieldType - 1;
    Timing builtTiming = (Timing) timingBuilder.L();
    entryBuilder.G();
    LogEntry entry = (LogEntry) entryBuilder.b_3;
    if (builtTiming == null) {
      throw new NullPointerException();
    }
    // The built Timing is attached with bit value 4 marking it present in the entry.
    entry.timing = builtTiming;
    entry.bitField |= 4;
    LogEntry builtEntry = (LogEntry) entryBuilder.L();
    // A null built entry clears loggingParams instead of leaving the previous call's entry in
    // place.
    ueBuilder.loggingParams.set(
        builtEntry != null ? new SerializableProto<>(builtEntry) : null);
    Ue3LoggingParams params = ueBuilder.build();
    // Invalid params are only logged, never thrown; the params are returned either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      com.google.android.apps.gmm.shared.util.Logger.logError(
          "Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Notifies the delegate, then runs the interactive path for the segment's kind and returns the
   * shared default instance in every case; unknown kinds are only logged.
   */
  @Override
  public DefaultInstanceHolder getAction(String userQuery) {
    if (homeDelegate != null) {
      homeDelegate.onEnter();
    }

    switch (TravelModeCode.forNumber(queryData.status) - 1) {
      case 2:
        // The user query serves as session id and the detail string as label, or an empty label
        // when the status is not 2.
        startSearch(userQuery,
            queryData.status == 2 ? (String) queryData.detail : "",
            false);
        break;
      case 6:
        VehicleInfo vehicle = queryData.status == 6
            ? (VehicleInfo) queryData.detail : VehicleInfo.DEFAULT_INSTANCE;
        VehicleInfo vehicleInfo = queryData.status == 6
            ? (VehicleInfo) queryData.detail : VehicleInfo.DEFAULT_INSTANCE;
        ViewFlags flags = vehicleInfo.viewFlags == null
            ? ViewFlags.DEFAULT_INSTANCE : vehicleInfo.viewFlags;
        // Photo-enabled vehicles record the MetricsKeys.event stopwatch before the sheet opens; a
        // null event throws.
        if (flags.showPhotos) {
          StopwatchLogEvent event = MetricsKeys.event;
          if (event == null) {
            throw new NullPointerException();
          }
          dispatchEvent(Optional.of(event));
        }
        VehicleInfo vehicleInfo2 = queryData.status == 6
            ? (VehicleInfo) queryData.detail : VehicleInfo.DEFAULT_INSTANCE;
        // The sheet title is the vehicle's name when its bitField has the 8 bit set, else the
        // card's label; e.g. bitField 0b1001 gives the name, 0b0001 the label.
        String name = (vehicleInfo2.bitField & 8) != 8 ? queryData.label
            : (queryData.status == 6 ? (VehicleInfo) queryData.detail
                : VehicleInfo.DEFAULT_INSTANCE).name;
        experiencesProvider.get().showEntityWithName(name, vehicle, userQuery);
        break;
      case 7:
        LabelInfo location = queryData.status == 7
            ? (LabelInfo) queryData.detail : LabelInfo.DEFAULT_INSTANCE;
        startSearchFromData(userQuery, location, false);
        break;
      default:
        com.google.android.apps.gmm.shared.util.Logger.logError(
            "Sub-intent does not know how to handle unknown query data.");
        break;
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public PrefetchCategory getCategory() {
    return PrefetchCategory.QUERY_SUGGESTION;
  }

  /**
   * Prefetch entry point: passes false to welcomeFuture before any branch runs, then starts the
   * non-interactive form of the same paths with no session id.
   */
  @Override
  public void execute(cx<Boolean> welcomeFuture, cx<Void> warmWelcome) {
    welcomeFuture.b(false);

    switch (TravelModeCode.forNumber(queryData.status) - 1) {
      case 2:
        startSearch(null,
            queryData.status == 2 ? (String) queryData.detail : "",
            true);
        break;
      case 6:
        // Unlike the two search branches, the sheet branch does not check for a scheduler.
        experiencesProvider.get().showEntity(queryData.status == 6
            ? (VehicleInfo) queryData.detail : VehicleInfo.DEFAULT_INSTANCE);
        break;
      case 7:
        LabelInfo location = queryData.status == 7
            ? (LabelInfo) queryData.detail : LabelInfo.DEFAULT_INSTANCE;
        startSearchFromData(null, location, true);
        break;
      default:
        TravelModeCode.forNumber(queryData.status);
        break;
    }
  }

  /**
   * Priority is taken directly from the segment's durationSeconds.
   */
  @Override
  public int getPriority() {
    return queryData.durationSeconds;
  }

  /**
   * Always reports the injected executor; a null executor throws instead of yielding an empty
   * Optional.
   */
  @Override
  public Optional<Executor> getExecutor() {
    if (executor == null) {
      throw new NullPointerException();
    }
    return Optional.of(executor);
  }

  @Override
  @f.a.a_2
  public View.OnAttachStateChangeListener getAttachListener() {
    // Null unless the sheet is enabled and a tracker has been set.
    return isSheetEnabled() && sheetViewHolder != null
        ? sheetViewHolder.attachListener : null;
  }

  @Override
  @f.a.a_2
  public DrawableValue getOverlay() {
    return null;
  }

  /**
   * True only when a scheduler was supplied and the client parameters' transit fare info has its
   * concession flag set; a missing message reads as the default instance.
   */
  final boolean isSheetEnabled() {
    if (sheetManagerProvider != null) {
      TransitFareInfo gmmFlags = homeProvider.get().getClientParameters().transitFareInfo;
      gmmFlags = gmmFlags == null ? TransitFareInfo.DEFAULT_INSTANCE : gmmFlags;
      return gmmFlags.concession;
    }
    return false;
  }

  /**
   * Starts a query search for label; prefetch runs get PREFETCH flags and a fresh listener,
   * interactive runs get INTERACTIVE flags, a null listener and a placemark filter.
   */
  private void startSearch(@f.a.a_2 String sessionId, String label,
      boolean shouldPrefetch) {
    // A prefetch without a scheduler does nothing, so neither a listener nor a search is created.
    if (shouldPrefetch && sheetManagerProvider == null) {
      return;
    }
    int flags = shouldPrefetch
        ? SearchFlags.PREFETCH
        : SearchFlags.INTERACTIVE;

    QuerySearchListener listener = null;
    if (shouldPrefetch && sheetManagerProvider != null) {
      // Building the listener cancels the previous listener's token, so it must happen before
      // suggestionListener is overwritten.
      listener = new QuerySearchListener(this, sheetManagerProvider.get());
      suggestionListener = listener;
    }

    PlacemarkFilter filter = null;
    if (!shouldPrefetch) {
      filter = new PlacemarkFilter();
      int type = 0;
      switch (TravelModeCode.forNumber(queryData.status) - 1) {
        case 2:
          type = TypeConstants.TYPE_PLACE;
          break;
        case 7:
          LabelInfo location = queryData.status == 7
              ? (LabelInfo) queryData.detail
              : LabelInfo.DEFAULT_INSTANCE;
          int feature = FeatureIds.toFeatureValue(location.kind);
          // Example: a feature of 0 becomes FeatureIds.DEFAULT; a feature of 23 hits case 22 and
          // gives TYPE_TERRAIN; any unlisted feature falls back to TYPE_PLACE.
          if (feature == 0) {
            feature = FeatureIds.DEFAULT;
          }
          switch (feature - 1) {
            case 22:
              type = TypeConstants.TYPE_TERRAIN;
              break;
            case 1:
              type = TypeConstants.TYPE_TRAFFIC;
              break;
            case 6:
              type = TypeConstants.TYPE_TRANSIT;
              break;
            case 8:
              type = TypeConstants.TYPE_ROUTE;
              break;
            case 12:
              type = TypeConstants.TYPE_SATELLITE;
              break;
            default:
              type = TypeConstants.TYPE_PLACE;
              break;
          }
          break;
        default:
          break;
      }

      // When no case set a type, the filter keeps its default kind and no display-type event is
      // recorded.
      if (type != 0) {
        filter.kind = type;
        dispatchEvent(filter.getDisplayTypes());
      }
    }

    // In prefetch runs sessionId is null, so the request event carries no session.
    searchServiceProvider.get().startQuerySearch(label, flags,
        buildSearchRequest(sessionId), listener, filter);
  }

  /**
   * Same setup as startSearch, but searches by location and also sends a Ranking whose tier
   * depends on the mode.
   */
  private void startSearchFromData(@f.a.a_2 String sessionId, LabelInfo location,
      boolean shouldPrefetch) {
    if (shouldPrefetch && sheetManagerProvider == null) {
      return;
    }
    int flags = shouldPrefetch
        ? SearchFlags.PREFETCH
        : SearchFlags.INTERACTIVE;

    QuerySearchListener listener = null;
    if (shouldPrefetch && sheetManagerProvider != null) {
      listener = new QuerySearchListener(this, sheetManagerProvider.get());
      suggestionListener = listener;
    }

    PlacemarkFilter filter = null;
    if (!shouldPrefetch) {
      filter = new PlacemarkFilter();
      int type = 0;
      switch (TravelModeCode.forNumber(queryData.status) - 1) {
        case 2:
          type = TypeConstants.TYPE_PLACE;
          break;
        case 7:
          LabelInfo info = queryData.status == 7
              ? (LabelInfo) queryData.detail : LabelInfo.DEFAULT_INSTANCE;
          int feature = FeatureIds.toFeatureValue(info.kind);
          if (feature == 0) {
            feature = FeatureIds.DEFAULT;
          }
          switch (feature - 1) {
            case 22:
              type = TypeConstants.TYPE_TERRAIN;
              break;
            case 1:
              type = TypeConstants.TYPE_TRAFFIC;
              break;
            case 6:
              type = TypeConstants.TYPE_TRANSIT;
              break;
            case 8:
              type = TypeConstants.TYPE_ROUTE;
              break;
            case 12:
              type = TypeConstants.TYPE_SATELLITE;
              break;
            default:
              type = TypeConstants.TYPE_PLACE;
              break;
          }
          break;
        default:
          break;
      }

      if (type != 0) {
        filter.kind = type;
        dispatchEvent(filter.getDisplayTypes());
      }
    }

    // Prefetch uses TIER_SECOND and interactive uses TIER_THIRD; the stored tier is the chosen
    // value minus one, and a zero tier throws before the Ranking is filled.
    int tier = shouldPrefetch ? RankingTier.TIER_SECOND : RankingTier.TIER_THIRD;
    RankingBuilder rankingBuilder = (RankingBuilder) Ranking.DEFAULT_INSTANCE.a(br.e, null);
    rankingBuilder.G();
    Ranking ranking = (Ranking) rankingBuilder.b_3;
    if (tier == 0) {
      throw new NullPointerException();
    }
    ranking.bitField |= 1;
    ranking.tier = tier - 1;
    searchServiceProvider.get().startLabelSearch(location, flags,
        (Ranking) rankingBuilder.L(), buildSearchRequest(sessionId), listener, filter);
  }

  /**
   * Builds the UserActionEvent sent with every search: durationMs always holds the
   * EXPLORE_SUGGESTION log level code under bit value 0x40, and the session id is added under bit
   * value 2 only when non-null.
   */
  private static UserActionEvent buildSearchRequest(@f.a.a_2 String sessionId) {
    UserActionEventBuilder eventBuilder =
        (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
    int code = LogLevel.EXPLORE_SUGGESTION.code;
    eventBuilder.G();
    UserActionEvent event = (UserActionEvent) eventBuilder.b_3;
    event.bitField |= 0x40;
    event.durationMs = code;
    if (sessionId != null) {
      eventBuilder.G();
      UserActionEvent withSession = (UserActionEvent) eventBuilder.b_3;
      if (sessionId == null) {
        throw new NullPointerException();
      }
      withSession.bitField |= 2;
      withSession.sessionId = sessionId;
    }
    return (UserActionEvent) eventBuilder.L();
  }

  /**
   * Records the stopwatch event through the analytics logger's session for it; an absent Optional
   * does nothing, and the looked-up value must be a ClearcutSession or the cast fails.
   */
  private final void dispatchEvent(Optional<StopwatchLogEvent> event) {
    if (event.isPresent()) {
      AnalyticsLogger bus = eventBusProvider.get();
      ClearcutSession log = (ClearcutSession) bus.lookup(event.get());
      log.record();
    }
  }
}
