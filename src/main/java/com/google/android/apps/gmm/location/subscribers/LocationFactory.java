/*
 * Holds thirteen injected Providers for the services the location code draws on, from the
 * Application and server parameters through to the replay controller. The @Inject constructor
 * passes each argument through checkNotNullArgument. That call either returns the argument
 * unchanged for assignment to a public final field or throws. Only the Provider objects are kept.
 * None of their get() methods is called here, so building the factory creates no dependency.
 */
package com.google.android.apps.gmm.location.subscribers;

import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.cache.storage.Storage;
import com.google.android.apps.gmm.routematch.SnaptileManager;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.AxRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.SatelliteEphemerisRpc;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.libraries.time.Clock;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LocationFactory {
  /**
   * The fields are public and final, so callers read a Provider directly and resolve the service
   * themselves when they need it. No field is reassigned after construction.
   */
  public final Provider<Application> application;
  public final Provider<ServerParameters> serverParameters;
  public final Provider<SnaptileManager> snaptileManager;
  public final Provider<Storage> storage;
  public final Provider<EventBus> eventBus;
  public final Provider<Clock> clock;
  public final Provider<ExecutorProvider> executorProvider;
  public final Provider<CacheManager> cacheManager;
  public final Provider<AnalyticsLogger> analyticsLogger;
  public final Provider<EventLogger> eventLogger;
  public final Provider<AxRequestFactory> axRequestFactory;
  public final Provider<SatelliteEphemerisRpc> satelliteEphemerisRpc;
  public final Provider<ReplayController> replayController;

  /**
   * Arguments are checked in declaration order with indexes 1 to 13, so the first null one decides
   * the message. For example, a null storage with the three earlier arguments present fails with
   * index 4, and no later check runs.
   */
  @Inject
  public LocationFactory(
      Provider<Application> application,
      Provider<ServerParameters> serverParameters,
      Provider<SnaptileManager> snaptileManager,
      Provider<Storage> storage,
      Provider<EventBus> eventBus,
      Provider<Clock> clock,
      Provider<ExecutorProvider> executorProvider,
      Provider<CacheManager> cacheManager,
      Provider<AnalyticsLogger> analyticsLogger,
      Provider<EventLogger> eventLogger,
      Provider<AxRequestFactory> axRequestFactory,
      Provider<SatelliteEphemerisRpc> satelliteEphemerisRpc,
      Provider<ReplayController> replayController) {
    this.application = checkNotNullArgument(application, 1);
    this.serverParameters = checkNotNullArgument(serverParameters, 2);
    this.snaptileManager = checkNotNullArgument(snaptileManager, 3);
    this.storage = checkNotNullArgument(storage, 4);
    this.eventBus = checkNotNullArgument(eventBus, 5);
    this.clock = checkNotNullArgument(clock, 6);
    this.executorProvider = checkNotNullArgument(executorProvider, 7);
    this.cacheManager = checkNotNullArgument(cacheManager, 8);
    this.analyticsLogger = checkNotNullArgument(analyticsLogger, 9);
    this.eventLogger = checkNotNullArgument(eventLogger, 10);
    this.axRequestFactory = checkNotNullArgument(axRequestFactory, 11);
    this.satelliteEphemerisRpc = checkNotNullArgument(satelliteEphemerisRpc, 12);
    this.replayController = checkNotNullArgument(replayController, 13);
  }

  /**
   * This generic null check returns its argument so it can wrap an assignment inline. The index
   * only goes into the exception message. The StringBuilder capacity is a sizing hint and does not
   * change the text.
   */
  public static <T> T checkNotNullArgument(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append(
                  "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }
}
