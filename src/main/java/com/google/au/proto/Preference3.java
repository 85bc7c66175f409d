/*
 * Declares a bk subclass with a boolean active and a bitField, and a dispatcher a(int, Object)
 * mapping codes 1 through 7 to a boxed byte 1, null, a two-entry du, a new Preference3, a new
 * PreferenceBuilder2, DEFAULT_INSTANCE and the lazily built bm; any other code throws.
 */
package com.google.au.proto;

import com.google.ag.du;

public final class Preference3 extends com.google.ag.bk<Preference3, PreferenceBuilder2> implements com.google.ag.dh {
    public static final Preference3 DEFAULT_INSTANCE = new Preference3();
    private static volatile com.google.ag.dp<Preference3> PARSER;

    public boolean active;
    public int bitField;

    /**
     * Leaves active false and bitField 0, the Java defaults, which is also the state of
     * DEFAULT_INSTANCE.
     */
    private Preference3() {}

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i) {
            case 1:
                return (byte) 1;
            case 2:
                // Code 2 ignores obj and returns null.
                return null;
            case 3:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return new Preference3();
            case 5:
                return new PreferenceBuilder2();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<Preference3> parser = PARSER;
                if (parser == null) {
                    synchronized (Preference3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    static {
        ag_2.put(Preference3.class, DEFAULT_INSTANCE);
    }
}
