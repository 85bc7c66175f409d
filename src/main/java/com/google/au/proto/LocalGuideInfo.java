/*
 * Message with three list-typed fields and a String language field; its default instance is built
 * and registered when the class loads. a() answers the runtime by code with a new LocalGuideInfo,
 * a builder from another package, the default, or a parser built once under a lock.
 */
package com.google.au.proto;

public final class LocalGuideInfo extends com.google.ag.bk<LocalGuideInfo, com.google.search.api.proto.LocalGuideInfoBuilder> implements com.google.ag.dh {
    public static final LocalGuideInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocalGuideInfo> PARSER;
    /**
     * entries, items and suggestions each start as com.google.ag.dt.b, cast unchecked to ce.
     */
    public com.google.ag.ce<Object> entries = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> items = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Starts empty, not null, in a new instance.
     */
    public String language = "";
    public com.google.ag.ce<Object> suggestions = (com.google.ag.ce) com.google.ag.dt.b;

    private LocalGuideInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 throws NullPointerException through throw null; code 3 maps to case 2 and builds
        // a du from DEFAULT_INSTANCE.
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
                result = new LocalGuideInfo();
                break;
            case 4:
                result = new com.google.search.api.proto.LocalGuideInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rechecking PARSER under the lock keeps one parser when threads race on first
                    // use.
                    synchronized (LocalGuideInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocalGuideInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LocalGuideInfo instance = new LocalGuideInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocalGuideInfo.class, instance);
    }
}
