/*
 * Serves as the callback for new incident reports: both the success and the failure handler do
 * nothing, so a report's outcome never affects the reporter.
 */
package com.google.android.apps.gmm.navigation.service.telemetry;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;

/**
 * Ignores the result of an incident report.
 */
final class NoOpReportCallback
    implements RpcCallback {

  @Override
  public void onSuccess(NetRequest request, Object response) {
  }

  @Override
  public void onFailure(NetRequest request, RequestError error) {
  }

}
