/*
 * Defines a message type with the public int fields lowerBound, upperBound and bitField0. Its
 * default instance is built and registered at class load, and its parser on first request. A
 * numbered dispatch method returns these, fresh instances or PeriodBoundsBuilder objects.
 */
package com.google.maps.sharing.proto.reporting;

public final class PeriodBounds extends com.google.ag.bk<PeriodBounds, PeriodBoundsBuilder> implements com.google.ag.dh {
    public static final PeriodBounds DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PeriodBounds> PARSER;
    /**
     * All three fields start at 0 on each new instance, DEFAULT_INSTANCE included, and because
     * they are public, any code can change them.
     */
    public int bitField0;
    public int lowerBound;
    public int upperBound;

    private PeriodBounds() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request numbers drop by one: request 4 picks case 3 and a new PeriodBounds with zeroed
        // fields, and request 6 picks case 5 and the shared default.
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
                result = new PeriodBounds();
                break;
            case 4:
                result = new PeriodBoundsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // For request 7, a published parser is read without locking; the class lock covers
                // only the re-check and the one-time creation.
                result = PARSER;
                if (result == null) {
                    synchronized (PeriodBounds.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PeriodBounds> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PeriodBounds instance = new PeriodBounds();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PeriodBounds.class, instance);
    }
}
