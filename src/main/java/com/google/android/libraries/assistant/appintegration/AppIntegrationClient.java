/*
 * Holds the state shared by one connection to a remote app-integration session: context,
 * listeners, a handler, a queued session event and the session that ClientServiceConnection stores
 * when the service binds. Outgoing work waits in pendingRequest and is sent by
 * flushPendingRequest, which ClientHandler calls on message 100. Flushing does nothing until both
 * a session and a queued event exist.
 */
package com.google.android.libraries.assistant.appintegration;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.libraries.assistant.appintegration.core.aidl.IAppIntegrationSession;
import com.google.android.libraries.assistant.appintegration.core.proto.AppIntegrationRequest;
import com.google.android.libraries.assistant.appintegration.core.proto.AppIntegrationRequestBuilder;
import com.google.android.libraries.assistant.appintegration.core.proto.SessionEvent;
import com.google.android.libraries.assistant.appintegration.core.proto.SessionEventBuilder;

import java.util.ArrayList;
import java.util.List;

public final class AppIntegrationClient {
    public ConnectionListener callback;
    public final Context context;
    public final NoOpConnectionListener noOpCallback;
    /**
     * Names copied into the tags of the session event built when a session opens.
     */
    public final List<String> pendingNames = new ArrayList();
    public SessionEventBuilder pendingRequest;
    /**
     * The ServiceConnection for binding; it writes service on this client and reads callback,
     * noOpCallback, state and pendingNames.
     */
    public final ClientServiceConnection connection = new ClientServiceConnection(this);
    public final ClientHandler handler;
    /**
     * Mapped through StatusValues.toStatus into the status of the event built on connect.
     */
    public int state = 0;
    public IAppIntegrationSession service;

    public AppIntegrationClient(Context context) {
        this.context = context;
        // Created with the default Handler constructor, so it runs on the looper of the thread
        // that constructs the client.
        this.handler = new ClientHandler(this);
        this.noOpCallback = new NoOpConnectionListener();
    }

    public final void flushPendingRequest() {
        IAppIntegrationSession iAppIntegrationSession = this.service;
        // Sending needs both a live session and a queued event; otherwise the event stays queued
        // for a later flush.
        if (iAppIntegrationSession != null && this.pendingRequest != null) {
            try {
                AppIntegrationRequestBuilder appIntegrationRequestBuilder = (AppIntegrationRequestBuilder) AppIntegrationRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                SessionEventBuilder sessionEventBuilder = this.pendingRequest;
                appIntegrationRequestBuilder.G();
                AppIntegrationRequest appIntegrationRequest = (AppIntegrationRequest) appIntegrationRequestBuilder.b_3;
                appIntegrationRequest.sessionEvent_ = (SessionEvent) sessionEventBuilder.L();
                appIntegrationRequest.bitField0_ |= 2;
                iAppIntegrationSession.sendPayload(((AppIntegrationRequest) appIntegrationRequestBuilder.L()).G());
                // Cleared only after sendPayload returns, so a RemoteException leaves the event
                // queued for another attempt.
                this.pendingRequest = null;
            } catch (RemoteException e) {
            }
        }
    }
}
