/*
 * Holds one string, name, that starts empty rather than null. A static block makes
 * DEFAULT_INSTANCE and registers it under TransitLineInfo.class. The a method answers each request
 * number from 1 to 7 with a fixed byte, null, a new com.google.ag.du, a new instance, a new
 * TransitLineInfoBuilder, the default, or the shared PARSER.
 */
package com.google.maps.protos.directions;

public final class TransitLineInfo extends com.google.ag.bk<TransitLineInfo, TransitLineInfoBuilder> implements com.google.ag.dh {
    public static final TransitLineInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitLineInfo> PARSER;
    public String name = "";

    private TransitLineInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case; throw null raises a NullPointerException.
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
                result = new TransitLineInfo();
                break;
            case 4:
                result = new TransitLineInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // First read happens without locking; only a null result takes the lock and checks
                // again, so two racing callers still store one object.
                result = PARSER;
                if (result == null) {
                    synchronized (TransitLineInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TransitLineInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TransitLineInfo instance = new TransitLineInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitLineInfo.class, instance);
    }
}
