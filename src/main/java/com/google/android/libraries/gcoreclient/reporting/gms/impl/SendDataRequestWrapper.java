/*
 * Carries a Play services send-data request, which LocationReportingClient.sendData unwraps after
 * a cast.
 */
package com.google.android.libraries.gcoreclient.reporting.gms.impl;

import com.google.android.gms.location.reporting.SendDataRequest;

public final class SendDataRequestWrapper {

  public final SendDataRequest request;

  public SendDataRequestWrapper(SendDataRequest request) {
    this.request = request;
  }
}
