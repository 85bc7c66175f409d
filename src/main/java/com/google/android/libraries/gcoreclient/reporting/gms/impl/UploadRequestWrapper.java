/*
 * Carries a Play services upload request, which uploadData in AbstractLocationReportingClient
 * unwraps after a cast.
 */
package com.google.android.libraries.gcoreclient.reporting.gms.impl;

import com.google.android.gms.location.reporting.UploadRequest;

public final class UploadRequestWrapper {

  public final UploadRequest request;

  public UploadRequestWrapper(UploadRequest request) {
    this.request = request;
  }
}
