/*
 * Connects the injected GoogleApiClient and reports whether the connection succeeded. isConnected
 * waits for up to the backoff timeout from the server's notification client settings, and it logs
 * an event when the client is absent or the connection fails.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.g_2;
import com.google.au.proto.BackoffSettings;
import com.google.au.proto.ClientSettings;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.concurrent.TimeUnit;

public class PlacesApiConnector {

  private final ServerParameters configProvider;

  public final g_2 placesClient;

  public final TransitLogger eventLogger;

  @Nullable
  public final GoogleApiClient apiClient;

  public final PermissionChecker permissionChecker;

  @Inject
  public PlacesApiConnector(
      @Nullable GoogleApiClient apiClient, g_2 placesClient, PermissionChecker permissionChecker,
      TransitLogger eventLogger, ServerParameters configProvider) {
    this.apiClient = apiClient;
    this.placesClient = placesClient;
    this.permissionChecker = permissionChecker;
    this.eventLogger = eventLogger;
    this.configProvider = configProvider;
  }

  /**
   * Returns true only when ConnectionResult.b is 0; a null client returns false without attempting
   * a connection.
   */
  public final boolean isConnected() {
    if (apiClient == null) {
      eventLogger.logEvent(TransitEventCodes.PLACES_API_CLIENT_MISSING);
      return false;
    }
    GoogleApiClient apiClient = this.apiClient;
    ClientSettings clientSettings = configProvider.getNotificationsParameters().clientSettings;
    BackoffSettings backoffSettings =
        (clientSettings == null ? ClientSettings.DEFAULT_INSTANCE : clientSettings).backoffSettings;
    // Missing ClientSettings or BackoffSettings fall back to default instances before
    // timeoutSeconds is read, so a timeout value is always available.
    long backoffTime =
        (backoffSettings == null ? BackoffSettings.DEFAULT_INSTANCE : backoffSettings).timeoutSeconds;
    // blockingConnect holds the calling thread until the client connects, fails or times out, and
    // GoogleApiClient does not allow it on the main thread.
    ConnectionResult connectionResult = apiClient.blockingConnect(backoffTime, TimeUnit.SECONDS);
    if (connectionResult.b != 0) {
      eventLogger.logEvent(TransitEventCodes.PLACES_API_CONNECTION_FAILED);
    }
    return connectionResult.b == 0;
  }
}
