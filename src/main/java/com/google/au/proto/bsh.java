/*
 * Defines bsh, a message class with no fields of its own, together with a nested Builder seeded
 * from its default instance a. The method a answers numbered requests with a, with new bsh or
 * Builder objects, or with a parser built once and shared.
 */
package com.google.au.proto;

/** The photo of a UGC task photo item. */
public final class bsh extends com.google.ag.bk<bsh, bsh.Builder> implements com.google.ag.dh {
    /** The default instance. */
    public static final bsh a;
    /**
     * Set only under the class lock, and volatile so that other threads see the parser fully
     * built.
     */
    private static volatile com.google.ag.dp<bsh> PARSER;

    private bsh() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException, since Java throws that for throw null.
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
                result = new com.google.ag.du(a, "", new Object[] {""});
                break;
            case 3:
                result = new bsh();
                break;
            case 4:
                result = new Builder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (bsh.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<bsh> parser = new com.google.ag.bm<>(a);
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

    /** The builder of bsh. */
    public static final class Builder extends com.google.ag.bl<bsh, Builder> implements com.google.ag.dh {
        Builder() {
            // Reading bsh.a runs the static initializer of bsh first if it has not yet run, so a
            // is set before it is passed on.
            super(bsh.a);
        }
    }

    static {
        // This static block sits after Builder in the source, but it still runs when bsh is first
        // initialized.
        bsh instance = new bsh();
        a = instance;
        com.google.ag.bk.ag_2.put(bsh.class, instance);
    }
}
