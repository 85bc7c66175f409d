/*
 * Creates no client object. getApi only returns the static Play services location reporting API
 * descriptor.
 */
package com.google.android.libraries.gcoreclient.reporting.gms.impl;

import com.google.android.libraries.gcoreclient.common.api.impl.GmsApiProvider;
import com.google.android.libraries.gcoreclient.reporting.api.LocationReportingApi;

public final class LocationReportingClientFactory implements GmsApiProvider<Object>, LocationReportingApi<Object> {

  @Override
  public com.google.android.gms.common.api.a_2 getApi() {
    return com.google.android.gms.location.reporting.e_2.a;
  }
}
