/*
 * Defines a message class whose public fields hold a boolean, ints, a string and two nested
 * messages. Loading the class builds DEFAULT_INSTANCE, and the dispatcher a then returns that
 * instance, fresh empty instances, new ReportFieldValueBuilder objects or one lazily built shared
 * parser.
 */
package com.google.maps.proto;

public final class ReportFieldValue extends com.google.ag.bk<ReportFieldValue, ReportFieldValueBuilder> implements com.google.ag.dh {
    public static final ReportFieldValue DEFAULT_INSTANCE;
    /**
     * Volatile, so the unlocked first read in a sees a fully built parser.
     */
    private static volatile com.google.ag.dp<ReportFieldValue> PARSER;
    public int bitField0;
    public boolean booleanValue;
    public int detail;
    public com.google.proto.records.Batch hours;
    public com.google.maps.proto.CoordinatePair point;
    /**
     * Starts non-null, unlike the two nested message fields, which stay null until assigned.
     */
    public String text = "";

    private ReportFieldValue() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request numbers 1 to 7 become cases 0 to 6. For example, request 4 hits case 3 and
        // returns a new empty instance, zero fails above, and 8 or more ends at default.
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
                result = new ReportFieldValue();
                break;
            case 4:
                result = new ReportFieldValueBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Re-reading PARSER under the lock keeps two racing threads from storing two
                    // parsers.
                    synchronized (ReportFieldValue.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReportFieldValue> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ReportFieldValue instance = new ReportFieldValue();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReportFieldValue.class, instance);
    }
}
