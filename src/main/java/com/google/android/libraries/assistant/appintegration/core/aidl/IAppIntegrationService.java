/*
 * Binder interface for opening a session by id, with a callback; it may throw RemoteException.
 */
package com.google.android.libraries.assistant.appintegration.core.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/** App integration interface. */
public interface IAppIntegrationService extends IInterface {

  IAppIntegrationSession openSession(String sessionId, IAppIntegrationSessionCallback callback)
      throws RemoteException;
}
