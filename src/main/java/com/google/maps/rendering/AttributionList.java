/*
 * Wraps a single com.google.ag.ce field, attributions, whose elements are Attribution values. Its
 * static block creates and registers DEFAULT_INSTANCE; AttributionListBuilder starts from that
 * instance and operation 6 returns it. The dispatcher a(int, Object) maps operation numbers 1
 * through 7 to fixed results and creates PARSER at most once under a class lock.
 */
package com.google.maps.rendering;

public final class AttributionList extends com.google.ag.bk<AttributionList, AttributionListBuilder> implements com.google.ag.dh {
    public static final AttributionList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AttributionList> PARSER;
    /**
     * Every new instance starts with the same com.google.ag.dt.b object. The cast through raw
     * com.google.ag.ce lets that object be typed as ce<Attribution>, unchecked.
     */
    public com.google.ag.ce<Attribution> attributions = (com.google.ag.ce<Attribution>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        AttributionList attributionList = new AttributionList();
        DEFAULT_INSTANCE = attributionList;
        com.google.ag.bk.ag_2.put(AttributionList.class, attributionList);
    }

    private AttributionList() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        int index = method - 1;
        if (method != 0) {
            switch (index) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Attribution.class is the only class object in this array, and it matches the
                    // element type of attributions.
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", Attribution.class});
                case 3:
                    return new AttributionList();
                case 4:
                    return new AttributionListBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    result = PARSER;
                    if (result == null) {
                        synchronized (AttributionList.class) {
                            result = PARSER;
                            if (result == null) {
                                com.google.ag.bm parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                                result = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
