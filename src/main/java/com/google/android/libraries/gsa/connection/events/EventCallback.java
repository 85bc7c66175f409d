/*
 * Parses each incoming byte payload as a RequestMessage and dispatches it on its request kind to
 * the owning EventClient. One kind resends queued events, one passes an attached Intent to the
 * intent listener, and one signals readiness. A payload that fails to parse or fails the field
 * check ends in the catch at the bottom and is dropped.
 */
package com.google.android.libraries.gsa.connection.events;

import android.content.Intent;
import android.os.Parcelable;

import com.google.ag.bk;
import com.google.ag.cf;
import com.google.ag.ds;
import com.google.ag.ew;
import com.google.android.apps.gsa.protos.ProtoRequest;
import com.google.android.apps.gsa.protos.RequestKind;
import com.google.android.apps.gsa.protos.RequestMessage;
import com.google.android.apps.gsa.publicsearch.AppModule;
import com.google.android.apps.gsa.publicsearch.GsaContext;

import java.util.ArrayList;
import java.util.Collection;

/** The internal adapter to route messages to an exposed callback. */
final class EventCallback extends GsaContext {
    private final EventClient owner;

    EventCallback(EventClient owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(byte[] bytes, AppModule appModule) {
        try {
            RequestMessage parsed = bk.a(RequestMessage.DEFAULT_INSTANCE, bytes);
            // Rejects a message whose required fields are not all set.
            if (parsed != null) {
                // A stored value of 1 skips the check and 0 rejects the message at once. Any other
                // value runs the full check and stores the result for later calls.
                byte memoizedInitialized = (Byte) parsed.a(com.google.ag.br.c, null);
                if (memoizedInitialized != 1) {
                    boolean initialized = false;
                    if (memoizedInitialized != 0) {
                        initialized = ds.a.a(parsed.getClass()).d(parsed);
                        parsed.a(com.google.ag.br.g, initialized ? parsed : null);
                    }
                    if (!initialized) {
                        throw new cf(new ew().getMessage());
                    }
                }
            }
            RequestMessage event = (RequestMessage) parsed;
            // A result of 0 is replaced with UNRECOGNIZED before the switch.
            int requestKind = RequestKind.forNumber(event.eventId_);
            if (requestKind == 0) {
                requestKind = RequestKind.UNRECOGNIZED;
            }
            event.toString();
            if (requestKind == 0) {
                throw null;
            }

            switch (requestKind) {
                case 57:
                    // Resends the events that could not be sent earlier.
                    synchronized (owner.lock) {
                        // A fresh list is swapped in before resending because enqueue adds events
                        // that still fail to owner.pendingEvents. That way they go to the new list
                        // and not into the collection being iterated. enqueue takes the same lock
                        // again, which Java monitors allow.
                        if (!owner.pendingEvents.isEmpty()) {
                            Collection<ProtoRequest> events = owner.pendingEvents;
                            owner.pendingEvents = new ArrayList<>();
                            for (ProtoRequest oldEvent : events) {
                                owner.enqueue(oldEvent);
                            }
                        }
                    }
                    break;
                case 106:
                    // A null appModule, or a parcelable that is not an Intent, is ignored.
                    if (appModule != null) {
                        Parcelable parcelable = appModule.parcelable;
                        if (parcelable instanceof Intent) {
                            owner.intentListener.onIntent((Intent) parcelable);
                        }
                    }
                    break;
                case 242:
                    owner.intentListener.onReady();
                    break;
                default:
                    // Not processing other types of events
                    break;
            }
        } catch (cf e) {
            // The message is discarded without notifying the listener.
            e.toString();
        }
    }
}
