/*
 * Holds a message class with no fields of its own, reached by the runtime through a numbered
 * dispatch method and a default instance fixed at class load. Requests 4 and 5 create a fresh
 * empty instance and a LocaleOptionsBuilder seeded from that default instance, while request 7
 * builds one shared parser on first use.
 */
package com.google.maps.proto.common;

public final class LocaleOptions extends com.google.ag.bk<LocaleOptions, LocaleOptionsBuilder> implements com.google.ag.dh {
    public static final LocaleOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocaleOptions> PARSER;

    private LocaleOptions() {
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
                // Request 3 builds a new com.google.ag.du object over the default instance on
                // every call; nothing caches it.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new LocaleOptions();
                break;
            case 4:
                result = new LocaleOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LocaleOptions.class) {
                        result = PARSER;
                        // Second check under the lock: a thread that waited while another created
                        // the parser reuses it instead of building a second one.
                        if (result == null) {
                            com.google.ag.bm<LocaleOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LocaleOptions instance = new LocaleOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocaleOptions.class, instance);
    }
}
