/*
 * Accepts suggest queries, builds either a parameter-based request or a network SuggestRequest for
 * each, and schedules the resulting fetch on the shared suggest callback thread. Every accepted
 * request passes through postIfValid, which queues a FetchStartTask. That task later cancels the
 * fetch that was active when it was queued and installs the new fetch and request as activeFetch
 * and activeRequest. Each request gets a fresh listener and the previous listener of the same path
 * is flagged cancelled, so only the newest request per path posts a SuggestResultEvent.
 * onResultReady stamps lastRequestTime, which FetchStartTask combines with throttleMs to delay the
 * next fetch, and all of these fields are written under the manager's own monitor.
 */
package com.google.android.apps.gmm.suggest;

import android.app.Application;
import android.net.NetworkInfo;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.UserLocationBuilder;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.connectivity.ConnectivityListener;
import com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.status.NetworkStatus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.LooperThread;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.suggest.fetch.FetchSessionState;
import com.google.android.apps.gmm.suggest.fetch.SuggestFetch;
import com.google.android.apps.gmm.suggest.fetch.SuggestFetchFactory;
import com.google.android.apps.gmm.suggest.fetch.SuggestFetchRequest;
import com.google.android.apps.gmm.suggest.fetch.SuggestParamFactory;
import com.google.android.apps.gmm.suggest.fetch.SuggestParams;
import com.google.android.apps.gmm.suggest.fetch.SuggestRequestParams;
import com.google.android.apps.gmm.suggest.fetch.SuggestResultListener;
import com.google.android.apps.gmm.suggest.query.SuggestQuery;
import com.google.android.apps.gmm.suggest.input.SuggestType;
import com.google.android.apps.gmm.suggest.session.SuggestContext2;
import com.google.android.apps.gmm.util.DataProvider;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.common.a.bf;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.rendering.model.RenderState;
import com.google.protos.maps.client.LocalSuggestRequest;
import com.google.au.proto.RequestType2;
import com.google.au.proto.SearchType;

import java.util.concurrent.atomic.AtomicBoolean;

public class SuggestManager implements com.google.android.apps.gmm.suggest.api.SuggestManager, SuggestResultListener {
    private static final AtomicBoolean callbackThreadStarted = new AtomicBoolean(false);

    /**
     * Holds the SuggestFetchRequest wrapper built by the latest FetchStartTask that has run.
     * postIfValid hands it on as the fetch to cancel, and onResultReady compares against it by
     * identity.
     */
    public ConnectivityListener activeFetch;
    /**
     * Set in the same synchronized step as activeFetch, so onResultReady records completion on the
     * request that owns the active fetch.
     */
    public SuggestRequest2<?, ?> activeRequest;

    /**
     * Minimum spacing between a completed active fetch and the start of the next one. Either
     * listener overwrites it with any non-negative selected index from a handled response.
     */
    public long throttleMs = 100L;

    /**
     * One instance is handed to every network fetch from requestFactory, so those fetches share it
     * across requests.
     */
    private final FetchSessionState sessionState = new FetchSessionState();

    /**
     * Clock time of the last completed active fetch. Because it starts at 0, the first delay is
     * max(throttleMs - now, 0), which is 0 once the clock reads at least throttleMs.
     */
    public long lastRequestTime = 0L;

    private final SuggestParamFactory paramFactory;
    private final SuggestFetchFactory requestFactory;
    private final ServerParameters clientConfig;
    private final ExecutorProvider executor;
    public final EventBus eventBus;
    public final Clock clock;

    private final Application application;

    /**
     * Both listeners start bound to no request, so the first request has a previous listener to
     * cancel. A listener without a request ignores every result.
     */
    private SuggestRequestListener sendListener = new SuggestRequestListener(this, null);
    private SuggestResponseListener responseListener = new SuggestResponseListener(this, null);

    private final LocationProvider locationProvider;
    private final NetworkStatus networkStatus;
    public final SuggestRequestParams requestParams;

    private final NetworkEventLogger requestTracker;

    /**
     * Copied from the offline maps parameters once in the constructor and passed unchanged to
     * every requestFactory.create call.
     */
    private final long offlineMapsTimeout;
    private final long offlineMapsRetry;
    private final long offlineMapsLimit;

    @f.b.a_2
    public SuggestManager(Application application, ServerParameters clientConfig,
                          Clock clock, NetworkStatus networkStatus,
                          EventBus eventBus, LocationProvider locationProvider,
                          ExecutorProvider executor, AnalyticsLogger analytics, SuggestRequestParams requestParams,
                          SuggestFetchFactory requestFactory, SuggestParamFactory paramFactory) {
        this.application = application;
        this.clientConfig = clientConfig;
        this.clock = clock;
        this.networkStatus = networkStatus;
        this.eventBus = eventBus;
        this.locationProvider = locationProvider;
        this.executor = executor;
        this.requestParams = requestParams;
        this.requestFactory = requestFactory;
        this.paramFactory = paramFactory;

        offlineMapsTimeout = clientConfig.getOfflineMapsParameters().offlineSuggestTimeout;
        offlineMapsRetry = clientConfig.getOfflineMapsParameters().offlineSuggestRetry;
        offlineMapsLimit = clientConfig.getOfflineMapsParameters().offlineSuggestLimit;

        // One tracker serves both request paths: it goes into every network fetch and into every
        // SuggestParams.
        requestTracker =
                new NetworkEventLogger(analytics, RequestType2.TACTILE_SUGGEST_REQUEST);

        // The callback thread is shared by all instances and started only once.
        if (callbackThreadStarted.compareAndSet(false, true)) {
            LooperThread.create(
                    application.getApplicationContext(),
                    ThreadType.SUGGEST_CALLBACK_THREAD,
                    ThreadType.SUGGEST_CALLBACK_THREAD.priority,
                    executor);
        }
    }

    /**
     * Returns null when nothing is sent. That happens when bf.a returns true for the query while
     * allowEmptyQuery is false, when the query is null or over 100 characters, or for a local
     * guide request without a network.
     */
    @Override
    @f.a.a_2
    public final NetRequest requestSuggestions(SuggestType suggestType, SuggestQuery suggestionCache,
                                               SegmentInfo segmentInfo, @f.a.a_2 LatLngBounds2 latLngBoundsInput,
                                               @f.a.a_2 RenderState renderState, boolean detailedRequest,
                                               boolean allowEmptyQuery, SuggestContext2 suggestContext,
                                               SearchType type, boolean allowLookups, boolean findOffline) {
        return this.createRequest(suggestType, suggestionCache, segmentInfo, latLngBoundsInput, renderState,
                detailedRequest, allowEmptyQuery, suggestContext, type, allowLookups, findOffline);
    }

    @f.a.a_2
    private synchronized SuggestRequest2<?, ?> createRequest(SuggestType suggestType, SuggestQuery suggestionCache,
                                                           SegmentInfo segmentInfo, @f.a.a_2 LatLngBounds2 latLngBoundsInput,
                                                           @f.a.a_2 RenderState renderState,
                                                           boolean detailedRequest, boolean allowEmptyQuery,
                                                           SuggestContext2 suggestContext,
                                                           SearchType type, boolean allowLookups,
                                                           boolean findOffline) {
        SuggestRequest2<?, ?> suggestRequestState;
        // The query is sent when bf.a returns false for it or when the caller allows empty
        // queries. Otherwise the current fetch is cancelled instead.
        if (!bf.a(suggestionCache.getQuery()) || allowEmptyQuery) {
            // Some suggest types are served through the parameter-based request instead of the network request.
            switch (suggestType.ordinal()) {
                // ordinal() follows SuggestType declaration order, so reordering or inserting
                // constants there changes which types take the parameter-based path.
                case 12:
                case 14:
                case 16:
                    suggestRequestState =
                        createRequestWithParams(
                            suggestType, suggestionCache, latLngBoundsInput, suggestContext);
                    break;
                default:
                    suggestRequestState = createNetworkRequest(
                        suggestType, suggestionCache, segmentInfo, latLngBoundsInput, renderState,
                        detailedRequest, allowEmptyQuery, suggestContext, type, allowLookups, findOffline);
                    break;
            }
        } else {
            // The cancellation is queued on the callback thread like fetch starts. activeFetch
            // itself is left in place, and the caller gets null.
            executor.execute(new CancelFetchTask(this), ThreadType.SUGGEST_CALLBACK_THREAD);
            suggestRequestState = null;
        }
        return suggestRequestState;
    }

    /**
     * Builds a SuggestRequestState from the query, context, clock, last location (null when there
     * is no location provider), bounds and the server's UGC suggest mode. It then wires the state
     * to a fresh SuggestRequestListener and a SuggestParams before posting.
     */
    @f.a.a_2
    private synchronized SuggestRequest2<?, ?> createRequestWithParams(SuggestType suggestType,
                                                           SuggestQuery suggestionCache,
                                                           @f.a.a_2 LatLngBounds2 latLngBoundsInput,
                                                           SuggestContext2 suggestContext) {
        LocationProvider provider;
        SuggestRequestState suggestRequestState = new SuggestRequestState(suggestType, suggestionCache, suggestContext, clock,
                (provider = locationProvider) != null ? provider.getLastLocation() : null, latLngBoundsInput,
                clientConfig.getUgcParameters().ugcSuggestMode);
        SuggestRequestListener previousListener = this.sendListener;
        // The flag is set under the manager's monitor, the same lock the listener takes before
        // reading it. This method already holds that lock, so the nested block re-enters it.
        synchronized (previousListener.owner) {
            previousListener.cancelled = true;
        }
        // From here only the new listener acts on results; the replaced one does nothing for
        // anything still in flight.
        this.sendListener = new SuggestRequestListener(this, suggestRequestState);
        SuggestParamFactory factory = paramFactory;
        NetworkEventLogger tracker = requestTracker;
        LocalSuggestRequest requestProto = suggestRequestState.requestProto;
        SuggestRequestListener listener = this.sendListener;
        // The three provider values, the tracker, the request proto and the listener pass through
        // checkNotNull, tagged 1 to 6 in argument order.
        return postIfValid(suggestRequestState,
                new SuggestParams(SuggestParamFactory.checkNotNull(factory.firstParamProvider.get(), 1),
                        SuggestParamFactory.checkNotNull(factory.secondParamProvider.get(), 2),
                        SuggestParamFactory.checkNotNull(factory.thirdParamProvider.get(), 3),
                        SuggestParamFactory.checkNotNull(tracker, 4),
                        SuggestParamFactory.checkNotNull(requestProto, 5),
                        SuggestParamFactory.checkNotNull(listener, 6)));
    }

    /**
     * Builds a SuggestRequest whose proto is fixed in its constructor and cancels the previous
     * response listener. It then creates the fetch through requestFactory along one of two routes
     * chosen by the search type.
     */
    @f.a.a_2
    private synchronized SuggestRequest2<?, ?> createNetworkRequest(SuggestType suggestType, SuggestQuery suggestionCache,
                                                          SegmentInfo segmentInfo, @f.a.a_2 LatLngBounds2 latLngBoundsInput,
                                                          @f.a.a_2 RenderState renderState,
                                                          boolean detailedRequest, boolean allowEmptyQuery,
                                                          SuggestContext2 suggestContext,
                                                          SearchType type, boolean allowLookups,
                                                          boolean findOffline) {
        LocationProvider provider;
        // The SuggestRequest constructor throws NullPointerException for a null query, segmentInfo
        // or search type, and for a request code of 0 from getRequestCode.
        SuggestRequest networkRequestState = new SuggestRequest(suggestType, suggestionCache, segmentInfo, renderState,
                detailedRequest, suggestContext, clock,
                (provider = locationProvider) != null ? provider.getLastLocation() : null,
                latLngBoundsInput, SuggestType.getRequestCode(suggestType), type,
                allowLookups, findOffline, allowEmptyQuery, clientConfig);
        // Cancelling before the network check means a local guide request refused below still
        // stops results from the earlier network request.
        SuggestResponseListener previousListener = this.responseListener;
        synchronized (previousListener.owner) {
            previousListener.cancelled = true;
        }
        final SuggestFetch suggestFetch;
        if (type == SearchType.LOCAL_GUIDE_LOCATION) {
            // Local guide fetches need an available network connection.
            NetworkStatus status = networkStatus;
            boolean networkAvailable;
            // Offline mode counts as no network even when a connection exists, and a missing
            // NetworkInfo also counts as none.
            if (!status.offlineMode.isEnabled()) {
                NetworkInfo networkInfo = status.networkInfo;
                networkAvailable = networkInfo != null ? networkInfo.isAvailable() : false;
            } else {
                networkAvailable = false;
            }
            if (!networkAvailable) {
                // The message is posted to the UI thread. The cancelled listener is not replaced
                // and no fetch is posted.
                String message = application.getString(R.string.OFFLINE_COULD_NOT_FETCH_SUGGESTIONS);
                executor.getUiThreadExecutor().execute(new DataProvider(application, message, 0));
                return null;
            }
            this.responseListener = new SuggestResponseListener(this, networkRequestState);
            // The local guide route passes true, no location fix and no last location; the other
            // arguments match the default route.
            suggestFetch = this.requestFactory.create(
                    requestTracker, networkRequestState.proto, true, sessionState,
                    this.responseListener, null, null, ThreadType.SUGGEST_CALLBACK_THREAD,
                    offlineMapsTimeout, offlineMapsRetry, offlineMapsLimit);
        } else {
            this.responseListener = new SuggestResponseListener(this, networkRequestState);
            LocationFix locationFix;
            // When bounds are given, their centre becomes a LocationFix. The guard below throws
            // IllegalStateException if the builder holds no position after setLatLng.
            if (latLngBoundsInput != null) {
                UserLocationBuilder userLocationBuilder = new UserLocationBuilder()
                        .setLatLng(latLngBoundsInput.getCenter().latitude, latLngBoundsInput.getCenter().longitude);
                if (userLocationBuilder.position == null) {
                    throw new IllegalStateException("latitude and longitude must be set");
                }
                locationFix = new LocationFix(userLocationBuilder);
            } else {
                locationFix = null;
            }
            // This route sends both the fix derived from the bounds (or null) and the provider's
            // last location (or null).
            suggestFetch = this.requestFactory.create(
                    requestTracker,
                    networkRequestState.proto,
                    false, sessionState,
                    this.responseListener,
                    locationFix,
                    locationProvider != null ? locationProvider.getLastLocation() : null,
                    ThreadType.SUGGEST_CALLBACK_THREAD,
                    offlineMapsTimeout,
                    offlineMapsRetry,
                    offlineMapsLimit);
        }
        return postIfValid(networkRequestState, suggestFetch);
    }

    // Queries longer than 100 characters are not sent.
    @f.a.a_2
    private synchronized SuggestRequest2<?, ?> postIfValid(SuggestRequest2<?, ?> suggestRequestState, ConnectivityListener suggestFetch) {
        // Example: a 100-character query is posted, a 101-character one is not, and a null query
        // is never posted. A rejected request yields null without cancelling anything.
        boolean valid;
        if (suggestRequestState.suggestionCache.getQuery() != null) {
            if (suggestRequestState.suggestionCache.getQuery().length() <= 100) {
                valid = true;
            } else {
                suggestRequestState.suggestionCache.getQuery();
                valid = false;
            }
        } else {
            valid = false;
        }
        if (valid) {
            // activeFetch is read now, under the lock, and becomes the task's previous fetch. The
            // task's throttle delay is also computed at this moment, not when it runs.
            executor.execute(new FetchStartTask(this, suggestRequestState, activeFetch, suggestFetch),
                    ThreadType.SUGGEST_CALLBACK_THREAD);
        } else {
            suggestRequestState = null;
        }
        return suggestRequestState;
    }

    @Override
    public final synchronized void onResultReady(SuggestFetchRequest suggestFetchRequest) {
        if (suggestFetchRequest == activeFetch) {
            lastRequestTime = clock.now();
            SuggestRequest2<?, ?> request = activeRequest;
            if (request != null) {
                request.requestStats.recordFetchComplete(clock);
            }
        }
    }

    /**
     * Shared error path for both listeners when a callback carries an error or no response: it
     * records an error on the request's stats.
     */
    static void stopRequest(SuggestRequest2<?, ?> newRequest) {
        newRequest.requestStats.recordError();
        (new Object[1])[0] = newRequest.suggestionCache.getQuery();
    }
}
