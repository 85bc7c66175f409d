package com.spotify.remote.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.spotify.protocol.wamp.Connection;
import com.spotify.protocol.wamp.ResultFuture;
import com.spotify.protocol.wamp.Transport;
import com.spotify.remote.error.RequestTimeoutException;
import com.spotify.remote.error.UserNotAuthorizedException;

/**
 * The bound music app service as a byte pipe: asks to connect when bound, then sends and receives
 * payloads as messages. pendingResult completes when the service answers the connect request.
 */
final class RemoteServiceConnection implements ServiceConnection, Connection {
  final Context context;
  /** The last message code sent or set for this connection. */
  int state;
  /** Where payloads go; set once the service accepted the connection. */
  Messenger replyTo;
  /** Receives the payloads the service sends. */
  Transport payloadHandler;
  final ResultFuture<Void> pendingResult = new ResultFuture<>();
  private final Messenger incoming;

  RemoteServiceConnection(Context context) {
    this.context = context;
    this.incoming = new Messenger(new ServiceMessageHandler(this));
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    Message message = Message.obtain(null, IntConstants.MESSAGE_CONNECT);
    message.replyTo = incoming;
    state = IntConstants.MESSAGE_CONNECT;
    try {
      new Messenger(binder).send(message);
    } catch (RemoteException e) {
      pendingResult.fail(e);
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    state = IntConstants.MESSAGE_DISCONNECT;
    replyTo = null;
  }

  @Override
  public void attach(Transport transport) {
    this.payloadHandler = transport;
  }

  @Override
  public void transmit(byte[] data) throws RequestTimeoutException, UserNotAuthorizedException {
    Messenger target = replyTo;
    if (target == null) {
      throw new UserNotAuthorizedException();
    }
    Message message = Message.obtain(null, IntConstants.MESSAGE_PAYLOAD);
    Bundle body = new Bundle();
    body.putByteArray("MESSAGE_BODY", data);
    message.setData(body);
    state = IntConstants.MESSAGE_PAYLOAD;
    try {
      target.send(message);
    } catch (RemoteException e) {
      throw new RequestTimeoutException();
    }
  }
}
