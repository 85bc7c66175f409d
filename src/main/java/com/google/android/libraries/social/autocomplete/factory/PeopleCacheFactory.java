/*
 * Builds per-account autocomplete caches that share one set of background work. The constructor
 * validates the builder, submits the account load and then people loading on one listening
 * executor, builds a session future from the people future, and may start phenotype registration.
 * create and createCache reject configurations that differ from the factory's in the shared
 * fields, build a SubscriberChain, and have configureCache attach loggers, the shared result
 * cache, a status supplier and a PopulousSession. getPeopleById answers from in-memory snapshots
 * first, then starts one network fetch per ID kind, using an AtomicInteger so that only the final
 * delivery is flagged as last.
 */
package com.google.android.libraries.social.autocomplete.factory;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import app.feature.flags.QueryResultCacheFeature;
import app.feature.flags.QueryResultCacheFeatureSupplier;

import com.google.android.libraries.social.autocomplete2.AutocompletionListener;
import com.google.android.libraries.social.autocomplete2.PeopleByIdFetcher;
import com.google.android.libraries.social.autocomplete2.PeopleResultBuilder;
import com.google.android.libraries.social.autocomplete2.PeopleSource;
import com.google.android.libraries.social.autocomplete.RequestEventBuilder;
import com.google.android.libraries.social.autocomplete2.RequestEventType;
import com.google.android.libraries.social.autocomplete.ResultAccumulator;
import com.google.android.libraries.social.autocomplete2.ResultCache;
import com.google.android.libraries.social.autocomplete2.ResultCallback;
import com.google.android.libraries.social.autocomplete2.ResultFilter;
import com.google.android.libraries.social.autocomplete2.ResultSink;
import com.google.android.libraries.social.autocomplete2.Statistics;
import com.google.android.libraries.social.logging.LoggingComponent;
import com.google.android.libraries.social.populous.logging.cache.EmptyPeopleCacheLoader;
import com.google.android.libraries.social.populous.logging.cache.PeopleCacheLoader;
import com.google.android.libraries.social.logging.clearcut.ClearcutLogger;
import com.google.android.libraries.social.populous.logging.phenotype.PhenotypeClient;
import com.google.android.libraries.social.autocomplete.internal.PopulousSession;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.autocomplete.internal.cache.DiskPeopleCache;
import com.google.android.libraries.social.autocomplete.convert.MemoryCache;
import com.google.android.libraries.social.autocomplete.convert.Serializer;
import com.google.android.libraries.social.autocomplete.internal.cache.SnapshotLookup;
import com.google.android.libraries.social.livepeopleapi.LivePeopleApiLoader;
import com.google.android.libraries.social.autocomplete.internal.ranking.ContactsRanker;
import com.google.android.libraries.social.autocomplete.internal.scoring.ContactScorer;
import com.google.android.libraries.social.autocomplete.internal.scoring.LocaleScorer;
import com.google.android.libraries.social.f.f.topn.cache.AutocompleteCache;
import com.google.android.libraries.social.f.f.topn.cache.SuggestionSource;
import com.google.android.libraries.social.autocomplete.CacheState;
import com.google.android.libraries.social.autocomplete.ClearcutEventLogger;
import com.google.android.libraries.social.autocomplete.Component;
import com.google.android.libraries.social.autocomplete.ContactPair;
import com.google.android.libraries.social.autocomplete.ErrorKind;
import com.google.android.libraries.social.autocomplete.EventLoggingConstants;
import com.google.android.libraries.social.autocomplete.InteractionLogEntry;
import com.google.android.libraries.social.autocomplete.InteractionTargetMap;
import com.google.android.libraries.social.autocomplete.LogEvent;
import com.google.android.libraries.social.autocomplete.MetricApiResultDetailsBuilder;
import com.google.android.libraries.social.autocomplete.metrics.MetricsEventLogger;
import com.google.android.libraries.social.autocomplete.MetricsReporter;
import com.google.android.libraries.social.autocomplete.Source;
import com.google.android.libraries.social.affinity.Account2;
import com.google.android.libraries.social.affinity.AffinityOptions;
import com.google.android.libraries.social.affinity.AffinityRuntimeException;
import com.google.android.libraries.social.affinity.BoundedExecutor;
import com.google.android.libraries.social.affinity.CacheOptions;
import com.google.android.libraries.social.autocomplete.model.CacheStatus;
import com.google.android.libraries.social.affinity.ClientConfigView;
import com.google.android.libraries.social.affinity.ClientInfo;
import com.google.android.libraries.social.autocomplete.model.ClientInfoBuilder;
import com.google.android.libraries.social.affinity.ClientName;
import com.google.android.libraries.social.affinity.ClientPlatform;
import com.google.android.libraries.social.affinity.ConfigMapper;
import com.google.android.libraries.social.affinity.ExperimentSettings;
import com.google.android.libraries.social.affinity.Flag;
import com.google.android.libraries.social.affinity.IdKind;
import com.google.android.libraries.social.affinity.IdResolution;
import com.google.android.libraries.social.autocomplete.affinity.LoginStatus;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.affinity.PersonId;
import com.google.android.libraries.social.affinity.SessionFactory;
import com.google.android.libraries.social.affinity.Ticker;
import com.google.android.libraries.social.affinity.VersionHolder;
import com.google.android.libraries.stitch.binder.ObjectBinder;
import com.google.common.base.Stopwatch;
import com.google.common.base.Strings;
import com.google.common.c.cr;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates caches for a single account and shares the loaded people data,
 * metrics reporting and executors among them.
 */
public class PeopleCacheFactory {

  /**
   * Static mapper from ExperimentSettings to AffinityOptions, used by the constructor, create and
   * createClientInfo so that every path derives options the same way.
   */
  public static final ConfigMapper configMapper = SessionFactory.getConfigMapper();

  private static final String TAG = PeopleCacheFactory.class.getSimpleName();

  /**
   * One InteractionTargetMap given to every SubscriberChain that createCache builds, so all caches
   * from this factory share it.
   */
  private final InteractionTargetMap clientState = new InteractionTargetMap();

  public final Context context;

  public final AffinityOptions config;

  /**
   * Wraps the builder's executor; it runs the account load, people loading, the session transform
   * and cache preloads, and is handed to the ranker, sessions and loaders.
   */
  public final ListeningExecutorService listeningExecutor;

  /**
   * The signed-in account, loaded in the background.
   */
  public final ListenableFuture<Account2> accountFuture;

  private final ExperimentSettings settings;

  public final Locale locale;

  /**
   * Loads the people data of the account once the account is available.
   */
  public final ListenableFuture<SuggestionSource> peopleLoaderFuture;

  /**
   * Built from peopleLoaderFuture and a PeopleListTransform bound to this factory; getPeopleById
   * blocks on it.
   */
  public final ListenableFuture<PeopleByIdFetcher> sessionFuture;

  private final ContactsRanker contactsRanker;

  /**
   * One instance per factory, passed into every AutocompleteCache that createLoader builds.
   */
  private final MemoryCache memoryCache;

  /**
   * Shared by the ContactsRanker, every configured cache and every loader; null when the
   * result-cache feature is off, so each consumer has to accept null.
   */
  @f.a.a_2 private final ResultCache rateLimiter;

  /**
   * Reports metrics for this factory.
   */
  public final MetricsReporter timer;

  public final String accountName;

  public final ClientInfo clientInfo;

  public final LoggingComponent serviceProvider;

  @f.a.a_2 private final MetricsReporter fallbackTimer;

  protected PeopleCacheFactory(Builder<?> builder) {
    // Builder validation runs before any builder field is read below.
    builder.checkState();

    this.context = checkNotNull(builder.context);
    this.clientInfo = checkNotNull(builder.clientInfo);
    this.serviceProvider = checkNotNull(builder.serviceProvider);
    this.settings = checkNotNull(builder.settings);
    this.accountName = checkNotNull(builder.account).getName();
    this.locale = checkNotNull(builder.locale);
    this.listeningExecutor = checkNotNull(MoreExecutors.listeningDecorator(builder.cacheFactory));
    // This configuration is the reference that createCache compares every later configuration
    // against.
    this.config = configMapper.toOptions(settings);

    // Each check throws IllegalStateException when the provider returns null; the code below calls
    // these services without checking for null.
    checkState(
        this.serviceProvider.tokenProvider() != null,
        String.valueOf("getAuthenticator is returning null"));
    checkState(
        this.serviceProvider.clearcutFactory() != null,
        String.valueOf("getClearcutloggerFactory is returning null"));
    checkState(
        this.serviceProvider.config() != null,
        String.valueOf("getRpcFetcher is returning null"));
    checkState(
        this.serviceProvider.settings() != null,
        String.valueOf("getPeopleCacheLoader is returning null"));

    this.memoryCache = new MemoryCache();
    // The cache is skipped only when both the feature supplier and the RESULT_CACHE flag bit are
    // off; for example, feature off and flag on makes the condition false, so a ResultCache is
    // built.
    if (!((QueryResultCacheFeature) QueryResultCacheFeatureSupplier.instance.get()).isEnabled()
        && !this.config.getExperimentConfig().flags.bits.get(Flag.RESULT_CACHE.index)) {
      this.rateLimiter = null;
    } else {
      // The refresh and expiry windows come from the configuration in milliseconds, and the Ticker
      // supplies its clock.
      this.rateLimiter =
          new ResultCache(
              new Ticker(),
              this.config.getCacheRefreshMillis(),
              this.config.getCacheExpiryMillis(),
              TimeUnit.MILLISECONDS);
    }

    // The token prefetch is started only for a logged-in account, before the account load below is
    // submitted.
    if (builder.account.getLoginStatus() == LoginStatus.SUCCESS_LOGGED_IN) {
      this.serviceProvider.tokenProvider().prefetch(builder.account);
    }

    this.fallbackTimer = null;

    // Must come after serviceProvider, config and clientInfo are set, because createTimer reads
    // all three.
    this.timer = createTimer(accountName, config, clientInfo);

    // Kick off the loading of people as early as possible
    final LoggingComponent provider = this.serviceProvider;
    final String name = this.accountName;
    // The account load is submitted first and its future is handed to the people loader, which
    // runs on the same executor.
    this.accountFuture = listeningExecutor.submit(() -> provider.tokenProvider().loadAccount(name));
    peopleLoaderFuture =
        listeningExecutor.submit(
            new PeopleLoaderTask(
                this,
                accountFuture,
                context,
                this.clientInfo,
                serviceProvider,
                listeningExecutor,
                this.config,
                locale,
                false));

    // sessionFuture is built from peopleLoaderFuture with a PeopleListTransform, so it can only
    // become available after the people data has loaded.
    this.sessionFuture =
        com.google.common.util.a.s.a(
            peopleLoaderFuture, new PeopleListTransform(this), this.listeningExecutor);

    // Placed after timer and rateLimiter are assigned, because the ranker takes both.
    this.contactsRanker =
        new ContactsRanker(context, listeningExecutor, config, locale, timer, rateLimiter);

    this.timer.eventLogger.logStart(2);
    Stopwatch.createStarted(this.timer.ticker);
    // Phenotype work starts only when the PHENOTYPE bit is set. Each stopwatch starts just before
    // its call so that its callback measures that call alone, and the direct executor runs each
    // callback on the thread that completes the future.
    if (this.config.getExperimentConfig().flags.bits.get(Flag.PHENOTYPE.index)) {
      final PhenotypeClient phenotype = this.serviceProvider.loggerFactory();
      final Stopwatch rpcWatch = Stopwatch.createStarted(this.timer.ticker);
      Futures.addCallback(
          phenotype.register(this.config, this.listeningExecutor),
          new RpcTimerCallback(this, rpcWatch),
          MoreExecutors.directExecutor());
      if (this.config.getExperimentConfig().flags.bits.get(Flag.PHENOTYPE.index)) {
        final PhenotypeClient phenotype2 = this.serviceProvider.loggerFactory();
        final Stopwatch fetchWatch = Stopwatch.createStarted(this.timer.ticker);
        // Commits flags for this account's name, timed by its own stopwatch.
        Futures.addCallback(
            phenotype2.commitFlag(this.accountName, this.listeningExecutor),
            new FetchTimerCallback(this, fetchWatch),
            MoreExecutors.directExecutor());
      }
    }
  }

  /**
   * Creates a cache for the given settings that shares the data loaded by
   * this factory.
   *
   * @param context Application context.
   * @param settings Settings from which the cache configuration is derived.
   * @param metadata Options of the new cache.
   * @param listener Listener added to the new cache, if not null.
   */
  public final SubscriberChain create(Context context,
      ExperimentSettings settings,
      @f.a.a_2 CacheOptions metadata,
      @f.a.a_2 AutocompletionListener listener) {
    // Each cache gets its own options and its own MetricsReporter. createCache throws if these
    // options differ from the factory's in any shared field.
    final AffinityOptions config = configMapper.toOptions(settings);
    SubscriberChain cache;
    final MetricsReporter reporter = createTimer(accountName, config, clientInfo);
    reporter.eventLogger.logStart(3);
    Stopwatch.createStarted(reporter.ticker);

    cache = createCache(context, config, reporter, metadata, listener);
    return cache;
  }

  /**
   * Builds a cache from the provided configuration, which must be close enough
   * to the configuration of this factory to share its data.
   */
  public final SubscriberChain createCache(Context context,
      AffinityOptions config,
      MetricsReporter timer,
      @f.a.a_2 CacheOptions metadata,
      @f.a.a_2 AutocompletionListener listener) {
    String message;
    ClientConfigView oldConfig = this.config;
    // Any difference in the listed fields throws, because the shared people data, ranker and
    // result cache were built for the factory's configuration. For example, a different cache
    // expiry in milliseconds is rejected. Fields outside this list may differ between caches.
    if (config.getCacheMode() != oldConfig.getCacheMode()
        || config.getRefreshMode() != oldConfig.getRefreshMode()
        || config.getCacheRefreshMillis() != oldConfig.getCacheRefreshMillis()
        || config.getCacheExpiryMillis() != oldConfig.getCacheExpiryMillis()
        || !config.getDataSources().equals(oldConfig.getDataSources())
        || !config.getExperimentConfig().equals(oldConfig.getExperimentConfig())
        || config.getAffinityType() != oldConfig.getAffinityType()
        || !config.getRankingSettings().equals(oldConfig.getRankingSettings())
        || !config.getFilterSettings().equals(oldConfig.getFilterSettings())
        || !config.getExperimentConfig().equals(oldConfig.getExperimentConfig())) {
      message = "Aspects of configurations associated with this ClientId are too"
          + " different to re-use cached data in this factory. Either use a"
          + " new factory or align the configurations more closely.";
      throw new AffinityRuntimeException(message);
    }

    // Preload data only when the config asks for it and the options allow it.
    ListenableFuture privateCacheFuture = null;
    // Preloading runs CacheSupplier on the shared executor only when the configuration enables it
    // and skipsPreload returns false for the options; otherwise the chain receives a null future.
    if (config.isCachePreloadEnabled()
        && !SubscriberChain.skipsPreload(metadata)) {
      privateCacheFuture = listeningExecutor
          .submit(new CacheSupplier(this));
    }

    // Each chain gets a fresh Statistics and ResultAccumulator but shares the factory's
    // clientState.
    final SubscriberChain cache =
        new SubscriberChain(
            accountName,
            config,
            new Statistics(),
            new ResultAccumulator(),
            metadata,
            privateCacheFuture,
            this.clientState);

    // Runs before the listener is added and before the chain is returned, so callers never see a
    // chain without its timer, loggers and session.
    configureCache(cache, timer, context);

    if (listener != null) {
      // The listener is added while holding the monitor of the listener list itself.
      synchronized (cache.listeners) {
        cache.listeners.add(listener);
      }
    }

    return cache;
  }

  /**
   * Returns the status of the loaded people data, or EMPTY while it is not
   * available.
   */
  public final CacheStatus getCachedValue() {
    // Never blocks. The future is read only once it is done and not cancelled, and even then with
    // a zero timeout. Any failure becomes EMPTY; for example, a loader that threw an exception
    // gives an ExecutionException, which yields EMPTY.
    CacheStatus previousResult;
    if (this.peopleLoaderFuture.isDone()
        && !this.peopleLoaderFuture.isCancelled()) {
      try {
        previousResult = this.peopleLoaderFuture.get(0, TimeUnit.MILLISECONDS).getCacheStatus();
      } catch (InterruptedException | ExecutionException | CancellationException | TimeoutException /* swallow */ s) {
        previousResult = CacheStatus.EMPTY;
      }
    } else {
      previousResult = CacheStatus.EMPTY;
    }
    return previousResult;
  }

  /**
   * Wires loggers, the result cache and a populous session into a cache.
   *
   * @param cache Cache to configure.
   * @param timer Metrics reporter of the cache.
   * @param context App context.
   */
  public final void configureCache(SubscriberChain cache,
      MetricsReporter timer,
      Context context) {
    // Configuration and account come from the cache, not from the factory, though createCache has
    // already required the shared fields to match.
    AffinityOptions config = cache.config;
    String account = cache.accountName;
    InteractionLogEntry programLog = InteractionLogEntry.create(account, config, clientInfo);

    cache.timer = timer;
    // This logger uses the session log type, while createTimer uses the metrics log type for the
    // same log source.
    ClearcutLogger logger =
        this.serviceProvider.clearcutFactory().create(programLog.getLogSource(), programLog.getSessionLogType().name());
    ClearcutEventLogger clearcut = new ClearcutEventLogger(logger, programLog);
    cache.interactionLogger = new ContactPair(clearcut, new EventLoggingConstants());

    // Every cache shares one result cache, which may be null.
    cache.resultCache = rateLimiter;

    // The method reference re-reads the people future on every call, so the reported status
    // follows the loader over time.
    cache.cacheStatusSupplier = this::getCachedValue;

    final ClientInfo clientInfo = this.clientInfo;
    final LoggingComponent provider = this.serviceProvider;
    final ListenableFuture<Account2> account2 = this.accountFuture;
    final Locale locale = this.locale;
    final ContactsRanker rankers = contactsRanker;
    final ListenableFuture<SuggestionSource> people = peopleLoaderFuture;
    final ListeningExecutorService executor = this.listeningExecutor;

    // The scorer and the live people loader are created for each cache, while the people future,
    // ranker and executor are shared.
    final LocaleScorer suggestion = new LocaleScorer(locale);
    final ContactScorer contactScorer = new ContactScorer(suggestion, config);
    final LivePeopleApiLoader liveFetcher =
        new LivePeopleApiLoader(context, clientInfo, account2, locale, provider, executor, timer);
    PeopleCacheLoader providedLoader = provider.settings();
    // A null result from getOptional means that no loader is bound in the context.
    PeopleCacheLoader boundLoader =
        ObjectBinder.get(context).getOptional(PeopleCacheLoader.class);
    if (providedLoader == null) {
      // When the provider gives no loader, one static EmptyPeopleCacheLoader is created the first
      // time it is needed and reused after that.
      if (EmptyPeopleCacheLoader.instance == null) {
        EmptyPeopleCacheLoader.instance = new EmptyPeopleCacheLoader();
      }
      providedLoader = EmptyPeopleCacheLoader.instance;
    }
    // A loader bound in the context takes precedence over the provided one.
    PeopleCacheLoader loader = boundLoader != null ? boundLoader : providedLoader;

    cache.session =
        new PopulousSession(
            config,
            account,
            contactScorer,
            timer,
            executor,
            people,
            rankers,
            liveFetcher,
            loader,
            context);
  }

  /** Helper methods to instantiate a MetricsReporter */
  public final MetricsReporter createTimer(String accountName, AffinityOptions config, ClientInfo clientInfo) {
    // Each call builds a new logger and Ticker, so the factory's reporter and each cache's
    // reporter keep separate clocks.
    InteractionLogEntry log = InteractionLogEntry.create(accountName, config, clientInfo);
    ClearcutLogger logger = this.serviceProvider
        .clearcutFactory()
        .create(log.getLogSource(), log.getMetricsLogType().name());
    MetricsEventLogger clearcutLogger = new MetricsEventLogger(logger, log);
    Ticker ticker = new Ticker();
    return new MetricsReporter(clearcutLogger, ticker);
  }

  /**
   * Blocks the caller until sessionFuture completes. Interruption and load failure are rethrown as
   * AssertionError; for a load failure the cause is the ExecutionException's own cause.
   */
  public final void getPeopleById(List<PersonId> userIds, ResultFilter filter, ResultSink subscriber) {
    PeopleByIdFetcher fetcher;
    try {
      fetcher = this.sessionFuture.get();
    } catch (InterruptedException ex) {
      throw (AssertionError) new AssertionError("getPeopleById's initialization was interrupted.")
          .initCause(ex);
    } catch (ExecutionException ex) {
      throw (AssertionError) new AssertionError(
          "getPeopleById's initialization encountered an ExecutionException.")
          .initCause(ex.getCause());
    }
    // Filter through in-memory caches.
    fetcher.metricsReporter.eventLogger.logStart(10);
    // One stopwatch measures the whole request and is passed to every fetch it starts.
    final Stopwatch totalRequest = Stopwatch.createStarted(fetcher.metricsReporter.ticker);
    // The cache state at the start of the request, later logged as the initial state.
    final CacheState cachedState = CacheState.from(fetcher.cacheStateHolder.get().state);
    List<PersonId> emailQueries = new ArrayList<>();
    List<PersonId> phoneQueries = new ArrayList<>();
    List<PersonId> profileQueries = new ArrayList<>();
    List<PersonId> invalidQueries = new ArrayList<>();
    List<PersonId> rateLimitedIds = new ArrayList<>();
    ImmutableMap.Builder cachedResults = new ImmutableMap.Builder<>();

    // Counts the deliveries still pending: one for the in-memory group, which covers hits, invalid
    // IDs and recently-not-found IDs and is tracked by queryInvalid, plus one for each ID kind
    // that will go to the network. The same counter is passed to every fetch. For two uncached
    // emails and one hit: one for the group plus one for email gives 2; the in-memory delivery
    // lowers it to 1, so that delivery is not the last.
    AtomicInteger sharedCountdown = new AtomicInteger(0);

    java.lang.Iterable<? extends PersonId> allIds = userIds;
    boolean queryEmails = false;
    boolean queryPhones = false;
    boolean queryProfiles = false;
    boolean queryInvalid = false;

    for (PersonId id : allIds) {
      SnapshotLookup lookup = fetcher.snapshotLookup;
      CacheSnapshot cached = lookup.recentCache.get(id);
      boolean peopleEmptyAndRequired;
      // The assignment inside the condition means mainCache is consulted only when recentCache
      // misses.
      if (cached != null || (cached = lookup.mainCache.get(id)) != null) {
        // A snapshot with no people is treated as a miss when the filter requires people.
        peopleEmptyAndRequired = filter.isPeopleRequired()
            && cached.getPeople().isEmpty();
      } else {
        peopleEmptyAndRequired = false;
      }
      if (cached == null || peopleEmptyAndRequired) {
        // IDs recently resolved as NOT_FOUND skip the network and are reported with the in-memory
        // group.
        if (fetcher.snapshotLookup.notFoundTracker.resolutions.get(id) == IdResolution.NOT_FOUND) {
          rateLimitedIds.add(id);
          if (!queryInvalid) {
            sharedCountdown.incrementAndGet();
            queryInvalid = true;
          }
        } else if (id.getType() == IdKind.EMAIL) {
          emailQueries.add(id);
          // In cache-only mode the ID is still recorded, but no network group is counted, so no
          // request is made for it.
          if (!queryEmails
              && !filter.isCacheOnly()) {
            sharedCountdown.incrementAndGet();
            queryEmails = true;
          }
        } else if (id.getType() == IdKind.PHONE_NUMBER) {
          phoneQueries.add(id);
          if (!queryPhones
              && !filter.isCacheOnly()) {
            sharedCountdown.incrementAndGet();
            queryPhones = true;
          }
        } else if (id.getType() == IdKind.PROFILE_ID) {
          profileQueries.add(id);
          if (!queryProfiles
              && !filter.isCacheOnly()) {
            sharedCountdown.incrementAndGet();
            queryProfiles = true;
          }
        } else {
          // An ID of any other kind cannot be fetched, so it joins the in-memory group.
          invalidQueries.add(id);
          if (!queryInvalid) {
            sharedCountdown.incrementAndGet();
            queryInvalid = true;
          }
        }
      } else {
        // Hits are converted with the request's filter and delivered together in one map.
        cachedResults.put(id, fetcher.toPerson(cached, id, filter));
        if (!queryInvalid) {
          sharedCountdown.incrementAndGet();
          queryInvalid = true;
        }
      }
    }
    // Guarantees at least one delivery. With an empty list, or when cache-only mode keeps every
    // miss off the network, the in-memory group is counted, so the counter is 1 and the single
    // delivery drops it to 0 and is marked last.
    if (userIds.isEmpty()
        || (!queryInvalid && !queryPhones && !queryEmails && !queryProfiles)) {
      if (!queryInvalid) {
        sharedCountdown.incrementAndGet();
        queryInvalid = true;
      }
    }
    final ImmutableMap fastResults = cachedResults.build();
    // Deliver the results that need no network call.
    if (queryInvalid) {
      // queryInvalid is reused here: it is now true only when this delivery is the last one.
      queryInvalid = sharedCountdown.decrementAndGet() == 0;
      // Logs the counts of hits, invalid IDs and recently-not-found IDs for this request.
      fetcher.metricsReporter.eventLogger.logCount(
          LogEvent.GET_PEOPLE_BY_ID_CACHE_HIT.code, fastResults.size());
      fetcher.metricsReporter.eventLogger.logCount(
          LogEvent.GET_PEOPLE_BY_ID_INVALID_ID_TYPE.code, invalidQueries.size());
      fetcher.metricsReporter.eventLogger.logCount(
          LogEvent.GET_PEOPLE_BY_ID_RECENTLY_NOT_FOUND.code, rateLimitedIds.size());

      // Read again after the lookups so the log records both the initial and the final cache
      // state.
      final CacheState refreshState = CacheState.from(fetcher.cacheStateHolder.get().state);
      fetcher.metricsReporter.logLatency(
          10,
          2,
          new MetricApiResultDetailsBuilder()
              .setInitialCacheState(CacheState.UNKNOWN)
              .setFinalCacheState(CacheState.UNKNOWN)
              .setSource(Source.UNKNOWN)
              .setInitialCacheState(cachedState)
              .setFinalCacheState(refreshState)
              .setItemCount(0)
              .setStopwatch(totalRequest)
              .setSource(Source.PAPI_LIST_PEOPLE_BY_KNOWN_ID_CACHE)
              .build());

      // The event is marked as the last callback only when the counter reached zero above.
      RequestEventBuilder retryEmptyEarlyEvent =
          new PeopleResultBuilder()
              .setEventType(RequestEventType.UNKNOWN)
              .setResultCount(0)
              .setLastCallback(queryInvalid)
              .setPeople(ImmutableList.of());

      // When this is the last delivery, the IDs are built from all five lists, including misses
      // that cache-only mode kept off the network; otherwise only the recently-not-found and
      // invalid lists are used, since the network groups still to come cover the rest.
      Iterable revalidatedQueries =
          queryInvalid
          ? cr.a(Arrays.copyOf(
              new Iterable[] {rateLimitedIds, invalidQueries, emailQueries, phoneQueries, profileQueries}, 5))
          : cr.a(rateLimitedIds, invalidQueries);

      retryEmptyEarlyEvent
          .setIds(ImmutableSet.copyOf(revalidatedQueries))
          .setEventType(RequestEventType.DID_NOT_WAIT_FOR_NETWORK_CALL)
          .build();
      // The in-memory results reach the subscriber on the calling thread before any network
      // request starts.
      subscriber.onResult(fastResults);
    }

    // Begin making concurrent network requests
    Object marker = new Object();

    // Every fetch in this request receives the same marker, counter, filter, initial state and
    // stopwatch.
    if (queryEmails) {
      fetcher.fetchByIdType(
          emailQueries,
          IdKind.EMAIL,
          marker,
          sharedCountdown,
          subscriber,
          filter,
          LogEvent.GET_PEOPLE_BY_ID_EMAIL_NETWORK_HIT,
          LogEvent.GET_PEOPLE_BY_ID_EMAIL_NETWORK_MISS,
          cachedState,
          totalRequest,
          fetcher.emailLookup);
    }
    if (queryPhones) {
      fetcher.fetchByIdType(
          phoneQueries,
          IdKind.PHONE_NUMBER,
          marker,
          sharedCountdown,
          subscriber,
          filter,
          LogEvent.GET_PEOPLE_BY_ID_PHONE_NETWORK_HIT,
          LogEvent.GET_PEOPLE_BY_ID_PHONE_NETWORK_MISS,
          cachedState,
          totalRequest,
          fetcher.phoneLookup);
    }
    if (queryProfiles) {
      // The profile service is prepared first; the fetcher then receives the ID values through a
      // lazy Lists.transform view of profileQueries.
      fetcher.prepare(fetcher.profileService);
      fetcher.profileFetcher.fetch(Lists.transform(profileQueries, PersonId::getValue),
          new ResultCallback(fetcher, filter, profileQueries, marker, subscriber, sharedCountdown, cachedState, totalRequest));
    }
  }

  /**
   * Creates a chain without a preload future.
   */
  static PeopleSource newCache(AffinityOptions config,
      String account,
      CacheOptions metadata,
      ListenableFuture<ImmutableList<Person>> privateLoader,
      InteractionTargetMap subscribers) {
    // The chain gets a null preload future, and configureCache is not applied to it here.
    final Statistics terminator = new Statistics();
    ResultAccumulator trueFirst = new ResultAccumulator();

    return new SubscriberChain(
        account, config, terminator, trueFirst, metadata, null, subscribers);
  }

  /**
   * Keeps the default language and takes the country from the SIM when one is reported; for
   * example, default en_US with a SIM country of "gb" gives language en and country GB, since
   * Locale upper-cases the country.
   */
  static Locale resolveLocale(Context context) {
    Locale defaultLocale = Locale.getDefault();

    TelephonyManager telephonyManager =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    return telephonyManager == null || Strings.isNullOrEmpty(
        telephonyManager.getSimCountryIso())
        ? defaultLocale
        : new Locale(defaultLocale.getLanguage(), telephonyManager.getSimCountryIso());
  }

  static ExecutorService createExecutor() {
    // Fifteen core and maximum threads named AutocompleteBackground-N, with a 60-second keep-alive
    // and an unbounded queue; allowing core threads to time out lets idle threads stop.
    BoundedExecutor executor = new BoundedExecutor(15, 15, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
        new ThreadFactoryBuilder().setNameFormat("AutocompleteBackground-%d").build());
    executor.allowCoreThreadTimeOut(true);
    return executor;
  }

  /**
   * Builds a Client Info object from the given settings and packaging info.
   */
  static ClientInfo createClientInfo(Context context, ExperimentSettings settings) {
    AffinityOptions config = configMapper.toOptions(settings);
    // The configured client name is used unless it is unspecified, in which case the app's package
    // name replaces it.
    String packageName = config.getClientName().value;

    if (packageName.equals(ClientName.CLIENT_UNSPECIFIED.value)) {
      packageName = context.getPackageName();
    }

    String versionName = null;

    try {
      // The version is read for the app's own package. If the package lookup fails or reports no
      // version, "0" is used.
      PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      versionName = pInfo.versionName;
    } catch (PackageManager.NameNotFoundException nnfe) {
      // Just unavailable, don't kill us.
    }
    if (versionName == null) {
      versionName = "0";
    }

    // The later setVersion call replaces the first one, so the built info carries versionName.
    return new ClientInfoBuilder()
        .setVersion("0")
        .setName(packageName)
        .setVersion(versionName)
        .setPlatform(ClientPlatform.ANDROID_LIB)
        .build();
  }

  public static final ListenableFuture createTimerFuture(SuggestionSource cache) {
    // Returns an already completed future, so callers get the version without any executor work.
    return Futures.immediateFuture(new VersionHolder(cache.getVersion()));
  }

  final SuggestionSource createLoader(ListenableFuture accountFuture,
      Context context,
      ClientInfo clientInfo,
      LoggingComponent serviceProvider,
      ListeningExecutorService listeningExecutor,
      AffinityOptions config,
      Locale locale,
      boolean opportunistic) throws InterruptedException, ExecutionException {
    // Blocks until the account has loaded; a failed load surfaces as ExecutionException.
    Account2 account = (Account2) accountFuture.get();
    DiskPeopleCache diskCache = null;

    // A disk cache is opened only for a logged-in account. An IOException is logged as
    // CACHE_UNAVAILABLE and leaves diskCache null, so the loader is built without disk storage.
    if (account.getLoginStatus() == LoginStatus.SUCCESS_LOGGED_IN) {
      try {
        diskCache = new DiskPeopleCache(context, account, new Serializer());
      } catch (IOException ioexc) {
        this.timer.eventLogger.logError(
            Component.DISK_CACHE.logKey, ErrorKind.CACHE_UNAVAILABLE.logKey);
      }
    }

    // Each loader shares the factory's memoryCache, rateLimiter and timer.
    return new AutocompleteCache(context, clientInfo, serviceProvider,
        listeningExecutor, account, config, locale, diskCache, memoryCache,
        rateLimiter, timer, opportunistic);
  }
}
