package com.google.android.apps.gmm.shared.net.connectivity.event;

/** Event when intent receiver state changes. */
public class ReceiverStateEvent {
  public final boolean enabled;

  public ReceiverStateEvent(boolean enabled) {
    this.enabled = enabled;
  }
}
