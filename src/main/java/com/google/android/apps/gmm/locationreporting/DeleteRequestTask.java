/*
 * Runnable that takes the controller's client, passes one request id to the location reporting API
 * and then releases the client.
 */
package com.google.android.apps.gmm.locationreporting;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gms.common.api.p;

/**
 * Task that passes a request id to the location reporting API and then releases the client.
 */
final class DeleteRequestTask implements Runnable {
  private final LocationReportingManager controller;
  private final long requestId;

  @Override
  public final void run() {
    LocationReportingManager controller = this.controller;
    long requestId = this.requestId;
    ThreadType.UI_THREAD.checkThread(false);
    p client = controller.getClient();
    if (client == null) {
      // Without a client this returns at once, and release is not called on this path.
      return;
    }
    try {
      controller.locationReportingApi.a(client, requestId).a();
    } catch (RuntimeException e) {
      // A runtime failure from the API call is logged rather than thrown, so the running thread
      // never sees it.
      Logger.logThrowable(e);
    } finally {
      // Release runs after both success and failure, once a client was obtained.
      controller.release();
    }
  }

  DeleteRequestTask(LocationReportingManager controller, long requestId) {
    this.controller = controller;
    this.requestId = requestId;
  }
}
