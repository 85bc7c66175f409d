/*
 * Message class with no instance fields, served to the message runtime by one numbered dispatch.
 * Answers are a Byte of 1, null, fresh ThemeConfig or builder objects, the default instance, or a
 * parser created on first request and reused. The static block builds and registers the default
 * instance under ThemeConfig.class during class initialization.
 */
package com.google.au.proto;

public final class ThemeConfig extends com.google.ag.bk<ThemeConfig, ThemeConfigBuilder> implements com.google.ag.dh {
    public static final ThemeConfig DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ThemeConfig> PARSER;

    private ThemeConfig() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n maps to case n-1. Request 3 reaches case 2, and numbers over 7 throw
        // UnsupportedOperationException.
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
                result = new ThemeConfig();
                break;
            case 4:
                result = new ThemeConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class, and re-reading inside the lock, keeps racing first
                    // calls from each storing a different parser.
                    synchronized (ThemeConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ThemeConfig> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ThemeConfig instance = new ThemeConfig();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ThemeConfig.class, instance);
    }
}
