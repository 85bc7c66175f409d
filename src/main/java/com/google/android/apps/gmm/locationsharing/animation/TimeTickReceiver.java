/*
 * Receiver created and registered by TimeTickBroadcaster. Every intent it receives must arrive on
 * the UI thread and makes its owner notify all listeners.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class TimeTickReceiver
  extends BroadcastReceiver
{
  private final TimeTickBroadcaster owner;
  
  TimeTickReceiver(TimeTickBroadcaster paramTimeTickBroadcaster)
  {
    owner = paramTimeTickBroadcaster;
  }
  
  @Override
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    // The intent is not inspected; the filter used at registration already limits delivery to time
    // ticks.
    ThreadType.UI_THREAD.assertCurrent(true);
    owner.notifyListeners();
  }
}
