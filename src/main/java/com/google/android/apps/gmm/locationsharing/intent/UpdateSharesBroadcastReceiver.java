/*
 * Handles share-update broadcasts. It records the request code each one carries in the
 * LocationShareIntentBuilder. It then hands the intent, the result code and that request code to a
 * ReceiverAccountRunnable on the background thread pool.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.h.c_2;

/** Updates shares when an intent is received. */
public class UpdateSharesBroadcastReceiver extends BroadcastReceiver {

  public static final c_2 LOGGER = c_2.a("com/google/android/apps/gmm/locationsharing/intent/UpdateSharesBroadcastReceiver");

  @f.b.a_2 public ShareUpdater updater;
  @f.b.a_2 public AccountManager2 accountManager;
  @f.b.a_2 public ExecutorProvider backgroundExecutor;
  @f.b.a_2 public LocationShareIntentBuilder sharesRepository;

  @Override
  public final void onReceive(final Context context, final Intent intent) {
    dagger.a.a_2.a(this, context);

    // -1 is the default when the extra is missing. Such a broadcast is reported as an error and
    // dropped before anything is recorded.
    int receivedRequestCode = intent.getIntExtra("gmm_pending_intent_request_code", -1);
    if (receivedRequestCode == -1) {
      Logs.reportError("Unexpected request returned.");
      return;
    }

    sharesRepository.pendingRequestCodes.add(receivedRequestCode);

    // The result code is read here, inside onReceive, and passed along, because the background
    // task may run after onReceive has returned.
    final int resultCode = getResultCode();
    backgroundExecutor.execute(
        new ReceiverAccountRunnable(this, intent, resultCode, receivedRequestCode, context),
        ThreadType.BACKGROUND_THREADPOOL);
  }
}
