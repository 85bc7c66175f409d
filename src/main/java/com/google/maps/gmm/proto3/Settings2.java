/*
 * Holds two ints, mode and level, both zero in a new instance. The dispatcher a serves the shared
 * defaultInstance, SettingsBuilder objects and a parser made once, and its du input includes a
 * value from TypeCodes.getVerifier(). The default is also exposed as DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto3;

import com.google.au.proto.TypeCodes;

public final class Settings2 extends com.google.ag.bk<Settings2, SettingsBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Settings2> parser;
    public static final Settings2 defaultInstance = new Settings2();
    public int mode;
    public int level;

    static {
        // This runs before DEFAULT_INSTANCE is assigned, yet both hold the same non-null
        // defaultInstance.
        com.google.ag.bk.ag_2.put(Settings2.class, defaultInstance);
    }

    private Settings2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result = null;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // getVerifier() is called again on every run of case 2, alongside two empty-string
                // entries.
                Object[] objects = {"", "", TypeCodes.getVerifier()};
                result = new com.google.ag.du(defaultInstance, "", objects);
                return result;
            case 3:
                return new Settings2();
            case 4:
                return new SettingsBuilder();
            case 5:
                return defaultInstance;
            case 6:
                result = parser;
                if (result == null) {
                    // Rechecked under the lock, so parser is written at most once.
                    synchronized (Settings2.class) {
                        result = parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final Settings2 DEFAULT_INSTANCE = defaultInstance;
}
