/*
 * Decides when to fetch fresh location-sharing data for an account, then builds and sends that
 * fetch. requestRefresh runs on the UI thread. It either declines and returns null, defers to
 * scheduleRefresh, or builds an OvenFreshRequest from the sharer registry, the visibility rules
 * and the per-account AccountUpdateState, then hands it to RefreshFetchFunction. The combined
 * handle is stored per account in inFlightRequests, and while it is stored an unforced call for
 * that account returns null. scheduleRefresh keeps at most one delayed ClearPendingRunnable
 * posted, and after five failures it clears sharing instead. Per-account counters and tokens live
 * in sessions, created on demand by sessionFor.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.locationsharing.model.ItemListener;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.api.SharingController;
import com.google.android.apps.gmm.locationsharing.proto.Locations;
import com.google.android.apps.gmm.locationsharing.proto.ProfileSharingList;
import com.google.android.apps.gmm.locationsharing.proto.SharedLocationList;
import com.google.android.apps.gmm.locationsharing.proto.SharedLocationsList;
import com.google.android.apps.gmm.locationsharing.network.RequestConfig;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.oven.OvenFreshRequest;
import com.google.au.proto.oven.OvenFreshRequestBuilder;
import com.google.au.proto.oven.OvenFreshType;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.qm;
import com.google.common.util.a.ax;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.common.util.a.s;
import com.google.maps.offering.detail.OfferingDetails;
import com.google.maps.offering.detail.RouteOption;
import com.google.maps.offering.detail.RouteOptionBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.b.a.al;
import org.b.a.n;

/**
 * Schedules refreshes of location sharing data.
 * Sends location sharing refreshes on a schedule and executes refreshes
 * requested programmatically.
 */
public class LocationShareRefresher {
    public static final com.google.common.h.c_2 tag = com.google.common.h.c_2.a("com/google/android/apps/gmm/locationsharing/h/ca");
    /**
     * Spread applied to the backoff delay in scheduleRefresh: the delay is multiplied by a factor
     * in [0.8, 1.2).
     */
    private static double jitterFactor = 0.2d;
    public final Clock clock;
    public final ExecutorProvider executorProvider;
    public final AccountManager2 accountManager;
    private final ItemListener visibilityChecker;
    public final RequestConfig requestContext;
    public final RequestedUsersCache sharerStore;
    public final SharingActions sharerRegistry;
    public final SharingListener visibilityRules;
    private final ServerParameters configProvider;
    public final SharingController dispatcher;
    public final SnapshotListener<SharedLocationsList, TimedSharingOp> responseCache;
    public final SnapshotListener<ProfileSharingList, SharingRecord> lookupCache;
    public final SnapshotListener<Locations, SharingBase> stateCache;
    public final SnapshotListener<SharedLocationList, SharingItem> pendingCache;
    public final com.google.common.c.cp<LocationSharingStatus> pendingQueue;
    /**
     * Per-account refresh counters, pagination token and parameters, filled lazily by sessionFor;
     * a null account is a usable key because HashMap accepts null keys.
     */
    public final Map<AccountId, AccountUpdateState> sessions;
    /**
     * Combined request handle per account; while an entry exists, requestRefresh returns null for
     * that account unless force is set.
     */
    public final Map<AccountId, cc<Boolean>> inFlightRequests;
    /**
     * Zero disables refreshing: requestRefresh then never finds a refresh due on its own, and
     * scheduleRefresh posts nothing; any other value enables both.
     */
    public int refreshState;
    @f.a.a_2
    public CancellableRunnable scheduledTask;
    @f.a.a_2
    public AccountId currentAccount;

    /**
     * Stores the collaborators and starts with refreshing disabled and no pending task. It then
     * subscribes a RefreshEventHandler for AppEvent on the bus, delivered on the UI thread.
     */
    @f.b.a_2
    public LocationShareRefresher(ExecutorProvider executorProvider, Clock clock, EventBus bus, AccountManager2 accountManager, ItemListener visibilityChecker, RequestConfig requestContext, RequestedUsersCache sharerStore, SharingActions sharerRegistry, SharingListener visibilityRules, ServerParameters configProvider, SharingController dispatcher, SnapshotListener<SharedLocationsList, TimedSharingOp> responseCache, SnapshotListener<ProfileSharingList, SharingRecord> lookupCache, SnapshotListener<Locations, SharingBase> stateCache, SnapshotListener<SharedLocationList, SharingItem> pendingCache) {
        this.executorProvider = executorProvider;
        this.clock = clock;
        this.accountManager = accountManager;
        this.visibilityChecker = visibilityChecker;
        this.requestContext = requestContext;
        this.sharerStore = sharerStore;
        this.sharerRegistry = sharerRegistry;
        this.visibilityRules = visibilityRules;
        this.configProvider = configProvider;
        this.dispatcher = dispatcher;
        this.responseCache = responseCache;
        this.lookupCache = lookupCache;
        this.stateCache = stateCache;
        this.pendingCache = pendingCache;
        this.pendingQueue = new com.google.common.c.cp<>(10);
        this.sessions = new HashMap<>();
        this.inFlightRequests = new HashMap<>();
        this.refreshState = 0;
        this.scheduledTask = null;
        this.currentAccount = accountManager.getSelectedAccount();
        // The handler is given this instance and registered last, after every field is set, so
        // events it receives see a fully built refresher.
        RefreshEventHandler eventHandler = new RefreshEventHandler(this);
        fn subscriptions = new gf<>();
        subscriptions.a(AppEvent.class, new LocationSharingUiHandler(AppEvent.class, eventHandler, ThreadType.UI_THREAD));
        bus.register(eventHandler, (ge) subscriptions.a());
    }

    /**
     * Starts a refresh for account, or returns null when none is started. That happens when a
     * request is already stored, when the call is unforced and the account is not enabled, or when
     * it is unforced and not due, in which case scheduleRefresh runs instead. force skips the
     * enabled and due checks, and first drops any stored request and the pending scheduled task.
     */
    @f.a.a_2
    public final cc<Boolean> requestRefresh(@f.a.a_2 AccountId account, boolean force) {
        // Must run on the UI thread; inFlightRequests, sessions and scheduledTask are read and
        // written here with no locking.
        ThreadType.UI_THREAD.checkOnThread(true);
        org.b.a.u timeOfRequest = new org.b.a.u(this.clock.currentTimeMillis());
        if (force) {
            cc<Boolean> prevRequest = this.inFlightRequests.get(account);
            if (prevRequest != null) {
                // Cancelled without interrupting and removed, so the null check below passes and a
                // new request is built.
                prevRequest.cancel(false);
                this.inFlightRequests.remove(account);
            }
            CancellableRunnable pendingTask = this.scheduledTask;
            if (pendingTask != null) {
                // The posted task's delegate is cleared and scheduledTask reset, so a later
                // scheduleRefresh may post a new task.
                pendingTask.delegate = null;
                this.scheduledTask = null;
            }
        }
        cx<Boolean> result;
        if (this.inFlightRequests.get(account) == null) {
            if (force || this.visibilityChecker.isEnabledFor(account)) {
                en<PersonId> sharers = this.visibilityRules.getSharers(account);
                org.b.a.u previousUpdate = sessionFor(account).lastUpdate;
                boolean shouldRefresh;
                // Due check: never due while refreshState is 0; always due when the account has
                // sharers; otherwise decided by the minimum-interval test below.
                if (this.refreshState != 0) {
                    if (sharers.isEmpty()) {
                        // Without sharers, refresh only once the minimum interval since the last update has passed.
                        org.b.a.ag lowerBound = n.d(this.configProvider.getLocationSharingParameters().minRefreshIntervalSeconds);
                        if (lowerBound != null) {
                            long lowerBoundMs = lowerBound.b();
                            if (lowerBoundMs != 0L) {
                                long time = org.b.a.b.aa.c.a(previousUpdate.a, lowerBoundMs, 1);
                                if (time != previousUpdate.a) {
                                    previousUpdate = new org.b.a.u(time);
                                }
                            }
                        }
                        long minRefreshPeriodMs = org.b.a.g_2.a(new org.b.a.u(this.clock.elapsedRealtime()));
                        // Due when the shifted last-update time is still before the value derived
                        // from clock.elapsedRealtime().
                        shouldRefresh = previousUpdate.c() < minRefreshPeriodMs;
                        if (!shouldRefresh) {
                            new org.b.a.u(this.clock.elapsedRealtime());
                        } else {
                            new org.b.a.u(this.clock.elapsedRealtime());
                        }
                    } else {
                        shouldRefresh = true;
                    }
                } else {
                    shouldRefresh = false;
                }
                // Not due and not forced: fall back to the scheduled path and start nothing now.
                if (!force && !shouldRefresh) {
                    scheduleRefresh();
                    result = null;
                } else {
                    this.sharerRegistry.stopSharing(account);
                    result = new cx<>();
                    ThreadType.UI_THREAD.checkOnThread(true);
                    AccountUpdateState accountState = sessionFor(account);
                    int freshType;
                    // NO_REFRESH is chosen only when three things hold: the registry is active,
                    // the account has at least one success, and every visible sharer's location is
                    // at most maxLocationAgeSeconds old. Example with a limit of 60: ages 30 and
                    // 45 give NO_REFRESH, while ages 30 and 90 give REFRESH at the second sharer.
                    selectFreshType: {
                        if (this.sharerRegistry.isActive()) {
                            Iterable<LocationSharer> selectedSharers = this.sharerRegistry.getVisibleSharers(account, this.visibilityRules.getSharers(account));
                            if (accountState.successCount != 0) {
                                int maxAgeSeconds = this.configProvider.getLocationSharingParameters().maxLocationAgeSeconds;
                                StringBuilder sb = new StringBuilder("Requesting OvenFreshType.NO_REFRESH because");
                                sb.append(" there is no visible sharer with location age > ");
                                sb.append(maxAgeSeconds);
                                sb.append(" seconds.");
                                String valueOf = String.valueOf(selectedSharers);
                                sb.append(new StringBuilder(String.valueOf(valueOf).length() + 16).append(" visibleSharers=").append(valueOf).toString());
                                // A fresh request is needed as soon as one visible sharer has a stale location.
                                for (LocationSharer sharer : selectedSharers) {
                                    long locationAgeSeconds = TimeUnit.MILLISECONDS.toSeconds(sharer.getDurationSince(this.clock.currentTimeMillis()));
                                    if (locationAgeSeconds > maxAgeSeconds) {
                                        sharer.getLegacyStatus();
                                        TimeUnit.MILLISECONDS.toSeconds(sharer.getDurationSince(this.clock.currentTimeMillis()));
                                        freshType = OvenFreshType.REFRESH;
                                        break selectFreshType;
                                    }
                                    sb.append(" ");
                                    sb.append(sharer.getLegacyStatus());
                                    sb.append(" is visible but has location age ");
                                    sb.append(locationAgeSeconds);
                                    sb.append(" seconds.");
                                }
                                freshType = OvenFreshType.NO_REFRESH;
                            } else {
                                freshType = OvenFreshType.REFRESH;
                            }
                        } else {
                            freshType = OvenFreshType.REFRESH;
                        }
                    }
                    OvenFreshRequestBuilder requestBuilder = (OvenFreshRequestBuilder) (com.google.ag.bl) OvenFreshRequest.defaultInstance.a(com.google.ag.br.e, null);
                    requestBuilder.G();
                    OvenFreshRequest request = (OvenFreshRequest) requestBuilder.b_3;
                    // freshType 0 is rejected because the stored field is freshType - 1; for
                    // example a freshType of 2 is written as 1.
                    if (freshType == 0) {
                        throw new NullPointerException();
                    }
                    // Request bitField bits set in this method: 1 fresh type, 4 requested, 16
                    // pagination token, 8 oven option; RefreshFetchFunction adds bit 32 later.
                    request.bitField |= 1;
                    int freshTypeValue = freshType - 1;
                    if (freshType == 0) {
                        throw null;
                    }
                    request.freshType = freshTypeValue;
                    requestBuilder.G();
                    OvenFreshRequest request2 = (OvenFreshRequest) requestBuilder.b_3;
                    request2.bitField |= 4;
                    request2.requested = true;
                    // The account's stored pagination token is sent only when its a() value is
                    // non-zero.
                    if (accountState.token.a() != 0) {
                        com.google.ag.q paginationT = accountState.token;
                        requestBuilder.G();
                        OvenFreshRequest request3 = (OvenFreshRequest) requestBuilder.b_3;
                        if (paginationT == null) {
                            throw new NullPointerException();
                        }
                        request3.bitField |= 16;
                        request3.paginationToken = paginationT;
                    }
                    // Adds one sharer entry per tracked sharer that has a non-null address. origin
                    // holds the address, avoidHighways holds isSharing, and avoidTolls holds
                    // canShareWith for the PERSON_CARD view.
                    if (this.sharerRegistry.isActive()) {
                        Iterator sharerIterator = (qm) this.sharerRegistry.getTrackedSharers(account).iterator();
                        while (sharerIterator.hasNext()) {
                            LocationSharer sharer = (LocationSharer) sharerIterator.next();
                            OfferingDetails ogaOfferingDetail = sharer.getAddress();
                            if (ogaOfferingDetail != null) {
                                RouteOptionBuilder routeOption = (RouteOptionBuilder) (com.google.ag.bl) RouteOption.defaultInstance.a(com.google.ag.br.e, null);
                                routeOption.G();
                                RouteOption routeOption2 = (RouteOption) routeOption.b_3;
                                if (ogaOfferingDetail == null) {
                                    throw new NullPointerException();
                                }
                                routeOption2.origin = ogaOfferingDetail;
                                routeOption2.bitField |= 1;
                                boolean isSharing = this.visibilityRules.isSharing(account, sharer.getLegacyStatus());
                                routeOption.G();
                                routeOption2 = (RouteOption) routeOption.b_3;
                                routeOption2.bitField |= 2;
                                routeOption2.avoidHighways = isSharing;
                                boolean canShare = this.visibilityRules.canShareWith(account, sharer.getLegacyStatus(), SharerView.PERSON_CARD);
                                routeOption.G();
                                routeOption2 = (RouteOption) routeOption.b_3;
                                routeOption2.bitField |= 4;
                                routeOption2.avoidTolls = canShare;
                                requestBuilder.G();
                                OvenFreshRequest request4 = (OvenFreshRequest) requestBuilder.b_3;
                                if (!request4.sharerEntries.a()) {
                                    request4.sharerEntries = com.google.ag.bk.a(request4.sharerEntries);
                                }
                                request4.sharerEntries.add((RouteOption) (com.google.ag.bk) routeOption.L());
                            }
                        }
                    }
                    if (this.configProvider.getLocationSharingParameters().ovenOptionEnabled) {
                        requestBuilder.G();
                        OvenFreshRequest request5 = (OvenFreshRequest) requestBuilder.b_3;
                        request5.bitField |= 8;
                        request5.ovenOptionEnabled = true;
                    }
                    // RefreshFetchFunction runs after sharerStore.whenReady() on the executor; it
                    // throws if the store's ready handle is unset or not done, so this ordering is
                    // required.
                    cc fetchFuture = s.a(this.sharerStore.whenReady(), new RefreshFetchFunction(this, requestBuilder, account, accountState), this.executorProvider.executor());
                    cc[] ccVarArr = {fetchFuture, this.sharerRegistry.getReadyFuture()};
                    // fetchFuture and the registry's ready handle are grouped and passed, with
                    // RefreshResultCombiner (which also holds fetchFuture) and the executor, into
                    // the combined handle.
                    com.google.common.util.a.bm combiner = new com.google.common.util.a.bm<>(false, en.a(ccVarArr));
                    RefreshResultCombiner resultCombiner = new RefreshResultCombiner(this, fetchFuture, account, accountState);
                    Executor executor = this.executorProvider.executor();
                    cc combined = new com.google.common.util.a.as<>(combiner.b, combiner.a, executor, resultCombiner);
                    // Stored before the callback is attached, so any call made meanwhile for this
                    // account sees a request in flight.
                    this.inFlightRequests.put(account, combined);
                    // The response callback receives the combined handle, the account, the request
                    // time, the force flag and result.
                    combined.a(new LocationSharingResponseCallback(this, combined, account, timeOfRequest, force, result), ax.INSTANCE);
                }
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Posts at most one delayed ClearPendingRunnable on the UI thread, and only while refreshing
     * is enabled. The delay is the trusted-sharer interval when any visible sharer is trusted,
     * otherwise exponential backoff with jitter.
     */
    final void scheduleRefresh() {
        ThreadType.UI_THREAD.checkOnThread(true);
        if (this.scheduledTask == null && this.refreshState != 0) {
            // At five or more failures for currentAccount, sharing is cleared and no further
            // delayed refresh is queued from here.
            if (sessionFor(this.currentAccount).failureCount >= 5) {
                this.sharerRegistry.clearSharing(this.currentAccount);
            } else {
                ClearPendingRunnable refreshRunnable = new ClearPendingRunnable(this);
                // scheduledTask is set before the delay is chosen and stays non-null until cleared
                // elsewhere, blocking further scheduling in the meantime.
                CancellableRunnable task = this.scheduledTask = new CancellableRunnable(refreshRunnable);
                org.b.a.a.g_2 lowerBound;
                chooseDelay: {
                    findTrusted: {
                        if (this.sharerRegistry.isActive()) {
                            SharingActions registry = this.sharerRegistry;
                            AccountId account = this.currentAccount;
                            Iterator<LocationSharer> iterator = registry.getVisibleSharers(account, this.visibilityRules.getSharers(account))
                                    .iterator();
                            // The scan stops at the first trusted visible sharer; if none is
                            // found, control falls through to backoff.
                            do {
                                if (!iterator.hasNext()) {
                                    break findTrusted;
                                }
                            } while (!iterator.next().isTrusted());
                            AccountUpdateState accountState = sessionFor(this.currentAccount);
                            // The trusted interval uses pendingFilterAll and skips both the
                            // failure backoff and the jitter.
                            lowerBound = (n) accountState.pendingFilterAll.apply(n.d(accountState.client.getLocationSharingParameters().trustedSharerRefreshSeconds));
                            break chooseDelay;
                        }
                    }
                    // Exponential backoff on failures, with random jitter.
                    AccountUpdateState accountState = sessionFor(this.currentAccount);
                    // Backoff doubles per failure as base times 2^failureCount; for example a
                    // filtered base of 10000 with failureCount 2 gives 40000.
                    org.b.a.a.g_2 baseDelay = n.e((long) Math.pow(2.0, accountState.failureCount)
                            * accountState.pendingFilter.apply(n.d(accountState.client.getLocationSharingParameters().baseRefreshSeconds)).b);
                    double random = Math.random();
                    // random + random - 1 lies in [-1, 1), so the factor lies in [0.8, 1.2); for
                    // example random 0.75 gives 1.1, turning 40000 into 44000.
                    lowerBound = n.e((long) (((random + random + -1.0) * jitterFactor + 1.0) * baseDelay.b));
                }
                al.b(org.b.a.d.h_2.a(lowerBound.b / 1000L));
                this.executorProvider.postDelayed(task, ThreadType.UI_THREAD, lowerBound.b);
            }
        }
    }

    /**
     * Returns the account's AccountUpdateState, creating and storing one from configProvider on
     * first use, so all callers for an account share one state object.
     */
    final AccountUpdateState sessionFor(@f.a.a_2 AccountId account) {
        AccountUpdateState state = this.sessions.get(account);
        if (state == null) {
            state = new AccountUpdateState(this.configProvider);
            this.sessions.put(account, state);
        }
        return state;
    }
}
