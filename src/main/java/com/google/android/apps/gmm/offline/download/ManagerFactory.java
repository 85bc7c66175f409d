package com.google.android.apps.gmm.offline.download;

import com.google.android.apps.gmm.shared.net.v2.offline.request.RegionSizeSpec;

import java.util.concurrent.Executor;

import dagger.Lazy;

/**
 * Holds the request factory, the service client and the executor used for offline downloads.
 */
public final class ManagerFactory {
  /**
   * Dagger's Lazy delays creating the request factory until get is first called; the other two are
   * held as given.
   */
  public final Lazy<OfflineRequestFactory> factoryProvider;
  public final RegionSizeSpec serviceClient;
  public final Executor executor;

  @f.b.a_2
  public ManagerFactory(RegionSizeSpec serviceClient,
      Lazy<OfflineRequestFactory> factoryProvider, Executor executor) {
    this.factoryProvider = factoryProvider;
    this.serviceClient = serviceClient;
    this.executor = executor;
  }
}
