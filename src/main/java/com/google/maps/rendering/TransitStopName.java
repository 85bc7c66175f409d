/*
 * Defines a transit stop name message that also declares public int fields and a nested
 * StopNameDetails field; its static block registers one default instance, and its dispatch method
 * a returns that instance, fresh messages and builders, and a single parser.
 */
package com.google.maps.rendering;

public final class TransitStopName extends com.google.ag.bk<TransitStopName, TransitStopNameBuilder> implements com.google.ag.dh {
    public static final TransitStopName DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitStopName> PARSER;
    public int bitField0;
    public com.google.maps.rendering.feature.StopNameDetails details;
    public int featureId;
    public int kind;

    private TransitStopName() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Rejecting code 0 before the switch is what lets every case number sit exactly one below
        // the code it serves.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: code 7 becomes 6 and returns the parser, code 3 becomes 2 and wraps
        // DEFAULT_INSTANCE in a new du, and code 9 becomes 8, matches no case and throws.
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
                result = new TransitStopName();
                break;
            case 4:
                result = new TransitStopNameBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is volatile, so a thread that sees it non-null also sees the finished
                // parser; the re-read under the lock keeps one stored parser from being replaced.
                result = PARSER;
                if (result == null) {
                    synchronized (TransitStopName.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TransitStopName> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is assigned before registration, so once class initialisation ends, the
        // cases that read it never see null.
        TransitStopName instance = new TransitStopName();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitStopName.class, instance);
    }
}
