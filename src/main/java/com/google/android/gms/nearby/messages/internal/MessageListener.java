/*
 * Binder interface for a message listener that declares no methods beyond IInterface.
 */
package com.google.android.gms.nearby.messages.internal;

import android.os.IInterface;

public interface MessageListener extends IInterface {
}
