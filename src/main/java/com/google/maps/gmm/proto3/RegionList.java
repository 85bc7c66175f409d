/*
 * Defines a message type with one OfflineRegionStatus field, regions. It also has a default
 * instance made at class load and a dispatch method giving the message runtime that default, new
 * instances, a new RegionListBuilder or the shared PARSER object.
 */
package com.google.maps.gmm.proto3;

public final class RegionList extends com.google.ag.bk<RegionList, RegionListBuilder> implements com.google.ag.dh {
    public static final RegionList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RegionList> PARSER;
    /**
     * This field is null on new instances, since it has no initializer.
     */
    public com.google.maps.gmm.proto3.OfflineRegionStatus regions;

    private RegionList() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused first, because throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The switch sees the request less one, so request 7 is case 6, which returns the cached
        // PARSER object.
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
                result = new RegionList();
                break;
            case 4:
                result = new RegionListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // PARSER is read again under the class lock so racing threads cannot each
                    // build one.
                    synchronized (RegionList.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RegionList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Class loading runs this once, before any builder reads DEFAULT_INSTANCE.
        RegionList instance = new RegionList();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RegionList.class, instance);
    }
}
