/*
 * Posted by ActivityToastNotifier to the main looper; shows its message as a short toast through
 * the notifier's application context, with no visibility check.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import android.widget.Toast;

final class ToastTask
  implements Runnable
{
  private final ActivityToastNotifier owner;
  private final String message;
  
  ToastTask(ActivityToastNotifier owner, String message)
  {
    this.owner = owner;
    this.message = message;
  }
  
  @Override
  public final void run()
  {
    Toast.makeText(owner.context, message, 0).show();
  }
}
