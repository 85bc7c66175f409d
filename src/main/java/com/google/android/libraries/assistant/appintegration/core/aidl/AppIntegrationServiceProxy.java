/*
 * Client-side proxy that opens an app integration session over a binder. openSession writes the
 * interface token, the session id and the callback's binder (or null) into a parcel and sends it
 * as transaction 1. It then turns the binder in the reply into a session object. An in-process
 * binder is used directly through its local interface, a remote one is wrapped in
 * AppIntegrationSessionProxy, and a null binder yields a null session.
 */
package com.google.android.libraries.assistant.appintegration.core.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import com.google.android.ipc.BinderProxy;

public final class AppIntegrationServiceProxy extends BinderProxy implements IAppIntegrationService
{
    public AppIntegrationServiceProxy(IBinder binder)
    {
        super(binder, "com.google.android.libraries.assistant.appintegration.shared.aidl.IAppIntegrationService");
    }

    @Override
    public final IAppIntegrationSession openSession(String sessionId, IAppIntegrationSessionCallback callback)
    {
        IAppIntegrationSession session = null;
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.writeString(sessionId);
        if (callback == null)
            data.writeStrongBinder(null);
        else
            data.writeStrongBinder(callback.asBinder());
        Parcel reply = transactForResult(1, data);
        IBinder sessionBinder = reply.readStrongBinder();
        if (sessionBinder != null)
        {
            // Use the local implementation when the session lives in this process.
            IInterface localInterface = sessionBinder.queryLocalInterface("com.google.android.libraries.assistant.appintegration.shared.aidl.IAppIntegrationSession");
            session = localInterface instanceof IAppIntegrationSession ? (IAppIntegrationSession) localInterface : new AppIntegrationSessionProxy(sessionBinder);
        }
        reply.recycle();
        return session;
    }
}
