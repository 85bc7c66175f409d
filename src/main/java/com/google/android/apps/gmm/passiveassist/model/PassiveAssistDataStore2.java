/*
 * Keeps one in-memory PassiveAssistProfile for the selected account and persists it to per-account
 * files, or to a shared saved file until the per-account preference is set. runAfterLoad moves
 * state from INITIAL to LOADING and schedules CacheLoadRunnable, and CacheLoadCallback later sets
 * READY; storeAll callbacks that arrive before that are queued and flushed at that point. store()
 * merges route guidance into the cache, passes it through the EntryUpdater, stamps it with
 * revision, profile info, account name and locale, and saves it. validateCache() drops or upgrades
 * a cache whose stamp no longer matches. The object monitor guards cache and state, and the
 * pendingKeys lock is taken after it.
 */
package com.google.android.apps.gmm.passiveassist.model;

import android.app.Application;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.cache.CacheLocation;
import com.google.android.apps.gmm.cache.ClearCacheTask;
import com.google.android.apps.gmm.cache.FileContext;
import com.google.android.apps.gmm.cache.VersionedFileCache;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.adapters.ContentAdapter;
import com.google.android.apps.gmm.passiveassist.adapters.ContentAdapterFactory;
import com.google.android.apps.gmm.passiveassist.context.EntryUpdater;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.LocaleUtil;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.metrics.CacheInvalidationReason;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.MetricRegistry;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.ContentBounds;
import com.google.au.proto.GuidanceStep;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidance;
import com.google.common.a.bf;
import com.google.common.a.ca;
import com.google.common.c.gb;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import dagger.Lazy;

public final class PassiveAssistDataStore2 implements PassiveAssistDataStore {
  /**
   * Per-account file handles keyed by raw account id; cacheFor creates each one on first use and
   * reuses it afterwards.
   */
  private final Map<String, VersionedFileCache<PassiveAssistProfile>> cacheFiles = new HashMap<>();
  public final FileContext<PassiveAssistProfile> fileContext;
  // lock order: 'this' before pendingKeys
  private final Set<String> pendingKeys = new HashSet<>();
  /**
   * storeAll callbacks received before READY; flushCallbacks runs and clears them.
   */
  private final List<ca<PassiveAssistProfile>> pendingCallbacks = new ArrayList<>();
  /**
   * Current profile; null before loading, after invalidation, or when no file was found.
   */
  @f.a.a_2 public PassiveAssistProfile cache;
  // Shared cache file, used while per-account cache files are disabled.
  public VersionedFileCache<PassiveAssistProfile> savedCache;
  private final Clock clock;
  public final AnalyticsLogger metrics;
  public final Lazy<AccountManager2> accountProvider;
  private final PreferenceStore preferences;
  private final EntryUpdater cachePruner;
  private final ContentListTrimmer cacheMerger;
  private final ServerParameters parametersProvider;
  public final PassiveAssistMetrics cacheMetrics;
  /**
   * Language tag of the default locale captured at construction; stampCache writes it into label
   * and validateCache compares against it.
   */
  private final String locale;
  private final Application application;
  private final Executor executor;

  // Data store state, one of the DataStoreState values.
  public int state = DataStoreState.INITIAL;

  /**
   * Builds the ContentListTrimmer from the same ServerParameters that the rest of the store reads.
   */
  @f.b.a_2
  public PassiveAssistDataStore2(
      FileContext<PassiveAssistProfile> fileContext,
      Application application,
      Clock clock,
      AnalyticsLogger metrics,
      Lazy<AccountManager2> account,
      PreferenceStore preferenceStore,
      EntryUpdater cachePruner,
      ServerParameters parametersProvider,
      PassiveAssistMetrics cacheMetrics,
      Executor executor) {
    this(
        fileContext,
        application,
        clock,
        metrics,
        account,
        preferenceStore,
        cachePruner,
        new ContentListTrimmer(parametersProvider),
        parametersProvider,
        cacheMetrics,
        executor);
  }

  private PassiveAssistDataStore2(
      FileContext<PassiveAssistProfile> fileContext,
      Application application,
      Clock clock,
      AnalyticsLogger metrics,
      Lazy<AccountManager2> account,
      PreferenceStore preferenceStore,
      EntryUpdater cachePruner,
      ContentListTrimmer cacheMerger,
      ServerParameters parametersProvider,
      PassiveAssistMetrics cacheMetrics,
      Executor executor) {
    this.fileContext = fileContext;
    this.clock = clock;
    this.metrics = metrics;
    this.accountProvider = account;
    this.preferences = preferenceStore;
    this.cachePruner = cachePruner;
    this.cacheMerger = cacheMerger;
    this.parametersProvider = parametersProvider;
    this.cacheMetrics = cacheMetrics;
    this.locale = LocaleUtil.toLanguageTag(Locale.getDefault());
    this.application = application;
    this.executor = executor;
    // Expiration scheduling is posted to the executor rather than run on the constructing thread.
    executor.execute(() -> PassiveAssistDataStoreExpirationService.scheduleExpiration(application));
  }

  /**
   * The merge happens only when the given account is the selected one; pruning, saving and the
   * one-time cleanup of the shared file run in either case.
   */
  @Override
  public synchronized void store(
      RouteGuidance routeGuidance, @f.a.a_2 AccountId account, int minAge) {
    // Calling before load only logs a warning; the merge still goes ahead.
    if (state != DataStoreState.READY) {
      PassiveAssistDataStore.class.getSimpleName();
      Logger.logWarning("Data store is not initialized yet when calling mergeIn().");
    }
    // Validation comes first, so a cache stamped for another account, locale or revision is
    // dropped or replaced before new data is merged into it.
    validateCache();
    AccountId currentAccount = accountProvider.get().getSelectedAccount();

    if (AccountId.isSameAccount(account, currentAccount)) {
      // A new cache starts from the default instance stamped for the current account, so later
      // name and label checks in validateCache match it.
      if (cache == null) {
        cache = stampCache(currentAccount, PassiveAssistProfile.DEFAULT_INSTANCE);
      }
      cache = cacheMerger.updateItems(cache, routeGuidance, minAge);
      // Each step's nested guidance is merged as well; a step with no guidance contributes the
      // default instance.
      for (GuidanceStep inputStep : routeGuidance.steps) {
        RouteGuidance stepGuidance = inputStep.guidance;
        if (stepGuidance == null) {
          stepGuidance = RouteGuidance.DEFAULT_INSTANCE;
        }
        cache = cacheMerger.updateItems(cache, stepGuidance, minAge);
      }
    }
    // Uses the clock in whole seconds across every data type; e.g. 5500 ms becomes 5.
    PassiveAssistProfile result =
        cachePruner.removeEntry(
            cache,
            (int) TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis()),
            gb.a((DataType[]) DataType.ALL_TYPES.toArray(new DataType[0])));
    synchronized (pendingKeys) {
      // When pruning yields null, the current account's file is cleared instead of saved.
      if (result == null) {
        VersionedFileCache<PassiveAssistProfile> cacheFile = cacheFor(currentAccount);
        cacheFile.executor.execute(new ClearCacheTask(cacheFile));
      } else {
        // Only the file receives the pruned and stamped profile; the in-memory cache field keeps
        // the merged value.
        PassiveAssistProfile stampedResult = stampCache(currentAccount, result);
        VersionedFileCache<PassiveAssistProfile> cacheFile = cacheFor(currentAccount);
        cacheFile.save(stampedResult);
      }
      // Removing the label under the pendingKeys lock tells loadCachedFiles that this account's
      // file now holds newer data that it must not overwrite.
      pendingKeys.remove(bf.b(AccountId.getRawId(currentAccount)));
    }
    // Clear the shared saved cache once and switch to per-account cache files.
    if (!preferences.getBoolean(SettingKey.paCacheFilePerAccount, false)) {
      if (savedCache == null) {
        FileContext<PassiveAssistProfile> fileContext = this.fileContext;
        savedCache =
            new VersionedFileCache<>(
                (dp) PassiveAssistProfile.DEFAULT_INSTANCE.a(br.d, null),
                fileContext.application,
                CacheLocation.FILES_DIR,
                "saved_passive_assist_cache.data",
                fileContext.executor);
      }
      VersionedFileCache<PassiveAssistProfile> savedCache = this.savedCache;
      savedCache.executor.execute(new ClearCacheTask(savedCache));
      PreferenceStore preferences = this.preferences;
      SettingKey perAccountKey = SettingKey.paCacheFilePerAccount;
      // The preference is written only when the key reports itself as syncable.
      if (perAccountKey.isSyncable()) {
        String keyName = perAccountKey.toString();
        preferences.sharedPreferences.edit().putBoolean(keyName, true).apply();
      }
    }
  }

  @Override
  public void storeAll(ca<PassiveAssistProfile> callback) {
    boolean callbackImmediately;
    synchronized (this) {
      // runAfterLoad does nothing unless state is INITIAL, so repeated storeAll calls start only
      // one load.
      runAfterLoad(null);
      // Data store is loaded once it's ready.
      int state = this.state;
      callbackImmediately = state == DataStoreState.READY;
      if (state != DataStoreState.READY) {
        pendingCallbacks.add(callback);
      }
    }

    if (callbackImmediately) {
      // Revalidates before answering, because the account or locale may have changed since the
      // cache was loaded.
      validateCache();
      callback.a(cache);
    }
  }

  @Override
  public synchronized void runAfterLoad(@f.a.a_2 Runnable onDone) {
    if (state == DataStoreState.INITIAL) {
      state = DataStoreState.LOADING;
      ((ClearcutSession) cacheMetrics.metrics.getMetric(MetricRegistry.CACHE_LOAD_TIME)).pause();
      // The per-account choice is read once here and stays fixed for this load.
      boolean usePerAccount = preferences.getBoolean(SettingKey.paCacheFilePerAccount, false);
      // The load itself runs later through CacheLoadRunnable; state stays LOADING until
      // CacheLoadCallback sets READY.
      accountProvider
        .get()
        .signOut()
        .a(new CacheLoadRunnable(this, usePerAccount, onDone), executor);
    }
  }

  /**
   * Drops the in-memory cache when the server's content bounds have visible set; missing bounds
   * are treated as the default instance.
   */
  synchronized void invalidateIfStale() {
    ContentBounds bounds = parametersProvider.getPassiveAssistParameters().contentBounds;
    if (bounds == null) {
      bounds = ContentBounds.DEFAULT_INSTANCE;
    }
    boolean stale = bounds.visible;
    if (stale) {
      cache = null;
    }
  }

  /** Returns true if the data store is ready to be used. */
  @Override
  public synchronized boolean isReady() {
    return state == DataStoreState.READY;
  }

  /**
   * Reloads each non-.bak file under passive_assist/, prunes it, then rewrites it or deletes it if
   * pruning yields null. Returns false if any file failed to load, but the remaining files are
   * still processed. Loading happens on the calling thread.
   */
  boolean loadCachedFiles() {
    boolean ok = true;
    // Get a list of subdirs/files inside "passive_assist" directory.
    File cacheDir =
        new File(
            CacheLocation.FILES_DIR == CacheLocation.CACHE_DIR
                ? application.getCacheDir()
                : application.getFilesDir(),
            "passive_assist/");
    String[] files = cacheDir.list();

    if (files != null) {
      for (String file : files) {
        // Skip backup files.
        if (file.endsWith(".bak")) {
          continue;
        }
        // 11 is the length of "_cache.data"; e.g. "abc_cache.data" gives name "abc_cache.data" and
        // label "abc", which matches the raw account id that cacheFor uses in its file name.
        String name =
            file.substring(0, file.lastIndexOf("_cache.data") + 11);
        final String cachedLabel = name.substring(0, file.indexOf("_cache.data"));
        synchronized (pendingKeys) {
          // The label is registered before the load, so a store() for that account during the load
          // can withdraw it.
          pendingKeys.add(cachedLabel);
        }
        final FileContext<PassiveAssistProfile> fileContext = this.fileContext;
        VersionedFileCache<PassiveAssistProfile> cachedFile = new VersionedFileCache<>(
            (dp) PassiveAssistProfile.DEFAULT_INSTANCE.a(br.d, null),
            fileContext.application,
            CacheLocation.FILES_DIR,
            String.valueOf("passive_assist/").concat(String.valueOf(name)),
            fileContext.executor);
        PassiveAssistProfile proto = cachedFile.load().value;
        if (proto == null) {
          Logger.logException(
              new Exception(
                  String.valueOf("Failed to load cache proto from file passive_assist/")
                      .concat(String.valueOf(file))));
          ok = false;
          continue;
        }
        EntryUpdater entryUpdater = cachePruner;
        PassiveAssistProfile result =
            entryUpdater.removeEntry(
                proto,
                (int) TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis()),
                gb.a((DataType[]) DataType.ALL_TYPES.toArray(new DataType[0])));
        synchronized (pendingKeys) {
          // Skipped when store() has saved newer data for this account in the meantime.
          if (!pendingKeys.contains(cachedLabel)) {
            continue;
          }
          if (result != null) {
            // Copy the pruned entries and keep the stamp of the loaded file.
            bl protoBuilder = (bl) result.a(br.e, null);
            protoBuilder.G();
            bk builtMessage = protoBuilder.b_3;
            ds.a.a(builtMessage.getClass()).b(builtMessage, result);
            PassiveAssistProfileBuilder builder = (PassiveAssistProfileBuilder) protoBuilder;
            // The stamp is copied from the loaded file, not from the current parameters, so a
            // rewritten file still fails validateCache if its revision, account or locale was
            // already outdated.
            int revision = proto.revision;
            builder.G();
            PassiveAssistProfile message = (PassiveAssistProfile) builder.b_3;
            // Version bits 1, 2, 4 and 8 mark revision, profileInfo, name and label as set;
            // validateCache reads bit 1.
            message.version |= 1;
            message.revision = revision;
            MetricsRecord profileInfo = proto.profileInfo;
            if (profileInfo == null) {
              profileInfo = MetricsRecord.DEFAULT_INSTANCE;
            }
            builder.G();
            message = (PassiveAssistProfile) builder.b_3;
            if (profileInfo == null) {
              throw new NullPointerException();
            }
            message.profileInfo = profileInfo;
            message.version |= 2;
            String accountName = proto.name;
            builder.G();
            message = (PassiveAssistProfile) builder.b_3;
            if (accountName == null) {
              throw new NullPointerException();
            }
            message.version |= 4;
            message.name = accountName;
            String label = proto.label;
            builder.G();
            message = (PassiveAssistProfile) builder.b_3;
            if (label == null) {
              throw new NullPointerException();
            }
            message.version |= 8;
            message.label = label;
            // Each write takes the next value of the file's write counter.
            cachedFile.writeIfLatest(
                (PassiveAssistProfile) builder.L(),
                cachedFile.writeCounter.incrementAndGet());
          } else {
            // A profile that prunes to null has its files deleted.
            cachedFile.deleteFiles();
          }
          pendingKeys.remove(cachedLabel);
        }
      }
    }
    return ok;
  }

  /**
   * CacheLoadCallback calls this while holding the store lock, so queued callbacks run under the
   * lock and all receive the same validated cache.
   */
  synchronized void flushCallbacks() {
    if (!pendingCallbacks.isEmpty()) {
      for (ca<PassiveAssistProfile> callback : pendingCallbacks) {
        callback.a(cache);
      }
      pendingCallbacks.clear();
    }
  }

  /**
   * Returns a copy of result stamped with revision and profileInfo from the current server
   * parameters, name from the account's raw id and label from the captured locale; these are the
   * fields validateCache compares. A null profileInfo parameter is replaced by the default
   * instance.
   */
  private PassiveAssistProfile stampCache(
      @f.a.a_2 AccountId currentAccount, PassiveAssistProfile result) {
    bl protoBuilder = (bl) result.a(br.e, null);
    protoBuilder.G();
    bk builtMessage = protoBuilder.b_3;
    ds.a.a(builtMessage.getClass()).b(builtMessage, result);
    PassiveAssistProfileBuilder builder = (PassiveAssistProfileBuilder) protoBuilder;
    int revision = this.parametersProvider.getPassiveAssistParameters().cacheRevision;
    builder.G();
    PassiveAssistProfile message = (PassiveAssistProfile) builder.b_3;
    message.version |= 1;
    message.revision = revision;
    MetricsRecord profileInfo = this.parametersProvider.getPassiveAssistParameters().profileInfo;
    if (profileInfo == null) {
      profileInfo = MetricsRecord.DEFAULT_INSTANCE;
    }
    builder.G();
    message = (PassiveAssistProfile) builder.b_3;
    if (profileInfo == null) {
      throw new NullPointerException();
    }
    message.profileInfo = profileInfo;
    message.version |= 2;
    String accountName = bf.b(AccountId.getRawId(currentAccount));
    builder.G();
    message = (PassiveAssistProfile) builder.b_3;
    if (accountName == null) {
      throw new NullPointerException();
    }
    message.version |= 4;
    message.name = accountName;
    String locale = this.locale;
    builder.G();
    message = (PassiveAssistProfile) builder.b_3;
    if (locale == null) {
      throw new NullPointerException();
    }
    message.version |= 8;
    message.label = locale;
    return (PassiveAssistProfile) builder.L();
  }

  /**
   * Removes all pre-loaded cache data if it was loaded with a different account or locale than the
   * current one, and drops or upgrades it when its revision is outdated.
   */
  synchronized void validateCache() {
    if (cache != null) {
      AccountId currentAccount = accountProvider.get().getSelectedAccount();
      // On an account mismatch, if the current account has a file, it is loaded synchronously
      // under the lock and validated by a recursive call, so its locale and revision are checked
      // too; otherwise the cache stays null.
      if (!cache.name.equals(bf.b(AccountId.getRawId(currentAccount)))) {
        cache = null;
        VersionedFileCache<PassiveAssistProfile> cacheFile = cacheFor(currentAccount);
        if (cacheFile.getBundleFile().exists() || cacheFile.getDataFile().exists()) {
          ClearcutCounter invalidationCounter =
              (ClearcutCounter) metrics.getMetric(MetricRegistry.CACHE_INVALIDATION);
          int reason =
              CacheInvalidationReason.toMetricValue(
                  CacheInvalidationReason.ACCOUNT_CHANGED_FILE_FOUND);
          i_2 counter = invalidationCounter.counter;
          if (counter != null) {
            counter.a(reason, 1L);
          }
          cache = cacheFile.load().value;
          validateCache();
        } else {
          ClearcutCounter invalidationCounter =
              (ClearcutCounter) metrics.getMetric(MetricRegistry.CACHE_INVALIDATION);
          int reason =
              CacheInvalidationReason.toMetricValue(
                  CacheInvalidationReason.ACCOUNT_CHANGED_NO_FILE);
          i_2 counter = invalidationCounter.counter;
          if (counter != null) {
            counter.a(reason, 1L);
          }
        }
      } else if (!cache.label.equals(locale)) {
        cache = null;
        ClearcutCounter invalidationCounter =
            (ClearcutCounter) metrics.getMetric(MetricRegistry.CACHE_INVALIDATION);
        int reason = CacheInvalidationReason.toMetricValue(CacheInvalidationReason.LOCALE_CHANGED);
        i_2 counter = invalidationCounter.counter;
        if (counter != null) {
          counter.a(reason, 1L);
        }
      } else if ((cache.version & 1) == 0
          || cache.revision < parametersProvider.getPassiveAssistParameters().cacheRevision) {
        cache = null;
        ClearcutCounter invalidationCounter =
            (ClearcutCounter) metrics.getMetric(MetricRegistry.CACHE_INVALIDATION);
        int reason =
            CacheInvalidationReason.toMetricValue(CacheInvalidationReason.REVISION_OUTDATED);
        i_2 counter = invalidationCounter.counter;
        if (counter != null) {
          counter.a(reason, 1L);
        }
      } else {
        // A matching cache is kept but upgraded: each data type whose proto count in the cached
        // profileInfo is below that of the server's profileInfo has its content cleared and is
        // counted by its request type number. The server's profileInfo is then stored, so the
        // counts match afterwards and the same upgrade does not repeat.
        MetricsRecord filter = parametersProvider.getPassiveAssistParameters().profileInfo;
        if (filter == null) {
          filter = MetricsRecord.DEFAULT_INSTANCE;
        }
        PassiveAssistProfile upgraded = this.cache;
        if (upgraded != null) {
          bl protoBuilder = (bl) upgraded.a(br.e, null);
          protoBuilder.G();
          bk builtMessage = protoBuilder.b_3;
          ds.a.a(builtMessage.getClass()).b(builtMessage, upgraded);
          PassiveAssistProfileBuilder builder = (PassiveAssistProfileBuilder) protoBuilder;
          for (DataType type : (DataType[]) DataType.ALL_TYPES.toArray(new DataType[0])) {
            ContentAdapter adapter = ContentAdapterFactory.forType(type);
            MetricsRecord cachedInfo = ((PassiveAssistProfile) builder.b_3).profileInfo;
            if (cachedInfo == null) {
              cachedInfo = MetricsRecord.DEFAULT_INSTANCE;
            }
            if (adapter.getProtoCount(cachedInfo) < adapter.getProtoCount(filter)) {
              adapter.clear(builder);
              // update cache stats
              ClearcutCounter upgradeCounter =
                  (ClearcutCounter) metrics.getMetric(MetricRegistry.CACHE_UPGRADE_INVALIDATION);
              int requestType = type.requestType.number;
              i_2 counter = upgradeCounter.counter;
              if (counter != null) {
                counter.a(requestType, 1L);
              }
            }
          }
          builder.G();
          PassiveAssistProfile message = (PassiveAssistProfile) builder.b_3;
          if (filter == null) {
            throw new NullPointerException();
          }
          message.profileInfo = filter;
          message.version |= 2;
          this.cache = (PassiveAssistProfile) builder.L();
        }
      }
    }
  }

  /**
   * Returns one file per raw account id, named passive_assist/<id>_cache.data and memoized in
   * cacheFiles; a null account maps to whatever raw id bf.b produces.
   */
  VersionedFileCache<PassiveAssistProfile> cacheFor(@f.a.a_2 AccountId account) {
    String name = bf.b(AccountId.getRawId(account));
    if (cacheFiles.containsKey(name)) {
      return cacheFiles.get(name);
    }
    String fileName = "passive_assist/" + name + "_cache.data";
    FileContext<PassiveAssistProfile> fileContext = this.fileContext;
    VersionedFileCache<PassiveAssistProfile> file =
        new VersionedFileCache<>(
            (dp) PassiveAssistProfile.DEFAULT_INSTANCE.a(br.d, null),
            fileContext.application,
            CacheLocation.FILES_DIR,
            fileName,
            fileContext.executor);
    cacheFiles.put(name, file);
    return file;
  }
}
