/*
 * Handles replies that reach the owner's handler. For a message with what 3, it passes the ssb
 * state bytes from the message's Bundle to the owner's listener; any other message goes to the
 * default Handler.
 */
package com.google.android.libraries.gsa.messaging;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Receives ssb state messages and relays them to the listener.
 */
final class StateHandler extends Handler {
  private final GsaAvailability owner;

  StateHandler(GsaAvailability owner) {
    this.owner = owner;
  }

  @Override
  public final void handleMessage(Message msg) {
    if (msg.what == 3) {
      StateListener stateListener = owner.listener;
      // With no listener the message is dropped.
      if (stateListener == null) {
        new StringBuilder(42).append("Message ").append(msg.what).append(" received after unbind.");
        return;
      }

      // Expects obj to be a Bundle; any other object throws ClassCastException here.
      Bundle data = (Bundle) msg.obj;
      stateListener.onStateChanged(data.getByteArray("ssb_service:ssb_state"));
    } else {
      super.handleMessage(msg);
    }
  }
}
