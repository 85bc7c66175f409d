/*
 * Defines a message whose one field, zones, is a ce value, and answers numbered runtime requests
 * with a fixed byte, new instances, new builders, the default instance or a parser cached after
 * first use.
 */
package com.google.maps.proto;

public final class ZoneList extends com.google.ag.bk<ZoneList, ZoneListBuilder> implements com.google.ag.dh {
    public static final ZoneList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ZoneList> PARSER;
    /**
     * Every new ZoneList, the default one included, starts with zones referring to dt.b through a
     * raw cast.
     */
    public com.google.ag.ce<Object> zones = (com.google.ag.ce) com.google.ag.dt.b;

    private ZoneList() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero has no case below; throw null raises NullPointerException.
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
                result = new ZoneList();
                break;
            case 4:
                result = new ZoneListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Null means no parser yet; the synchronized recheck builds one and the volatile
                // write shares it.
                if (result == null) {
                    synchronized (ZoneList.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ZoneList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ZoneList instance = new ZoneList();
        // Set before registration so the stored instance and case 5 agree.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ZoneList.class, instance);
    }
}
