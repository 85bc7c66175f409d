/*
 * Holds a reference c to a ge, which stays null until assigned because nothing here sets it, and
 * serves numbered requests through a(). The static block creates the default a and registers it
 * via com.google.ag.bk.ag_2 under lz.class. Request 3 returns a com.google.ag.du over that
 * default, 4 a new lz, 5 a new Builder, 6 the default and 7 a parser built once.
 */
package com.google.maps.entity;

/** A task location's category, with its status message in c. */
public final class lz extends com.google.ag.bk<lz, lz.Builder> implements com.google.ag.dh {
    /** The default instance. */
    public static final lz a;
    private static volatile com.google.ag.dp<lz> PARSER;
    public ge c;

    private lz() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero ends in NullPointerException, which is the effect of throw null.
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
                result = new lz();
                break;
            case 4:
                result = new Builder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                // A volatile PARSER plus a recheck inside synchronized gives one shared parser
                // even under concurrent first calls.
                if (result == null) {
                    synchronized (lz.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<lz> parser = new com.google.ag.bm<>(a);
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

    /** The builder of lz. */
    public static final class Builder extends com.google.ag.bl<lz, Builder> implements com.google.ag.dh {
        Builder() {
            // Starts every Builder from lz.a, the instance the static block creates.
            super(lz.a);
        }
    }

    static {
        lz instance = new lz();
        a = instance;
        com.google.ag.bk.ag_2.put(lz.class, instance);
    }
}
