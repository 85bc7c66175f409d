/*
 * Loads top-N autocomplete suggestions for one cache size and publishes them into the shared
 * AutocompleteCache. fetch decides whether a network refresh is needed; under the lock it either
 * reuses the pending future or submits a FetchCallable to the shared executor. That callable calls
 * back into resolveStatus, loadViaRpc or loadViaFetcher. Both load methods log metrics, turn a
 * response into a CachedSuggestions snapshot and may persist it through the TopNCacheStore. They
 * then put that snapshot, or an empty one carrying the failure status, into the cache, push an
 * update and refresh any view callback. waitForLoad blocks on the pending load before reading the
 * cache.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import android.accounts.AuthenticatorException;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.ce;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.android.libraries.social.affinity.RefreshDataResponse;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.people.affinity.UpdateViewCallback;
import com.google.android.libraries.social.people.autocomplete.convert.CacheType;
import com.google.android.libraries.social.people.autocomplete.convert.ChartPadding;
import com.google.android.libraries.social.pagecache.proto.CacheConfig;
import com.google.android.libraries.social.pagecache.proto.CacheConfigBuilder;
import com.google.android.libraries.social.people.autocomplete.proto.CacheSize;
import com.google.android.libraries.social.pagecache.proto.request.PageRequest;
import com.google.android.libraries.social.people.data.contactranking.AppModule;
import com.google.android.libraries.social.contactranking.ContactCount;
import com.google.android.libraries.social.contactranking.ContactCountBuilder;
import com.google.android.libraries.social.contactranking.ContactSignals;
import com.google.android.libraries.social.people.data.contactranking.ContributionsPromoCard;
import com.google.android.libraries.social.people.data.contactranking.RpcException;
import com.google.android.libraries.social.people.metrics.LegacyStatus;
import com.google.android.libraries.social.autocomplete.MetricsReporter;
import com.google.android.libraries.social.people.metrics.StatusMapper;
import com.google.am.b.a.a.a.entries.QueryRequest;
import com.google.common.a.ck;
import com.google.common.util.a.cc;
import com.google.common.util.a.ch;
import f.meta.RuntimeMarker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResponseLoader {
  public final AutocompleteCache context;
  private final int cacheSize;
  public final CacheType cacheType;
  private final int metricId;
  /**
   * Guards pendingLoad and refreshPending together, so fetch and waitForLoad always see a
   * consistent pair.
   */
  private final Object lock;

  /**
   * Most recently submitted load; null until the first fetch.
   */
  private cc<LoadResult> pendingLoad;
  /**
   * True when pendingLoad was submitted as a network refresh rather than as a status-only check.
   */
  private boolean refreshPending;

  public ResponseLoader(AutocompleteCache sharedData, int cacheSize) {
    this.context = sharedData;
    this.lock = new Object();
    this.refreshPending = false;
    this.cacheSize = cacheSize;
    // A size of exactly 500 selects BIG_CACHE; any other size, such as 50, selects SMALL_CACHE.
    this.cacheType = (cacheSize == 500)
        ? CacheType.BIG_CACHE : CacheType.SMALL_CACHE;
    this.metricId = (cacheType == CacheType.SMALL_CACHE)
        ? LegacyStatus.SMALL_CACHE_METRIC : LegacyStatus.LARGE_CACHE_METRIC;
  }

  /**
   * loadResult is only tested for null. The method returns FAILED_DATA_FRESH when freshness is
   * honoured, the cached snapshot is fresh and its cache type has equal or higher priority.
   * Otherwise it returns FAILED_NETWORK when offline, SUCCESS when a result is present and
   * FAILED_PEOPLE_API_RESPONSE_EMPTY when it is null.
   */
  final SyncStatus2 resolveStatus(CachedSuggestions cached, @RuntimeMarker Object loadResult,
      boolean ignoreFreshness) {
    if (!ignoreFreshness && cached.isFresh() && cached.getCacheSize().priority >= cacheType.priority) {
      return SyncStatus2.FAILED_DATA_FRESH;
    } else {
      if (!ChartPadding.isNetworkAvailable(context.context)) {
        return SyncStatus2.FAILED_NETWORK;
      }
      return (loadResult != null) ? SyncStatus2.SUCCESS
          : SyncStatus2.FAILED_PEOPLE_API_RESPONSE_EMPTY;
    }
  }

  public final CachedSuggestions waitForLoad(TimeUnit timeUnit)
      throws InterruptedException, ExecutionException, TimeoutException {
    boolean running;
    cc<LoadResult> current;
    // The future is captured under the lock but awaited outside it, so fetch can start a new load
    // meanwhile.
    synchronized (lock) {
      running = (pendingLoad != null) && !pendingLoad.isDone();
      current = pendingLoad;
    }
    if (running) {
      // The wait lasts 30000 units of the caller's timeUnit, for example 30 seconds for
      // MILLISECONDS, and throws TimeoutException when it runs out.
      current.get(30000, timeUnit);
    }
    // The cache is read after the wait, so this returns whatever the finished load put there. With
    // no running load it returns the current snapshot at once.
    return context.cache.get();
  }

  public final cc<LoadResult> fetch(boolean ignoreFreshness, UUID requestId) {
    CachedSuggestions cached = context.cache.get();
    // A fresh snapshot still counts as stale if its cache type has lower priority than this
    // loader's, for example priority 1 against 2.
    boolean cacheTypeStale =
        cached.isFresh() ? (cached.getCacheSize().priority < cacheType.priority) : true;
    // Offline, no refresh is needed. Online, ignoreFreshness forces one; otherwise staleness
    // decides.
    boolean refreshNeeded = !ChartPadding.isNetworkAvailable(context.context)
        ? false
        : ignoreFreshness ? true : cacheTypeStale;

    synchronized (lock) {
      // The existing future is returned when no refresh is needed or a refresh is already in
      // flight, so concurrent callers share one network load.
      if (this.pendingLoad != null) {
        boolean waitForCurrent = (this.refreshPending) && !this.pendingLoad.isDone();
        if (!refreshNeeded || waitForCurrent) {
          return this.pendingLoad;
        }
      }
      // Otherwise a new load replaces pendingLoad. With refreshNeeded false, the callable only
      // reports a status for the cached snapshot.
      this.refreshPending = refreshNeeded;
      this.pendingLoad = ch.a(context.executor).a(new FetchCallable(this, refreshNeeded, ignoreFreshness, requestId));
      return this.pendingLoad;
    }
  }

  final LoadResult loadViaRpc(CachedSuggestions cached, UUID requestId, boolean ignoreFreshness) {
    MetricsReporter metricsReporter;
    CachedSuggestions responseData = null;
    // Records the attempt and starts timing before the call.
    int metricIdCopy = metricId;
    metricsReporter = context.metrics;
    metricsReporter.logger.log(metricIdCopy);
    ck stopwatch = metricsReporter.startStopwatch();

    ContactSignals response = null;
    SyncStatus2 status;
    try {
      if (context.connectivity.getRpcLoader() == null) {
        throw new RpcException("RPC Loader not found.", 4);
      }
      ContributionsPromoCard rpcLoader = context.connectivity.getRpcLoader();
      // Builds a count request whose count is cacheSize.
      ContactCountBuilder request = (ContactCountBuilder) ContactCount.DEFAULT_INSTANCE.a(br.e, (Object) null);
      int countsCount = cacheSize;
      request.G();
      ((ContactCount) request.b_3).count = countsCount;
      request.L();
      new AppModule()
          .withFeatureFlags(context.featureFlags)
          .withSettings(context.settings)
          .withAppInfo(context.connectivity.getAppInfo())
          .withAccount(context.account)
          .build();

      response = rpcLoader.load();
      status = resolveStatus(cached, response, ignoreFreshness);
    } catch (RpcException ex) {
      // An RpcException supplies its own failure status and leaves response null.
      stopwatch = null;
      status = ex.getStatus();
    }
    // Any failure clears the stopwatch, so only successful loads pass a timer to logLatency.
    if (status != SyncStatus2.SUCCESS) {
      stopwatch = null;
    }

    context.metrics
        .logLatency(metricIdCopy, StatusMapper.toMetricStatus(status), stopwatch);
    ChartPadding.logResult(status, cacheType);
    long currentTime = System.currentTimeMillis();
    if (response == null) {
      // Without a response, the cached snapshot stays fresh unless the status is
      // FAILED_ACCOUNT_NOT_LOGGED_IN or its age has reached a non-negative limit. For example,
      // limit 60000, created at 100000 and now 130000 give an age of 30000, so it is kept.
      // Otherwise the stored keys are invalidated and the entry is put with ignoreFreshness true.
      if (status != SyncStatus2.FAILED_ACCOUNT_NOT_LOGGED_IN
          && ((cached.getStaleAfterMillis() < 0)
              || ((System.currentTimeMillis() - cached.getCreatedAtMillis()) < cached.getStaleAfterMillis()))) {
        ignoreFreshness = false;
      } else {
        context.keys.invalidate();
        ignoreFreshness = true;
      }
    } else {
      // Converts the response into a snapshot stamped with this loader's cache type, the resolved
      // status, the current time and the request id.
      responseData = new CacheStateBuilder()
          .start()
          .fromConfig(response, context.featureFlags, context.locale)
          .setDataSource(cacheType)
          .setStatus(status)
          .setCreatedAt(currentTime)
          .setRequestId(requestId)
          .buildResult();
      TopNCacheStore cache = context.keys;
      // This path persists only when the experiment is enabled, and only when the store does not
      // already contain an equal snapshot.
      if (cache.isExperimentEnabled()) {
        TopNCache storage = cache.getOrLoad();
        boolean storageSuccess = storage.contains(responseData);
        if (!storageSuccess) {
          // Builds a CacheConfig holding the response as settings, the snapshot's creation time as
          // expiryMillis, its mapped cache size and the configured table names as tags.
          CacheConfigBuilder configBuilder = (CacheConfigBuilder) (bl) CacheConfig.DEFAULT_INSTANCE.a(br.e, null);
          configBuilder.G();
          CacheConfig configInstance = (CacheConfig) configBuilder.b_3;

          if (response == null) {
            throw new NullPointerException();
          }
          configInstance.settings = response;
          long timestamp = responseData.getCreatedAtMillis();
          configBuilder.G();
          ((CacheConfig) configBuilder.b_3).expiryMillis = timestamp;

          CacheType protoCacheSize = responseData.getCacheSize();
          // Unmapped cache types fall back to UNKNOWN. UNRECOGNIZED has no number and is rejected.
          CacheSize protoCacheSize2 = CacheMappings.cacheSizeMap
              .getOrDefault(protoCacheSize, CacheSize.UNKNOWN);
          configBuilder.G();
          CacheConfig config = (CacheConfig) configBuilder.b_3;

          if (protoCacheSize2 == null) {
            throw new NullPointerException();
          }
          if (protoCacheSize2 == CacheSize.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
          }
          config.maxEntries = protoCacheSize2.number;
          String[] tables = cache.request
              .getConfig()
              .tables
              .names();
          Iterable iterable = Arrays.asList((String[]) Arrays.copyOf(tables, tables.length));
          configBuilder.G();
          CacheConfig configInstance2 = (CacheConfig) configBuilder.b_3;

          if (!configInstance2.tags.a()) {
            ce<String> tags = configInstance2.tags;
            int currentSize = tags.size();
            // When a() reports false, tags is replaced by tags.a(n), where n is 10 for an empty
            // list or twice the size otherwise; for example, 4 becomes 8.
            configInstance2.tags = tags.a((currentSize == 0) ? 10 : (currentSize + currentSize));
          }
          List tagsList = configInstance2.tags;
          bt.a(iterable);
          // Each table name is appended. On a null element, every name added in this call is
          // removed before throwing, so the list keeps its prior contents. For example, with 2
          // prior tags and a null after 3 additions, indices 4 down to 2 are removed and the
          // message reports index 3.
          if (iterable instanceof cn) {
            List<Object> rawList = ((cn) iterable).c();
            cn targetList = (cn) tagsList;
            int initialSize = tagsList.size();
            Iterator<Object> it = rawList.iterator();
            while (it.hasNext()) {
              Object element = it.next();
              if (element == null) {
                int index = targetList.size() - initialSize;
                int i = targetList.size() - 1;
                while (i >= initialSize) {
                  targetList.remove(i);
                  i--;
                }
                throw new NullPointerException("Element at index " + index + " is null.");
              } else if (element instanceof com.google.ag.q) {
                targetList.a((com.google.ag.q) element);
              } else {
                targetList.add((String) element);
              }
            }
          } else if (iterable instanceof dq) {
            tagsList.addAll((Collection) iterable);
          } else {
            if (tagsList instanceof ArrayList && (iterable instanceof Collection)) {
              ((ArrayList) tagsList).ensureCapacity(tagsList.size() + ((Collection) iterable).size());
            }
            int initialSize = tagsList.size();
            Iterator<Object> it = iterable.iterator();
            while (it.hasNext()) {
              Object element = it.next();
              if (element == null) {
                int index = tagsList.size() - initialSize;
                for (int i = tagsList.size() - 1; i >= initialSize; i--) {
                  tagsList.remove(i);
                }
                throw new NullPointerException(new StringBuilder(37).append("Element at index ").append(index).append(" is null.").toString());
              }
              tagsList.add(element);
            }
          }

          // Stores the serialized config together with the snapshot.
          cache.storeResult(((CacheConfig) (bk) configBuilder.L()).G(), responseData);
        }
      }
    }
    // A failed load still yields a snapshot: an empty one carrying the failure status.
    if (responseData == null) {
      responseData = new CacheStateBuilder()
          .start()
          .emptyWithStatus(status)
          .setRequestId(requestId)
          .buildResult();
    }
    // The cache is updated before listeners are notified, so pushUpdate and refresh observe the
    // new snapshot.
    context.cache.put(responseData, ignoreFreshness, null);
    context.updates.pushUpdate();
    UpdateViewCallback updateViewCallback = context.callback;
    if (updateViewCallback != null) {
      updateViewCallback.refresh();
    }
    RefreshDataResponse refreshDataResponse = new RefreshDataResponse(status);
    // The snapshot returned here, as the future's value, is the same one just put into the cache.
    return new TopNWebResponse(refreshDataResponse, responseData);
  }

  /**
   * Follows loadViaRpc over the fetcher path. It differs in catching AuthenticatorException and
   * any other Throwable, in persisting only when the experiment is disabled, and in storing a
   * serialized PageRequest instead of a CacheConfig.
   */
  final LoadResult loadViaFetcher(CachedSuggestions cached, UUID requestId, boolean ignoreFreshness) {
    MetricsReporter metricsReporter;
    int metricIdCopy = metricId;
    metricsReporter = context.metrics;
    metricsReporter.logger.log(metricIdCopy);
    ck stopwatch = metricsReporter.startStopwatch();

    QueryRequest response = null;
    SyncStatus2 status;
    try {
      if (false) {
        throw (AuthenticatorException) null;
      }
      AutocompleteCache base = context;
      CachedSuggestions current = base.cache.get();
      // The last argument is true while the current snapshot is not yet stale, meaning its limit
      // is negative or its age is below the limit. For example, limit 60000 and age 70000 give
      // false.
      response = ChartPadding.fetchTopN(
          base.connectivity,
          base.settings,
          base.account,
          cacheSize,
          base.featureFlags,
          !(current.getStaleAfterMillis() >= 0
              ? System.currentTimeMillis() - current.getCreatedAtMillis() >= current.getStaleAfterMillis()
              : false));

      status = resolveStatus(cached, response, ignoreFreshness);
    } catch (AuthenticatorException authException) {
      stopwatch = null;
      status = SyncStatus2.FAILED_ACCOUNT_NOT_LOGGED_IN;
    } catch ( Throwable otherException) {
      stopwatch = null;
      status = SyncStatus2.FAILED_UNKNOWN;
    }
    if (SyncStatus2.SUCCESS != status) {
      stopwatch = null;
    }

    context.metrics
        .logLatency(metricIdCopy, StatusMapper.toMetricStatus(status), stopwatch);
    ChartPadding.logResult(status, cacheType);
    long currentTime = System.currentTimeMillis();
    CachedSuggestions responseData = null;
    if (response == null) {
      // Same keep-or-invalidate rule as the RPC path: keep unless logged out or past a
      // non-negative staleness limit.
      if (SyncStatus2.FAILED_ACCOUNT_NOT_LOGGED_IN != status
          && ((cached.getStaleAfterMillis() < 0)
              || ((System.currentTimeMillis() - cached.getCreatedAtMillis()) < cached.getStaleAfterMillis()))) {
        ignoreFreshness = false;
      } else {
        context.keys.invalidate();
        ignoreFreshness = true;
      }
    } else {
      responseData = new CacheStateBuilder()
          .start()
          .fromResponse(response, context.featureFlags, context.locale)
          .setDataSource(cacheType)
          .setStatus(status)
          .setCreatedAt(currentTime)
          .setRequestId(requestId)
          .buildResult();
      TopNCacheStore cache = context.keys;
      if (!cache.isExperimentEnabled()) {
        TopNCache storage = cache.getOrLoad();
        boolean storageSuccess = storage.contains(responseData);
        if (!storageSuccess) {
          PageRequest request = new PageRequest();

          request.metadata = response;
          request.flag = false;
          long timestamp = responseData.getCreatedAtMillis();
          request.timestampMs = timestamp;
          // count holds the cache type's ordinal, not an entry count.
          request.count = responseData.getCacheSize().ordinal();

          String[] tables = cache.request
              .getConfig()
              .tables
              .names();
          request.labels = Arrays.copyOf(tables, tables.length);

          // b() computes the serialized size, which is also stored in aa_3, and the message is
          // written into an array of exactly that length.
          byte[] requestBytes = new byte[request.aa_3 = request.b()];
          com.google.ag.b.j_2.a(request, requestBytes, requestBytes.length);

          cache.storeResult(requestBytes, responseData);
        }
      }
    }
    if (responseData == null) {
      responseData = new CacheStateBuilder()
          .start()
          .emptyWithStatus(status)
          .setRequestId(requestId)
          .buildResult();
    }
    // The cache is updated before notifying listeners, as in the RPC path.
    context.cache.put(responseData, ignoreFreshness, null);
    context.updates.pushUpdate();
    UpdateViewCallback updateViewCallback = context.callback;
    if (updateViewCallback != null) {
      updateViewCallback.refresh();
    }
    RefreshDataResponse refreshDataResponse = new RefreshDataResponse(status);
    return new TopNWebResponse(refreshDataResponse, responseData);
  }
}
