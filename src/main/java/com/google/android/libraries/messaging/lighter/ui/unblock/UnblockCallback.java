package com.google.android.libraries.messaging.lighter.ui.unblock;

/** An interface for the Unblock callback. */
public interface UnblockCallback {

  /** Called when the unblock action is clicked. */
  void onComplete();
}
