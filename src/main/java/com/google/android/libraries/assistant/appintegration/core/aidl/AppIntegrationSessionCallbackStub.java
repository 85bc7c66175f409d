/*
 * Server-side stub for the session callback. An incoming FIRST_CALL_TRANSACTION has its byte-array
 * argument read, then triggers onCompleted and returns true. Any other code returns false, so it
 * is not handled here.
 */
package com.google.android.libraries.assistant.appintegration.core.aidl;

import android.os.IBinder;
import android.os.Parcel;
import com.google.android.ipc.BinderStub;

public abstract class AppIntegrationSessionCallbackStub extends BinderStub implements
    IAppIntegrationSessionCallback {

  public AppIntegrationSessionCallbackStub() {
    super("com.google.android.libraries.assistant.appintegration.shared.aidl.IAppIntegrationSessionCallback");
  }

  @Override
  public final boolean onCustomTransact(int code, Parcel data, Parcel reply) {
    switch (code) {
      default:
        return false;
      case IBinder.FIRST_CALL_TRANSACTION:
        break;
    }
    // The payload is read from the parcel but not passed on.
    data.createByteArray();
    onCompleted();
    return true;
  }
}
