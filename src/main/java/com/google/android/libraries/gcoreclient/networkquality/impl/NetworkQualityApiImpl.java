/*
 * Implements both the provider and the API marker interfaces by returning, from getApi, the static
 * Play services descriptor for network quality.
 */
package com.google.android.libraries.gcoreclient.networkquality.impl;

import com.google.android.libraries.gcoreclient.common.api.impl.GmsApiProvider;
import com.google.android.libraries.gcoreclient.networkquality.NetworkQualityApi;

public final class NetworkQualityApiImpl
    implements GmsApiProvider<Object>, NetworkQualityApi<Object> {
  public NetworkQualityApiImpl() {}

  @Override
  public com.google.android.gms.common.api.a_2<Object> getApi() {
    return com.google.android.gms.herrevad.a_2.a;
  }
}
