/*
 * Completes the future with the upload result's b() value when the result shows success. Otherwise
 * it logs the result as an exception and completes the future with null. In either case it then
 * releases the controller's client.
 */
package com.google.android.apps.gmm.locationreporting;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.gms.common.api.aa;
import com.google.android.gms.common.api.z;
import com.google.common.util.a.cx;

/**
 * Result callback for {@link UploadRequestTask}.
 */
final class UploadResultCallback implements aa {
  private final LocationReportingManager controller;
  private final cx future;

  @Override
  public final void a(z result) {
    LocationReportingManager controller = this.controller;
    cx future = this.future;

    com.google.android.gms.location.reporting.d_2 uploadResult =
        (com.google.android.gms.location.reporting.d_2) result;
    // Success means a non-null result whose a().f is at most 0.
    if (uploadResult != null && uploadResult.a().f <= 0) {
      future.b((Object) uploadResult.b());
    } else {
      // String.valueOf turns a null result into the text "null", so building the message cannot
      // throw.
      String message = String.valueOf(uploadResult);
      // 26 is the length of the "ULR upload request error: " prefix, so the builder's initial
      // capacity fits the whole message.
      message = new StringBuilder(26 + message.length())
          .append("ULR upload request error: ")
          .append(message)
          .toString();
      Logger.logException(new RuntimeException(message));
      future.b((Object) null);
    }
    // Release runs after both branches, pairing with the client that UploadRequestTask obtained.
    controller.release();
  }

  UploadResultCallback(LocationReportingManager controller, cx future) {
    this.controller = controller;
    this.future = future;
  }
}
