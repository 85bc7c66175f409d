/*
 * Keeps at most one place-details fetch in activeRequest. requestDetails cancels any current
 * fetch, builds a PlaceFetchRequest from dependency instances and starts it. The
 * DetailsResponseCallback wired in reports to the caller and clears activeRequest, and
 * cancelRequest stops the fetch and clears it too. requestDetails, cancelRequest and the callback
 * all lock on this PlaceFetcher.
 */
package com.google.android.apps.gmm.place.details;

import com.google.android.apps.gmm.place.api.DetailsCallback;
import com.google.android.apps.gmm.shared.net.connectivity.ConnectivityListener;
import com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.au.proto.RequestType2;
import com.google.au.proto.RouteRequest5;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fetches details for a place.
 */
public class PlaceFetcher {

  private final ServerParameters serverParameters;

  private final AnalyticsLogger eventBus;

  private final PlaceFetchDependencies dependencies;

  /**
   * Current request including its response callback, or null if no request in progress.
   */
  @Nullable
  public ConnectivityListener activeRequest;

  @Inject
  public PlaceFetcher(ServerParameters serverParameters, AnalyticsLogger eventBus,
      PlaceFetchDependencies dependencies) {
    this.serverParameters = serverParameters;
    this.eventBus = eventBus;
    this.dependencies = dependencies;
  }

  public final synchronized void requestDetails(RouteRequest5 request, DetailsCallback callback) {
    // Pausing the previous request first makes its late callbacks, and any timer it scheduled, do
    // nothing.
    cancelRequest();

    DetailsResponseCallback responseCallback = new DetailsResponseCallback(this, callback);
    NetworkEventLogger cancelable = new NetworkEventLogger(
        eventBus, RequestType2.TACTILE_LOCATION_DETAILS_REQUEST);
    // The server-provided timeout becomes the deadline offset when the request starts.
    int timeoutMs = serverParameters.getOfflineMapsParameters().detailsFetchTimeout;
    PlaceFetchDependencies dependencies = this.dependencies;
    // Instances are taken from the providers for each request; arguments 1 to 9 are null-checked
    // by index, while the primitive timeout is not.
    this.activeRequest = new PlaceFetchRequest(
        PlaceFetchDependencies.checkNotNullArgument(dependencies.networkState.get(), 1),
        PlaceFetchDependencies.checkNotNullArgument(dependencies.requestQueue.get(), 2),
        PlaceFetchDependencies.checkNotNullArgument(dependencies.offlineStore.get(), 3),
        PlaceFetchDependencies.checkNotNullArgument(dependencies.clock.get(), 4),
        PlaceFetchDependencies.checkNotNullArgument(dependencies.scheduler.get(), 5),
        PlaceFetchDependencies.checkNotNullArgument(request, 6),
        PlaceFetchDependencies.checkNotNullArgument(cancelable, 7),
        PlaceFetchDependencies.checkNotNullArgument(responseCallback, 8),
        PlaceFetchDependencies.checkNotNullArgument(ThreadType.UI_THREAD, 9),
        timeoutMs);

    // activeRequest is assigned before starting, so a response delivered during the start still
    // finds it set; starting the same request twice would throw, since onConnectivityGained
    // rejects existing calls.
    this.activeRequest.onConnectivityGained();
  }

  /**
   * With no active request, this only leaves activeRequest null.
   */
  public final synchronized void cancelRequest() {
    if (activeRequest != null) {
      activeRequest.onConnectivityLost();
    }
    activeRequest = null;
  }

}
