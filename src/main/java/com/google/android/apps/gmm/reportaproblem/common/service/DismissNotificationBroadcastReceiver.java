/*
 * Turns a notification-dismiss broadcast into a one-off GCM Network Manager task, so the database
 * delete runs in DismissNotificationTaskService rather than inside the receiver.
 */
package com.google.android.apps.gmm.reportaproblem.common.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.i_2;

public class DismissNotificationBroadcastReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    // Schedules a one-off task that runs DismissNotificationTaskService with this intent's extras.
    i_2 builder = new i_2();
    builder.d = DismissNotificationTaskService.class.getName();
    builder.a = 0L;
    builder.b = 1L;
    // The tag set here is what DismissNotificationTaskService compares before deleting anything,
    // so both must stay TAG.
    builder.i = DismissNotificationTaskService.TAG;
    // The broadcast extras travel with the task. The service reads a "gaia_id" entry from its task
    // parameters and falls back to an empty string.
    builder.c = intent.getExtras();
    builder.f = 2;
    builder.g = false;
    builder.j = true;
    builder.a();
    OneoffTask task = new OneoffTask(builder);
    GcmNetworkManager.getInstance(context).schedule(task);
  }
}
