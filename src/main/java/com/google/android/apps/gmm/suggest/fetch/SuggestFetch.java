/*
 * Runs one suggest query against an online RPC and a local offline store, and hands the outcome to
 * a SuggestResultSink. onConnectivityGained starts the calls in one of three ways: online only,
 * offline only when the device is not connected, or both at once. The listeners either record
 * outcomes in this object's public fields and call back into it, or deliver directly. When both
 * calls run, a usable cache answer may be shown early as a partial result. The final answer is
 * then the online one, a merge of offline top results with online items, or a fallback. All shared
 * state is guarded by this object's monitor, which the listeners also lock; cancelled, set by
 * onConnectivityLost, makes later listener callbacks and scheduled tasks do nothing.
 */
package com.google.android.apps.gmm.suggest.fetch;

import android.net.NetworkInfo;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.offline.fetch.api.RequestSender;
import com.google.android.apps.gmm.shared.device.PreferenceStore;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.RequestPolicy;
import com.google.android.apps.gmm.shared.net.connectivity.ConnectivityListener;
import com.google.android.apps.gmm.shared.net.connectivity.logging.ConnectionMode;
import com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactileSuggestRpc;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.LocalGuideInfo;
import com.google.search.api.proto.LocalGuideInfoBuilder;
import com.google.au.proto.LocalGuideResponse;
import com.google.au.proto.LocalGuideResponseBuilder;
import com.google.search.api.proto.LocalGuideResult;
import com.google.au.proto.SearchRequest2;
import com.google.au.a.a.messages.NearbySearchRequest;
import com.google.au.a.a.messages.SuggestionSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

public class SuggestFetch implements ConnectivityListener {
    private static final String LOG_TAG;
    private final RequestSender offlineStore;
    private final TactileSuggestRpc requestManager;
    private final PreferenceStore connectivity;
    public final Clock clock;
    public final ExecutorProvider scheduler;
    public final SuggestResultSink callback;
    /**
     * When true, onConnectivityGained sends only the online request and OnlineResponseListener
     * ends the fetch, so no cache call or partial result happens.
     */
    private final boolean onlineOnly;
    private final SearchRequest2 request;
    public final NetworkEventLogger networkEventLogger;
    public final ThreadType executor;
    /**
     * Delay before a cache result is shown as partial when it lies near primaryLocation or
     * secondaryLocation; defaultDelayMillis applies otherwise. Both delays count from
     * startTimeMillis.
     */
    public final long nearbyDelayMillis;
    public final long defaultDelayMillis;
    /**
     * Overall budget counted from startTimeMillis. Once it has passed, CacheResponseListener
     * merges instead of showing a partial, and after a partial, CompleteTask forces the final
     * merge when it runs out.
     */
    public final long timeoutMillis;
    /**
     * Set once a partial answer has gone out. mergeAndDeliver then merges, or labels the final
     * answer MIXED or OFFLINE_AFTER_PARTIAL instead of ONLINE or OFFLINE.
     */
    private boolean partialResultSent;
    /**
     * Listener for the online call when both calls run. The next three serve, in order, the cache
     * call in that mode, the online-only call and the offline-only call.
     */
    private final RpcCallback<SearchRequest2, LocalGuideResponse> responseListener;
    private final RpcCallback<SearchRequest2, LocalGuideResponse> cacheListener;
    private final RpcCallback<SearchRequest2, LocalGuideResponse> onlineListener;
    private final RpcCallback<SearchRequest2, LocalGuideResponse> fallbackListener;

    /**
     * Handles of the calls in flight. onConnectivityGained refuses to start again while either is
     * non-null, and onConnectivityLost cancels them.
     */
    @Nullable
    private RpcCall onlineCall;
    @Nullable
    private RpcCall offlineCall;
    /**
     * Set by whichever path ends the fetch. Every listener, deliverPartialResults and
     * mergeAndDeliver check it under this object's lock, so the sink gets at most one final
     * answer.
     */
    public boolean cancelled;
    /**
     * Set by onConnectivityGained; all latencies and delays are measured from it with clock.now().
     */
    public long startTimeMillis;
    /**
     * Error of the cache call, written by CacheResponseListener.onFailure.
     */
    @Nullable
    public RequestError networkRequest;
    /**
     * Result of the online call, written by FirstResponseListener.onSuccess.
     */
    @Nullable
    public LocalGuideResponse networkResponse;
    /**
     * Error of the online call, written by FirstResponseListener.onFailure.
     */
    @Nullable
    public RequestError offlineRequest;
    /**
     * Result of the cache call, written by CacheResponseListener.onSuccess; deliverPartialResults
     * requires it to be set.
     */
    @Nullable
    public LocalGuideResponse offlineResponse;
    /**
     * Known locations used to choose nearbyDelayMillis. Either may be null, in which case it is
     * ignored.
     */
    @Nullable
    public final LocationFix primaryLocation;
    @Nullable
    public final LocationFix secondaryLocation;

    /**
     * Only stores its arguments and builds the listeners; nothing is sent until
     * onConnectivityGained. nearbyThreshold, defaultThreshold and timeout become
     * nearbyDelayMillis, defaultDelayMillis and timeoutMillis.
     */
    public SuggestFetch(
            PreferenceStore preferenceStore, TactileSuggestRpc requestManager, RequestSender offlineStore, Clock clock, ExecutorProvider scheduler,
            NetworkEventLogger networkEventLogger, SearchRequest2 request, boolean onlyOnline, SuggestUtil suggestUtil, SuggestResultSink callback,
            @Nullable LocationFix secondaryLocation, @Nullable LocationFix primaryLocation, ThreadType executor, long nearbyThreshold, long defaultThreshold, long timeout) {
        this.partialResultSent = false;
        this.responseListener = new FirstResponseListener(this);
        this.cacheListener = new CacheResponseListener(this);
        this.onlineListener = new OnlineResponseListener(this);
        this.fallbackListener = new FallbackResponseListener(this);
        this.connectivity = preferenceStore;
        this.requestManager = requestManager;
        this.offlineStore = offlineStore;
        this.clock = clock;
        this.scheduler = scheduler;
        this.networkEventLogger = networkEventLogger;
        this.request = request;
        this.onlineOnly = onlyOnline;
        this.callback = callback;
        this.primaryLocation = primaryLocation;
        this.secondaryLocation = secondaryLocation;
        this.executor = executor;
        this.nearbyDelayMillis = nearbyThreshold;
        this.defaultDelayMillis = defaultThreshold;
        this.timeoutMillis = timeout;
    }

    @Override
    public final synchronized void onConnectivityGained() {
        boolean connected = false;
        // Throws IllegalArgumentException if either call already exists, so an instance can be
        // started only once.
        if (this.onlineCall != null) {
            throw new IllegalArgumentException();
        } else if (this.offlineCall != null) {
            throw new IllegalArgumentException();
        } else {
            this.startTimeMillis = this.clock.now();
            if (this.onlineOnly) {
                this.onlineCall = this.requestManager.sendRequest(this.request, this.onlineListener, this.executor);
            } else {
                PreferenceStore connectivity = this.connectivity;
                // Connected means offline mode is off and the active network exists and reports
                // isAvailable. A null network counts as not connected.
                if (!connectivity.offlineMode.isEnabled()) {
                    NetworkInfo networkInfo = connectivity.activeNetworkInfo;
                    if (networkInfo != null) {
                        connected = networkInfo.isAvailable();
                    }
                }
                if (!connected) {
                    // Without a connection only the offline store is asked, and
                    // FallbackResponseListener's answer is final.
                    this.offlineCall = this.offlineStore.sendRequest(this.request, RequestPolicy.DEFAULT, this.fallbackListener, this.executor);
                } else {
                    // With a connection both calls start together, and FirstResponseListener and
                    // CacheResponseListener coordinate through the shared fields.
                    this.onlineCall = this.requestManager.sendRequest(this.request, this.responseListener, this.executor);
                    this.offlineCall = this.offlineStore.sendRequest(this.request, RequestPolicy.DEFAULT, this.cacheListener, this.executor);
                }
            }
        }
    }

    @Override
    public final synchronized void onConnectivityLost() {
        // Called from outside and from mergeAndDeliver. Setting cancelled and cancelling the calls
        // stops any further delivery for this fetch.
        this.cancelled = true;
        if (this.onlineCall != null) {
            this.onlineCall.cancel();
        }
        if (this.offlineCall != null) {
            this.offlineCall.cancel();
        }
    }

    /**
     * Empty means bit 1 of status is clear or there are no items, with a null localGuideInfo read
     * as DEFAULT_INSTANCE. For example, status 1 with 3 items is not empty, while status 0 with 3
     * items is.
     */
    static boolean isEmpty(LocalGuideResponse suggestResult) {
        return (suggestResult.status & 1) != 1 || ((suggestResult.localGuideInfo == null ? LocalGuideInfo.DEFAULT_INSTANCE : suggestResult.localGuideInfo)
            .items.size() == 0);
    }

    final synchronized void deliverPartialResults() {
        // CacheResponseListener sets offlineResponse before scheduling the task that calls this,
        // so a null here throws IllegalStateException.
        if (this.offlineResponse == null) {
            throw new IllegalStateException();
        } else if (!this.cancelled) {
            // Set before delivering so that a later mergeAndDeliver knows the sink already holds
            // cache results.
            this.partialResultSent = true;
            LocalGuideResponse offlineResult = this.offlineResponse;
            LocalGuideResponse partialResult;
            if (offlineResult == null || offlineResult == LocalGuideResponse.DEFAULT_INSTANCE) {
                partialResult = LocalGuideResponse.DEFAULT_INSTANCE;
            } else {
                // Rebuild the offline response so that it only holds its top results.
                ArrayList topResults = new ArrayList();
                // addTopResults fills topResults from offlineResult, and the partial answer
                // carries only these.
                SuggestUtil.addTopResults(offlineResult, topResults);
                // offlineResult is fed into a response builder and its LocalGuideInfo into an info
                // builder. The info's items are then reset with LocalGuideInfo.O() and refilled
                // with topResults.
                bl responseBuilder = (bl) LocalGuideResponse.DEFAULT_INSTANCE.a(br.e, null);
                responseBuilder.G();
                bk responseMessage = responseBuilder.b_3;
                ds.a.a(responseMessage.getClass()).b(responseMessage, offlineResult);
                LocalGuideResponseBuilder localGuideResponseBuilder = (LocalGuideResponseBuilder) responseBuilder;
                LocalGuideInfo offlineInfo = offlineResult.localGuideInfo == null ? LocalGuideInfo.DEFAULT_INSTANCE : offlineResult.localGuideInfo;
                bl infoBuilder = (bl) offlineInfo.a(br.e, null);
                infoBuilder.G();
                bk infoMessage = infoBuilder.b_3;
                ds.a.a(infoMessage.getClass()).b(infoMessage, offlineInfo);
                LocalGuideInfoBuilder localGuideInfoBuilder = (LocalGuideInfoBuilder) infoBuilder;
                localGuideInfoBuilder.G();
                ((LocalGuideInfo) localGuideInfoBuilder.b_3).items = LocalGuideInfo.O();
                localGuideInfoBuilder.G();
                LocalGuideInfo localGuideInfo = (LocalGuideInfo) localGuideInfoBuilder.b_3;
                if (!localGuideInfo.items.a()) {
                    localGuideInfo.items = bk.a(localGuideInfo.items);
                }
                List items = localGuideInfo.items;
                bt.a(topResults);
                if (topResults instanceof cn) {
                    List underlying = ((cn) topResults).c();
                    cn lazyItems = (cn) items;
                    int startSize = items.size();
                    for (Object element : underlying) {
                        if (element == null) {
                            String message = new StringBuilder(37).append("Element at index ").append(lazyItems.size() - startSize)
                                    .append(" is null.").toString();
                            for (int index = lazyItems.size() - 1; index >= startSize; index--) {
                                lazyItems.remove(index);
                            }
                            throw new NullPointerException(message);
                        }
                        if (element instanceof com.google.ag.q) {
                            lazyItems.a((com.google.ag.q) element);
                            continue;
                        }
                        lazyItems.add((String) element);
                    }
                } else if (topResults instanceof dq) {
                    items.addAll((Collection) topResults);
                } else {
                    if (items instanceof ArrayList) {
                        ((ArrayList) items).ensureCapacity(topResults.size() + items.size());
                    }
                    int startSize = items.size();
                    for (Object element : topResults) {
                        // A null element aborts the append: the items added in this loop are
                        // removed again and a NullPointerException names the element's position.
                        // For example, [a, null] adds a, then at index 1 removes a and throws
                        // "Element at index 1 is null."
                        if (element == null) {
                            String message = new StringBuilder(37).append("Element at index ").append(items.size() - startSize)
                                    .append(" is null.").toString();
                            for (int index = items.size() - 1; index >= startSize; index--) {
                                items.remove(index);
                            }
                            throw new NullPointerException(message);
                        }
                        items.add(element);
                    }
                }
                localGuideResponseBuilder.G();
                LocalGuideResponse updatedResponse = (LocalGuideResponse) localGuideResponseBuilder.b_3;
                updatedResponse.localGuideInfo = (LocalGuideInfo) localGuideInfoBuilder.L();
                // Bit 1 of status is set so that the rebuilt answer passes isEmpty's status check.
                updatedResponse.status |= 1;
                partialResult = (LocalGuideResponse) localGuideResponseBuilder.L();
            }
            // partial=true tells the sink more may follow; the fetch stays open because cancelled
            // is not set.
            this.callback.deliver(partialResult, null, true);
            this.networkEventLogger.logResponseLatency(ConnectionMode.OFFLINE_PARTIAL, this.clock.now() - this.startTimeMillis);
            // CompleteTask runs mergeAndDeliver when the overall timeout ends; for example,
            // timeoutMillis 1000 with 300 ms elapsed waits 700 ms. If the online answer arrives
            // first, cancelled makes that later run do nothing.
            this.scheduler.schedule(new CompleteTask(this), this.executor, Math.max(this.timeoutMillis - (this.clock.now() - this.startTimeMillis), 0L));
        }
    }

    /**
     * Builds the final answer from whatever the calls have stored, then ends the fetch. It is
     * reached from the listeners while they hold this lock, or from CompleteTask.
     */
    final synchronized void mergeAndDeliver() {
        if (!this.cancelled) {
            // Ends the fetch before delivering: cancelled is set and both calls are cancelled, so
            // later callbacks and CompleteTask do nothing.
            onConnectivityLost();
            LocalGuideResponse localGuideResponse = null;
            ConnectionMode mode = null;
            if (this.networkResponse != null) {
                // If no partial has been shown, the online answer is delivered unchanged.
                if (!this.partialResultSent) {
                    localGuideResponse = this.networkResponse;
                    this.callback.deliver(localGuideResponse, null, false);
                    mode = ConnectionMode.ONLINE;
                } else {
                    LocalGuideResponse onlineResult = this.networkResponse;
                    // If either side is null or DEFAULT_INSTANCE there is nothing to merge. The
                    // offline answer is preferred, then the online one, and otherwise
                    // DEFAULT_INSTANCE.
                    if (this.offlineResponse == null || this.offlineResponse == LocalGuideResponse.DEFAULT_INSTANCE || onlineResult == null || onlineResult == LocalGuideResponse.DEFAULT_INSTANCE) {
                        localGuideResponse = this.offlineResponse != null && this.offlineResponse != LocalGuideResponse.DEFAULT_INSTANCE ? this.offlineResponse : (onlineResult == null || onlineResult == LocalGuideResponse.DEFAULT_INSTANCE) ? LocalGuideResponse.DEFAULT_INSTANCE : onlineResult;
                        mode = ConnectionMode.MIXED;
                    } else {
                        // The merge starts from the same offline top results the partial carried,
                        // so those keep the leading positions.
                        ArrayList topResults = new ArrayList();
                        SuggestUtil.addTopResults(this.offlineResponse, topResults);

                        List<LocalGuideResult> onlineItems = (onlineResult.localGuideInfo == null ? LocalGuideInfo.DEFAULT_INSTANCE : onlineResult.localGuideInfo).items;
                        // Append online results that are not already among the offline top results.
                        if (topResults.isEmpty()) {
                            topResults.addAll(onlineItems);
                        } else {
                            // Online items are appended, skipping duplicates, until topResults
                            // reaches the online item count. For example, top [A, B] with online
                            // [A, C, D]: A is a duplicate, C is added to make 3, and the loop
                            // stops before D.
                            for (int i = 0; topResults.size() < onlineItems.size() && i < onlineItems.size(); i++) {
                                NearbySearchRequest localSearchRequest = onlineItems.get(i).searchRequest == null ? NearbySearchRequest.defaultInstance : onlineItems.get(i).searchRequest;
                                // Items are compared by the FeatureId parsed from their query text
                                // when both parse; equal low parts mean a duplicate.
                                FeatureId id = FeatureId.parseOrNull(SuggestUtil.extractQueryText(onlineItems.get(i)));
                                int j = 0;
                                while (true) {
                                    if (j < topResults.size()) {
                                        FeatureId favoriteId = FeatureId.parseOrNull(SuggestUtil.extractQueryText((LocalGuideResult) topResults.get(j)));
                                        // Without two FeatureIds, items match when their sources
                                        // agree (or either is OFFLINE_SEARCH) and their
                                        // sessionToken, locale and region are equal. Unknown
                                        // source numbers read as DEFAULT.
                                        if (id == null || favoriteId == null) {
                                            NearbySearchRequest offlineLocalSearchRequest = ((LocalGuideResult) topResults.get(j)).searchRequest == null ?
                                                    NearbySearchRequest.defaultInstance :
                                                    ((LocalGuideResult) topResults.get(j)).searchRequest;
                                            SuggestionSource offlineSource = SuggestionSource.forNumber(offlineLocalSearchRequest.flags);
                                            SuggestionSource localSource;
                                            if (offlineSource == null) {
                                                offlineSource = SuggestionSource.DEFAULT;
                                            }
                                            localSource = SuggestionSource.forNumber(localSearchRequest.flags);
                                            if (localSource == null) {
                                                localSource = SuggestionSource.DEFAULT;
                                            }
                                            if ((offlineSource.equals(localSource) || offlineSource.equals(SuggestionSource.OFFLINE_SEARCH) || localSource.equals(SuggestionSource.OFFLINE_SEARCH)) && offlineLocalSearchRequest.sessionToken.equals(localSearchRequest.sessionToken) && offlineLocalSearchRequest.locale.equals(localSearchRequest.locale) && offlineLocalSearchRequest.region.equals(localSearchRequest.region)) {
                                                break;
                                            }
                                        } else if (id.low == favoriteId.low) {
                                            break;
                                        }
                                        j++;
                                    } else {
                                        // No offline top result matched, so the online item is new
                                        // and is appended.
                                        topResults.add(onlineItems.get(i));
                                        break;
                                    }
                                }
                            }
                        }
                        // The merged answer is built from onlineResult with its items replaced by
                        // topResults. The append below follows the same null-element rule as in
                        // deliverPartialResults.
                        bl responseBuilder = (bl) LocalGuideResponse.DEFAULT_INSTANCE.a(br.e, null);
                        responseBuilder.G();
                        bk responseMessage = responseBuilder.b_3;
                        ds.a.a(responseMessage.getClass()).b(responseMessage, onlineResult);
                        LocalGuideResponseBuilder localGuideResponseBuilder = (LocalGuideResponseBuilder) responseBuilder;
                        LocalGuideInfo localLocalGuideInfo = onlineResult.localGuideInfo == null ? LocalGuideInfo.DEFAULT_INSTANCE : onlineResult.localGuideInfo;
                        bl infoBuilder = (bl) localLocalGuideInfo.a(br.e, null);
                        infoBuilder.G();
                        bk infoMessage = infoBuilder.b_3;
                        ds.a.a(infoMessage.getClass()).b(infoMessage, localLocalGuideInfo);
                        LocalGuideInfoBuilder localGuideInfoBuilder = (LocalGuideInfoBuilder) infoBuilder;
                        localGuideInfoBuilder.G();
                        ((LocalGuideInfo) localGuideInfoBuilder.b_3).items = LocalGuideInfo.O();
                        localGuideInfoBuilder.G();
                        LocalGuideInfo localGuideInfo = (LocalGuideInfo) localGuideInfoBuilder.b_3;
                        if (!localGuideInfo.items.a()) {
                            localGuideInfo.items = bk.a(localGuideInfo.items);
                        }
                        List localInfoUpdated = localGuideInfo.items;
                        bt.a(topResults);
                        if (topResults instanceof cn) {
                            List underlying = ((cn) topResults).c();
                            cn lazyItems = (cn) localInfoUpdated;
                            int startSize = localInfoUpdated.size();
                            for (Object element : underlying) {
                                if (element == null) {
                                    String message = new StringBuilder(37).append("Element at index ")
                                            .append(lazyItems.size() - startSize).append(" is null.").toString();
                                    for (int index = lazyItems.size() - 1; index >= startSize; index--) {
                                        lazyItems.remove(index);
                                    }
                                    throw new NullPointerException(message);
                                }
                                if (element instanceof com.google.ag.q) {
                                    lazyItems.a((com.google.ag.q) element);
                                    continue;
                                }
                                lazyItems.add((String) element);
                            }
                        } else if (topResults instanceof dq) {
                            localInfoUpdated.addAll((Collection) topResults);
                        } else {
                            if (localInfoUpdated instanceof ArrayList) {
                                ((ArrayList) localInfoUpdated).ensureCapacity(topResults.size() + localInfoUpdated.size());
                            }
                            int startSize = localInfoUpdated.size();
                            for (Object element : topResults) {
                                if (element == null) {
                                    String message = new StringBuilder(37).append("Element at index ")
                                            .append(localInfoUpdated.size() - startSize).append(" is null.").toString();
                                    for (int index = localInfoUpdated.size() - 1; index >= startSize; index--) {
                                        localInfoUpdated.remove(index);
                                    }
                                    throw new NullPointerException(message);
                                }
                                localInfoUpdated.add(element);
                            }
                        }
                        localGuideResponseBuilder.G();
                        LocalGuideResponse mergedResponse = (LocalGuideResponse) localGuideResponseBuilder.b_3;
                        mergedResponse.localGuideInfo = (LocalGuideInfo) localGuideInfoBuilder.L();
                        // Bit 1 of status is set, as in deliverPartialResults.
                        mergedResponse.status |= 1;
                        localGuideResponse = (LocalGuideResponse) localGuideResponseBuilder.L();
                        mode = ConnectionMode.MIXED;
                    }
                    this.callback.deliver(localGuideResponse, null, false);
                }
            } else {
                LocalGuideResponse localGuideResponse2 = this.offlineResponse;
                // With no online answer, the cache answer is used if it has bit 1 of status set
                // and at least one item, the inverse of isEmpty.
                if (localGuideResponse2 != null && (localGuideResponse2.status & 1) != 0
                    && (localGuideResponse2.localGuideInfo == null ? LocalGuideInfo.DEFAULT_INSTANCE : localGuideResponse2.localGuideInfo).items.size() != 0) {
                    localGuideResponse = localGuideResponse2;
                    this.callback.deliver(localGuideResponse, null, false);
                    // The mode records whether a partial answer was shown first.
                    mode = this.partialResultSent ? ConnectionMode.OFFLINE_AFTER_PARTIAL : ConnectionMode.OFFLINE;
                } else if (this.offlineRequest == null) {
                    Logger.reportError("Online request should have failed.");
                } else {
                    // This counts as a request only for error codes in COUNTED_ERRORS.
                    NetworkError errorCode = this.offlineRequest.errorCode;
                    if (NetworkEventLogger.COUNTED_ERRORS.contains(errorCode)) {
                        this.networkEventLogger.logRequestCount();
                    }
                    // networkResponse is null on this branch, so the sink receives just the online
                    // error code.
                    this.callback.deliver(this.networkResponse, errorCode, false);
                }
            }
            // Latency is logged only when a result was delivered; the error paths leave mode null.
            if (mode != null) {
                this.networkEventLogger.logResponseLatency(mode, this.clock.now() - this.startTimeMillis);
            }
        }
    }


    static {
        LOG_TAG = SuggestFetch.class.getSimpleName();
    }
}
