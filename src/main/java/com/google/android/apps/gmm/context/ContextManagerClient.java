/*
 * Keeps a short rolling cache of context data for the signed-in account and serves it as a
 * Segments message through getInterval. start reads the account name, builds a context-manager API
 * client through GoogleApiClientHelper and calls e() on it, subscribes an AccountChangeObserver to
 * AppEvent, and registers recentCache with the CacheManager; stop reverses these registrations and
 * calls g() on the client. ConnectionCallbacks, ContextDataListener and ContextDataLoadCallback
 * fill recentCache from the client. AccountChangeObserver resets accountName, apiClient and
 * recentCache under this object's monitor, the same one getInterval holds.
 */
package com.google.android.apps.gmm.context;

import android.accounts.Account;
import android.app.Application;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.context.api.IntervalProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.googleapi.client.GoogleApiClientHelper;
import com.google.android.apps.gmm.shared.cache.CacheConfig;
import com.google.android.apps.gmm.shared.cache.CacheController;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.LruCache;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.metrics.BooleanLogEvent;
import com.google.android.apps.gmm.util.metrics.PerformanceStats;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.q;
import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s;
import com.google.android.gms.contextmanager.c_2;
import com.google.android.gms.contextmanager.d_2;
import com.google.android.gms.contextmanager.e_2;
import com.google.android.gms.contextmanager.f_2;
import com.google.android.gms.contextmanager.g_2;
import com.google.android.gms.contextmanager.k_2;
import com.google.android.gms.internal.zzbpu;
import com.google.android.gms.internal.zzbpv;
import com.google.android.gms.internal.zzbrk;
import com.google.android.gms.internal.zzbrq;
import com.google.android.gms.internal.zzbrr;
import com.google.android.libraries.clock.Clock;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.proto.Segment;
import com.google.maps.proto.Segments;
import com.google.maps.proto.SegmentsBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ContextManagerClient implements IntervalProvider {
    private static final String TAG = ContextManagerClient.class.getSimpleName();
    /**
     * Five minutes, or 300,000 ms: how far before now loadRecentContextData asks for data,
     * matching the age at which RecentContextCache evicts entries.
     */
    private static final long maxAgeMillis = TimeUnit.MINUTES.toMillis(5L);
    private final Application application;
    private final dagger.b_2<AccountManager2> loginManagerProvider;
    private final EventBus eventBus;
    public final Clock clock;
    private final CacheManager cacheRegistry;
    private final CacheController contextDataCache;
    /**
     * Null while no account is known; connect builds nothing until this is set.
     */
    @f.a.a_2
    public String accountName;
    public final RecentContextCache recentCache;
    /**
     * Null until connect builds a client, and null again after an account change; connect builds
     * only while this is null, so it must be cleared before reconnecting.
     */
    @f.a.a_2
    public p apiClient;
    /**
     * One token per instance: registerHandlers in start and unregister in stop must receive the
     * same object.
     */
    private final ClientToken clientToken = new ClientToken(this);
    private final r connectionCallbacks = new ConnectionCallbacks(this);
    public final e_2 dataListener = new ContextDataListener(this);

    @f.b.a_2
    public ContextManagerClient(Application application, dagger.b_2<AccountManager2> loginManagerProvider, EventBus eventBus, Clock clock, CacheManager cacheRegistry, CacheConfig cacheConfig) {
        this.application = application;
        this.loginManagerProvider = loginManagerProvider;
        this.eventBus = eventBus;
        this.clock = clock;
        this.cacheRegistry = cacheRegistry;
        BooleanLogEvent hitEvent = PerformanceStats.contextDataControllerImplCacheHit;
        // Used here only for recordHit and recordMiss in getInterval.
        contextDataCache = new LruCache(cacheConfig.stats, hitEvent);
        recentCache = new RecentContextCache(clock);
    }

    @Override
    public final void start() {
        // The account name is read before connect because connect does nothing while accountName
        // is null.
        accountName = loginManagerProvider.a().getAccountName();
        connect();
        EventBus eventBus = this.eventBus;
        ClientToken clientToken = this.clientToken;
        fn builder = new gf<>();
        // The observer's payload is the token, which is how it reaches this manager.
        builder.a(AppEvent.class, new AccountChangeObserver(AppEvent.class, clientToken));
        eventBus.registerHandlers(clientToken, (ge) builder.a());
        CacheManager cacheRegistry = this.cacheRegistry;
        RecentContextCache recentCache = this.recentCache;
        // The cache object itself is the key, and stop removes it again.
        cacheRegistry.caches.put(recentCache, "ContextDataCache");
    }

    @Override
    public final void stop() {
        CacheManager cacheRegistry = this.cacheRegistry;
        RecentContextCache recentCache = this.recentCache;
        cacheRegistry.caches.remove(recentCache);
        EventBus eventBus = this.eventBus;
        ClientToken clientToken = this.clientToken;
        p apiClient = this.apiClient;
        // Runs only when the client exists and j() is true; the returned result goes to
        // StatusResultCallback, which takes no action on it.
        if (apiClient != null && apiClient.j()) {
            f_2.a(apiClient, dataListener).a(new StatusResultCallback());
        }
        // g() is called on any existing client, whatever the j() check above returned.
        p connectedClient = this.apiClient;
        if (connectedClient != null) {
            connectedClient.g();
        }
        // Unregisters with the same token object that start used.
        eventBus.unregister(clientToken);
    }

    final void connect() {
        // Does nothing when a client already exists or no account is set, which is why
        // AccountChangeObserver clears apiClient before calling this.
        if (apiClient == null && accountName != null) {
            GoogleApiClientHelper helper = GoogleApiClientHelper.create(application);
            // If create returns null, no client is built and apiClient stays null.
            if (helper != null) {
                com.google.android.gms.common.api.a_2 api = f_2.a;
                g_2 legacyKey = new g_2(application.getPackageName());
                // Each builder step runs only when checkNotBuilt, given that step's name, returns
                // false.
                if (!helper.checkNotBuilt("addApi(options)")) {
                    helper.clientBuilder.a(api, legacyKey);
                }
                r connectionCallbacks = this.connectionCallbacks;
                if (!helper.checkNotBuilt("addConnectionCallbacks")) {
                    q clientBuilder = helper.clientBuilder;
                    if (connectionCallbacks == null) {
                        throw new NullPointerException((String)"Listener must not be null");
                    }
                    clientBuilder.c.add(connectionCallbacks);
                }
                s connectionFailedListener = GoogleApiClientHelper.connectionFailedListener;
                if (!helper.checkNotBuilt("addOnConnectionFailedListener")) {
                    q clientBuilder = helper.clientBuilder;
                    if (connectionFailedListener == null) {
                        throw new NullPointerException((String)"Listener must not be null");
                    }
                    clientBuilder.d.add(connectionFailedListener);
                }
                String accountName = this.accountName;
                if (!helper.checkNotBuilt("setAccountName")) {
                    helper.clientBuilder.a = accountName != null ? new Account(accountName, "com.google") : null;
                }
                // A client already built on the helper is reused rather than a second one being
                // built.
                if (helper.client == null) {
                    helper.client = helper.clientBuilder.b();
                }
                apiClient = helper.client;
                apiClient.e();
            }
        }
    }

    final void loadRecentContextData() {
        // Requests data from five minutes before now: with the clock at 1,000,000 ms, the start is
        // 700,000.
        c_2 contextListener = buildContextRequest(clock.currentTimeMillis() - maxAgeMillis);
        p apiClient = this.apiClient;
        if (apiClient != null && apiClient.j()) {
            try {
                f_2.a(apiClient, contextListener).a(new ContextDataLoadCallback(this));
            } catch (IllegalArgumentException ignored) {

            }
        }
    }

    @Override
    public final synchronized Segments getInterval(long startMillis, long minSpacingMillis) {
        List<Segment> entries = recentCache.getEntriesInRange(startMillis, minSpacingMillis);
        // An empty result counts as a cache miss and any entry counts as a hit.
        if (entries.isEmpty()) {
            contextDataCache.recordMiss();
        } else {
            contextDataCache.recordHit();
        }
        SegmentsBuilder segmentsBuilder = (SegmentsBuilder) Segments.DEFAULT_INSTANCE.a(br.e, null);
        segmentsBuilder.G();
        Segments target = (Segments) segmentsBuilder.b_3;
        if (!target.segments.a()) {
            target.segments = bk.a(target.segments);
        }
        // Copies the entries into the repeated field, rejecting null elements.
        List segments = target.segments;
        bt.a(entries);
        if (entries instanceof cn) {
            List incoming = ((cn)entries).c();
            cn targetList = (cn)segments;
            int size = segments.size();
            for (Object element : incoming) {
                if (element == null) {
                    int currentSize = targetList.size();
                    // The reported index is relative to where this call started appending: with 3
                    // segments before and 2 appended, a null third element gives index 2.
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size).append(" is null.").toString();
                    // Elements appended so far are removed again, so a failed copy leaves the list
                    // as it was.
                    for (int index = targetList.size() - 1; index >= size; index--) {
                        targetList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof com.google.ag.q) {
                    targetList.a((com.google.ag.q)element);
                } else {
                    targetList.add((String)element);
                }
            }
        } else if (!(entries instanceof dq)) {
            if (segments instanceof ArrayList && entries instanceof Collection) {
                ArrayList otherList = (ArrayList)segments;
                int size = segments.size();
                // Capacity is raised once to the combined size, so appending does not regrow the
                // list.
                otherList.ensureCapacity(((Collection) entries).size() + size);
            }
            int size = segments.size();
            for (Object element : entries) {
                if (element == null) {
                    int currentSize = segments.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size).append(" is null.").toString();
                    for (int index = segments.size() - 1; index >= size; index--) {
                        segments.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                segments.add(element);
            }
        } else {
            // For dq input the whole collection is appended with addAll, with no per-element null
            // check.
            segments.addAll((Collection)entries);
        }
        return (Segments) segmentsBuilder.L();
    }

    static c_2 buildContextRequest(long startMillis) {
        d_2 registry = new d_2();
        k_2 state = new k_2();
        // A negative start is clamped to 0, so -5 becomes 0. The range then runs to Long.MAX_VALUE
        // and stays open-ended.
        long clampedStart = startMillis < 0L ? 0L : startMillis;
        state.a.add(new zzbrr(clampedStart, Long.MAX_VALUE));
        int[] timeTypes = {1};
        // The loop checks the single time type, 1, against the allowed values 1, 2 and 3, so it
        // never throws here.
        for (int index = 0; index <= 0; index++) {
            int timeType = timeTypes[index];
            if (timeType != 1 && timeType != 2 && timeType != 3) {
                throw new IllegalArgumentException(new StringBuilder(29).append("Unknown time type=").append(timeType).toString());
            }
        }
        state.b = timeTypes;
        zzbrq request = new zzbrq(state.a, state.b);
        if (registry.a == null) {
            registry.a = new HashSet<>();
        }
        // The one request goes into a fresh HashSet, and that set is wrapped in the returned
        // zzbpu.
        registry.a.add(new zzbpv(-1, 1, request, null));
        return new zzbpu(registry.a, null, new zzbrk(0, -1, null));
    }
}
