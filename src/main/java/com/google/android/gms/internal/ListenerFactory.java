/*
 * Builds the interface wrapper W for a caller's listener L on a Looper.
 */
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.Looper;

public interface ListenerFactory<L, W extends IInterface> {
  W createListener(L callbackHolder, Looper looper);
}
