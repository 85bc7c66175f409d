/*
 * Runs on a background thread to request a registration token for the registrar's sender id. On
 * success it clears the shared backoff and hands the token to a TokenSaveTask on the UI thread. On
 * an IOException it reschedules the registrar's retryTask after the backoff's next delay. On a
 * SecurityException it stops without a retry.
 */
package com.google.android.apps.gmm.cloudmessage.registration;

import com.google.android.apps.gmm.shared.util.Backoff;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

/**
 * Task which attempts to fill in the current token from the server.
 */
final class TokenFetchTask implements Runnable {
  public final CloudMessageRegistrar registrar;

  TokenFetchTask(CloudMessageRegistrar registrar) {
    this.registrar = registrar;
  }

  @Override
  public void run() {
    try {
      String token =
          GoogleCloudMessaging.getInstance(this.registrar.application)
              .register(this.registrar.senderId);
      // Clearing the backoff makes a later failure start from a fresh Backoff.
      this.registrar.backoff = null;
      this.registrar.executor.execute(
          new TokenSaveTask(
              this, token),
          ThreadType.UI_THREAD);
    } catch (IOException ioe) {
      // Schedule for retry.
      if (this.registrar.backoff == null) {
        // Created on the first failure after a success, with 30000 ms; later failures reuse it, so
        // their delays come from the same Backoff.
        this.registrar.backoff = new Backoff(30000L);
      }
      // Reruns the registrar's retryTask, a TokenFetchTask bound to the same registrar.
      this.registrar.executor.executeDelayed(
          this.registrar.retryTask,
          ThreadType.BACKGROUND_THREADPOOL,
          this.registrar.backoff.nextDelayMillis());
    } catch (SecurityException se) {
      // Give up without scheduling a retry.
    }
  }
}
