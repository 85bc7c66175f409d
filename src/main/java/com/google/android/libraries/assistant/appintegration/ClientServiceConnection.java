/*
 * Binding callbacks that turn a service connection into an open session on the client and then
 * send a first session event. onServiceConnected checks the bound package, gets a service
 * interface from the binder and opens a session under the client's package name. It stores that
 * session in the client. On failure it clears the session, sets state 1 and notifies the client's
 * listener. On success state becomes 3, and an event holding the client's status and pending names
 * as tags is built in the client's queued request and sent at once.
 */
package com.google.android.libraries.assistant.appintegration;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.libraries.assistant.appintegration.core.aidl.AppIntegrationServiceProxy;
import com.google.android.libraries.assistant.appintegration.core.aidl.IAppIntegrationService;
import com.google.android.libraries.assistant.appintegration.core.aidl.IAppIntegrationSession;
import com.google.android.libraries.assistant.appintegration.core.proto.AppIntegrationRequest;
import com.google.android.libraries.assistant.appintegration.core.proto.AppIntegrationRequestBuilder;
import com.google.android.libraries.assistant.appintegration.core.proto.SessionEvent;
import com.google.android.libraries.assistant.appintegration.core.proto.SessionEventBuilder;
import com.google.android.libraries.assistant.appintegration.core.proto.StatusValues;
import com.google.android.libraries.assistant.appintegration.core.proto.StringList;
import com.google.android.libraries.assistant.appintegration.core.proto.StringListBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ClientServiceConnection implements ServiceConnection {
    private final AppIntegrationClient client;
    /**
     * Kept apart from the client's own state field: 0 before any callback, 1 after a refused,
     * failed or lost connection, and 3 once a session opens.
     */
    public int state;

    ClientServiceConnection(AppIntegrationClient appIntegrationClient) {
        this.client = appIntegrationClient;
        this.state = 0;
    }

    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Object valueOf = String.valueOf(componentName);
        new StringBuilder(String.valueOf(valueOf).length() + 19).append("onServiceConnected ").append(valueOf);
        // Only a component from the expected package is accepted; a null or other component is
        // handled like a failed connection, and no session is opened.
        if (componentName == null || !"com.google.android.googlequicksearchbox".equals(componentName.getPackageName())) {
            this.client.service = null;
            // State 1 with a null session is the shared failure outcome; the listener is told so
            // it can react to the refused connection.
            this.state = 1;
            if (this.client.callback != null) {
                this.client.callback.onConnectionChanged();
                return;
            }
            return;
        }
        IAppIntegrationService appIntegrationServiceProxy;
        if (iBinder != null) {
            // A binder in the same process returns its local IAppIntegrationService directly;
            // otherwise calls go through an AppIntegrationServiceProxy over the binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.libraries.assistant.appintegration.shared.aidl.IAppIntegrationService");
            appIntegrationServiceProxy = queryLocalInterface instanceof IAppIntegrationService
                    ? (IAppIntegrationService) queryLocalInterface
                    : new AppIntegrationServiceProxy(iBinder);
        } else {
            appIntegrationServiceProxy = null;
        }
        try {
            AppIntegrationClient appIntegrationClient = this.client;
            NoOpConnectionListener noOpConnectionListener = this.client.noOpCallback;
            // The session is opened with the no-op callback, so completion reports from the
            // session are dropped.
            appIntegrationClient.service = appIntegrationServiceProxy.openSession(this.client.context.getPackageName(), noOpConnectionListener);
            // A null session counts as a failure, handled the same way as the RemoteException
            // below.
            if (this.client.service == null) {
                this.client.service = null;
                this.state = 1;
                if (this.client.callback != null) {
                    this.client.callback.onConnectionChanged();
                    return;
                }
                return;
            }
        } catch (RemoteException e2) {
            this.client.service = null;
            this.state = 1;
            if (this.client.callback != null) {
                this.client.callback.onConnectionChanged();
            }
            return;
        }
        // State 3 is set before the first event is sent and stays 3 even if that send fails.
        this.state = 3;
        AppIntegrationClient appIntegrationClient2 = this.client;
        if (appIntegrationClient2.service != null) {
            // An event already queued is reused and has its fields overwritten; otherwise a new
            // builder is created from SessionEvent.DEFAULT_INSTANCE.
            if (appIntegrationClient2.pendingRequest == null) {
                appIntegrationClient2.pendingRequest = (SessionEventBuilder) SessionEvent.DEFAULT_INSTANCE.a(br.e, null);
            }
            SessionEventBuilder sessionEventBuilder = appIntegrationClient2.pendingRequest;
            // A status of 0 is rejected with a NullPointerException; any other status s is stored
            // as s - 1 with presence bit 1 set, so status 2 is stored as 1.
            int status = StatusValues.toStatus(appIntegrationClient2.state);
            sessionEventBuilder.G();
            SessionEvent sessionEvent = (SessionEvent) sessionEventBuilder.b_3;
            if (status == 0) {
                throw new NullPointerException();
            }
            sessionEvent.bitField0_ |= 1;
            sessionEvent.state_ = status - 1;
            // No session id is given, so the session id is cleared below.
            if (!TextUtils.isEmpty(null)) {
                sessionEventBuilder.G();
                throw new NullPointerException();
            }
            sessionEventBuilder.G();
            SessionEvent sessionEvent2 = (SessionEvent) sessionEventBuilder.b_3;
            // Bit 2 marks the session id as present; clearing it and restoring the default value
            // makes the field read as unset.
            sessionEvent2.bitField0_ &= ~2;
            sessionEvent2.sessionId_ = SessionEvent.DEFAULT_INSTANCE.sessionId_;
            // The pending names are copied into a new string list that becomes the event's tags.
            StringListBuilder stringListBuilder = (StringListBuilder) StringList.DEFAULT_INSTANCE.a(br.e, null);
            Iterable list = appIntegrationClient2.pendingNames;
            stringListBuilder.G();
            StringList stringList = (StringList) stringListBuilder.b_3;
            if (!stringList.values_.a()) {
                stringList.values_ = bk.a(stringList.values_);
            }
            List list2 = stringList.values_;
            bt.a(list);
            // One of three copy paths is chosen by the source's runtime type; pendingNames is a
            // java.util.ArrayList, so it takes the general path at the end.
            if (list instanceof cn) {
                List<?> c = ((cn) list).c();
                cn cnVar = (cn) list2;
                int i3 = list2.size();
                for (Object obj : c) {
                    // On a null element, every value appended in this call is removed again before
                    // the throw, so the target list is left as it was.
                    if (obj == null) {
                        int size = cnVar.size();
                        String message = new StringBuilder(37).append("Element at index ").append(size - i3).append(" is null.").toString();
                        for (int i = cnVar.size() - 1; i >= i3; i--) {
                            cnVar.remove(i);
                        }
                        throw new NullPointerException(message);
                    }
                    if (obj instanceof q) {
                        cnVar.a((q) obj);
                        continue;
                    }
                    cnVar.add((String) obj);
                }
            } else if (list instanceof dq) {
                list2.addAll((Collection) list);
            } else {
                // Capacity for the whole source is reserved up front so the appends below do not
                // grow the array several times.
                if (list2 instanceof ArrayList && list instanceof Collection) {
                    ArrayList arrayList = (ArrayList) list2;
                    int size3 = list2.size();
                    arrayList.ensureCapacity(((Collection) list).size() + size3);
                }
                int i3 = list2.size();
                for (Object next : list) {
                    // The reported index is the null's position in the source. With 2 values
                    // already in the target and a null third name, the message says index 2, and
                    // indices 3 then 2 are removed.
                    if (next == null) {
                        StringBuilder stringBuilder = new StringBuilder(37);
                        stringBuilder.append("Element at index ").append(list2.size() - i3).append(" is null.");
                        String stringBuilder2 = stringBuilder.toString();
                        for (int i2 = list2.size() - 1; i2 >= i3; i2--) {
                            list2.remove(i2);
                        }
                        throw new NullPointerException(stringBuilder2);
                    }
                    list2.add(next);
                }
            }
            // Presence bit 4 is set along with the list, so the event marks tags as given even
            // when pendingNames is empty.
            sessionEventBuilder.G();
            SessionEvent sessionEvent3 = (SessionEvent) sessionEventBuilder.b_3;
            sessionEvent3.tags_ = (StringList) stringListBuilder.L();
            sessionEvent3.bitField0_ |= 4;
            try {
                // The event is wrapped in a request and sent the same way flushPendingRequest
                // sends it. The queued request is cleared only on success, so after a
                // RemoteException it waits for a later flush through ClientHandler.
                IAppIntegrationSession iAppIntegrationSession = appIntegrationClient2.service;
                AppIntegrationRequestBuilder appIntegrationRequestBuilder = (AppIntegrationRequestBuilder) AppIntegrationRequest.DEFAULT_INSTANCE.a(br.e, null);
                appIntegrationRequestBuilder.G();
                AppIntegrationRequest appIntegrationRequest = (AppIntegrationRequest) appIntegrationRequestBuilder.b_3;
                appIntegrationRequest.sessionEvent_ = (SessionEvent) sessionEventBuilder.L();
                appIntegrationRequest.bitField0_ |= 2;
                iAppIntegrationSession.sendPayload(((AppIntegrationRequest) appIntegrationRequestBuilder.L()).G());
                appIntegrationClient2.pendingRequest = null;
            } catch (RemoteException e) {
            }
        }
        if (this.client.callback != null) {
        }
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        Object valueOf = String.valueOf(componentName);
        new StringBuilder(String.valueOf(valueOf).length() + 22).append("onServiceDisconnected ").append(valueOf);
        // Dropping the session makes flushPendingRequest do nothing until a new connection opens
        // another one.
        this.client.service = null;
        this.state = 1;
        if (this.client.callback != null) {
            this.client.callback.onConnectionChanged();
        }
    }
}
