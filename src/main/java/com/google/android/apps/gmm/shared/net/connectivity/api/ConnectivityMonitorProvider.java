package com.google.android.apps.gmm.shared.net.connectivity.api;

import com.google.android.apps.gmm.shared.injection.api.ApplicationComponent;

/**
 * Interface to provide the {@code ConnectivityMonitor} instance.
 */
public interface ConnectivityMonitorProvider extends ApplicationComponent {
  ConnectivityMonitor getConnectivityMonitor();
}
