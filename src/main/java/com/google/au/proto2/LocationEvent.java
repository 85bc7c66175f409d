/*
 * Defines a final type with two object fields and an int. Its single default instance is built
 * during class loading and put into bk.ag_2, keyed by its class. Method a maps a selector to one
 * result: a byte, null, a fresh du built from the default instance, a new instance or builder, the
 * default itself, or a shared bm made on first request.
 */
package com.google.au.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocationEvent extends bk<LocationEvent, LocationEventBuilder> implements dh {
    /**
     * Null until case 6 first runs, then never reassigned; volatile so a thread reading it outside
     * the lock sees a complete reference.
     */
    private static volatile dp<LocationEvent> parser;

    public static final LocationEvent DEFAULT_INSTANCE;
    public LocationUpdate update;
    public Point2 details;
    public int eventType;

    static {
        DEFAULT_INSTANCE = new LocationEvent();
        bk.ag_2.put(LocationEvent.class, DEFAULT_INSTANCE);
    }

    private LocationEvent() {
    }

    // Called by the message runtime; n - 1 selects what to return.
    @Override
    protected final Object a(final int n, final Object o) {
        final int n2 = n - 1;
        // n == 0 gets a NullPointerException here; without the check n2 would be -1 and reach the
        // default branch's UnsupportedOperationException.
        if (n == 0) {
            throw null;
        }
        dp<LocationEvent> parser = null;
        switch (n2) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array;
                return new du((bk) LocationEvent.DEFAULT_INSTANCE, "", array = new Object[] { "", "", "" });
            }
            case 3: {
                return new LocationEvent();
            }
            case 4: {
                return new LocationEventBuilder();
            }
            case 5: {
                return LocationEvent.DEFAULT_INSTANCE;
            }
            case 6: {
                parser = (dp<LocationEvent>) LocationEvent.parser;
                if (parser == null) {
                    synchronized (LocationEvent.class) {
                        parser = (dp<LocationEvent>) LocationEvent.parser;
                        if (parser == null) {
                            LocationEvent.parser = (dp<LocationEvent>) (parser = (dp<LocationEvent>) new bm((bk) LocationEvent.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
