/*
 * Hands out a new NetworkQualityReporterImpl on each call. Every reporter wraps the same static
 * Play services network quality client object.
 */
package com.google.android.libraries.gcoreclient.networkquality.impl;

import com.google.android.libraries.gcoreclient.networkquality.NetworkQualityClient;
import com.google.android.libraries.gcoreclient.networkquality.NetworkQualityReporter;

public final class NetworkQualityClientImpl implements NetworkQualityClient {

  public NetworkQualityClientImpl() {}

  @Override
  public NetworkQualityReporter getReporter() {
    return new NetworkQualityReporterImpl(com.google.android.gms.herrevad.a_2.b);
  }
}
