/*
 * Defines a message class holding a type int, a text string, a GeometrySource, a nested
 * ReportItemValue and bitField0. The static block sets DEFAULT_INSTANCE when the class loads. The
 * dispatcher a answers with that instance, new empty instances, new ReportItemBuilder objects or a
 * single parser created on first demand.
 */
package com.google.maps.proto;

public final class ReportItem extends com.google.ag.bk<ReportItem, ReportItemBuilder> implements com.google.ag.dh {
    public static final ReportItem DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReportItem> PARSER;
    public int bitField0;
    public com.google.maps.proto.GeometrySource geometrySource;
    public String text = "";
    public int type;
    public com.google.maps.proto.ReportItemValue value;

    private ReportItem() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request throws a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The shift sends request 6 to case 5, which returns DEFAULT_INSTANCE itself rather than a
        // copy.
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
                result = new ReportItem();
                break;
            case 4:
                result = new ReportItemBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Double-checked locking means that only the first caller to find PARSER null
                    // while holding the lock creates it.
                    synchronized (ReportItem.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReportItem> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ReportItem instance = new ReportItem();
        DEFAULT_INSTANCE = instance;
        // The put call receives the instance just stored, so the registered object and
        // DEFAULT_INSTANCE are identical.
        com.google.ag.bk.ag_2.put(ReportItem.class, instance);
    }
}
