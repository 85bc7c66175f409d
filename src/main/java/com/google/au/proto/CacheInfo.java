/*
 * Defines a message with no fields; the runtime reaches it through method a, whose request numbers
 * 1 to 7 select a flag, null, a du, a new CacheInfo, a new CacheInfoBuilder, the default or
 * PARSER. The default is built and put into bk.ag_2 during class initialization.
 */
package com.google.au.proto;

public final class CacheInfo extends com.google.ag.bk<CacheInfo, CacheInfoBuilder> implements com.google.ag.dh {
    public static final CacheInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CacheInfo> PARSER;

    private CacheInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException before the switch.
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
                // Private constructor, so this case and the static block are the only places a
                // CacheInfo is made.
                result = new CacheInfo();
                break;
            case 4:
                result = new CacheInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER's volatile read happens once here; on null, the lock and second read
                // decide which single bm gets stored.
                result = PARSER;
                if (result == null) {
                    synchronized (CacheInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CacheInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CacheInfo instance = new CacheInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CacheInfo.class, instance);
    }
}
