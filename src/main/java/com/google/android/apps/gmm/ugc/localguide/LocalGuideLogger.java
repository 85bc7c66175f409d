/*
 * Stats responses go in through storeStats and come out through getStats. Both methods are
 * synchronized on this logger and backed by a ClientNotificationCache under the key "lg_stats".
 * buildClearcutStats reads the cached response and maps its config bits and requests into a
 * SessionSummary. For signed-in users it records LocalGuideMetrics.userStatsLoggingSucceeded on
 * both the empty and the filled path. When the cache is empty, buildClearcutStats returns null.
 */
package com.google.android.apps.gmm.ugc.localguide;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.ugc.clientnotification.cache.ClientNotificationCache;
import com.google.android.apps.gmm.ugc.clientnotification.cache.ClientNotificationGProvider;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideLoggerApi;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideService;
import com.google.android.apps.gmm.util.logging.ClearcutLogRecord;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.LocalGuideMetrics;
import com.google.common.logging.proto2.RouteStep;
import com.google.common.logging.proto2.RouteStepBuilder;
import com.google.common.logging.proto2.ScreenMetrics;
import com.google.common.logging.proto2.ScreenMetricsBuilder;
import com.google.common.logging.proto2.SessionSummary;
import com.google.common.logging.proto2.SessionSummaryBuilder;
import com.google.maps.optin.OptInConfig;
import com.google.maps.optin.OptInReason;
import com.google.maps.optin.OptInRequest;
import com.google.maps.optin.OptInResponse;
import com.google.maps.optin.OptInStatus;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Caches the local guide stats response, converts it into a {@link SessionSummary} for logging and
 * hands the photo url it carries on to the {@link LocalGuideService}.
 */
public final class LocalGuideLogger implements LocalGuideLoggerApi {

  /**
   * Cache of the last stored response, parsed on read with OptInResponse's parser.
   */
  private final ClientNotificationCache<OptInResponse> statsCache;
  private final Lazy<LocalGuideService> localGuideStore;
  private final Lazy<AnalyticsLogger> clearcutProvider;
  private final Lazy<AccountManager2> loginProvider;

  @Inject
  public LocalGuideLogger(
      ClientNotificationGProvider ng,
      Lazy<LocalGuideService> localGuideStore,
      Lazy<AnalyticsLogger> clearcutProvider,
      Lazy<AccountManager2> loginProvider) {
    // Looks up the parser used to read the cached response.
    Parser parser = (Parser) OptInResponse.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
    // Storage, executor and clock all come from the injected provider.
    this.statsCache =
        new ClientNotificationCache<>(ng.storage, ng.executor, ng.clock, "lg_stats", parser);
    this.localGuideStore = localGuideStore;
    this.clearcutProvider = clearcutProvider;
    this.loginProvider = loginProvider;
  }

  @Nullable
  @Override
  public synchronized OptInResponse getStats() {
    return statsCache.get();
  }

  @Nullable
  @Override
  public SessionSummary buildClearcutStats() {
    // getStats takes this object's lock, but the building below runs outside that lock.
    OptInResponse protoStats = getStats();
    if (protoStats == null) {
      // Missing stats still log the metric for a signed-in user, with a first argument of 0
      // instead of the 1 used at the end.
      if (loginProvider.get().isLoggedIn()) {
        ClearcutLogRecord record =
            clearcutProvider.get().record(LocalGuideMetrics.userStatsLoggingSucceeded);
        if (record.logger != null) {
          record.logger.a(0L, 1L);
        }
      }
      return null;
    }
    SessionSummaryBuilder stats =
        (SessionSummaryBuilder)
            SessionSummary.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);

    // Bit 1 of code gates the whole viewport; when that bit is clear, the summary carries only
    // steps.
    if ((protoStats.code & 1) != 0) {
      ScreenMetricsBuilder screen =
          (ScreenMetricsBuilder)
              ScreenMetrics.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      // A missing config falls back to the default instance, whose fields are zero, so both screen
      // fields stay unset.
      OptInConfig config =
          (protoStats.config != null) ? protoStats.config : OptInConfig.DEFAULT_INSTANCE;
      // Bit 0x10 of onboardId copies maxRetries into heightPx and sets presence bit 2.
      if ((config.onboardId & 0x10) == 16) {
        int maxRetries = config.maxRetries;
        screen.copyOnWrite();
        ScreenMetrics screenInstance = screen.instance;
        screenInstance.bitField0_ |= 2;
        screenInstance.heightPx = maxRetries;
      }
      // Bit 0x100 maps timeout to an OptInStatus. An unknown number falls back to
      // UNKNOWN_OPT_IN_STATUS, so density still gets a value in this branch.
      if ((config.onboardId & 0x100) == 256) {
        OptInStatus status = OptInStatus.forNumber(config.timeout);
        if (status == null) {
          status = OptInStatus.UNKNOWN_OPT_IN_STATUS;
        }
        screen.copyOnWrite();
        ScreenMetrics screenInstance = screen.instance;
        if (status == null) {
          throw new NullPointerException();
        }
        screenInstance.bitField0_ |= 4;
        screenInstance.density = status.value;
      }
      // Calling copyOnWrite before each direct write to instance keeps earlier builds from this
      // builder unchanged.
      stats.copyOnWrite();
      SessionSummary summary = stats.instance;
      summary.viewport = (ScreenMetrics) screen.build();
      summary.bitField0_ |= 1;
    }
    // Each request becomes one RouteStep, in the same order; no requests means no steps.
    for (OptInRequest request : protoStats.requests) {
      RouteStepBuilder route =
          (RouteStepBuilder)
              RouteStep.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      // Reasons are kept as their number plus one; 0 means an unknown number.
      int reason = OptInReason.forNumber(request.priority);
      // Example: an unknown priority gives 0, which falls back to REASON_UNSPECIFIED; startIndex
      // then stores that value minus one.
      if (reason == 0) {
        reason = OptInReason.REASON_UNSPECIFIED;
      }
      route.copyOnWrite();
      RouteStep step = route.instance;
      if (reason == 0) {
        throw new NullPointerException();
      }
      step.bitField0_ |= 1;
      // Subtracting one undoes the plus-one encoding, so a reason kept as 4 is logged as 3.
      step.startIndex = reason - 1;
      // The request's limit is written to kind, with presence bit 2 set.
      int limit = request.limit;
      route.copyOnWrite();
      RouteStep limitStep = route.instance;
      limitStep.bitField0_ |= 2;
      limitStep.kind = limit;
      stats.copyOnWrite();
      SessionSummary summary = stats.instance;
      // The repeated field may be shared and immutable, so it is copied into a mutable list before
      // adding.
      if (!summary.steps.isModifiable()) {
        summary.steps = GeneratedMessageLite.mutableCopy(summary.steps);
      }
      summary.steps.add((RouteStep) route.build());
    }
    // Counterpart of the earlier record on the success path, logged only for a signed-in user.
    if (loginProvider.get().isLoggedIn()) {
      ClearcutLogRecord record =
          clearcutProvider.get().record(LocalGuideMetrics.userStatsLoggingSucceeded);
      if (record.logger != null) {
        record.logger.a(1L, 1L);
      }
    }
    return (SessionSummary) stats.build();
  }

  @Override
  public synchronized void storeStats(
      @Nullable AccountId account, @Nullable OptInResponse stats) {
    // A null response leaves both the cache and the photo url untouched.
    if (stats == null) {
      return;
    }
    statsCache.store(stats);
    // The message is passed on as the account's photo url only when the account is non-null and
    // bit 4 of code is set.
    if (account != null
        && stats != null
        && (stats.code & 4) == 4) {
      localGuideStore.get().putPhotoUrl(account, stats.message);
    }
  }
}
