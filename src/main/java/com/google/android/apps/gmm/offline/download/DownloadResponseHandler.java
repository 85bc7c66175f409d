/*
 * Turns the outcome of one send started by OfflineDownloadManager.startDownload into a
 * DownloadListener callback. Both callbacks first clear the manager's activeDownload under the
 * manager's lock, so isBusy stops reporting this send. A network failure becomes onError with a
 * mapped reason code. A server reply goes to onError, is rescheduled through startDelayed, or goes
 * to onResult.
 */
package com.google.android.apps.gmm.offline.download;

import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.RouteQuery;
import com.google.au.proto.TimedEvent;
import com.google.au.proto.TypeCodes;
import com.google.common.logging.proto.er;

/**
 * Receives the result of a single download request to the offline backend.
 */
final class DownloadResponseHandler implements RpcCallback {

  /**
   * Its monitor guards activeDownload and the pending delayed send, so this handler locks it
   * before touching them.
   */
  public final OfflineDownloadManager manager;
  public final RouteQuery requestProto;
  @f.a.a_2 public final AccountId clientInfo;
  @f.a.a_2 public final LocationInfo locationSource;
  private final DownloadListener listener;

  /**
   * The manager sets this, under its lock, just before cancelling requestHandle, so onFailure
   * reports a cancel even when the error code differs; volatile because the callback reads it
   * without the lock.
   */
  public volatile boolean cancelled;
  /**
   * Assigned by startDownload once the send returns and null before that; the manager cancels the
   * network call only when it is set.
   */
  @f.a.a_2 public RpcCall requestHandle;

  DownloadResponseHandler(OfflineDownloadManager context, RouteQuery request,
      @f.a.a_2 AccountId clientInfo,
      @f.a.a_2 LocationInfo locationSource, DownloadListener onResult) {
    manager = context;
    requestProto = request;
    this.clientInfo = clientInfo;
    this.locationSource = locationSource;
    listener = onResult;
  }

  @Override
  public void onFailure(NetRequest request, RequestError error) {
    // Read before activeDownload is cleared: either the manager's flag or a CANCELED error code
    // counts as cancelled.
    boolean wasCancelled = cancelled || error.errorCode == NetworkError.CANCELED;
    synchronized (manager) {
      manager.activeDownload = null;
    }

    // Stays 0 when the error carries no network error code.
    int errorCode = 0;

    // Maps the network error, by its position in NetworkError, to a failure reason.
    NetworkError networkError = error.errorCode;
    if (networkError != null) {
      // The mapping keys on the enum's ordinal, so reordering NetworkError constants changes it;
      // any ordinal above 16 takes the default.
      switch (networkError.ordinal()) {
        case 0:
        case 1:
          errorCode = er.b;
          break;
        case 2:
        case 16:
          errorCode = er.d;
          break;
        case 3:
          errorCode = er.g;
          break;
        case 4:
        case 5:
        case 10:
        case 11:
        case 12:
        case 14:
          errorCode = er.h;
          break;
        case 6:
        case 7:
          errorCode = er.e;
          break;
        case 8:
        case 9:
          errorCode = er.f;
          break;
        case 13:
          errorCode = er.c;
          break;
        case 15:
          errorCode = er.a;
          break;
        default:
          errorCode = er.h;
          break;
      }
    }

    // No response message exists on this path, so the first argument is null.
    listener.onError(null, errorCode, wasCancelled);
  }

  @Override
  public void onSuccess(NetRequest request, Object response) {
    TimedEvent downloadResult = (TimedEvent) response;
    OfflineDownloadManager manager = this.manager;
    RouteQuery requestProto = this.requestProto;
    AccountId clientInfo = this.clientInfo;
    LocationInfo locationSource = this.locationSource;
    DownloadListener listener = this.listener;

    synchronized (manager) {
      manager.activeDownload = null;
    }

    int result = TypeCodes.forNumber(downloadResult.count);
    // A code of 0 is treated as TypeCodes.FIRST; anything other than SECOND is reported as onError
    // with reason 0 and cancelled false.
    if ((result != 0 ? result : TypeCodes.FIRST) != TypeCodes.SECOND) {
      String error = null;
      if ((downloadResult.flags & 8) == 8) {
        error = downloadResult.label;
      }
      listener.onError(downloadResult, 0, false);
    } else {
      // A set flag 2 means the download is to be retried after the returned delay.
      synchronized (manager) {
        // The check and the reschedule happen under the lock; the retry reuses the original
        // request, account, location and listener, and the listener hears nothing until that retry
        // ends.
        if ((downloadResult.flags & 2) == 2) {
          manager.startDelayed(requestProto, clientInfo, locationSource,
              downloadResult.timestamp, listener);
          return;
        }
      }
      // Reached only when the reply is SECOND and no retry flag is set.
      listener.onResult(downloadResult);
    }
  }
}
