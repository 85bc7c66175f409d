/*
 * Contract pairing a pending broadcast result accessor with a handler for received intents.
 */
package com.google.android.gms.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public interface jg {
    BroadcastReceiver.PendingResult a();

    void a(Context context, Intent intent);
}
