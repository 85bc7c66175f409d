/*
 * Serves as the callback for vote requests: success does nothing, and failure only turns the error
 * code into a string, throwing NullPointerException if that code is null.
 */
package com.google.android.apps.gmm.navigation.service.telemetry;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;

/** Callback for incident vote reports. */
final class ReportErrorCallback
  implements RpcCallback {

  @Override
  public void onSuccess(NetRequest request, Object response) {}

  @Override
  public void onFailure(NetRequest request, RequestError error) {
    error.errorCode.toString();
  }

}
