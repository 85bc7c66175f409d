/*
 * Declares no fields of its own; a answers the runtime's requests with constants, new headers, new
 * SectionHeaderBuilder objects, the default instance, or a parser created once and then reused.
 * The default instance is built and registered in bk.ag_2 when the class loads.
 */
package com.google.maps.gmm.proto;

public final class SectionHeader extends com.google.ag.bk<SectionHeader, SectionHeaderBuilder> implements com.google.ag.dh {
    public static final SectionHeader DEFAULT_INSTANCE;
    /**
     * Volatile and written only inside the synchronized block in a, so it is assigned at most
     * once.
     */
    private static volatile com.google.ag.dp<SectionHeader> PARSER;

    private SectionHeader() {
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
                // Boxed to a Byte because result is an Object; request 1 gets this value.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new SectionHeader();
                break;
            case 4:
                result = new SectionHeaderBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SectionHeader.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SectionHeader> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is assigned before the put, so it is already set when bk.ag_2 receives
        // the instance.
        SectionHeader instance = new SectionHeader();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SectionHeader.class, instance);
    }
}
