/*
 * Holds a key string, a value string and an int kind, and answers method a for ids 1 to 7. Id 3
 * builds a du over the default instance, id 4 a fresh AttributionBuilder, and id 7 the one shared
 * parser, created on first use.
 */
package com.google.au.proto;

public final class Attribution2 extends com.google.ag.bk<Attribution2,AttributionBuilder> implements com.google.ag.dh {
    public static final Attribution2 DEFAULT_INSTANCE = new Attribution2();
    private static volatile com.google.ag.dp<Attribution2> PARSER;
    public String key;
    public String value;
    public int kind;

    private Attribution2() {
        this.key = "";
        this.value = "";
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // method ids start at 1
        if (n == 0) {
            // Id 0 has no case, and throwing null raises a NullPointerException in Java.
            throw null;
        }
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(Attribution2.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new Attribution2();
            }
            case 4: {
                return new AttributionBuilder();
            }
            case 5: {
                return Attribution2.DEFAULT_INSTANCE;
            }
            case 6: {
                // On this unlocked fast path, once PARSER is set, later calls return it without
                // synchronizing.
                if (Attribution2.PARSER == null) {
                    synchronized (Attribution2.class) {
                        if (Attribution2.PARSER == null) {
                            // Only the first thread through the locked second check creates the
                            // parser, and every other thread reuses it.
                            Attribution2.PARSER = new com.google.ag.bm(Attribution2.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Attribution2.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE is already built when ag_2
        // stores it under Attribution2.class.
        com.google.ag.bk.ag_2.put(Attribution2.class, Attribution2.DEFAULT_INSTANCE);
    }
}
