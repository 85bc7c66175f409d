/*
 * Coordinates every search the UI starts, queues or resolves, and keeps one current request with
 * its active task. A queued search is answered from the response cache, parked behind a matching
 * background resolve still in flight, or sent as a new task. A resolve runs on a background pool
 * and reports through a SearchResponseHandler, which caches the response and can hand it to the
 * parked request. Tasks report back through resultCallback or resultListener, whose delegates call
 * deliverResponse or deliverToCurrent. Every method here that changes currentRequest, activeTask
 * or pendingRequest runs under the manager's lock.
 */
package com.google.android.apps.gmm.search.request;

import android.app.Application;
import android.net.NetworkInfo;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.search.navigation.SearchFlags;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.ranking.cache.LocationQuery;
import com.google.android.apps.gmm.search.ranking.cache.LocationQueryFactory;
import com.google.android.apps.gmm.search.ranking.cache.ResponseCache;
import com.google.android.apps.gmm.shared.device.NetworkStatus;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.connectivity.ConnectivityListener;
import com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Holder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.common.a.bf;
import com.google.common.logging.LogLevel;
import com.google.common.logging.VisibilityType;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.serving.proto.search.ActionType;
import com.google.serving.proto.search.RequestType;
import com.google.serving.proto.search.SearchResponse;
import com.google.serving.proto.search.SearchTimeouts;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Implements the infrastructure for search requests. When a new request is
 * made, cached responses and pending searches are checked for a match before a
 * new search is sent.
 */
public class SearchRequestManager implements SearchStateListener {

  /**
   * Supplies the searchers, location, clock, settings and logger that startRequest passes to a
   * LayeredSearchTask.
   */
  private final SearchDependencies dependencies;

  /**
   * Source of the executor and query factory that each SearchResponseHandler built in
   * resolveRequest needs.
   */
  private final SearchHandlerFactory handlerFactory;

  /**
   * The request whose results reach the UI; deliverResponse and deliverToCurrent drop results
   * while it is null, and cancelPending resets it.
   */
  @Nullable
  private SearchResult currentRequest;

  /**
   * Task for currentRequest. It stays null when a queued request is served from cache or parked,
   * and resolve tasks are never stored here, so cancelPending does not reach them.
   */
  @Nullable
  private ConnectivityListener activeTask;

  /**
   * Delegate for passing all messages from cache.
   */
  public final SearchResultCallback resultCallback = new SearchRequestDelegate(this);

  /**
   * Delegate for passing detailed results back to the client.
   */
  private final DetailedResultCallback resultListener = new SearchListenerDelegate(this);

  /**
   * One logger tagged TACTILE_SEARCH_REQUEST, shared by every task built here.
   */
  private final NetworkEventLogger searchTaskConfig;

  /**
   * Cache keyed by LocationQuery; SearchResponseHandler adds responses, queueRequest and
   * resolveRequest read them, and onReset empties it.
   */
  private final ResponseCache<SearchResponse, LocationQuery> responseCacheRef;

  private final ExecutorProvider mainThreadRunner;

  private final DirectionsHistoryStore routeState;

  private final Application application;

  private final EventLogger eventLogger;

  /**
   * Holds at most one queued request that is waiting on a matching resolve in flight. It is shared
   * with each SearchResponseHandler, which answers or restarts that request, and cancelPending
   * clears it.
   */
  private final Holder<SearchResult> pendingRequest;

  /**
   * Records resolve requests whose background search has not answered yet; queueRequest and
   * resolveRequest consult it so the same query is not searched twice.
   */
  private final PendingSearchStore pendingStore;

  private final LocationQueryFactory resultConverter;

  private final ServerParameters searchParams;

  private final PreferenceStore settings;

  private final SearchRequestBuilder requestBuilder;

  private final NetworkStatus connectivity;

  @Inject
  public SearchRequestManager(
      Application application,
      ServerParameters searchParams,
      NetworkStatus connectivity,
      DirectionsHistoryStore directionsHistoryStore,
      PreferenceStore settings,
      EventLogger eventLogger,
      AnalyticsLogger analyticsLogger,
      ExecutorProvider runnerProvider,
      SearchRequestBuilder requestBuilder,
      SearchDependencies deps,
      SearchHandlerFactory handlerFactory,
      SearchServiceProvider searchHandler,
      LocationQueryFactory resultConverter,
      ResponseCache<SearchResponse, LocationQuery> responseCache) {
    this.application = application;
    this.searchParams = searchParams;
    this.connectivity = connectivity;
    this.routeState = directionsHistoryStore;
    this.settings = settings;
    this.eventLogger = eventLogger;
    this.requestBuilder = requestBuilder;
    this.dependencies = deps;
    this.handlerFactory = handlerFactory;
    this.resultConverter = resultConverter;
    this.responseCacheRef = responseCache;
    // Built here from the injected analytics logger with a fixed request type.
    this.searchTaskConfig = new NetworkEventLogger(analyticsLogger, RequestType.TACTILE_SEARCH_REQUEST);
    this.mainThreadRunner = runnerProvider;
    // The service behind the pending store is created once, here, from searchHandler's provider.
    this.pendingStore = new PendingSearchStore(SearchServiceProvider.create(searchHandler.provider.get()));
    this.pendingRequest = new Holder<SearchResult>();
  }

  /**
   * Resolves, queues or starts the request depending on its flags.
   *
   * @param request is the request to be started.
   */
  @Override
  public final synchronized void onStart(SearchResult request) {
    // RESOLVE and QUEUE have their own paths. Any other flag reaches startRequest, which ignores
    // it unless it is START or START_ONLINE.
    if (request.flags == SearchFlags.RESOLVE) {
      resolveRequest(request);
    } else if (request.flags == SearchFlags.QUEUE) {
      queueRequest(request);
    } else {
      this.startRequest(request);
    }
  }

  /**
   * Clears cached responses and pending searches.
   */
  @Override
  public final synchronized void onReset() {
    // With the responses gone, the next queued or resolved search cannot be served from cache.
    this.responseCacheRef.responses.clear();

    // Eliminate matches for all queued requests.
    pendingStore.clear();
  }

  /**
   * Runs the provided search request if it is flagged to start.
   *
   * @param request to run.
   */
  private final synchronized void startRequest(SearchResult request) {
    // Any other flag leaves the current request and its task untouched.
    if (request.flags != SearchFlags.START && request.flags != SearchFlags.START_ONLINE) {
      return;
    }

    // Cancel the current request.
    cancelPending();
    // Set only after cancelPending, which nulls currentRequest; in the other order the new request
    // would be erased.
    currentRequest = request;

    // 0x40000000 equals 1073741824, so this tests that single bit of the trip details flags. A UE3
    // visibility event is logged only when the bit is set.
    if ((request.tripDetails.parse((dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null),
        TripDetails.DEFAULT_INSTANCE).flags & 0x40000000) == 1073741824) {
      DirectionsHistoryStore.prepare();
      // Without an active route the event also carries VISIBILITY_REPRESSED_COUNTERFACTUAL; with
      // one, only the SEARCH_LEAF element is set.
      boolean routeActive = routeState.activeRoute;
      if (!routeActive) {
        EventLogger logger = eventLogger;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = LogLevel.SEARCH_LEAF;
        VisibilityType visibility = VisibilityType.VISIBILITY_REPRESSED_COUNTERFACTUAL;
        builder.visibilityTypes.add(visibility);
        Ue3LoggingParams params = builder.build();
        // This check only reports an error; the params are still logged on the next line.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        logger.logParams(params);
      } else if (routeActive) {
        EventLogger logger = eventLogger;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = LogLevel.SEARCH_LEAF;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        logger.logParams(params);
      }
    }

    LocationInfo myLocale = request.getLocationInfo();
    // Dispatch request to the search service.
    if (routeState.activeRoute && request.response == null
        && (request.tripDetails.parse((dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null),
            TripDetails.DEFAULT_INSTANCE).flags & 0x40000000) == 1073741824) {
      // These are the same three conditions as isEligibleForOffline: an active route, no response
      // yet, and the trip flag bit. This path builds a LayeredSearchTask that reports through
      // resultListener, so it can deliver intermediate results.
      SearchDependencies deps = dependencies;
      TripDetails tripDetails = request.tripDetails.parse(
          (dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null), TripDetails.DEFAULT_INSTANCE);
      SearchMode mode =
          request.flags == SearchFlags.START_ONLINE ? SearchMode.ONLINE_ONLY : SearchMode.BOTH;
      NetworkEventLogger config = searchTaskConfig;
      DetailedResultCallback listener = resultListener;
      ThreadType threadType = ThreadType.UI_THREAD;
      // A true SKIP_SEARCH_TIMEOUT setting passes 0 instead of computeTimeout. The requestBuilder
      // paths do not read this setting.
      long timeout =
          !settings.getBoolean(SettingKey.SKIP_SEARCH_TIMEOUT, false) ? computeTimeout(request) : 0L;
      // myLocale is the only argument not passed through checkNotNull, so index 8 never appears in
      // an error message; any other null value fails here with its index.
      activeTask = new LayeredSearchTask(
          SearchDependencies.checkNotNull(deps.onlineSearcherProvider.get(), 1),
          SearchDependencies.checkNotNull(deps.offlineSearcherProvider.get(), 2),
          SearchDependencies.checkNotNull(deps.locationProvider.get(), 3),
          SearchDependencies.checkNotNull(deps.clockProvider.get(), 4),
          SearchDependencies.checkNotNull(deps.settingsProvider.get(), 5),
          SearchDependencies.checkNotNull(deps.loggerProvider.get(), 6),
          SearchDependencies.checkNotNull(tripDetails, 7),
          myLocale,
          SearchDependencies.checkNotNull(mode, 9),
          SearchDependencies.checkNotNull(config, 10),
          SearchDependencies.checkNotNull(listener, 11),
          SearchDependencies.checkNotNull(threadType, 12),
          timeout);
    } else {
      // A plain task that reports through resultCallback, so its single result arrives at
      // deliverResponse. START_ONLINE restricts it to ONLINE_ONLY.
      activeTask = requestBuilder.build(
          request.tripDetails.parse((dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null),
              TripDetails.DEFAULT_INSTANCE),
          myLocale,
          request.flags == SearchFlags.START_ONLINE ?  SearchMode.ONLINE_ONLY : SearchMode.BOTH,
          searchTaskConfig, resultCallback, ThreadType.UI_THREAD, computeTimeout(request));
    }
    // The new task is signalled through onConnectivityGained; cancelPending later signals the same
    // task with onConnectivityLost.
    activeTask.onConnectivityGained();
  }

  /**
   * startRequest uses the same test to choose a LayeredSearchTask, and computeTimeout uses it to
   * pick offlineTimeout over onlineTimeout.
   */
  private final boolean isEligibleForOffline(SearchResult request) {
    return routeState.activeRoute &&
        request.response == null &&
        (request.tripDetails.parse((dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null),
            TripDetails.DEFAULT_INSTANCE).flags & 0x40000000) == 1073741824;
  }

  private final synchronized void queueRequest(SearchResult request) {
    // The flag must become START because startRequest returns early on QUEUE. A request taking
    // this path skips the cache lookup below.
    if (isEligibleForOffline(request)) {
      request.flags = SearchFlags.START;
      startRequest(request);
      return;
    }

    // Cancels any in-flight request as the current request to represent the
    // current UI state.
    cancelPending();
    // The request becomes current even when it is answered from cache, so the SearchResponseTask
    // below reaches it through deliverResponse.
    currentRequest = request;

    if ((request.tripDetails.parse((dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null),
        TripDetails.DEFAULT_INSTANCE).flags & 0x40000000) == 1073741824) {
      DirectionsHistoryStore.prepare();
      boolean routeActive = routeState.activeRoute;
      if (!routeActive) {
        EventLogger logger = eventLogger;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = LogLevel.SEARCH_LEAF;
        VisibilityType visibility = VisibilityType.VISIBILITY_REPRESSED_COUNTERFACTUAL;
        builder.visibilityTypes.add(visibility);
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        logger.logParams(params);
      } else if (routeActive) {
        EventLogger logger = eventLogger;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = LogLevel.SEARCH_LEAF;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        logger.logParams(params);
      }
    }

    // Starts as BOTH and drops to OFFLINE_ONLY only when a matching search is pending and the
    // device is offline.
    SearchMode direction = SearchMode.BOTH;
    // This query is the key shared by the cache, the pending store and the matching in
    // SearchResponseHandler.
    LocationQuery searchRequest = this.resultConverter.create(request);
    SearchResponse cached = responseCacheRef.getResponse(searchRequest);
    if (cached != null) {
      logSearch(request, cached);
      // The cached response is posted to the UI thread rather than delivered inline, and arrives
      // through resultCallback. activeTask stays null on this path.
      mainThreadRunner.execute(new SearchResponseTask(this, cached), ThreadType.UI_THREAD);
    } else {
      // A resolve for the same query is in flight. When online, the request is parked in
      // pendingRequest, replacing any earlier parked request, and that resolve's
      // SearchResponseHandler answers it.
      if (pendingStore.isPending(searchRequest)) {
        NetworkStatus networkStatus = connectivity;
        boolean online;
        // Offline mode counts as offline even with an available network, and so does a null active
        // network.
        if (!networkStatus.offlineMode.isEnabled()) {
          NetworkInfo networkInfo = networkStatus.activeNetwork;
          online = networkInfo != null ? networkInfo.isAvailable() : false;
        } else {
          online = false;
        }
        if (online) {
          // Wait for the matching search that is already in flight.
          pendingRequest.value = request;
          return;
        }
        // When offline with a match pending, a fresh OFFLINE_ONLY task runs instead of waiting on
        // the online resolve.
        direction = SearchMode.OFFLINE_ONLY;
      }
      LocationInfo myLocale = request.getLocationInfo();
      activeTask = requestBuilder.build(
          request.tripDetails.parse((dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null),
              TripDetails.DEFAULT_INSTANCE),
          myLocale, direction, searchTaskConfig, resultCallback, ThreadType.UI_THREAD,
          computeTimeout(request));
      activeTask.onConnectivityGained();
    }
  }

  /**
   * Answers the request from the cache when possible, otherwise sends a
   * background search for it.
   *
   * @param request to resolve.
   */
  private final synchronized void resolveRequest(SearchResult request) {
    // A resolve request never becomes currentRequest and never cancels the active task.
    LocationQuery searchRequest = resultConverter.create(request);
    SearchResponse cached = responseCacheRef.getResponse(searchRequest);
    // A new background search is sent only when the query is neither cached nor already being
    // resolved.
    if (cached == null && !this.pendingStore.isPending(searchRequest)) {
      LocationInfo myLocale = request.getLocationInfo();
      // Builds resolve trip details from the request's own, with loggingEvent replaced by a
      // SEARCH_RESOLVE event marked as background.
      bk message = request.tripDetails.parse(
          (dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null), TripDetails.DEFAULT_INSTANCE);
      bl messageBuilder = (bl) message.a(br.e, null);
      messageBuilder.G();
      bk instance = messageBuilder.b_3;
      ds.a.a(instance.getClass()).b(instance, message);
      TripDetailsBuilder detailsBuilder = (TripDetailsBuilder) messageBuilder;
      UserActionEventBuilder eventBuilder =
          (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
      int veType = LogLevel.SEARCH_RESOLVE.code;
      eventBuilder.G();
      UserActionEvent typedEvent = (UserActionEvent) eventBuilder.b_3;
      typedEvent.flags |= 0x40;
      // durationMs receives the SEARCH_RESOLVE code value, just as logSearch stores the
      // SEARCH_ACTION code.
      typedEvent.durationMs = veType;
      eventBuilder.G();
      UserActionEvent backgroundEvent = (UserActionEvent) eventBuilder.b_3;
      backgroundEvent.flags |= 0x800;
      backgroundEvent.background = true;
      UserActionEvent loggingEvent = (UserActionEvent) eventBuilder.L();
      detailsBuilder.G();
      TripDetails details = (TripDetails) detailsBuilder.b_3;
      // A null event throws before it can be stored in the trip details.
      if (loggingEvent == null) {
        throw new NullPointerException();
      }
      details.loggingEvent = loggingEvent;
      details.flags |= 0x1000000;
      TripDetails resolveDetails = (TripDetails) detailsBuilder.L();
      SearchRequestBuilder builder = requestBuilder;
      SearchMode mode = SearchMode.ONLINE_ONLY;
      NetworkEventLogger config = searchTaskConfig;
      SearchHandlerFactory factory = handlerFactory;
      ResponseCache responseCache = responseCacheRef;
      PendingSearchStore pendingStore = this.pendingStore;
      Holder pendingRequest = this.pendingRequest;
      // The task runs on the background pool with ONLINE_ONLY and a SearchResponseHandler
      // callback, and it is not kept in activeTask. The checkNotNull indices 1 to 7 follow the
      // handler constructor's parameter order.
      builder.build(resolveDetails, myLocale, mode, config,
          new SearchResponseHandler(
              SearchHandlerFactory.checkNotNull(factory.taskRunnerProvider.get(), 1),
              SearchHandlerFactory.checkNotNull(factory.resultConverterProvider.get(), 2),
              SearchHandlerFactory.checkNotNull(request, 3),
              SearchHandlerFactory.checkNotNull(responseCache, 4),
              SearchHandlerFactory.checkNotNull(pendingStore, 5),
              SearchHandlerFactory.checkNotNull(pendingRequest, 6),
              SearchHandlerFactory.checkNotNull(this, 7)),
          ThreadType.BACKGROUND_THREADPOOL, computeTimeout(request)).onConnectivityGained();
      // The request is marked pending after its task is signalled; SearchResponseHandler.onResult
      // removes it again.
      this.pendingStore.add(request);
    } else {
      // When the query is cached or already pending, the listener hears onSearchResult at once,
      // with a response attached only if one was cached.
      SearchResultListener listener = request.listener;
      if (listener != null) {
        if (cached != null) {
          request.attachResponse(cached, application);
        }
        listener.onSearchResult(request);
      }
    }
  }

  /**
   * Stops a given request, if pending.
   *
   * @param request is the request to be stopped.
   */
  @Override
  public final synchronized void onStop(SearchResult request) {
    // Cancel the current request.
    if (request == currentRequest) {
      cancelPending();
    }

    // The listener is told the search stopped even when it was not current; in that case nothing
    // is cancelled.
    if (request.listener != null) {
      request.listener.onSearchStopped(request);
    }
  }

  /**
   * Cancels the currently active search request.
   */
  private final void cancelPending() {
    // Each caller holds the manager lock, so this unsynchronized helper still runs under it. It
    // also drops any parked pendingRequest, so a resolve that finishes later finds nothing to
    // answer.
    ConnectivityListener task = activeTask;
    if (task != null) {
      task.onConnectivityLost();
    }
    currentRequest = null;
    activeTask = null;
    pendingRequest.value = null;
  }

  /**
   * A resolve reads resolveTimeoutMs and falls back to the default SearchTimeouts when none was
   * sent. Other requests pick a timeout by placemark filter display mode or by offline
   * eligibility.
   */
  private final long computeTimeout(SearchResult request) {
    long timeoutLength;
    if (request.flags == SearchFlags.RESOLVE) {
      SearchTimeouts timeouts = searchParams.getSearchParameters().searchTimeouts;
      timeoutLength = (timeouts == null ? SearchTimeouts.DEFAULT_INSTANCE : timeouts).resolveTimeoutMs;
    } else {
      PlacemarkFilter filter = request.placemarkFilter;
      if (filter != null) {
        int displayMode = filter.displayMode;
        // displayMode counts from 1. For example, displayMode 3 gives modeIndex 2 and
        // timeoutType2, while displayMode 1 or any value above 4 falls to the default branch.
        int modeIndex = displayMode - 1;
        // throw null raises a NullPointerException, so a filter with displayMode 0 fails every
        // non-resolve request that computes a timeout.
        if (displayMode == 0) {
          throw null;
        }
        switch (modeIndex) {
          case 1:
            timeoutLength = searchParams.getOfflineMapsParameters().timeoutType1;
            break;
          case 2:
            timeoutLength = searchParams.getOfflineMapsParameters().timeoutType2;
            break;
          case 3:
            timeoutLength = searchParams.getOfflineMapsParameters().timeoutType3;
            break;
          default:
            // An offline-eligible request gets offlineTimeout, cast to long; any other request
            // gets onlineTimeout.
            timeoutLength = isEligibleForOffline(request)
                ? (long) searchParams.getOfflineMapsParameters().offlineTimeout
                : searchParams.getOfflineMapsParameters().onlineTimeout;
            break;
        }
      } else {
        timeoutLength = isEligibleForOffline(request)
            ? (long) searchParams.getOfflineMapsParameters().offlineTimeout
            : searchParams.getOfflineMapsParameters().onlineTimeout;
      }
    }

    return timeoutLength;
  }

  /**
   * Logs the search action for the given request and response.
   *
   * @param request is the request to log information for.
   * @param resp is the response for this request.
   */
  protected final void logSearch(SearchResult request, SearchResponse resp) {
    // Builds a SEARCH action event whose durationMs holds the SEARCH_ACTION code. When the
    // request's logging event has flag bit 2 set, the event also takes its sessionId.
    UserActionEventBuilder builder =
        (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
    int eventTime = LogLevel.SEARCH_ACTION.code;
    builder.G();
    UserActionEvent finalEvent = (UserActionEvent) builder.b_3;
    finalEvent.flags |= 64;
    finalEvent.durationMs = eventTime;
    UserActionEvent requestEvent = request.tripDetails.parse(
        (dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null), TripDetails.DEFAULT_INSTANCE).loggingEvent;
    if (((requestEvent == null ? UserActionEvent.DEFAULT_INSTANCE : requestEvent).flags & 2) == 2) {
      UserActionEvent sessionEvent = request.tripDetails.parse(
          (dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null), TripDetails.DEFAULT_INSTANCE).loggingEvent;
      String sessionId = (sessionEvent == null
          ? UserActionEvent.DEFAULT_INSTANCE
          : sessionEvent).sessionId;
      builder.G();
      UserActionEvent event = (UserActionEvent) builder.b_3;
      // A flagged event with no sessionId throws instead of being logged.
      if (sessionId == null) {
        throw new NullPointerException();
      }
      event.flags |= 2;
      event.sessionId = sessionId;
    }
    // resp must be non-null because its requestId is read here.
    eventLogger.logUserAction(ActionType.SEARCH, resp.requestId, (UserActionEvent) builder.L());
  }

  /**
   * Ends the current request and delivers the provided response to it.
   *
   * @param resp is the response to be displayed to the end user.
   */
  final synchronized void deliverResponse(@Nullable SearchResponse resp,
      @Nullable NetworkError netInfo, boolean fromCache) {
    // A result that arrives after the request was cancelled or stopped finds currentRequest null
    // and is dropped.
    SearchResult request = currentRequest;
    if (request != null) {
      // State is cleared before the listener is notified, so a listener that starts a new search
      // from its callback does not have that search wiped afterwards.
      cancelPending();
      deliverToRequest(resp, netInfo, fromCache, request);
    }
  }

  /**
   * Delivers a response or an error to the listener of the given request.
   *
   * @param resp is the response to be processed
   * @param currentRequest is the request whose listener is notified.
   */
  protected final synchronized void deliverToRequest(@Nullable SearchResponse resp,
      @Nullable NetworkError netInfo, boolean fromCache, SearchResult currentRequest) {
    // Unlike deliverResponse, this does not check that the request is still current, which lets
    // SearchResponseRunnable use it for a parked request.
    SearchResultListener listener = currentRequest.listener;
    if (listener != null) {
      // An error takes precedence over any response; without an error, a null response throws
      // NullPointerException.
      if (netInfo == null) {
        if (resp == null) {
          throw new NullPointerException();
        }
        currentRequest.attachResponse(resp, application);
        currentRequest.results.fromCache = fromCache;
        listener.onSearchResult(currentRequest);
      } else {
        listener.onSearchError(currentRequest, netInfo);
      }
    }
  }

  /**
   * Delivers a detailed result to the current request.
   */
  final synchronized void deliverToCurrent(@Nullable SearchResponse resp,
      @Nullable NetworkError netInfo, boolean fromCache, boolean isIntermediate,
      boolean fromOffline) {
    SearchResult request = currentRequest;
    if (request != null) {
      SearchResultListener listener = request.listener;
      // Intermediate results keep the task and the request active so later results still arrive;
      // only the final result cancels.
      if (!isIntermediate) {
        cancelPending();
      }
      if (listener != null) {
        if (netInfo == null) {
          if (resp == null) {
            throw new NullPointerException();
          }
          request.attachResponse(resp, application);
          SearchResults results = request.results;
          results.fromCache = fromCache;
          // The results' cancelPending field records whether this was the final delivery.
          results.cancelPending = !isIntermediate;
          results.fromOffline = fromOffline;

          listener.onSearchResult(request);
        } else {
          listener.onSearchError(request, netInfo);
        }
      }
    }
  }
}
