/*
 * Shared part of the location reporting client. uploadData forwards an upload request to the Play
 * services reporting API and returns a handle that turns the result into LocationDataImpl.
 * Subclasses supply the remaining operations.
 */
package com.google.android.libraries.gcoreclient.reporting.gms.impl;

import com.google.android.gms.common.api.t;
import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.ConnectionHandle;
import com.google.android.libraries.gcoreclient.common.api.impl.GmsApiClient;
import com.google.android.libraries.gcoreclient.common.api.impl.PendingResultHandle;
import com.google.android.libraries.gcoreclient.reporting.api.LocationData;
import com.google.android.libraries.gcoreclient.reporting.api.LocationReportingOps;
import com.google.android.libraries.gcoreclient.reporting.api.UploadRequestSource;

public abstract class AbstractLocationReportingClient implements LocationReportingOps {

  /**
   * apiClient must be a GmsApiClient and source must be an UploadRequestWrapper; otherwise a cast
   * throws ClassCastException before any request is made.
   */
  @Override
  public final ConnectionHandle<LocationData> uploadData(
      ApiClient apiClient, UploadRequestSource source) {
    // The wrapper does not implement the source interface, so the cast goes through Object.
    t pendingResult =
        com.google.android.gms.location.reporting.e_2.b.a(((GmsApiClient) apiClient).getClient(),
            ((UploadRequestWrapper) (Object) source).request);
    return new PendingResultHandle<>(pendingResult, LocationDataImpl::new);
  }

}
