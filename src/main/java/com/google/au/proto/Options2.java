/*
 * Defines a message type that carries a public int statusCode and a public
 * com.google.maps.proto.TileDetails. The static block builds and registers the default instance,
 * and the later static field a exposes the same object. The dispatch method a gives the runtime
 * that instance, new instances, new OptionsBuilder2 objects, or a parser made once on first use.
 */
package com.google.au.proto;

public final class Options2 extends com.google.ag.bk<Options2, OptionsBuilder2> implements com.google.ag.dh {
    public static final Options2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Options2> PARSER;
    /**
     * Starts at 0 on each new instance; this class never writes it.
     */
    public int statusCode;
    /**
     * Starts null on each new instance, including DEFAULT_INSTANCE.
     */
    public com.google.maps.proto.TileDetails tileDetails;

    private Options2() {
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
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new Options2();
                break;
            case 4:
                result = new OptionsBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Options2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Options2> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Java runs static initializers in source order, so this block finishes before the later
        // field a is assigned. As a result, a receives this same instance rather than null.
        Options2 instance = new Options2();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Options2.class, instance);
    }

    /** The default instance under the short name that callers use. */
    public static final Options2 a = DEFAULT_INSTANCE;
}
