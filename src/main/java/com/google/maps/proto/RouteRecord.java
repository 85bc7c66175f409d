/*
 * Defines RouteRecord, with many public mutable fields: strings, ints, FieldValue and
 * ReportFieldValue pairs, a FactualProposal and a list-typed title. Method a creates new records
 * or RouteRecordBuilder2 builders, returns the default, or builds and caches the parser; the
 * static block puts the default into ag_2 keyed by RouteRecord.class.
 */
package com.google.maps.proto;

public final class RouteRecord extends com.google.ag.bk<RouteRecord, RouteRecordBuilder2> implements com.google.ag.dh {
    public static final RouteRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteRecord> PARSER;
    public int bitField0;
    public int bits;
    /**
     * Starts as the empty string; categoryValue, declared as Object, starts null.
     */
    public String categoryName = "";
    public Object categoryValue;
    public int description;
    public com.google.maps.proto.FieldValue end;
    public int fieldType;
    public int flags;
    public int index;
    public int newCategory;
    public com.google.maps.proto.ReportFieldValue newValue;
    public int oldCategory;
    public com.google.maps.proto.ReportFieldValue oldValue;
    public int priority;
    public com.google.maps.protos.FactualProposal proposal;
    public com.google.maps.proto.FieldValue start;
    public int status;
    /**
     * Each new record's title starts as the same dt.b object cast to the declared type, so all
     * fresh records, the default included, share that reference until reassigned.
     */
    public com.google.ag.ce<Object> title = (com.google.ag.ce) com.google.ag.dt.b;
    public int type;

    private RouteRecord() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException; arg is ignored by every branch.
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
                result = new RouteRecord();
                break;
            case 4:
                result = new RouteRecordBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked: the lock is only taken while PARSER is still null.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteRecord.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteRecord> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Set before builders need it, since RouteRecordBuilder2 passes this field to super.
        RouteRecord instance = new RouteRecord();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteRecord.class, instance);
    }
}
