/*
 * Runs a search online, offline, or as a race of both, as SearchMode chooses, and reports the
 * outcome to a SearchResultCallback. onConnectivityGained starts the requests and
 * onConnectivityLost cancels them. In both mode the listeners store each side's response or error
 * in shared public fields, all under this object's monitor, and call deliverResult once enough has
 * arrived; it cancels both calls and picks an online success first, then a non-empty offline
 * result, then the online error. The cancelled flag makes the first delivery final: later outcomes
 * and the delayed retry are ignored.
 */
package com.google.android.apps.gmm.search.request;

import android.net.NetworkInfo;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.offline.fetch.api.RequestSender;
import com.google.android.apps.gmm.offline.routes.OfflineSearchEvent;
import com.google.android.apps.gmm.shared.network.PreferenceStore;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.ProtoDefaults;
import com.google.android.apps.gmm.shared.net.RequestConfigs;
import com.google.android.apps.gmm.shared.net.connectivity.ConnectivityListener;
import com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.rpc.SearchRpcModule;
import com.google.android.apps.gmm.shared.net.v2.rpc.SearchRpcService;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RequestType;
import com.google.au.proto.SearchResponse;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

public class SearchRequestController implements ConnectivityListener {
	private static final String TAG = SearchRequestController.class.getSimpleName();
	public final SearchResultCallback callback;
	/**
	 * Set only in both mode, as clock.c() plus timeoutMillis; NetworkResultListener holds back a
	 * non-empty offline result until this point.
	 */
	public long deadlineMillis;
	/**
	 * Shared stop flag, set by onConnectivityLost and by the single-request listeners on their
	 * first outcome; once set, every listener and deliverResult ignore further outcomes.
	 */
	public boolean cancelled;

	public final TripDetails searchRequestProto;
	public final EventLogger searchLogger;
	public final com.google.android.libraries.d.a_2 clock;
	public final ExecutorProvider executor;
	public final NetworkEventLogger networkEventLogger;
	public final ThreadType taskPriority;

	/**
	 * Non-null once onConnectivityGained has sent an online request; onConnectivityLost cancels it
	 * but leaves it set.
	 */
	@f.a.a_2
	private RpcCall onlineRequest;
	/**
	 * Online listener for both mode, filling cachedResult or pendingOnlineResponse.
	 */
	private final RpcCallback<TripDetails, SearchResponse> fallbackOnlineListener = new ResultHolderListener(this);

	@f.a.a_2
	private RpcCall offlineRequest;
	/**
	 * Offline listener for both mode, filling networkResult or pendingNetworkResponse.
	 */
	private final RpcCallback<TripDetails, SearchResponse> offlineListener = new NetworkResultListener(this);

	/**
	 * Online success in both mode; ResultHolderListener delivers as soon as it is set.
	 */
	@f.a.a_2
	public SearchResponse cachedResult;

	/**
	 * Online error in both mode; reported only when the offline result is missing or empty.
	 */
	@f.a.a_2
	public RequestError pendingOnlineResponse;

	@f.a.a_2
	public SearchResponse networkResult;

	/**
	 * Offline error in both mode; read only as a sign that the offline side has finished.
	 */
	@f.a.a_2
	public RequestError pendingNetworkResponse;
	private final long timeoutMillis;

	private final PreferenceStore networkMonitor;
	private final RequestSender offlineRequester;
	private final RequestConfig requestOptions;
	private final SearchRpcService onlineRequester;
	private final SearchMode mode;
	/**
	 * Listeners for single-request searches: OfflineFallbackListener serves ONLINE_ONLY, while
	 * OnlineFallbackListener serves the offline-only path.
	 */
	private final RpcCallback<TripDetails, SearchResponse> onlineOnlyListener = new OfflineFallbackListener(
			this);
	private final RpcCallback<TripDetails, SearchResponse> offlineOnlyListener = new OnlineFallbackListener(
			this);

	public SearchRequestController(final PreferenceStore networkMonitor,
								   final SearchRpcModule rpcService, final RequestSender offlineRequester, EventLogger searchLogger,
								   com.google.android.libraries.d.a_2 clock, ExecutorProvider executor,
								   final TripDetails searchProto, @f.a.a_2 LocationInfo locationInfo,
								   final SearchMode searchMode,
								   NetworkEventLogger networkEventLogger, SearchResultCallback callback, ThreadType taskPriority,
								   long timeoutMillis) {
		this.networkMonitor = networkMonitor;
		this.offlineRequester = offlineRequester;
		// Only the location, which may be null, goes into the request options, and those options
		// are passed only to offline requests.
		final RpcRequestBuilder optionsBuilder = rpcService.newRequestBuilder();
		optionsBuilder.location = locationInfo;
		requestOptions = new RequestConfig(optionsBuilder);
		this.onlineRequester = rpcService.createSearchService();
		this.searchLogger = searchLogger;
		this.clock = clock;
		this.executor = executor;
		searchRequestProto = searchProto;
		this.mode = searchMode;
		this.networkEventLogger = networkEventLogger;
		this.callback = callback;
		this.taskPriority = taskPriority;
		this.timeoutMillis = timeoutMillis;
	}

	@Override
	public synchronized final void onConnectivityGained() {
		// Requests start at most once per controller: a later call throws
		// IllegalArgumentException, even after onConnectivityLost, which cancels the calls but
		// does not clear them.
		if (onlineRequest != null) {
			throw new IllegalArgumentException();
		}
		if (offlineRequest != null) {
			throw new IllegalArgumentException();
		}
		// Only a search running in both modes looks at the current network state.
		boolean networkAvailable = false;
		// The network counts as available only in BOTH mode with offline mode off and an active
		// network whose isAvailable() is true; a null NetworkInfo counts as unavailable.
		if (this.mode != SearchMode.ONLINE_ONLY && this.mode != SearchMode.OFFLINE_ONLY
				&& !networkMonitor.offlineMode.isEnabled()) {
			NetworkInfo networkInfo = networkMonitor.activeNetworkInfo;
			if (networkInfo != null) {
				networkAvailable = networkInfo.isAvailable();
			}
		}
		TripDetails defaultSearchRequest;
		if (this.mode == SearchMode.ONLINE_ONLY) {
			defaultSearchRequest = this.searchRequestProto;
			onlineRequest =
					(this.onlineRequester.send(defaultSearchRequest, onlineOnlyListener, taskPriority));
		} else if (this.mode == SearchMode.OFFLINE_ONLY || !networkAvailable) {
			offlineRequest = offlineRequester
					.send(searchRequestProto, RequestConfigs.of(requestOptions), offlineOnlyListener, taskPriority);
		} else {
			// Both requests race. Example: a clock.c() of 1000 and a timeoutMillis of 3000 give a
			// deadlineMillis of 4000, the latest point a non-empty offline result waits for the
			// online one.
			deadlineMillis = clock.c() + timeoutMillis;

			// Only the online request gets ProtoDefaults.withDefaults; the offline request sends
			// the proto as given.
			defaultSearchRequest = ProtoDefaults.withDefaults(searchRequestProto);
			onlineRequest = onlineRequester.send(defaultSearchRequest, fallbackOnlineListener, taskPriority);
			offlineRequest = offlineRequester.send(this.searchRequestProto, RequestConfigs.of(requestOptions),
					offlineListener, taskPriority);
		}
	}

	@Override
	public synchronized final void onConnectivityLost() {
		// Setting cancelled under the lock makes every listener, which waits on the same lock,
		// drop any outcome that arrives during or after the cancel.
		cancelled = true;
		RpcCall cancelableRequest = onlineRequest;
		if (cancelableRequest != null) {
			cancelableRequest.cancel();
		}
		cancelableRequest = offlineRequest;
		if (cancelableRequest != null) {
			cancelableRequest.cancel();
		}
	}

	/**
	 * Entered from listeners already holding this object's lock, which the synchronized modifier
	 * re-enters. It calls onConnectivityLost first, so the losing request is cancelled and a
	 * pending DelayedRetryTask finds cancelled set and returns.
	 */
	final synchronized void deliverResult() {
		if (cancelled) {
			return;
		}
		onConnectivityLost();
		// An online success always wins, even over a non-empty offline result.
		if (cachedResult != null) {
			if ((Object) cachedResult instanceof SearchResponse) {
				this.searchLogger.logRequest(RequestType.SEARCH, cachedResult.eventId, null);
			}

			callback.onResult(cachedResult, null, false);
		} else if (networkResult == null || networkResult.results.size() == 0) {
			if (pendingOnlineResponse != null) {
				NetworkError networkError = pendingOnlineResponse.errorCode;
				NetworkEventLogger networkEventLogger = this.networkEventLogger;
				if (NetworkEventLogger.CONNECTIVITY_FAILURE_TYPES.contains(networkError)) {
					networkEventLogger.logRequestCount();
				}

				callback.onResult(cachedResult, networkError, false);
			} else {
				// Nothing reaches the callback in this branch, yet cancelled is already set, so no
				// later outcome does either.
				Logger.warn("Online request should have failed.");
			}
		} else {
			com.google.android.libraries.d.a_2 clock = this.clock;
			TripDetails tripDetails = this.searchRequestProto;
			EventLogger eventLogger = this.searchLogger;
			SearchResponse searchResponse = networkResult;
			if (tripDetails instanceof TripDetails && (Object) searchResponse instanceof SearchResponse) {
				// The same event-id rewrite as in OnlineFallbackListener, applied only to the
				// request that is logged.
				if ((searchResponse.presenceBits & 0x2000) == 8192) {
					// Copy the response's event id into the request's user action event.
					bk userActionEvent = tripDetails.userActionEvent;
					if (userActionEvent == null) {
						userActionEvent = UserActionEvent.defaultInstance;
					}
					bl eventBuilder = (bl) userActionEvent.a(br.e, null);
					eventBuilder.G();
					bk eventCopy = eventBuilder.b_3;
					ds.a.a(eventCopy.getClass()).b(eventCopy, userActionEvent);
					UserActionEventBuilder userActionEventBuilder = (UserActionEventBuilder) eventBuilder;
					String eventId = searchResponse.eventId;
					userActionEventBuilder.G();
					UserActionEvent updatedEvent = (UserActionEvent) userActionEventBuilder.b_3;
					if (eventId == null) {
						throw new NullPointerException();
					}
					updatedEvent.presenceBits |= 1;
					updatedEvent.eventId = eventId;
					bl requestBuilder = (bl) tripDetails.a(br.e, null);
					requestBuilder.G();
					bk requestCopy = requestBuilder.b_3;
					ds.a.a(requestCopy.getClass()).b(requestCopy, tripDetails);
					TripDetailsBuilder tripDetailsBuilder = (TripDetailsBuilder) requestBuilder;
					tripDetailsBuilder.G();
					TripDetails updatedRequest = (TripDetails) tripDetailsBuilder.b_3;
					updatedRequest.userActionEvent = (UserActionEvent) userActionEventBuilder.L();
					updatedRequest.presenceBits |= 0x1000000;
					tripDetails = (TripDetails) tripDetailsBuilder.L();
				}
				eventLogger.log(new OfflineSearchEvent(clock, tripDetails, searchResponse));
			}
			// A non-empty offline result is reported with fromOffline true, whether or not the
			// event was logged.
			callback.onResult(networkResult, null, true);
		}
	}
}
