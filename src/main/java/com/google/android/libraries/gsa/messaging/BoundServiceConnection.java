/*
 * Manages a GsaAvailability's binding to the ssb service. Once bound, it wraps the binder in a
 * Messenger and sends a message with what 2 that carries this app's package name and the owner's
 * handler as replyTo, so the service can answer. Disconnection clears the messenger.
 */
package com.google.android.libraries.gsa.messaging;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Handles updating the connection state upon connecting and disconnecting from the ssb service.
 */
public final class BoundServiceConnection implements ServiceConnection {
  private final GsaAvailability owner;

  BoundServiceConnection(GsaAvailability gsaAvailability) {
    this.owner = gsaAvailability;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    // Cleared in both callbacks, so a new bind may start afterwards.
    this.owner.binding = false;
    // Without a listener nothing is sent and the messenger is left as it was.
    if (this.owner.listener != null) {
      this.owner.messenger = new Messenger(service);
      try {
        Message msg = Message.obtain(null, 2);
        msg.replyTo = this.owner.handler;
        msg.getData().putString("ssb_service:ssb_package_name", this.owner.context.getPackageName());
        this.owner.messenger.send(msg);
      } catch (RemoteException ignored) {
      }
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    this.owner.messenger = null;
    this.owner.binding = false;
  }
}
