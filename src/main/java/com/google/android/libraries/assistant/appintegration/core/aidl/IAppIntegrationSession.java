/*
 * Binder interface through which a caller pushes a byte-array payload into an open session.
 */
package com.google.android.libraries.assistant.appintegration.core.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/** App integration session. */
public interface IAppIntegrationSession extends IInterface {

  void sendPayload(byte[] payload) throws RemoteException;
}
