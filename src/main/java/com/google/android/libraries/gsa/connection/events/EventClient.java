package com.google.android.libraries.gsa.connection.events;

import android.content.Context;

import com.google.android.apps.gsa.protos.ProtoRequest;
import com.google.android.apps.gsa.publicsearch.GsaContext;
import com.google.android.libraries.gcoreclient.common.PackageChecker;
import com.google.android.libraries.gsa.connection.GsaConnection;

import java.util.ArrayList;
import java.util.Collection;

/** Public representation of the client to the Google Search App. */
public class EventClient {

    /**
     * The pending events that were sent before the connection could be made. If the connection
     * failed for some reason, these events will never be sent.
     */
    public Collection<ProtoRequest> pendingEvents = new ArrayList<>();
    /** The lock for the runtime in this connection. */
    public final Object lock = new Object();
    /** Callback where the client will receive events. */
    public final GsaContext callback = new EventCallback(this);
    /** The listener to callbacks from the GSA. */
    @f.a.a_2
    public IntentListener intentListener;
    /** The underlying connection to the GSA. */
    public final GsaConnection connection;

    public EventClient(Context context, PackageChecker gcoreClient) {
        this(new GsaConnection(context, gcoreClient));
    }

    /**
     * Equivalent to {@code EventClient(android.content.Context, PackageChecker)} but uses a
     * preexisting {@code GsaConnection}.
     */
    private EventClient(GsaConnection connection) {
        // The connection's serviceConnection is not set here. It must be assigned before connect()
        // or sendEvent(), which otherwise throws NullPointerException.
        this.connection = connection;
    }

    /**
     * Sends an event out to the GSA.
     */
    public final void enqueue(ProtoRequest event) {
        // A failed send is queued under the client lock. EventCallback resends the queue when the
        // service signals one particular event type.
        synchronized (lock) {
            if (!connection.sendEvent(event)) {
                // Couldn't send the event yet. Stuff it in our bucket for later.
                pendingEvents.add(event);
            }
        }
    }
}
