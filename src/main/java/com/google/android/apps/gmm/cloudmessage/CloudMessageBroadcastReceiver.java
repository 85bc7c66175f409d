package com.google.android.apps.gmm.cloudmessage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.i_2;
import dagger.android.AndroidInjection;
import javax.inject.Inject;

/**
 * Schedules a task in {@link CloudMessageService} when the device locale changes.
 */
public class CloudMessageBroadcastReceiver extends BroadcastReceiver {

  /**
   * Schedules the one-off tasks run by {@link CloudMessageService}.
   */
  @Inject
  public GcmNetworkManager scheduler;

  @Override
  public final void onReceive(Context context, Intent intent) {
    AndroidInjection.inject(this, context);
    if ("android.intent.action.LOCALE_CHANGED".equals(intent.getAction())) {
      GcmNetworkManager registrar = scheduler;
      // One-off task for CloudMessageService, tagged LOCALE_CHANGED.
      i_2 builder = new i_2();
      builder.d = CloudMessageService.class.getName();
      builder.i = "LOCALE_CHANGED";
      builder.a = 0L;
      builder.b = 30L;
      builder.g = false;
      builder.f = 0;
      builder.a();
      registrar.schedule(new OneoffTask(builder));
    }
  }
}
