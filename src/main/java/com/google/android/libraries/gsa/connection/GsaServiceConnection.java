/*
 * Applies Android binding callbacks for the search service to the owning GsaConnection, under that
 * owner's lock. On connect it turns the binder into a SubscriberChain and asks the owner to
 * subscribe using the stored listener and action string. On disconnect it clears both service
 * references, so later sendEvent calls return false until a new connection is made.
 */
package com.google.android.libraries.gsa.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.apps.gsa.publicsearch.ApplicationComponent;
import com.google.android.apps.gsa.publicsearch.PhotoTakenModule;
import com.google.android.apps.gsa.publicsearch.SubscriberChain;

/**
 * Handles updating the connection state upon connecting and disconnecting from Search Service
 * components.
 */
public final class GsaServiceConnection implements ServiceConnection {
    private final ApplicationComponent serviceKind;
    private final GsaConnection owner;
    private final String action;

    public GsaServiceConnection(
            GsaConnection owner, ApplicationComponent intentListener, String action) {
        this.owner = owner;
        this.serviceKind = intentListener;
        this.action = action;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder serviceBinder) {
        // This is the same lock that sendEvent and UnbindReceiver use, so the fields never change
        // while an event is being sent.
        synchronized (owner.lock) {
            SubscriberChain service;
            if (serviceBinder != null) {
                IInterface localInterface =
                        serviceBinder.queryLocalInterface(
                                "com.google.android.apps.gsa.publicsearch.IPublicSearchService");
                // Uses the local implementation when in the same process, a proxy otherwise.
                service =
                        localInterface instanceof SubscriberChain
                                ? (SubscriberChain) localInterface
                                : new PhotoTakenModule(serviceBinder);
            } else {
                // With no binder, service stays null and bindRemote does nothing.
                service = null;
            }
            owner.service = service;
            // bindRemote subscribes only while boundService is null, so a repeated connect
            // callback does not subscribe twice.
            owner.bindRemote(serviceKind, action);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (owner.lock) {
            // Clearing boundService here lets the next bindRemote subscribe again.
            owner.boundService = null;
            owner.service = null;
        }
    }
}
