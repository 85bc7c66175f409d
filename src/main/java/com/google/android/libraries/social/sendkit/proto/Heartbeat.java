/*
 * Defines a message type with no fields, whose descriptor request builds a du over an empty array.
 * A single default instance is created and registered in bk.ag_2 during class loading. Method a
 * hands out that instance, new Heartbeat and HeartbeatBuilder objects, or a parser built once on
 * demand.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Heartbeat extends bk<Heartbeat, HeartbeatBuilder> implements dh {
    private Heartbeat() {
    }
    @Override protected final Object a(int method, Object argument) {
        if (method == 0) {
            throw null;
        }
        // Subtracting one maps request 1 to case 0. Request 0 never reaches the switch because
        // throw null raises NullPointerException first.
        switch (method-1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new du(defaultInstance, "", new Object[0]);
            case 3: return new Heartbeat();
            case 4: return new HeartbeatBuilder();
            case 5: return defaultInstance;
            case 6: {
                dp<Heartbeat> result = parser;
                if (result == null) {
                    synchronized (com.google.android.libraries.social.sendkit.proto.Heartbeat.class) {
                        result = parser;
                        if (result == null) {
                            result = new bm<>(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            }
        }
        throw new UnsupportedOperationException();
    }
    public static final Heartbeat defaultInstance;
    static {
        Heartbeat instance = new Heartbeat();
        defaultInstance = instance;
        bk.ag_2.put(Heartbeat.class, instance);
    }
    private static volatile dp<Heartbeat> parser;
}
