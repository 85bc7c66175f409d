/*
 * Handler callback that consumes every message by returning true and acts on none; the
 * CarSessionHandler argument is not kept.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Message;

final class NullHandlerCallback implements Handler.Callback {
    NullHandlerCallback(CarSessionHandler carSessionHandler) {
    }

    @Override
    public final boolean handleMessage(Message message) {
        return true;
    }
}
