/*
 * Handler callback that refreshes a GmmVideoView on every message while holding it only weakly, so
 * pending messages do not keep the view reachable; a collected view is skipped.
 */
package com.google.android.apps.gmm.video.views;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class WeakHandlerCallback implements Handler.Callback {
  private final WeakReference<GmmVideoView> viewRef;

  WeakHandlerCallback(GmmVideoView view) { viewRef = new WeakReference<GmmVideoView>(view); }

  @Override
  public final boolean handleMessage(Message msg) {
    GmmVideoView view = viewRef.get();
    if (view != null) {
      view.refresh();
    }
    return true;
  }
}
