/*
 * Serializes runtime permission requests so that at most one system request is outstanding.
 * Requests wait in the shared pendingRequests queue, and requestInFlight records whether a system
 * request was issued; both change only while holding the queue's monitor. Each system result is
 * matched against the head of the queue and forwarded, then the next queued request is issued or
 * the flag is cleared. ensureLocationPermission adds a fast path that answers at once when fine
 * location is already granted.
 */
package com.google.android.apps.gmm.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.permission.api.PermissionRequester;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.help.HelpContextFactory;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import dagger.b_2;

import java.util.Arrays;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Default implementation of the handler that requests system permissions one at a time and
 * forwards their results.
 */
public class PermissionRequestHandler implements PermissionRequester {

  private final Activity activity;
  private final PermissionChecker permissionChecker;
  public final EventLogger interactionLogger;
  public final HelpContextFactory taskRunner;
  public final Runnable fallback;
  public final b_2<ToastManager> toastProvider;

  private final Queue<PendingPermissionRequest> pendingRequests;
  private final AtomicBoolean requestInFlight;

  @f.b.a_2
  public PermissionRequestHandler(
      Activity activity,
      PermissionChecker permissionChecker,
      b_2<ToastManager> toastProvider,
      EventLogger interactionLogger,
      HelpContextFactory taskRunner,
      Runnable fallback,
      Queue<PendingPermissionRequest> pendingRequests,
      AtomicBoolean requestInFlight) {
    this.activity = activity;
    this.permissionChecker = permissionChecker;
    this.toastProvider = toastProvider;
    this.interactionLogger = interactionLogger;
    this.taskRunner = taskRunner;
    this.fallback = fallback;
    this.pendingRequests = pendingRequests;
    this.requestInFlight = requestInFlight;
  }

  @TargetApi(23)
  @Override
  public final void requestPermission(String permission, PermissionCallback callback) {
    String[] permissions = new String[] {permission};
    PermissionResultForwarder forwarder = new PermissionResultForwarder(callback);
    // Adding and testing the flag under one lock keeps two callers from both issuing a system
    // request; a request that finds one in flight waits and is issued from
    // onRequestPermissionsResult.
    synchronized (pendingRequests) {
      pendingRequests.add(new PendingPermissionRequest(permissions, forwarder));

      if (!requestInFlight.get()) {
        requestInFlight.set(true);
        // Request code 1 is the only code onRequestPermissionsResult accepts.
        activity.requestPermissions(permissions, 1);
      }
    }
  }

  @Override
  public final void cancelPending() {
    synchronized (pendingRequests) {
      // Queued callbacks are dropped without any result; a system result that arrives afterwards
      // polls an empty queue and is ignored.
      pendingRequests.clear();
      requestInFlight.set(false);
    }
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode != 1) {
      return;
    }

    // An empty permissions array cancels every queued request, not just the head one.
    if (permissions.length > 0) {
      ThreadType.UI_THREAD.checkThread(true);
      synchronized (pendingRequests) {
        PendingPermissionRequest pending = pendingRequests.poll();
        if (pending != null) {
          // Sorting a copy leaves the system's array untouched; for example, a pending {"B","A"}
          // matches a result {"A","B"} once both are sorted.
          String[] result = Arrays.copyOf(permissions, permissions.length);
          Arrays.sort(result);
          Arrays.sort(pending.permissions);
          if (Arrays.equals(pending.permissions, result)) {
            // grantResults keep the system's order, not the sorted order of either array.
            pending.listener.onPermissionResult(grantResults);
          } else {
            // A mismatch is reported as an empty array, which PermissionResultForwarder turns into
            // -1.
            pending.listener.onPermissionResult(new int[] {});
          }

          // The next request goes out with the same code and the flag stays set; the flag clears
          // only when the queue is empty.
          if (!pendingRequests.isEmpty()) {
            activity.requestPermissions(pendingRequests.peek().permissions, 1);
          } else {
            requestInFlight.set(false);
          }
        }
      }
    } else {
      cancelPending();
    }
  }

  @Override
  public final void ensureLocationPermission(
      s activity,
      PermissionCallback callback) {
    // A request is queued and the event is logged only when fine location is not granted yet.
    if (!permissionChecker.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
      LocationPermissionAction permissionAction =
          new LocationPermissionAction(this, activity, callback);
      requestPermission(
          android.Manifest.permission.ACCESS_FINE_LOCATION,
          new LocationPermissionCallback(
              this, activity, permissionAction, callback));

      EventLogger logger = interactionLogger;
      EventCode eventCode = EventCode.LOCATION_PERMISSION_REQUEST;
      Ue3LoggingParams params = buildLoggingParams(eventCode);
      // Logged each time a location request is queued, whatever the user later decides.
      logger.logParams(params);
    } else {
      // 0 equals PackageManager.PERMISSION_GRANTED, so an already granted permission answers
      // synchronously without showing any prompt.
      callback.onResult(0);
    }
  }

  /**
   * Sets only the client leaf event; the warning needs result.clientLeafVe to be null and both
   * server-field checks to pass, and the params are returned either way.
   */
  static Ue3LoggingParams buildLoggingParams(EventCode eventCode) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams result = builder.build();
    if (bf.a(result.serverEi) && bf.a(result.serverVed) && result.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return result;
  }
}
