/*
 * Builds the local and network text-to-speech providers for a caller, picking local only, network
 * only, or both from the provider type in the server parameters. create first makes one
 * TempFileManager over the app-private "tts-temp" directory and queues a TempFileCleanup for it on
 * the background pool, then switches on the type. Both providers get that same TempFileManager.
 * createQueuedSynthesizer wires one priority queue into both a ChartState and a SynthesisWorker,
 * registers the engine for LocationFix events on the event bus, and starts the worker on the
 * network synthesis thread type.
 */
package com.google.android.apps.gmm.voice.synthesis;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.logging.api.LoggingService;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.LooperThread;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.voice.synthesis.api.TtsListener;
import com.google.android.apps.gmm.voice.synthesis.api.TtsProviderPair;
import com.google.android.apps.gmm.voice.synthesis.api.TtsProviders;
import com.google.android.apps.gmm.voice.synthesis.api.TtsProvidersFactory;
import com.google.android.apps.gmm.voice.synthesis.api.TtsRequest;
import com.google.android.libraries.clock.Clock;
import com.google.schema.proto.tts.TtsProviderType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import javax.inject.Inject;

import java.io.File;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Creates the local and/or network TTS providers, depending on the TTS provider type in the
 * server parameters.
 */
public final class DefaultSynthesizerFactory implements TtsProvidersFactory {
  /**
   * Collaborators injected once; each call to create builds fresh providers and caches from them,
   * so repeated calls never share provider instances.
   */
  private final ConnectivityMonitor networkStatus;
  private final Clock clock;
  private final EventBus eventBus;
  private final AlertManager alertManager;
  private final LoggingService loggingService;
  private final ExecutorProvider threadPool;
  private final Application application;

  @Inject
  public DefaultSynthesizerFactory(
      Application application,
      Clock clock,
      EventBus eventBus,
      ConnectivityMonitor networkStatus,
      AlertManager alertManager,
      LoggingService loggingService,
      ExecutorProvider threadPool) {
    this.application = application;
    this.clock = clock;
    this.eventBus = eventBus;
    this.networkStatus = networkStatus;
    this.alertManager = alertManager;
    this.loggingService = loggingService;
    this.threadPool = threadPool;
  }

  /**
   * Builds the network-backed provider: a new TtsCache plus one queue handed to both the returned
   * ChartState and the worker, so the two share it.
   */
  private ChartState createQueuedSynthesizer(TtsListener cache, TempFileManager tempFiles,
      ServerParameters ttsParams) {
    Application app = this.application;
    ExecutorProvider threadPool = this.threadPool;
    Clock clock = this.clock;
    TtsCache localTtsCache = new TtsCache(app, threadPool, clock, ttsParams);
    EventBus eventBus = this.eventBus;
    LoggingService loggingService1 = this.loggingService;
    ConnectivityMonitor networkStatus = this.networkStatus;
    // Unbounded and ordered by TtsRequest's natural ordering, since no comparator is given; take()
    // on it blocks the worker while it is empty.
    PriorityBlockingQueue<TtsRequest> synthesisQueue1 = new PriorityBlockingQueue<>();
    AppComponent2 engine = new AppComponent2(ttsParams, eventBus);
    // Maps LocationFix to a LocationHandler built with the engine; the built map is registered on
    // the event bus under the engine.
    fn handlerMap = new gf<>();
    handlerMap.a(LocationFix.class, new LocationHandler(LocationFix.class, engine));

    eventBus.registerHandlers(engine, (ge) handlerMap.a());
    SynthesisWorker worker =
        new SynthesisWorker(
            app,
            synthesisQueue1,
            cache,
            tempFiles,
            ttsParams,
            localTtsCache,
            threadPool,
            loggingService1,
            engine,
            networkStatus);
    ChartState v = new ChartState(
        app,
        localTtsCache,
        ttsParams,
        loggingService1,
        synthesisQueue1,
        worker);

    // The looper thread is stored on the provider, while the worker runs on the pool under the
    // same thread type.
    ThreadType synthesisThreadType = ThreadType.NETWORK_TTS_SYNTHESIS;
    v.synthesisThread =
        LooperThread.create(app, synthesisThreadType, synthesisThreadType.threadPriority, threadPool);
    // A single execute is enough, because SynthesisWorker resubmits itself at the end of every
    // run.
    threadPool.execute(v.worker, ThreadType.NETWORK_TTS_SYNTHESIS);
    return v;
  }

  @Override
  public TtsProviders create(TtsListener cache, ServerParameters ttsParams) {
    ChartState networkProvider = null;
    SubscriberChain localProvider;
    Application app = this.application;
    Clock clock = this.clock;
    ExecutorProvider threadPool = this.threadPool;
    File file =
        application.getDir("tts-temp", Context.MODE_PRIVATE);
    TempFileManager file2 =
        new TempFileManager(file, clock, threadPool);
    file2.workDir.getAbsolutePath();
    // Each create call queues one TempFileCleanup for this manager on the background pool.
    file2.threadPool.execute(
          new TempFileCleanup(file2),
          ThreadType.BACKGROUND_THREADPOOL);

    int providerType =
        TtsProviderType.fromNumber(ttsParams.getTextToSpeechParameters().providerType);
    // A 0 from fromNumber falls back to TtsProviderType.DEFAULT; the second check throws if that
    // default is also 0, so the switch never sees 0.
    if (providerType == 0) {
      providerType = TtsProviderType.DEFAULT;
    }
    if (providerType == 0) {
      throw new NullPointerException();
    }
    // The type is shifted down by one: type 1 hits case 0 and builds only the local provider; type
    // 2 builds only the network one and leaves localProvider null; any other value, such as 3,
    // builds both.
    switch (providerType - 1) {
      case 0:
        // In local-only mode the local provider gets the caller's listener.
        localProvider =
            new SubscriberChain(
                new TtsStorage(app),
                cache,
                this.alertManager,
                file2,
                this.loggingService);
        // The local engine is initialized at once with a PhotoTakenModule built around the
        // provider itself.
        localProvider.engine.initialize(
            new PhotoTakenModule(localProvider), this.loggingService);
        break;
      case 1:
        networkProvider = createQueuedSynthesizer(cache, file2, ttsParams);
        localProvider = null;
        break;
      default:
        // When both providers exist, the local one gets a null listener and only the network path
        // receives the caller's listener.
        localProvider =
            new SubscriberChain(
                new TtsStorage(app),
                null,
                this.alertManager,
                file2,
                this.loggingService);
        localProvider.engine.initialize(
            new PhotoTakenModule(localProvider), this.loggingService);
        networkProvider = createQueuedSynthesizer(cache, file2, ttsParams);
        break;
    }
    // Either slot of the pair may be null, depending on which case ran.
    TtsProviders pair = new TtsProviderPair(localProvider, networkProvider);
    return pair;
  }
}
