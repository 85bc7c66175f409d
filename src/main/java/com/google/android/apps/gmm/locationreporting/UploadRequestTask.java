/*
 * Runnable that builds an UploadRequest for an account's Android account, with a tag, a start time
 * and a timeout, and sends it through the controller's location reporting API. It waits for the
 * result with UploadResultCallback, which completes the future and releases the client. If there
 * is no client, the future completes with null. If sending throws, the error is logged, the future
 * completes with null and the client is released here.
 */
package com.google.android.apps.gmm.locationreporting;

import android.accounts.Account;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.gms.common.api.p;
import com.google.android.gms.location.reporting.UploadRequest;
import com.google.common.util.a.cx;

import java.util.concurrent.TimeUnit;

/**
 * Task that sends an upload request to location reporting and completes the future with the
 * outcome.
 */
final class UploadRequestTask implements Runnable {
  private final LocationReportingManager controller;
  private final cx future;
  private final AccountId account;
  private final String tag;
  private final long startTimeMillis;
  private final long timeoutMillis;

  @Override
  public final void run() {
    LocationReportingManager controller = this.controller;
    cx future = this.future;
    AccountId account = this.account;
    String tag = this.tag;
    long startTimeMillis = this.startTimeMillis;
    long timeoutMillis = this.timeoutMillis;

    p client = controller.getClient();
    // A missing client completes the future with null, and release is skipped on this path.
    if (client == null) {
      future.b((Object) null);
      return;
    }

    Account androidAccount = account.account;
    if (androidAccount == null) {
      // An AccountId without an Android account throws here, before any request is built or the
      // client is used.
      throw new UnsupportedOperationException();
    }

    com.google.android.gms.location.reporting.h_2 builder =
        UploadRequest.a(androidAccount, tag, startTimeMillis);
    // The same timeout value goes into both builder fields d and e.
    builder.d = timeoutMillis;
    builder.e = timeoutMillis;
    UploadRequest request = new UploadRequest(builder);
    try {
      // The result wait is bounded by callbackTimeoutMillis. On this path UploadResultCallback,
      // not this task, completes the future and releases the client.
      controller.locationReportingApi.a(client, request).a(
          new UploadResultCallback(controller, future),
          LocationReportingManager.callbackTimeoutMillis, TimeUnit.MILLISECONDS);
    } catch (RuntimeException e) {
      // A runtime failure while sending is handled here, and the future is completed and the
      // client released, since no callback will run.
      Logger.logThrowable(e);
      future.b((Object) null);
      controller.release();
    }
  }

  UploadRequestTask(LocationReportingManager controller, cx future, AccountId account, String tag,
      long startTimeMillis, long timeoutMillis) {
    this.controller = controller;
    this.future = future;
    this.account = account;
    this.tag = tag;
    this.startTimeMillis = startTimeMillis;
    this.timeoutMillis = timeoutMillis;
  }
}
