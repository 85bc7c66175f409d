package com.google.android.libraries.assistant.appintegration.core.aidl;

import android.os.IBinder;
import android.os.Parcel;
import com.google.android.ipc.BinderProxy;

/** The client side proxy of an app integration session. */
public final class AppIntegrationSessionProxy extends BinderProxy implements IAppIntegrationSession {

  AppIntegrationSessionProxy(IBinder remote) {
    super(remote, "com.google.android.libraries.assistant" +
            ".appintegration.shared.aidl.IAppIntegrationSession");
  }

  /**
   * Sends a payload to the session as a one-way call.
   * @param bytes the payload bytes
   */
  @Override
  public final void sendPayload(byte[] bytes) {
    try {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(descriptor);
      parcel.writeByteArray(bytes);
      try {
        remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null,
                android.os.IBinder.FLAG_ONEWAY);
      } finally {
        parcel.recycle();
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /** Rethrows any throwable, checked ones included, without wrapping it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
