/*
 * Callbacks that LocationSharingResponseHandler uses to open location sharing, optionally for a
 * specific sharer id and name.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

/**
 * Callback for external invocation handlers.
 */
public interface LocationSharingCallback {

  Runnable openLocationSharing(@f.a.a_2 String message);

  Runnable openLocationSharingWithSharer(@f.a.a_2 String message, String sharerId,
      @f.a.a_2 String sharerName);

}
