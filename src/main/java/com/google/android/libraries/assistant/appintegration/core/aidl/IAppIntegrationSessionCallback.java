package com.google.android.libraries.assistant.appintegration.core.aidl;

import android.os.IInterface;

/** Callback interface for an app integration session. */
public interface IAppIntegrationSessionCallback extends IInterface {
  void onCompleted();
}
