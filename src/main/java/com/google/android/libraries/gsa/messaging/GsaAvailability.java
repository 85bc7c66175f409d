package com.google.android.libraries.gsa.messaging;

import android.content.Context;
import android.os.Messenger;

/**
 * The client side of the connection to the search app's ssb service: while a listener is set,
 * state messages from the service reach it through this client's handler.
 */
public final class GsaAvailability {
  public final Context context;
  /** Where the service sends its replies; it relays them to the listener. */
  public final Messenger handler;
  /** The service's messenger while connected, else null. */
  public Messenger messenger;
  /** True from a bind request until the service connects or disconnects. */
  public boolean binding;
  /** Receives the service's state; null once unbound. */
  public StateListener listener;

  public GsaAvailability(Context context) {
    this.context = context;
    this.handler = new Messenger(new StateHandler(this));
  }
}
