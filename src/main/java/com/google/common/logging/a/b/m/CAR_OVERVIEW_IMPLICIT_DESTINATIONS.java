/*
 * Declares a message type with no instance fields of its own. Loading the class creates
 * DEFAULT_INSTANCE and puts it into com.google.ag.bk.ag_2 under its Class. a(int, Object) answers
 * runtime requests by returning a boxed byte, null, a new com.google.ag.du, a new instance, a new
 * builder, the shared instance, or the lazily built PARSER object.
 */
package com.google.common.logging.a.b.m;

public final class CAR_OVERVIEW_IMPLICIT_DESTINATIONS extends com.google.ag.bk<CAR_OVERVIEW_IMPLICIT_DESTINATIONS, CAR_OVERVIEW_IMPLICIT_DESTINATIONSBuilder> implements com.google.ag.dh {
    public static final CAR_OVERVIEW_IMPLICIT_DESTINATIONS DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CAR_OVERVIEW_IMPLICIT_DESTINATIONS> PARSER;

    private CAR_OVERVIEW_IMPLICIT_DESTINATIONS() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null raises a NullPointerException, so request 0 fails here instead of reaching
        // the switch.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // A request maps to the case one below it: request 4 lands on case 3 and returns a new
        // instance, and request 8 or any negative number reaches the default.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // Created fresh on each request from DEFAULT_INSTANCE, an empty string and a
                // one-element array holding an empty string.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new CAR_OVERVIEW_IMPLICIT_DESTINATIONS();
                break;
            case 4:
                result = new CAR_OVERVIEW_IMPLICIT_DESTINATIONSBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The volatile PARSER is read without a lock, and the lock is taken only while it
                // is null.
                if (result == null) {
                    synchronized (CAR_OVERVIEW_IMPLICIT_DESTINATIONS.class) {
                        // The value is read again inside the lock, because another thread may have
                        // stored an object between the first check and acquiring the lock.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CAR_OVERVIEW_IMPLICIT_DESTINATIONS> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        CAR_OVERVIEW_IMPLICIT_DESTINATIONS instance = new CAR_OVERVIEW_IMPLICIT_DESTINATIONS();
        // Assigned before the put, so DEFAULT_INSTANCE and the ag_2 entry hold the same object,
        // and any later read of DEFAULT_INSTANCE sees it set.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CAR_OVERVIEW_IMPLICIT_DESTINATIONS.class, instance);
    }
}
