package com.google.android.apps.gmm.base.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;

import com.google.android.libraries.curvular.ClickListenerManager;

/**
 * A message handler that will run the click listener associated with a view stored as the message
 * object.
 */
final class ClickMessageHandler extends Handler {
  ClickMessageHandler(Looper looper) {
    super(looper);
  }

  @Override
  public void handleMessage(Message msg) {
    // Messages whose obj is not a View are ignored. The click runs on this handler's looper, using
    // the listener ClickListenerManager.attachTo returns for the view.
    if (msg.obj instanceof View) {
      View v = (View) msg.obj;
      OnClickListener clickListener = ClickListenerManager.attachTo(v);
      clickListener.onClick(v);
    }
  }
}
