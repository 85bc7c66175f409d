/*
 * Wraps one controller reference and hands out the components it holds through typed getters, so
 * subclasses and callers reach shared infrastructure through a single object. Getters differ only
 * in how they treat the field: four (component B, network, service, manager) throw
 * IllegalStateException when the field is null, three (config, context, clock) return it
 * unchecked, and the rest pass it to jn.a before returning it. start and stop reach the event
 * service through its getter.
 */
package com.google.android.gms.internal;

import android.content.Context;

/**
 * Allows components to access shared infrastructure.
 */
public class AppComponentAccessor {
  /**
   * Shared with every component built on the same controller; InitializableComponent also updates
   * counters on it.
   */
  public final jn appController;

  /**
   * Rejecting null here lets every getter dereference appController without its own check.
   */
  AppComponentAccessor(jn appController) {
    if (appController == null) {
      throw new NullPointerException("null reference");
    }
    this.appController = appController;
  }

  public ho getConfig() {
    return appController.k;
  }

  /**
   * Throws rather than returning null, so a caller that runs before the controller has filled this
   * field fails with "Component not created".
   */
  public iv getComponentB() {
    iv componentB = appController.l;
    if (componentB == null) {
      throw new IllegalStateException("Component not created");
    }
    return componentB;
  }

  public il getLogger() {
    il serviceDiagnostics = appController.m;
    jn.a(serviceDiagnostics);
    return serviceDiagnostics;
  }

  public ji getEventService() {
    ji eventService = appController.n;
    jn.a(eventService);
    return eventService;
  }

  public mk getAnalyticsHelper() {
    mk analyticsHelper = appController.o;
    jn.a(analyticsHelper);
    return analyticsHelper;
  }

  public jh getDataHelper() {
    jh dataHelper = appController.p;
    jn.a(dataHelper);
    return dataHelper;
  }

  public mu getNetworkComponent() {
    mu networkComponent = appController.s;
    if (networkComponent == null) {
      throw new IllegalStateException("Component not created");
    }
    return networkComponent;
  }

  public ij getServiceComponent() {
    ij clientInfoProvider = appController.t;
    if (clientInfoProvider == null) {
      throw new IllegalStateException("Component not created");
    }
    return clientInfoProvider;
  }

  public hp getDatabase() {
    hp measurementDatabase = appController.z;
    jn.a(measurementDatabase);
    return measurementDatabase;
  }

  public ih getAppSettings() {
    ih localEventStore = appController.A;
    jn.a(localEventStore);
    return localEventStore;
  }

  public Context getContext() {
    return appController.j;
  }

  public com.google.android.gms.common.util.a_2 getClock() {
    return appController.v;
  }

  public lg getEventSink() {
    lg sessionManager = appController.w;
    jn.a(sessionManager);
    return sessionManager;
  }

  public lk getPolicy() {
    lk measurementTaskExecutor = appController.B;
    jn.a(measurementTaskExecutor);
    return measurementTaskExecutor;
  }

  public hv getCacheStore() {
    hv cacheStore = appController.C;
    jn.a(cacheStore);
    return cacheStore;
  }

  public ig getSessionTracker() {
    ig appMetadataStore = appController.D;
    jn.a(appMetadataStore);
    return appMetadataStore;
  }

  public kp getStatsCollector() {
    kp appMeasurementHost = appController.x;
    jn.a(appMeasurementHost);
    return appMeasurementHost;
  }

  public hm getRemoteConfig() {
    hm remoteConfig = appController.G;
    jn.a(remoteConfig);
    return remoteConfig;
  }

  public hg getManagerComponent() {
    hg managerComponent = appController.y;
    if (managerComponent == null) {
      throw new IllegalStateException("Component not created");
    }
    return managerComponent;
  }

  /**
   * Goes through getEventService, so the same jn.a step runs before start is called; stop below
   * follows the same route.
   */
  public void start() {
    getEventService().start();
  }

  public void stop() {
    ji eventService =
        getEventService();
    eventService.stop();
  }

  /**
   * Always throws; it has no normal return path.
   */
  public void unsupportedClientCall() {
      throw new IllegalStateException("Unexpected call on client side");
  }
}
