/*
 * Reads the configured service address and parses it into a URL, logging a warning when the scheme
 * is not https.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.android.apps.gmm.config.ServerConfig;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Provides the {@link URL} for service access.
 */
public class ServiceUrlProvider {
  private static final String TAG = ServiceUrlProvider.class.getSimpleName();

  @f.b.a_2
  public ServiceUrlProvider(PreferenceStore diskCache) {
  }

  /**
   * Returns the configured service address as a {@link URL}.
   */
  public static URL getServiceUrl() {
    String address = ServerConfig.serviceAddress;

    try {
      URL url = new URL(address);

      // A non-https address is still returned; the check only logs.
      if (!"https".equals(url.getProtocol())) {
        Logger.logWarning("https is required for service address: %s", address);
      }

      return url;
    } catch (MalformedURLException e) {
      Logger.logWarning("Invalid service address: %s", address);
      throw new IllegalArgumentException(e);
    }
  }
}
