/*
 * Holds the top-N contact suggestions in memory and in one ByteStore entry, reads the entry
 * lazily, and rejects it when it was written under other experiment ids. getOrLoad, storeResult
 * and invalidate each take the same lock, so the in-memory result and the stored bytes change
 * together; load runs only inside getOrLoad. When the gRPC loader is on, through the feature
 * supplier or the experiment flag, the entry is parsed as a CacheConfig holding ContactSignals;
 * otherwise it is parsed as a PageRequest holding a QueryRequest. Parse errors and experiment
 * mismatches become the SyncStatus2 of the built result.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import android.content.Context;

import com.google.ag.bk;
import com.google.ag.cf;
import com.google.ag.ds;
import com.google.ag.ew;
import com.google.android.libraries.social.affinity.ClientConfigView;
import com.google.android.libraries.social.autocomplete.affinity.ClientSettings;
import com.google.android.libraries.social.affinity.Flag;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.pagecache.proto.CacheConfig;
import com.google.android.libraries.social.autocomplete.client.cache.StoredCacheSize;
import com.google.android.libraries.social.pagecache.proto.request.PageRequest;
import com.google.android.libraries.social.autocomplete.convert.ByteStore;
import com.google.android.libraries.social.autocomplete.client.convert.CacheSize;
import com.google.android.libraries.social.autocomplete.client.convert.LowStorageCheck;
import com.google.android.libraries.social.contactranking.ContactSignals;
import com.google.common.a.at;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.c.nb;
import com.google.am.b.a.a.a.entries.QueryRequest;

import app.feature.flags.GrpcLoaderFeature;
import app.feature.flags.GrpcLoaderFeatureSupplier;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class TopNCacheStore {
    private final ByteStore cache;
    /**
     * Null until getOrLoad first loads and again after invalidate; every read and write in this
     * class happens under lock.
     */
    private volatile CachedSuggestions cachedResult;
    private final Context context;
    private final Object lock = new Object();
    private final Locale locale;
    public final ClientConfigView request;
    private final ClientSettings settings;

    public TopNCacheStore(ByteStore byteStore, Context context, Locale locale, ClientConfigView clientConfigView) {
        this.context = context;
        this.locale = locale;
        this.cache = byteStore;
        this.request = clientConfigView;
        this.settings = clientConfigView.getSettings();
    }

    public final String cacheFileName() {
        // Picks the Grpc prefix when useGrpcForListRankedTargets or the USE_GRPC_LOADER bit is
        // set, and the plain prefix only when both are off. This is the same test as
        // isExperimentEnabled, so the name matches the parser that load picks.
        String format = true != ((GrpcLoaderFeature) GrpcLoaderFeatureSupplier.supplier.a()).useGrpcForListRankedTargets() ? !this.request.getExperimentConfig().flags.bits.get(Flag.USE_GRPC_LOADER.index) ? "TopNContacts_%d_%s.dat" : "TopNContactsGrpc_%d_%s.dat" : "TopNContactsGrpc_%d_%s.dat";
        Object[] args = new Object[2];
        args[0] = this.settings.cacheVersion;
        // The %s part is built from the id of each experiment entry, taken through
        // ContactIdExtractor, together with the "_" string, so the entry name depends on the
        // current experiments.
        args[1] = new at("_").a(new StringBuilder(), en.a(nb.a, new gz(this.request.getExperimentEntries(), ContactIdExtractor.INSTANCE)).iterator()).toString();
        // Locale.US keeps the %d cache version in ASCII digits whatever the default locale is.
        return String.format(Locale.US, format, args);
    }

    final boolean isExperimentEnabled() {
        return ((GrpcLoaderFeature) GrpcLoaderFeatureSupplier.supplier.a()).useGrpcForListRankedTargets() || this.request.getExperimentConfig().flags.bits.get(Flag.USE_GRPC_LOADER.index);
    }

    /**
     * Reads the ByteStore only when nothing is held; later calls return the same object until
     * invalidate clears it. load may call invalidate, which re-enters the same lock and clears a
     * field that is still null at that point.
     */
    public final CachedSuggestions getOrLoad() {
        synchronized (this.lock) {
            if (this.cachedResult == null) {
                this.cachedResult = load();
            }
            return this.cachedResult;
        }
    }

    private final CachedSuggestions load() {
        // Null bytes skip parsing, so the result is built from default or absent data with status
        // SUCCESS and createdAt 0.
        byte[] bytes = this.cache.get(cacheFileName());
        SyncStatus2 status = SyncStatus2.SUCCESS;
        CacheSize cacheSize = CacheSize.UNKNOWN;
        long createdAt = 0L;
        CachedSuggestions result;
        // With the gRPC loader the cache holds a CacheConfig, otherwise a PageRequest.
        if (isExperimentEnabled()) {
            ContactSignals contactSignals = ContactSignals.DEFAULT_INSTANCE;
            if (bytes != null) {
                try {
                    bk parsed = bk.a(CacheConfig.DEFAULT_INSTANCE, bytes);
                    // Rejects a parsed message whose required fields are missing.
                    if (parsed != null) {
                        boolean shouldMemoize = Boolean.TRUE.booleanValue();
                        // A state byte of 1 passes without a check and 0 fails at once; any other
                        // value runs the full check and stores the outcome back on the message. A
                        // failure throws cf, which the catch below turns into
                        // FAILED_CORRUPT_CACHE.
                        byte initializedState = ((Byte) parsed.a(com.google.ag.br.c, (Object) null)).byteValue();
                        if (initializedState != 1) {
                            boolean initialized = false;
                            if (initializedState != 0) {
                                initialized = ds.a.a(parsed.getClass()).d(parsed);
                                if (shouldMemoize) {
                                    parsed.a(com.google.ag.br.g, initialized ? parsed : null);
                                }
                            }
                            if (!initialized) {
                                ew uninitialized = new ew();
                                throw new cf(uninitialized.getMessage());
                            }
                        }
                    }
                    CacheConfig cacheConfig = (CacheConfig) parsed;
                    // A null parse counts as corruption, not as an empty cache.
                    if (cacheConfig == null) {
                        status = SyncStatus2.FAILED_CORRUPT_CACHE;
                        createdAt = 0L;
                    } else {
                        List tags = cacheConfig.tags;
                        String[] experimentIds = this.request.getExperimentConfig().experimentIds.getIds();
                        // List.equals depends on order: stored tags [x, y] against current ids [y,
                        // x] give FAILED_EXPERIMENTS_CHANGED and leave contactSignals at its
                        // default.
                        if (tags.equals(Arrays.asList((String[]) Arrays.copyOf(experimentIds, experimentIds.length)))) {
                            ContactSignals storedSignals = cacheConfig.settings;
                            if (storedSignals == null) {
                                contactSignals = ContactSignals.DEFAULT_INSTANCE;
                            } else {
                                contactSignals = storedSignals;
                            }
                            // expiryMillis becomes the creation time that the staleness check
                            // below measures from.
                            createdAt = cacheConfig.expiryMillis;
                            // A maxEntries number with no StoredCacheSize constant becomes
                            // UNRECOGNIZED; cacheTypeMap then maps it, or it falls back to
                            // CacheSize.UNKNOWN.
                            StoredCacheSize storedSize = StoredCacheSize.forNumber(cacheConfig.maxEntries);
                            if (storedSize == null) {
                                storedSize = StoredCacheSize.UNRECOGNIZED;
                            }
                            cacheSize = CacheMappings.cacheTypeMap.getOrDefault(storedSize, CacheSize.UNKNOWN);
                        } else {
                            status = SyncStatus2.FAILED_EXPERIMENTS_CHANGED;
                            createdAt = 0L;
                        }
                    }
                } catch (Throwable unused) {
                    Object[] args = new Object[1];
                    args[0] = cacheFileName();
                    // Any throwable from parsing or from reading the fields ends here.
                    status = SyncStatus2.FAILED_CORRUPT_CACHE;
                }
            }
            result = new CacheStateBuilder().start().fromConfig(contactSignals, this.request, this.locale).setDataSource(cacheSize).setStatus(status).setCreatedAt(createdAt).buildResult();
        } else {
            QueryRequest queryRequest = null;
            if (bytes != null) {
                try {
                    PageRequest pageRequest = com.google.ag.b.j_2.a(new PageRequest(), bytes, 0, bytes.length);
                    if (pageRequest == null) {
                        status = SyncStatus2.FAILED_CORRUPT_CACHE;
                    } else {
                        String[] labels = pageRequest.labels;
                        String[] experimentIds = this.request.getExperimentConfig().experimentIds.getIds();
                        // Arrays.equals compares element by element in order, so the stored labels
                        // must match the current experiment ids exactly, count included.
                        if (Arrays.equals(labels, (String[]) Arrays.copyOf(experimentIds, experimentIds.length))) {
                            queryRequest = pageRequest.metadata;
                            createdAt = pageRequest.timestampMs;
                            // count is used as an ordinal into CacheSize.values(). A value outside
                            // 0 to length - 1, or a null count, throws, and the catch reports
                            // FAILED_CORRUPT_CACHE.
                            cacheSize = CacheSize.values()[pageRequest.count.intValue()];
                        } else {
                            status = SyncStatus2.FAILED_EXPERIMENTS_CHANGED;
                        }
                    }
                } catch (Throwable unused) {
                    Object[] args = new Object[1];
                    args[0] = cacheFileName();
                    status = SyncStatus2.FAILED_CORRUPT_CACHE;
                }
            }
            // While queryRequest is still null, fromResponse starts from
            // emptyWithStatus(FAILED_UNKNOWN), and then the status from this parse is set.
            result = new CacheStateBuilder().start().fromResponse(queryRequest, this.request, this.locale).setDataSource(cacheSize).setStatus(status).setCreatedAt(createdAt).buildResult();
        }
        // Drops the stored entry only when staleAfter is non-negative, the age since createdAt has
        // reached it, and LowStorageCheck.check also returns true. For example, staleAfter
        // 86400000 and an age of 90000000 qualify; createdAt 0 makes any non-negative staleAfter
        // qualify.
        if (result.getStaleAfterMillis() >= 0 && System.currentTimeMillis() - result.getCreatedAtMillis() >= result.getStaleAfterMillis() && LowStorageCheck.check(this.context)) {
            Object[] args = new Object[1];
            args[0] = cacheSize;
            invalidate();
            // The replacement is empty but keeps the parse status, which may still be SUCCESS.
            result = new CacheStateBuilder().start().emptyWithStatus(status).setCreatedAt(0L).buildResult();
        }
        return result;
    }

    /**
     * Calls getOrLoad first, so a stored entry is compared even when nothing was in memory. The
     * new result and its bytes replace the old ones unless the current result isBetterThan the new
     * one.
     */
    final void storeResult(byte[] bytes, CachedSuggestions cachedSuggestions) {
        synchronized (this.lock) {
            if (!getOrLoad().isBetterThan(cachedSuggestions)) {
                this.cachedResult = cachedSuggestions;
                this.cache.put(cacheFileName(), bytes);
            }
        }
    }

    /**
     * Clears both copies under the lock, so the next getOrLoad reads the ByteStore again.
     */
    public final void invalidate() {
        synchronized (this.lock) {
            this.cache.remove(cacheFileName());
            this.cachedResult = null;
        }
    }
}
