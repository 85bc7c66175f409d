/*
 * Holds one shared Options created by the static initializer and put into bk.ag_2 under
 * Options.class. Method a maps each request number to a Byte of 1, null, a du, a new Options, a
 * new OptionsBuilder from the com.google.geo.search.result.proto package, the default instance, or
 * a bm built once and cached in PARSER.
 */
package com.google.ah.search.result;

public final class Options extends com.google.ag.bk<Options, com.google.geo.search.result.proto.OptionsBuilder> implements com.google.ag.dh {
    public static final Options DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Options> PARSER;
    /**
     * The private constructor assigns nothing, so bitField0_, preset and role start at 0 and
     * location at null.
     */
    public int bitField0_;
    public com.google.ah.search.result.Size location;
    public int preset;
    public int role;

    private Options() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifted by one: request 5 reaches case 4 and yields a new OptionsBuilder.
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
                result = new Options();
                break;
            case 4:
                result = new com.google.geo.search.result.proto.OptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Options.class) {
                        // Read again under the lock so racing first callers of request 7 share one
                        // bm.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Options> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization, before case 5 or any builder can read
        // DEFAULT_INSTANCE.
        Options instance = new Options();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Options.class, instance);
    }
}
