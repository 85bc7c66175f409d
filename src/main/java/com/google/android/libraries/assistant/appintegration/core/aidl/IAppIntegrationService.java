package com.google.android.libraries.assistant.appintegration.core.aidl;

import android.os.IInterface;

/** App integration interface. */
public interface IAppIntegrationService extends IInterface {

  IAppIntegrationSession openSession(String sessionId, IAppIntegrationSessionCallback callback);
}
