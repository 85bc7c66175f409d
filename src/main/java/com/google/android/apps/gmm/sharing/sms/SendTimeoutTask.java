/*
 * Scheduled by SmsSender after its 30-second timeout; completes a still-pending request with code
 * 2.
 */
package com.google.android.apps.gmm.sharing.sms;

/** Completes a request that is still pending once the timeout has passed. */
final class SendTimeoutTask implements Runnable {
  private final SmsSender sender;
  private final int requestId;

  @Override
  public final void run() {
    // If the receiver already completed and removed the request, the task does nothing.
    if (sender.pendingRequests.containsKey(requestId)) {
      PendingRequest request = sender.pendingRequests.remove(requestId);
      if (request == null) {
        throw new NullPointerException();
      }
      request.resultFuture().b(Integer.valueOf(2));

      // Removing the last pending request unregisters the receiver; SmsSender registers it again
      // when a send finds the map empty.
      if (sender.pendingRequests.isEmpty()) {
        sender.application.unregisterReceiver(sender.receiver);
      }
    }
  }

  SendTimeoutTask(SmsSender sender, int requestId) {
    this.sender = sender;
    this.requestId = requestId;
  }
}
