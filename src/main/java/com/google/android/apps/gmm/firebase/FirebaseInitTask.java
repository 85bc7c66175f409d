/*
 * Registers a Firebase client for the application if none is registered yet, then marks the
 * dispatcher initialized and logs everything it queued in the meantime.
 */
package com.google.android.apps.gmm.firebase;

import com.google.android.apps.gmm.firebase.events.FirebaseEvent;
import com.google.android.apps.maps.R;
import com.google.android.libraries.gcoreclient.config.ClientSettingsBuilder;

/**
 * Initializes Firebase and then logs the events queued before initialization.
 */
public final class FirebaseInitTask implements Runnable {
  private final FirebaseEventDispatcher dispatcher;

  public FirebaseInitTask(FirebaseEventDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void run() {
    FirebaseEventDispatcher dispatcher = this.dispatcher;
    // When a client is already registered nothing here runs, so initialized keeps its value and
    // the queued events are not drained by this task.
    if (dispatcher.fbClientProvider.get().findAll(dispatcher.application).isEmpty()) {
      ClientSettingsBuilder builder = dispatcher.analyticsProvider.get().configure()
          .setPrimaryAccount(dispatcher.application.getString(R.string.google_app_id))
          .setServerUrl(dispatcher.application.getString(R.string.google_api_key))
          .setLocale(dispatcher.application.getString(R.string.google_storage_bucket))
          .setApiKey(dispatcher.application.getString(R.string.firebase_database_url))
          .setTokenScope(dispatcher.application.getString(R.string.gcm_defaultSenderId));
      // A failure in register leaves initialized false, so events keep queueing up to the queue's
      // capacity.
      try {
        dispatcher.fbClientProvider.get().register(dispatcher.application, builder.finish());
        // Set before draining, so events that arrive during the drain are logged directly instead
        // of being added to a queue that is being emptied.
        dispatcher.initialized.set(true);
        for (FirebaseEvent event = dispatcher.queue.poll(); event != null;
            event = dispatcher.queue.poll()) {
          dispatcher.firebaseProvider.get().logEvent(event.eventName);
        }
      } catch (Throwable e) {
        // Initialization failures are ignored.
      }
    }
  }
}
