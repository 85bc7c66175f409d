/*
 * Implements MajorEventStore with a volatile event list and a listener set guarded by a private
 * lock. Its constructor always throws UnsupportedOperationException after initialising those
 * fields, so no instance is ever obtained. addEvent, setExpiration and replaceEvents have empty
 * bodies and ignore their arguments.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.majorevents.events.MajorEventListener;
import com.google.android.apps.gmm.majorevents.events.MajorEventStore;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

public class MajorEventsManager2 implements MajorEventStore {
    private volatile List<MajorEvent> cachedEvents;
    /**
     * LinkedHashSet keeps registration order and drops duplicate listeners.
     */
    private final Set<MajorEventListener> listeners;
    private final Object lock;

    public MajorEventsManager2() {
        this.listeners = new LinkedHashSet();
        this.lock = new Object();
        throw new UnsupportedOperationException("This class must not be instantiated in a release build");
    }

    @Override
    public final List<MajorEvent> getAllEvents() {
        return cachedEvents;
    }

    @Override
    public final org.b.a.u getExpiration(String key) {
        // Each call returns a new org.b.a.u; the key is not consulted.
        return new org.b.a.u();
    }

    @Override
    public final void addListener(MajorEventListener listener) {
        // Adding and removing listeners synchronise on the same private lock object.
        synchronized (this.lock) {
            this.listeners.add(listener);
            return;
        }
    }

    @Override
    public final void addEvent(MajorEvent event) {
    }

    @Override
    @Nullable
    public final MajorEvent getEvent(String title) {
        // Linear scan by exact title; the first match wins, and null means no event matched.
        Iterator<MajorEvent> iterator = this.cachedEvents.iterator();
        MajorEvent event;
        while (iterator.hasNext()) {
            event = iterator.next();
            if (event.eventProto.title.equals(title)) {
                return event;
            }
        }
        event = null;
        return event;
    }

    @Override
    public final void setExpiration(String key, org.b.a.u expiration) {
    }

    @Override
    public final org.b.a.n getCurrentTime() {
        // Always the shared constant org.b.a.n.a.
        return org.b.a.n.a;
    }

    @Override
    public final void removeListener(MajorEventListener listener) {
        synchronized (this.lock) {
            this.listeners.remove(listener);
            return;
        }
    }

    @Override
    public final void replaceEvents(List<String> ids, List<MajorEvent> events, List<String> otherIds) {
    }
}
