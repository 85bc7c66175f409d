/*
 * Message class with int status and version fields and a payload typed Object. Its single default
 * instance is built and stored in bk.ag_2 during class initialization. Request 3 of method a
 * builds a descriptor whose object array references Step, Transit, Waypoint, Leg and Trip, the
 * other message classes in this package.
 */
package com.google.maps.route2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Directions extends bk<Directions, DirectionsBuilder> implements dh {
    public static final Directions DEFAULT_INSTANCE;
    private static volatile dp<Directions> PARSER;
    private byte memoizedIsInitialized;
    public Object payload;
    public int status;
    public int version;

    private Directions() {
        // version and status start at 0, and the memo starts at 2, a value that request 2 never
        // stores.
        this.version = 0;
        this.memoizedIsInitialized = 2;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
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
                Object[] objects = {"", "", "", Step.class, Transit.class, Waypoint.class, Leg.class, Trip.class};
                result = new du(Directions.DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                result = new Directions();
                break;
            }
            case 4: {
                result = new DirectionsBuilder();
                break;
            }
            case 5: {
                result = Directions.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Creates one parser per class on demand. When the volatile read is null, the code
                // takes the class lock, reads again, and only then builds the parser from the
                // default instance and publishes it.
                result = Directions.PARSER;
                if (result == null) {
                    synchronized (Directions.class) {
                        result = Directions.PARSER;
                        if (result == null) {
                            bm parser = new bm<>(Directions.DEFAULT_INSTANCE);
                            result = parser;
                            Directions.PARSER = parser;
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
        // DEFAULT_INSTANCE is assigned before the put, so the stored object and the field are the
        // same instance.
        Directions instance = new Directions();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Directions.class, instance);
    }
}
