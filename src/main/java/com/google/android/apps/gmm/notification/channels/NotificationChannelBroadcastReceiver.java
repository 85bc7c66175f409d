/*
 * Handles boot-completed and locale-changed broadcasts on API 26 and later. When the settings flag
 * is on, it resets the reminder and rebuilds the notification channels on a background thread
 * pool. goAsync keeps the broadcast open until ReceiverCompletionTask finishes it after the
 * rebuild.
 */
package com.google.android.apps.gmm.notification.channels;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public class NotificationChannelBroadcastReceiver extends BroadcastReceiver {
  @f.b.a_2 public com.google.android.apps.gmm.legal.ConfidentialityReminder appLifecycle;
  @f.b.a_2 public com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider
      channelsInitializer;
  @f.b.a_2 public ExecutorProvider backgroundExecutor;
  @f.b.a_2 public PreferenceStore settings;

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Channels exist only from API 26, so older devices ignore the broadcast before any field is
    // touched.
    if (Build.VERSION.SDK_INT < 26) {
      return;
    }
    dagger.a.a_2.a(this, context);
    String action = intent.getAction();
    if (action.equals("android.intent.action.BOOT_COMPLETED")
        || action.equals("android.intent.action.LOCALE_CHANGED")) {
      // With the setting off, the broadcast completes at once and channels are left as they are.
      if (settings.isEnabled()) {
        appLifecycle.resetReminder();
        // goAsync has to be called inside onReceive; the PendingResult goes to the task, which
        // calls finish only after the channels are rebuilt.
        PendingResult pendingResult = goAsync();
        backgroundExecutor.execute(new ReceiverCompletionTask(this, pendingResult),
            ThreadType.BACKGROUND_THREADPOOL);
      }
    }
  }
}
