package com.google.android.libraries.gsa.connection;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.google.android.apps.gsa.options.ClientOptions;
import com.google.android.apps.gsa.protos.ProtoRequest;
import com.google.android.apps.gsa.publicsearch.ApplicationComponent;
import com.google.android.apps.gsa.publicsearch.SeriesPoint;
import com.google.android.apps.gsa.publicsearch.SubscriberChain;
import com.google.android.libraries.gcoreclient.common.PackageChecker;

/** The connection to the Google Search App. */
public class GsaConnection {
    private static final String GSA_PACKAGE = "com.google.android.googlequicksearchbox";

    /** The lock for the runtime in this connection. */
    public final Object lock = new Object();
    /** The GSA-provided Binder implementing the Subscriber Service. */
    @f.a.a_2
    public SubscriberChain service;
    /** The GSA-provided bridge to the actual service. */
    @f.a.a_2
    public SeriesPoint boundService;

    /** The receiver for incoming intent broadcasts. */
    public final UnbindReceiver receiver;
    /** The connection used to bind to the remote service. */
    @f.a.a_2
    public GsaServiceConnection serviceConnection;
    public final Context context;
    private final PackageChecker gcoreClient;

    public GsaConnection(Context context, PackageChecker gcoreClient) {
        this.context = context;
        this.gcoreClient = gcoreClient;
        this.receiver = new UnbindReceiver(this);
    }

    /** Connects to the service if available. */
    public final void connect() {
        // Binding is tried only when the search app package is reported available. Otherwise
        // connect() does nothing and no connection callbacks follow.
        if (gcoreClient.isPackageAvailable(context.getPackageManager(), GSA_PACKAGE)) {
            String canonicalName = SubscriberChain.class.getCanonicalName();
            // getCanonicalName() is null for local or anonymous classes. The interface name is
            // used as the bind action.
            if (canonicalName == null) {
                throw new NullPointerException();
            }
            Intent intent = new Intent(canonicalName);
            intent.setPackage(GSA_PACKAGE);
            // serviceConnection must be assigned before connect(), because it is not created here.
            GsaServiceConnection serviceConnection = this.serviceConnection;
            if (serviceConnection == null) {
                throw new NullPointerException();
            }
            // BIND_AUTO_CREATE starts the remote service if needed. The outcome arrives later
            // through the connection callbacks.
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /** Internal method to send an event to the service. */
    public final boolean sendEvent(ProtoRequest event) {
        // This is the same lock held by the connection callbacks and UnbindReceiver, so
        // boundService cannot change during a send.
        synchronized (lock) {
            if (serviceConnection == null) {
                throw new NullPointerException(
                        String.valueOf("connect() must be called before onGenericClientEvent().")
                );
            }

            // false means either not subscribed yet or the remote call failed. Callers then keep
            // the event for later.
            boolean result = false;
            SeriesPoint boundService = this.boundService;
            if (boundService != null) {
                try {
                    boundService.sendEvent(event.G());
                    result = true;
                } catch (RemoteException e) {
                    e.toString();
                }
            }
            return result;
        }
    }

    /** Bridges the two endpoints of the IPC after a connection is made. */
    final void bindRemote(ApplicationComponent intentListener, String packageName) {
        SubscriberChain subscriber = this.service;
        // This subscribes once per binding. The caller holds lock, as onServiceConnected does.
        // Disconnect and rebind clear boundService so the next binding subscribes again.
        if (subscriber != null && this.boundService == null) {
            try {
                boundService =
                        subscriber.subscribe(
                                packageName, intentListener,
                                ClientOptions.DEFAULT_INSTANCE.G());
            } catch (Exception e) {
                // On failure boundService stays null, so sendEvent keeps returning false until a
                // later binding subscribes.
                e.toString();
            }
        }
    }
}
