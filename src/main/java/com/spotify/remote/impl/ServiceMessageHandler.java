/*
 * An Android Handler that receives replies from the bound service for a RemoteServiceConnection it
 * holds only weakly; once that connection is collected, every message is ignored. Code 2 passes
 * the MESSAGE_BODY bytes to the connection's payload handler. Code 1 completes the pending connect
 * result: it succeeds and keeps the reply Messenger when one is present, and otherwise fails with
 * RemoteClientException. Any other code only fires a trace hook.
 */
package com.spotify.remote.impl;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.spotify.protocol.error.RemoteClientException;
import com.spotify.protocol.wamp.FailedResult;
import com.spotify.protocol.wamp.WampLog;
import com.spotify.protocol.wamp.PendingResult;
import com.spotify.protocol.wamp.SuccessResult;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;

final class ServiceMessageHandler extends Handler {
  private final WeakReference<RemoteServiceConnection> connectionRef;

  public ServiceMessageHandler(RemoteServiceConnection connection)
  {
    super();
    // A weak reference lets the connection be collected even while messages for it are still
    // queued.
    this.connectionRef = new WeakReference(connection);
  }

  @Override
  public final void handleMessage(Message message) {
    RemoteServiceConnection connection = (RemoteServiceConnection)this.connectionRef.get();
    if (connection != null) {
      switch (message.what) {
        case 2:
          byte[] payload = message.getData().getByteArray("MESSAGE_BODY");
          Object[] objs = new Object[1];
          objs[0] = new String(payload, Charset.forName("UTF-8"));
          WampLog.traceHooks.onClosed();
          connection.payloadHandler.receive(payload);
          break;
        case 1:
          Messenger replyTo = message.replyTo;
          if (replyTo != null) {
            // The Messenger is stored before the pending result completes, so callbacks run by
            // onComplete can already send through it.
            connection.replyTo = replyTo;
            PendingResult pending = connection.pendingResult;
            pending.result = new SuccessResult<>(null);
            pending.latch.countDown();
            pending.onComplete();
          } else {
            PendingResult pending = connection.pendingResult;
            // Without a reply Messenger the service cannot be answered, so the connect attempt
            // ends as a failure and its latch is released.
            RemoteClientException error = new RemoteClientException("Can't connect to Spotify service");
            pending.result = new FailedResult<>(error);
            pending.latch.countDown();
            pending.onComplete();
          }
          break;
        default:
          Object[] objs1 = new Object[1];
          objs1[0] = message.what;
          WampLog.traceHooks.onMissingSubscription();
      }
    }
  }
}
