/*
 * Concrete location reporting client that adds status queries and data sending to the inherited
 * upload. Each call unwraps the library's API client to its Play services client and issues the
 * request through the static reporting entry. It returns a handle that converts the pending result
 * into LocationReportingStatus for getStatus and into StatusResult for sendData.
 */
package com.google.android.libraries.gcoreclient.reporting.gms.impl;

import android.accounts.Account;

import com.google.android.gms.common.api.t;
import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.ConnectionHandle;
import com.google.android.libraries.gcoreclient.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.impl.GmsApiClient;
import com.google.android.libraries.gcoreclient.common.api.impl.PendingResultHandle;
import com.google.android.libraries.gcoreclient.common.result.StatusResult;
import com.google.android.libraries.gcoreclient.reporting.api.LocationReportingStatusInfo;
import com.google.android.libraries.gcoreclient.reporting.api.SendDataRequestSource;

public final class LocationReportingClient extends AbstractLocationReportingClient {

  /**
   * apiClient must be a GmsApiClient, or the cast throws ClassCastException.
   */
  @Override
  public ConnectionHandle<LocationReportingStatusInfo> getStatus(
      ApiClient apiClient, Account account) {
    t pendingResult =
        com.google.android.gms.location.reporting.e_2.b.a(((GmsApiClient) apiClient).getClient(), account);
    return new PendingResultHandle<>(pendingResult, LocationReportingStatus::new);
  }

  /**
   * source must be a SendDataRequestWrapper and apiClient a GmsApiClient; otherwise a
   * ClassCastException is thrown before anything is sent.
   */
  @Override
  public ConnectionHandle<Result> sendData(
      ApiClient apiClient, Account account, SendDataRequestSource source) {
    // The wrapper does not implement the source interface, so the cast goes through Object.
    t pendingResult =
        com.google.android.gms.location.reporting.e_2.b.a(((GmsApiClient) apiClient).getClient(), account,
            ((SendDataRequestWrapper) (Object) source).request);
    return new PendingResultHandle<>(pendingResult, StatusResult::new);
  }
}
