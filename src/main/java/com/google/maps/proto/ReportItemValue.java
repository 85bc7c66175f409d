/*
 * Defines a message class with ints for an enum value and a point, a nested Polyline, a string
 * value and bitField0. Class loading creates DEFAULT_INSTANCE. The dispatcher a serves that
 * instance, fresh instances, new ReportItemValueBuilder objects and one lazily built parser.
 */
package com.google.maps.proto;

public final class ReportItemValue extends com.google.ag.bk<ReportItemValue, ReportItemValueBuilder> implements com.google.ag.dh {
    public static final ReportItemValue DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReportItemValue> PARSER;
    public int bitField0;
    public int enumValue;
    /**
     * A plain int here, whereas ReportFieldValue.point is a nested CoordinatePair message.
     */
    public int point;
    public com.google.maps.proto.geometry.Polyline polyline;
    /**
     * Defaults to an empty string, so a freshly constructed instance never holds null here.
     */
    public String stringValue = "";

    private ReportItemValue() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, request 5 becomes case 4 and yields a new ReportItemValueBuilder, while
        // request 2 becomes case 1 and yields null.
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
                result = new ReportItemValue();
                break;
            case 4:
                result = new ReportItemValueBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The lock plus the second read ensure at most one parser is ever stored.
                    synchronized (ReportItemValue.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReportItemValue> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ReportItemValue instance = new ReportItemValue();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReportItemValue.class, instance);
    }
}
