/*
 * A qh wrapper around a remote binder, tagged with the IMessageListener interface descriptor; it
 * adds no calls of its own.
 */
package com.google.android.gms.nearby.messages.internal;

import android.os.IBinder;

import com.google.android.gms.internal.qh;

public final class MessageListenerProxy extends qh implements MessageListener {
    MessageListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.nearby.messages.internal.IMessageListener");
    }
}
