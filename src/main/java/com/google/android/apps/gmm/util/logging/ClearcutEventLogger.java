/*
 * Gathers counter metrics and event uploads through one clearcut logger, created for the
 * "GMM_COUNTERS" source, and serves four AnalyticsLogger interfaces from a single object. Counters
 * live in a CounterStore looked up by MetricCategory: dispatch records into each category of a
 * tag, readCounter reads one, and flushEvents walks every category with a helper from
 * clientSupplier. The first addListener registers an experiment-id handler on the event bus, loads
 * the experiment ids and schedules the usage task, and removing the last listener unregisters from
 * the bus and flushes. logAsync builds its upload in a LogUploadTask on the background executor,
 * while logRaw builds it on the caller's thread.
 */
package com.google.android.apps.gmm.util.logging;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.googleapi.client.GoogleApiClientHelper;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.LoggingExperimentParams;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.LiveGeoHeaderProvider;
import com.google.android.apps.gmm.shared.scheduling.BackgroundExecutor;
import com.google.android.apps.gmm.shared.startup.StartupEvent;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.api.EventCallback;
import com.google.android.apps.gmm.util.logging.api.EventSession;
import com.google.android.apps.gmm.util.metrics.EventTag;
import com.google.android.apps.gmm.util.metrics.ExceptionalCountersMetrics;
import com.google.android.apps.gmm.util.metrics.QuadPhase;
import com.google.android.apps.gmm.util.metrics.LogEvent;
import com.google.android.apps.gmm.util.metrics.MetricCategory;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.bw;
import com.google.android.gms.common.api.z;
import com.google.au.proto.EnableFeatureParameters;
import com.google.au.proto.FlagsMessage;
import com.google.au.proto.ClientInfo;
import com.google.common.base.Optional;
import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.fuel.FormatList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Clearcut-based implementation of {@link AnalyticsLogger}.
 */
public class ClearcutEventLogger implements AnalyticsLogger,
    com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger,
    com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger,
    com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger {

  public static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/util/b/b");

  public static final String[] logSources = {"GMM_COUNTERS", "GMM_PRIMES", "LE"};

  /**
   * Created in the constructor and shared by the CounterStore, every LogUploadTask and every
   * logRaw upload.
   */
  public final com.google.android.gms.clearcut.b_2 clearcutLogger;

  /**
   * Looked up by MetricCategory in every read, dispatch and flush.
   */
  public final CounterStore loggerRegistry;

  /**
   * Scheduled by addListener each time the listener list goes from empty to non-empty.
   */
  private Runnable onFirstTransition = new UsageLogTask(this);

  public final f.b.b_2<FlagsMessage> flagsProvider;

  private final f.b.b_2<FormatList> serverConfigProvider;

  /**
   * Runs the LogUploadTask instances queued by logAsync.
   */
  private final Executor executor;

  /**
   * Supplies the BackgroundExecutor that schedules onFirstTransition; the constructor's plain
   * Executor is stored in the executor field instead.
   */
  private final dagger.b_2<BackgroundExecutor> transitionManager;

  public final Context context;

  /**
   * Guarded by this object's lock; whether the list is empty decides if the event bus handler is
   * registered.
   */
  private final List<ServiceName> listeners;

  public final String clientName;

  /**
   * Wraps an ApiClientSupplier; ConnectingClientSupplier reads it and connects the helper it gets.
   */
  public cu<GoogleApiClientHelper> countersClient = cv.a(new ApiClientSupplier(this));

  /**
   * Helper source for flushEvents, logAsync and logRaw, each of which skips its work when it
   * yields null.
   */
  public cu<GoogleApiClientHelper> clientSupplier = cv.a(new ConnectingClientSupplier(this));

  public cu<ClientInfo> sessionSupplier = cv.a(new ClientInfoSupplier(this));

  /**
   * Null until getExperimentIds fills it.
   */
  public List<Integer> experimentIds;

  public final dagger.b_2<AccountManager2> authManagerProvider;

  private final dagger.b_2<EventBus> eventBusProvider;

  public final dagger.b_2<PreferenceStore> settingsProvider;

  public final com.google.android.gms.phenotype.c_2 phenotypeConfig;

  public final dagger.b_2<LiveGeoHeaderProvider> networkProvider;

  public final com.google.android.libraries.d.a_2 clock;

  public final Optional<com.google.android.gms.h.g_2<Integer>> phenotypeIdsSupplier;

  /**
   * Lazily collects the experiment ids from the flags and the server config.
   */
  final synchronized List<Integer> getExperimentIds() {
    // Computed once under the lock: flag experiment ids first, then server config formats, keeping
    // duplicates, so flags [1, 2] and formats [2] give [1, 2, 2]. Later calls return that same
    // list even if the providers change.
    if (experimentIds == null) {
      FlagsMessage flags = flagsProvider.a();
      FormatList formatList = serverConfigProvider.a();
      List<Integer> ids = new ArrayList<>();
      ids.addAll(flags.experimentIds);
      ids.addAll(formatList.formats);
      experimentIds = ids;
    }
    return experimentIds;
  }

  /**
   * Uses the Application as the Context and takes the phenotype config from
   * com.google.android.gms.phenotype.b_2.b.
   */
  @f.b.a_2
  public ClearcutEventLogger(Application application,
      f.b.b_2<FlagsMessage> flagsProvider,
      f.b.b_2<FormatList> formatListProvider,
      f.b.b_2<EnableFeatureParameters> enableFeatureParametersProvider,
      dagger.b_2<BackgroundExecutor> executor,
      dagger.b_2<EventBus> eventBusProvider,
      dagger.b_2<PreferenceStore> settingsProvider,
      dagger.b_2<AccountManager2> authManagerProvider,
      String clientName,
      dagger.b_2<LiveGeoHeaderProvider> networkProvider,
      com.google.android.libraries.d.a_2 clock,
      Optional<com.google.android.gms.h.g_2<Integer>> phenotypeIdsSupplier,
      Executor backgroundExecutor) {
    this(application, flagsProvider, formatListProvider,
        enableFeatureParametersProvider,
        executor, eventBusProvider, settingsProvider,
        authManagerProvider, clientName, com.google.android.gms.phenotype.b_2.b,
        networkProvider, clock, phenotypeIdsSupplier,
        backgroundExecutor);
  }

  private ClearcutEventLogger(Context context,
      f.b.b_2<FlagsMessage> flagsProvider,
      f.b.b_2<FormatList> formatListProvider,
      f.b.b_2<EnableFeatureParameters> enableFeatureParametersProvider,
      dagger.b_2<BackgroundExecutor> executor,
      dagger.b_2<EventBus> eventBusProvider,
      dagger.b_2<PreferenceStore> settingsProvider,
      dagger.b_2<AccountManager2> authManagerProvider,
      String clientName,
      com.google.android.gms.phenotype.c_2 phenotypeConfig,
      dagger.b_2<LiveGeoHeaderProvider> networkProvider,
      com.google.android.libraries.d.a_2 clock,
      Optional<com.google.android.gms.h.g_2<Integer>> phenotypeIdsSupplier,
      Executor backgroundExecutor) {
    // Created first because the CounterStore below needs it.
    clearcutLogger = new com.google.android.gms.clearcut.b_2(context, "GMM_COUNTERS");
    loggerRegistry = new CounterStore(
        clearcutLogger,
        LoggingDefaults.defaultEvent,
        LoggingDefaults.defaultEventBytes);
    this.context = context;
    this.flagsProvider = flagsProvider;
    this.serverConfigProvider = formatListProvider;
    this.transitionManager = executor;
    this.eventBusProvider = eventBusProvider;
    this.settingsProvider = settingsProvider;
    this.authManagerProvider = authManagerProvider;
    this.clientName = clientName;
    this.phenotypeConfig = phenotypeConfig;
    // Starts empty, so the first addListener sees isFirst true.
    listeners = new ArrayList<>();
    this.networkProvider = networkProvider;
    this.clock = clock;
    this.phenotypeIdsSupplier = phenotypeIdsSupplier;
    this.executor = backgroundExecutor;
  }

  @Override
  public final <CounterT, MetricT extends LogEvent<CounterT>>
      CounterT readCounter(MetricT metric) {
    // Finds the category's counter and lets the metric pull its typed value from that counter's
    // clearcut client.
    return metric.read(loggerRegistry.getCounter(metric.category)
        .clearcutClient);
  }

  @Override
  public final void dispatch(EventTag t, EventCallback cb) {
    // The same callback is recorded once into each category's counter; a tag with no categories
    // records nothing.
    for (MetricCategory category : t.categories) {
      loggerRegistry.getCounter(category).recordUpdate(cb);
    }
  }

  @Override
  public final EventSession newSession() {
    // Every session uses the VECTOR_SERVING category's client, whatever the caller; if that inner
    // client is null, NullPointerException is thrown instead of returning a session.
    com.google.android.gms.clearcut.h_2 counters =
        loggerRegistry.getCounter(MetricCategory.VECTOR_SERVING).clearcutClient.client;
    com.google.android.gms.clearcut.r listener;
    if (counters != null) {
      listener = new com.google.android.gms.clearcut.r(counters);
    } else {
      listener = null;
    }
    if (listener == null) {
      throw new NullPointerException();
    }
    return new ElapsedTimeListener(listener);
  }

  @Override
  public final void addListener(
      ServiceName logger) {
    boolean isFirst = false;
    // isFirst is decided and the bus registration done under the lock, so only one of two
    // concurrent first adds registers; the heavier work below runs after the lock is released.
    synchronized (this) {
      isFirst = listeners.isEmpty();
      listeners.add(logger);
      if (isFirst) {
        EventBus eventBus = eventBusProvider.a();
        // Maps LoggingExperimentParams events to an ExperimentIdListener bound to this logger.
        fn handlers = new gf<>();
        handlers.a(LoggingExperimentParams.class,
            new ExperimentIdListener(LoggingExperimentParams.class, this));
        eventBus.registerHandlers(this, (ge) handlers.a());
      }
    }
    if (isFirst) {
      // Called only to fill the cache; the returned list is discarded.
      getExperimentIds();

      transitionManager.a().execute(
          onFirstTransition,
          ThreadType.BACKGROUND_THREADPOOL,
          StartupEvent.ON_FIRST_TRANSITION_COMPLETE);
    }
  }

  @Override
  public final void removeListener(ServiceName logger) {
    boolean isEmpty = false;
    synchronized (this) {
      // Removing a logger that is not in the list leaves isEmpty false, so nothing is unregistered
      // or flushed; a logger added twice needs two removals.
      if (listeners.remove(logger)) {
        isEmpty = listeners.isEmpty();
      }
      if (isEmpty) {
        eventBusProvider.a().unregister(this);
      }
    }
    // Flushing happens outside the lock.
    if (isEmpty) {
      flushEvents();
    }
  }

  @Override
  public final void logUsage(boolean force) {
    // When force is true, an extra flush counted under phase 4 runs before the flush counted under
    // phase 1, which always runs.
    if (force) {
      LogEvent metric = ExceptionalCountersMetrics.flushReason;
      // flushReason is read as a ClearcutCounter; when its histogram is null the count is skipped,
      // but the flush still runs.
      ClearcutCounter counter = (ClearcutCounter) metric.read(
          loggerRegistry.getCounter(metric.category).clearcutClient);
      int reason = QuadPhase.toIndex(4);
      com.google.android.gms.clearcut.i_2 histogram = counter.counter;
      if (histogram != null) {
        histogram.a(reason, 1L);
      }
      flushEvents();
    }

    LogEvent metric = ExceptionalCountersMetrics.flushReason;
    ClearcutCounter counter = (ClearcutCounter) metric.read(
        loggerRegistry.getCounter(metric.category).clearcutClient);
    int reason = QuadPhase.toIndex(1);
    com.google.android.gms.clearcut.i_2 histogram = counter.counter;
    if (histogram != null) {
      histogram.a(reason, 1L);
    }
    flushEvents();
  }

  @Override
  public final void logDefault() {
    // Same steps as logUsage with phase 3: count one flush reason, then flush.
    LogEvent metric = ExceptionalCountersMetrics.flushReason;
    ClearcutCounter counter = (ClearcutCounter) metric.read(
        loggerRegistry.getCounter(metric.category).clearcutClient);
    int reason = QuadPhase.toIndex(3);
    com.google.android.gms.clearcut.i_2 histogram = counter.counter;
    if (histogram != null) {
      histogram.a(reason, 1L);
    }
    flushEvents();
  }

  final int getVersionCode() {
    // Stays 0 when the package lookup throws NameNotFoundException.
    int versionCode = 0;
    try {
       versionCode =
          context.getPackageManager().getPackageInfo(
              context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      Logger.logMessage("This can never happen");
    }
    return versionCode;
  }

  /**
   * Sends the collected counters of every metric category.
   */
  final void flushEvents() {
    // Goes through every MetricCategory value in declaration order and asks clientSupplier for a
    // helper again for each category.
    for (MetricCategory category : MetricCategory.values()) {
      ClearcutClient client = loggerRegistry.getCounter(category).clearcutClient;
      // A null helper skips this category without any error.
      GoogleApiClientHelper helper = clientSupplier.a();
      if (helper != null) {
        com.google.android.gms.clearcut.h_2 counters = client.client;
        // Once a helper exists, a null category client throws NullPointerException, which ends the
        // whole flush, not only this category.
        if (counters == null) {
          throw new NullPointerException();
        }
        // A SQLiteException skips the rest of this category's entries and the loop moves on to the
        // next category.
        try {
          // Builds the API client on first use.
          if (helper.client == null) {
            helper.client = helper.clientBuilder.b();
          }
          com.google.android.gms.common.api.p apiClient = helper.client;
          com.google.android.gms.clearcut.p callback = counters.c;
          com.google.android.gms.clearcut.h_2 snapshot = counters.a();
          com.google.android.gms.common.api.t<Status> pending = null;
          // One event per snapshot entry, built from the snapshot's e and b fields; when the
          // client has a callback, what callback.a() returns replaces the built event.
          for (com.google.android.gms.clearcut.e_2 entry : snapshot.b()) {
            com.google.android.gms.clearcut.c_2 event =
                new com.google.android.gms.clearcut.c_2(snapshot.e, entry.a());
            event.a = snapshot.b;
            if (callback != null) {
              event = callback.a();
            }
            // Only the last entry's result is kept in pending.
            pending = event.a();
          }
          // With an empty snapshot, Status.a is passed to a new bw result that has a null client.
          if (pending == null) {
            Status status = Status.a;
            if (status == null) {
              throw new NullPointerException(String.valueOf("Result must not be null"));
            }
            ((BasePendingResult) new bw((com.google.android.gms.common.api.p) null))
                .a((z) status);
          }
        } catch (SQLiteException ignore) {
        }
      }
    }
  }

  @Override
  public final void logAsync(@f.a.a_2 AccountId account,
      ParamsBuilder paramsBuilder, boolean highPriority) {

    // The helper is fetched on the caller's thread; a null helper drops the event before any task
    // is queued.
    GoogleApiClientHelper clientHelper = clientSupplier.a();
    if (clientHelper == null) return;

    // The helper is handed to the task, so the background thread does not fetch it again.
    executor.execute(
        new LogUploadTask(this, paramsBuilder, account, highPriority, clientHelper));
  }

  @Override
  public final void logRaw(byte[] event, @f.a.a_2 AccountId account) {
    GoogleApiClientHelper clientHelper = clientSupplier.a();
    if (clientHelper == null) return;

    // Unlike logAsync, this wraps the raw bytes directly on the caller's thread, with source
    // "CRONET_GMM" and no priority set.
    com.google.android.gms.clearcut.c_2 upload =
        new com.google.android.gms.clearcut.c_2(clearcutLogger, event);
    upload.a = "CRONET_GMM";
    String accountName = AccountId.getAccountName(account);
    // When b_2.g accepts upload.g, IllegalArgumentException is thrown before the account name is
    // set.
    if (com.google.android.gms.clearcut.b_2.g(upload.g)) {
      throw new IllegalArgumentException("setUploadAccountName forbidden on anonymous logger");
    }
    upload.b = accountName;
    // Builds the API client on first use.
    if (clientHelper.client == null) {
      clientHelper.client = clientHelper.clientBuilder.b();
    }
    com.google.android.gms.common.api.p apiClient = clientHelper.client;
    upload.a();
  }
}
