/*
 * Declares wz with an int b and a field c that holds an xb message and is null until set. Its
 * default instance is made and registered in ag_2 when the class initializes. The method a answers
 * runtime requests 1 to 7 and rejects every other number.
 */
package com.google.maps.proto;

/**
 * A single question and its header. b holds the presence bits.
 */
public final class wz extends com.google.ag.bk<wz, wzBuilder> implements com.google.ag.dh {
    /** The default instance, under the short name that callers use. */
    public static final wz a;
    private static volatile com.google.ag.dp<wz> PARSER;
    public int b;
    public xb c;

    private wz() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 reaches throw null, which raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            // Request 1 always yields the Byte 1, whatever arg is.
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(a, "", new Object[] {""});
                break;
            case 3:
                result = new wz();
                break;
            case 4:
                result = new wzBuilder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                // The volatile read lets later callers skip the lock; only the first caller,
                // inside the wz class lock, builds the parser.
                if (result == null) {
                    synchronized (wz.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<wz> parser = new com.google.ag.bm<>(a);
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
        // Made once, at class initialization.
        wz instance = new wz();
        a = instance;
        com.google.ag.bk.ag_2.put(wz.class, instance);
    }
}
