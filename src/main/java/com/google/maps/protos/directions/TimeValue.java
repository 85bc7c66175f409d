/*
 * Holds one long, seconds, which starts at 0. The static block builds DEFAULT_INSTANCE and
 * registers it under TimeValue.class, and because the first instance comes from that block, the
 * registration is done before a can run. Requests 3, 4 and 5 return new objects on each call,
 * while 6 and 7 return shared ones.
 */
package com.google.maps.protos.directions;

public final class TimeValue extends com.google.ag.bk<TimeValue, TimeValueBuilder> implements com.google.ag.dh {
    public static final TimeValue DEFAULT_INSTANCE;
    /**
     * Volatile pairs with the lock in request 7, so no thread sees the reference before the object
     * it points to is fully constructed.
     */
    private static volatile com.google.ag.dp<TimeValue> PARSER;
    public long seconds;

    private TimeValue() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // Request 3 builds a new com.google.ag.du from DEFAULT_INSTANCE on every call.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new TimeValue();
                break;
            case 4:
                result = new TimeValueBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TimeValue.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TimeValue> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TimeValue instance = new TimeValue();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TimeValue.class, instance);
    }
}
