/*
 * Builds configured Cronet engines: either a normal one, or a localhost one whose host resolver
 * maps every hostname to the service URL's host and port. Both public entry points get a builder
 * from createBuilder2, which subclasses may override, and pass it to buildEngine. buildEngine sets
 * up the disk cache, QUIC, experimental options and network quality estimation, builds the engine,
 * and attaches the RTT and request-finished listeners. If getting the builder or building the
 * engine throws a LinkageError or RuntimeException, a failure reason is counted and the Java-only
 * builder from createFallbackBuilder is used instead. The two public AtomicBoolean flags hold the
 * state shared with callers and the subclass.
 */
package com.google.android.apps.gmm.shared.net.v2.impl;

import android.content.Context;

import com.google.android.apps.gmm.shared.connectivity.CacheEntry;
import com.google.android.apps.gmm.shared.net.RenderEngine;
import com.google.android.apps.gmm.shared.net.ServerUrlProvider;
import com.google.android.apps.gmm.shared.net.metrics.NetMetricsMapper;
import com.google.android.apps.gmm.shared.net.metrics.ProviderConfig;
import com.google.android.apps.gmm.shared.net.v2.appinfo.ServiceUrlProvider;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.EnumMapping5B;
import com.google.android.apps.gmm.util.metrics.PerformanceStats;
import com.google.au.proto.client.NetworkFlags;
import com.google.maps.fuel.NetworkSettings;

import dagger.Lazy;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetProvider;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.impl.JavaCronetProvider;
import org.json.JSONObject;

/**
 * Constructs and configures a CronetEngine instance.
 */
public class CronetEngineFactory {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/shared/net/v2/impl/c");

  /**
   * Starts false. It becomes true when buildEngine returns an engine, or as soon as
   * createFallbackBuilder hands out a builder, so it can be true before the fallback engine
   * exists.
   */
  public final AtomicBoolean engineCreated = new AtomicBoolean(false);

  /**
   * Starts true. This class and its subclass only ever clear it: createFallbackBuilder does, and
   * so does a failed provider install in the subclass.
   */
  public final AtomicBoolean cronetAvailable = new AtomicBoolean(true);

  /**
   * Supplies the package name and cache directory that make up the disk cache path.
   */
  public final Context appContext;

  public final Context builderContext;

  private final ServerUrlProvider netConfig;

  private final ServiceUrlProvider hostConfig;

  /**
   * RttObservationListener writes the engine's effective connection type into this on each RTT
   * observation.
   */
  public final CacheEntry connectionTypeNotifier;

  /**
   * One executor is shared by the RTT listener, RequestMetricsListener and, when enabled, the
   * performance-metrics listener of every engine built here.
   */
  private final Executor executor;

  /**
   * Kept lazy and handed as is to RequestMetricsListener, which resolves it only when an annotated
   * request succeeds.
   */
  private final Lazy<RenderEngine> metricsRecorder;

  /**
   * Its quicMigrationEnabled value is read on every buildEngine call, so each new engine gets the
   * current setting.
   */
  private final f.b.b_2<NetworkSettings> experiments;

  private final ProviderConfig netMetricsFactory;

  /**
   * Its requestMetricsEnabled value decides, per engine, whether the extra performance-metrics
   * listener is attached.
   */
  private final f.b.b_2<NetworkFlags> flags;

  public final AnalyticsLogger clearcutLogger;

  /**
   * Only stores its arguments; no builder or engine exists until createEngine or
   * createLocalhostEngine is called.
   */
  public CronetEngineFactory(
      Context appContext,
      Context builderContext,
      ServerUrlProvider netConfig,
      ServiceUrlProvider hostConfig,
      CacheEntry connectionTypeNotifier,
      Executor executor,
      Lazy<RenderEngine> metricsRecorder,
      f.b.b_2<NetworkSettings> experiments,
      ProviderConfig netMetricsFactory,
      f.b.b_2<NetworkFlags> flags,
      AnalyticsLogger clearcutLogger) {
    this.appContext = appContext;
    this.builderContext = builderContext;  // The version of Context that Cronet needs.
    this.netConfig = netConfig;
    this.hostConfig = hostConfig;
    this.connectionTypeNotifier = connectionTypeNotifier;
    this.executor = executor;
    this.metricsRecorder = metricsRecorder;
    this.experiments = experiments;
    this.netMetricsFactory = netMetricsFactory;
    this.flags = flags;
    this.clearcutLogger = clearcutLogger;
  }

  public ExperimentalCronetEngine createEngine() {
    // The metric is cast to ClearcutEventBuilder, so a metric of any other type throws
    // ClassCastException before any engine is built.
    com.google.android.gms.clearcut.i_2 creationCounter =
        ((ClearcutEventBuilder) clearcutLogger.getMetric(PerformanceStats.ENGINE_CREATION_COUNT))
            .builder;
    if (creationCounter != null) {
      creationCounter.a(0L, 1L);
    }

    // createBuilder2 is dispatched dynamically, so a subclass override decides where the builder
    // comes from.
    return buildEngine(createBuilder2(), false /* localhost */);
  }

  /**
   * Creates a CronetEngine instance for connecting to the local development
   * server.
   *
   * <p>
   * Any hostname will be resolved to the host and port of the service URL.
   */
  public ExperimentalCronetEngine createLocalhostEngine() {
    // Unlike createEngine, no creation count is recorded here.
    return buildEngine(createBuilder2(), true /* localhost */);
  }

  /**
   * Creates and configures a new Cronet engine builder.
   *
   * @return the new {@link ExperimentalCronetEngine.Builder} instance
   */
  protected ExperimentalCronetEngine.Builder createBuilder2() {
    ExperimentalCronetEngine.Builder builder;
    try {
      // LinkageError covers subclasses such as UnsatisfiedLinkError and VerifyError; it and any
      // RuntimeException lead to the fallback builder.
      builder = new ExperimentalCronetEngine.Builder(builderContext);
    } catch (LinkageError | RuntimeException t) {
      Logger.report(new RuntimeException("Exception trying to create ExperimentalCronetEngine.Builder", t));
      // A LinkageError is counted under the label derived from valueFour and anything else under
      // the one from valueTwo. A null counter skips the count.
      if (t instanceof LinkageError) {
        ClearcutCounter failures =
            (ClearcutCounter) clearcutLogger.getMetric(PerformanceStats.ENGINE_CREATION_FAILURE);
        int reason = EnumMapping5B.deleteClearcutLabel(EnumMapping5B.valueFour);
        com.google.android.gms.clearcut.i_2 failureCounter = failures.counter;
        if (failureCounter != null) {
          failureCounter.a(reason, 1L);
        }
      } else {
        ClearcutCounter failures =
            (ClearcutCounter) clearcutLogger.getMetric(PerformanceStats.ENGINE_CREATION_FAILURE);
        int reason = EnumMapping5B.deleteClearcutLabel(EnumMapping5B.valueTwo);
        com.google.android.gms.clearcut.i_2 failureCounter = failures.counter;
        if (failureCounter != null) {
          failureCounter.a(reason, 1L);
        }
      }
      // createFallbackBuilder throws IllegalStateException when the Java provider is unusable, and
      // that exception is not caught here.
      return createFallbackBuilder();
    }

    return builder;
  }

  /**
   * Actually configures and creates the engine.
   *
   * @param localhost true if this server is intended to run on localhost with a
   *                  dev server.
   * @return the new {@link ExperimentalCronetEngine} instance
   */
  private ExperimentalCronetEngine buildEngine(ExperimentalCronetEngine.Builder builder,
      boolean localhost) {
    boolean diskCacheAvailable = false;

    // Normal and localhost engines get separate directories. If the package name's hashCode were
    // 12345, the names would be cronet-cache-12345 and cronet-cache-localhost12345. A negative
    // hash such as -42 gives cronet-cache--42.
    String cacheVersioner = localhost ? "localhost" : "";
    int packigeHasher = appContext.getPackageName().hashCode();
    String cP = String.format("cronet-cache-%s%s", cacheVersioner, packigeHasher);
    File cacheFile = new File(appContext.getCacheDir(), cP);
    // True only if the directory exists or could be created, and the storage path and HTTP cache
    // were set without an exception.
    diskCacheAvailable = enableDiskCache(cacheFile, builder);

    // Enable, but not necessarily use, QUIC
    builder.enableQuic(true);

    // Hints are added only with the disk cache enabled. Unlike the host resolver rule below, which
    // uses getPort, each hint passes getDefaultPort as both the port and the alternate port.
    if (diskCacheAvailable) {
      // QUIC hints for the server and service hosts.
      builder.addQuicHint(ServerUrlProvider.getServerUrl().getHost(), ServerUrlProvider.getServerUrl()
          .getDefaultPort(), ServerUrlProvider.getServerUrl().getDefaultPort());
      builder.addQuicHint(ServiceUrlProvider.getServiceUrl().getHost(), ServiceUrlProvider
          .getServiceUrl().getDefaultPort(), ServiceUrlProvider.getServiceUrl().getDefaultPort());
    }
    // Sections collect into one object, which is applied only if at least one section was added
    // without an exception.
    JSONObject experimentalOptions = new JSONObject();
    // Add experimental options if any are necessary.
    boolean addExperimentalOptions = false;

    // Set QUIC experimental options
    try {
      // An exception anywhere in this block, including while reading the experiments, drops the
      // QUIC section and is logged, and building continues.
      JSONObject quicOptions = new JSONObject();
      quicOptions.put("idle_connection_timeout_seconds", 300);

      if (experiments.a().quicMigrationEnabled) {
        // Enable QUIC to stay open while switching networks
        quicOptions.put("migrate_sessions_on_network_change_v2", true);
        quicOptions.put("migrate_sessions_early_v2", true);
      }

      experimentalOptions.put("QUIC", quicOptions);
      addExperimentalOptions = true;
    } catch (Exception e) {
      Logger.logException(new RuntimeException(
          "Exception trying to set QUIC experimental options", e));
    }

    // Route all hostnames to the service host if necessary
    if (localhost) {
      try {
        // With service host example.com and port 8080, the rule reads MAP * example.com:8080.
        String mapString = String.format("MAP * %s:%s", ServiceUrlProvider.getServiceUrl().getHost(),
            ServiceUrlProvider.getServiceUrl().getPort());
        JSONObject hostResolverOptions = new JSONObject();
        hostResolverOptions.put("host_resolver_rules", mapString);
        experimentalOptions.put("HostResolverRules", hostResolverOptions);
        addExperimentalOptions = true;
      } catch (Exception e) {
        Logger.report(new RuntimeException(
            "Exception trying to set host resolver experimental options", e));
      }
    }

    // Check whether we need to add experimental options, and add them to the builder if so.
    if (addExperimentalOptions) {
      // For a normal engine without migration the string is
      // {"QUIC":{"idle_connection_timeout_seconds":300}}.
      builder.setExperimentalOptions(experimentalOptions.toString());
    }

    // Enable NetworkQualityEstimator
    builder.enableNetworkQualityEstimator(true);

    // Build the engine; if that fails, use the Java fallback implementation instead.
    ExperimentalCronetEngine engine;

    try {
      engine = (ExperimentalCronetEngine) builder.build();
    } catch (LinkageError | RuntimeException t) {
      // Failure reasons are counted the same way as in createBuilder2.
      if (t instanceof LinkageError) {
        ClearcutCounter failures =
            (ClearcutCounter) clearcutLogger.getMetric(PerformanceStats.ENGINE_CREATION_FAILURE);
        int reason = EnumMapping5B.deleteClearcutLabel(EnumMapping5B.valueFour);
        com.google.android.gms.clearcut.i_2 failureCounter = failures.counter;
        if (failureCounter != null) {
          failureCounter.a(reason, 1L);
        }
      } else {
        ClearcutCounter failures =
            (ClearcutCounter) clearcutLogger.getMetric(PerformanceStats.ENGINE_CREATION_FAILURE);
        int reason = EnumMapping5B.deleteClearcutLabel(EnumMapping5B.valueTwo);
        com.google.android.gms.clearcut.i_2 failureCounter = failures.counter;
        if (failureCounter != null) {
          failureCounter.a(reason, 1L);
        }
      }
      // The fallback engine comes from a fresh builder, so it has none of the cache, QUIC,
      // experimental-option or network quality settings made above. An exception from this build
      // is not caught.
      engine = (ExperimentalCronetEngine) createFallbackBuilder().build();
      Logger.logException(t);
    }

    // Enable cronet to update the connection notifier
    engine.addRttListener(new RttObservationListener(this, executor, engine));

    // Add a listener to record metrics for each finished request.
    engine.addRequestFinishedListener(new RequestMetricsListener(executor, metricsRecorder));

    // Add a listener to record performance metrics for each finished request.
    if (flags.a().requestMetricsEnabled) {
      // The extra listener combines ProviderConfig's contextHandle, requestBuilder,
      // callbackHandle, config (wrapped in NetMetricsMapper) and sessionHandle with the shared
      // executor.
      ProviderConfig factory = netMetricsFactory;
      Executor executor = this.executor;
      RequestFinishedInfo.Listener iceListener = new com.google.android.libraries.l.a.b_2(
          com.google.android.libraries.l.a.c_2.a(new com.google.android.libraries.l.a_2(factory.contextHandle,
                                     factory.requestBuilder,
                                     factory.callbackHandle), 1),
          com.google.android.libraries.l.a.c_2.a(executor, 2),
          com.google.android.libraries.l.a.c_2.a(new NetMetricsMapper(factory.config), 3),
          com.google.android.libraries.l.a.c_2.a(factory.sessionHandle, 4));
      engine.addRequestFinishedListener(iceListener);
    }
    // Set only after all listeners are attached; on the fallback path createFallbackBuilder has
    // already set it.
    engineCreated.set(true);
    return engine;
  }

  /** Creates a java-only version of cronet for when the real implementation is unavailable. */
  protected final ExperimentalCronetEngine.Builder createFallbackBuilder() {
    // The provider must report this exact name and be enabled, otherwise IllegalStateException
    // reaches the caller.
    CronetProvider provider = new JavaCronetProvider(builderContext);
    if (!provider.getName().equals("Fallback-Cronet-Provider") || !provider.isEnabled()) {
      throw new IllegalStateException("Fallback CronetEngine provider not found");
    }
    // The flags change before the builder is built, so they report the fallback even if that build
    // later fails.
    cronetAvailable.set(false);
    engineCreated.set(true);
    return (ExperimentalCronetEngine.Builder) provider.createBuilder();
  }

  private static boolean enableDiskCache(File cacheFile, CronetEngine.Builder builder) {
    boolean diskCacheAvailable = false;
    try {
      // Equivalent to exists() || mkdirs(). If the directory can't be created, false is returned
      // and nothing is reported.
      if (cacheFile.exists() || (!cacheFile.exists() && cacheFile.mkdirs())) {
        // If enableHttpCache throws after this line, the storage path stays set on the builder but
        // false is returned.
        builder.setStoragePath(cacheFile.getAbsolutePath());
        // Cache mode 2 with a capacity of 1 MiB.
        builder.enableHttpCache(2, 1048576L);
        diskCacheAvailable = true;
      }
    } catch (Exception e) {
      // The exception is reported and swallowed, so the caller only loses disk caching and the
      // QUIC hints.
      Logger.report(new RuntimeException(
          "Exception occurred in enabling cronet cache",
          e));
    }
    return diskCacheAvailable;
  }
}
