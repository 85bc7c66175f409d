/*
 * Defines a message holding one public int, code, which is 0 on new instances and on the shared
 * default. The static block creates and registers that default at class load. a() answers request
 * numbers 1 to 7 with a flag byte, null, a du, a new EntryPointInfo, a new EntryPointInfoBuilder,
 * the default, or a parser.
 */
package com.google.protos.maps.client;

public final class EntryPointInfo extends com.google.ag.bk<EntryPointInfo, EntryPointInfoBuilder> implements com.google.ag.dh {
    public static final EntryPointInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EntryPointInfo> PARSER;
    public int code;

    private EntryPointInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request numbers above 7 or below 0 reach default and throw
        // UnsupportedOperationException; 0 is caught earlier.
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
                result = new EntryPointInfo();
                break;
            case 4:
                result = new EntryPointInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EntryPointInfo.class) {
                        result = PARSER;
                        // Only the thread that finds PARSER still null while holding the lock
                        // builds the bm, so concurrent first calls share one parser.
                        if (result == null) {
                            com.google.ag.bm<EntryPointInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EntryPointInfo instance = new EntryPointInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EntryPointInfo.class, instance);
    }
}
