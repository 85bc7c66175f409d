/*
 * Defines a message type with no fields. Its method a answers the base class's numbered requests
 * with a Byte of 1, null, a du over DEFAULT_INSTANCE, new instances or builders, DEFAULT_INSTANCE,
 * or a single lazily created bm.
 */
package com.google.maps.routing2;

public final class FareInfo extends com.google.ag.bk<FareInfo, FareInfoBuilder> implements com.google.ag.dh {
    public static final FareInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FareInfo> PARSER;

    private FareInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null raises NullPointerException, rejecting request 0; arg goes unused.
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
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new FareInfo();
                break;
            case 4:
                result = new FareInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking on the volatile PARSER: an unlocked read comes first,
                // then a recheck under the class lock, so only one bm is ever assigned.
                result = PARSER;
                if (result == null) {
                    synchronized (FareInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FareInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Built before DEFAULT_INSTANCE is read anywhere, then stored in ag_2 under
        // FareInfo.class.
        FareInfo instance = new FareInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FareInfo.class, instance);
    }
}
