package com.google.android.apps.gmm.directions;

import android.app.Application;

import com.google.android.apps.gmm.cache.FileCacheReadTask;
import com.google.android.apps.gmm.cache.VersionedFileCache;
import com.google.android.apps.gmm.directions.request2.DirectionsRequest;
import com.google.android.apps.gmm.directions.saved.RouteLoadedCallback;
import com.google.android.apps.gmm.directions.savedroute.SavedRoutesStore;
import com.google.common.a.ca;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Keeps the current route in memory and otherwise loads it through {@link SavedRoutesStore}.
 */
final class RouteCache {
  public final int routeRequestType;
  public final SavedRoutesStore routeLoader;
  public final Executor callbackExecutor;

  @Nullable
  public DirectionsRequest cachedRoute;

  /**
   * setRoute clears this flag each time it stores a route.
   */
  public boolean needsRefresh;

  public RouteCache(
      Application app, Executor fileExecutor, Executor callbackExecutor, int routeRequestType) {
    this.routeRequestType = routeRequestType;
    this.callbackExecutor = callbackExecutor;
    this.routeLoader = new SavedRoutesStore(app, fileExecutor, callbackExecutor);
  }

  /**
   * Passes the cached route to the callback, or loads it through the saved routes store.
   */
  void fetchRoute(ca<DirectionsRequest> callback) {
    DirectionsRequest route;
    synchronized (this) {
      route = cachedRoute;
    }
    if (route == null) {
      SavedRoutesStore loader = this.routeLoader;
      VersionedFileCache fileCache = loader.getCache(routeRequestType);
      if (fileCache != null) {
        RouteLoadedCallback loadedCallback = new RouteLoadedCallback(loader, callback);
        fileCache.executor.execute(new FileCacheReadTask(fileCache, loadedCallback));
      }
    } else {
      callback.a(route);
    }
  }

  /**
   * Stores the route in memory and hands it to {@link SetRouteTask} on the callback executor.
   */
  void setRoute(
      DirectionsRequest route, @Nullable Runnable onRouteAvailable) {
    synchronized (this) {
      this.cachedRoute = route;
      needsRefresh = false;
    }
    callbackExecutor.execute(
        new SetRouteTask(this, route, onRouteAvailable));
  }
}
