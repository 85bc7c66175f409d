/*
 * Marker declares no data fields. At class load it creates DEFAULT_INSTANCE and stores it in
 * com.google.ag.bk.ag_2 under Marker.class. Method a answers indexes 1 to 7 by reading or writing
 * the initialization byte, building a du over the default, making a new Marker or MarkerBuilder,
 * returning the default, or returning a lazily built parser.
 */
package com.google.proto.records;

import com.google.ag.du;

public final class Marker extends com.google.ag.bk<Marker, MarkerBuilder> implements com.google.ag.dh {

    private byte memoizedInitialized;
    public static final Marker DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Marker> parser;

    static {
        DEFAULT_INSTANCE = new Marker();
        com.google.ag.bk.ag_2.put(Marker.class, DEFAULT_INSTANCE);
    }

    private Marker() {
        // Neither branch of method 2 writes 2, so a 2 from method 1 means method 2 has not run
        // yet.
        this.memoizedInitialized = (byte) 2;
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object argument) {
        if (method == 0) {
            throw null;
        }
        Object result;
        switch (method - 1) {
            case 0:
                result = memoizedInitialized;
                break;
            case 1:
                // Only the nullness of the argument matters; its value is ignored.
                memoizedInitialized = argument != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2:
                {
                    Object[] objs = new Object[0];
                    result = new du(DEFAULT_INSTANCE, "", objs);
                    break;
                }
            case 3:
                result = new Marker();
                break;
            case 4:
                result = new MarkerBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                // The first caller builds the parser under the class lock; later callers see it
                // through the volatile field without locking.
                if (result == null) {
                    synchronized (Marker.class) {
                        result = parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
