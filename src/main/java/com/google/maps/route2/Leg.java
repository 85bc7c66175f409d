/*
 * Message class holding Step messages in start and end, an int duration and a CountRecord vehicle.
 * The static block makes the shared default instance and stores it in bk.ag_2. Method a then
 * serves the memo byte, new instances and builders, the descriptor, and a parser created on first
 * request.
 */
package com.google.maps.route2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.proto.records.CountRecord;

public final class Leg extends bk<Leg, LegBuilder> implements dh {
    public static final Leg DEFAULT_INSTANCE;
    private static volatile dp<Leg> PARSER;
    public Step end;
    public int duration;
    private byte memoizedIsInitialized;
    public Step start;
    public CountRecord vehicle;

    private Leg() {
        this.memoizedIsInitialized = 2;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // result has no initial value here, so every case must assign it or throw; request 2
        // assigns null explicitly after updating the memo.
        Object result;
        switch ((methodToInvoke - 1)) {
            case 0: {
                result = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            }
            case 2: {
                Object[] objects = {"", "", "", ""};
                // Request 3 wraps the default instance, a string and a four-entry object array in
                // a new du on every call, with no caching.
                result = new du(Leg.DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                result = new Leg();
                break;
            }
            case 4: {
                result = new LegBuilder();
                break;
            }
            case 5: {
                result = Leg.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = Leg.PARSER;
                if (result == null) {
                    synchronized (Leg.class) {
                        result = Leg.PARSER;
                        if (result == null) {
                            bm parser = new bm<>(Leg.DEFAULT_INSTANCE);
                            result = parser;
                            Leg.PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }

    static {
        // The instance is built with the private constructor, so its memo starts at 2 like any
        // other Leg.
        Leg instance = new Leg();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Leg.class, instance);
    }
}
