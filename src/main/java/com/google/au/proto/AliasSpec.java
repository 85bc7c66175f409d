/*
 * Message type with public flags, form and prefix fields, and a shared DEFAULT_INSTANCE created
 * and registered in the static block. The dispatch method a answers numbered requests with fixed
 * values, new instances or builders, the default, or a PARSER built on first use.
 */
package com.google.au.proto;

public final class AliasSpec extends com.google.ag.bk<AliasSpec, AliasSpecBuilder> implements com.google.ag.dh {
    public static final AliasSpec DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AliasSpec> PARSER;
    /**
     * flags starts at 0, and form and prefix start as the empty literal. DEFAULT_INSTANCE keeps
     * these values, since this class assigns nothing else.
     */
    public int flags;
    public String form = "";
    public String prefix = "";

    private AliasSpec() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected with a NullPointerException from throw null.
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
                result = new AliasSpec();
                break;
            case 4:
                result = new AliasSpecBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The first thread to find PARSER null builds it under the class lock. All later
                // request 7 calls return that same object.
                result = PARSER;
                if (result == null) {
                    synchronized (AliasSpec.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AliasSpec> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once when the class initializes, so DEFAULT_INSTANCE is non-null before the builder
        // constructor or request 6 reads it.
        AliasSpec instance = new AliasSpec();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AliasSpec.class, instance);
    }
}
