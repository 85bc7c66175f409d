/*
 * Message class with nine public mutable fields: two ints, a boolean, two strings and four
 * references to other messages. The static initializer sets both DEFAULT_INSTANCE and
 * defaultInstance to one object before putting it into com.google.ag.bk.ag_2. Method a hands that
 * object out for request 6, while requests 4 and 5 build fresh objects.
 */
package com.google.maps.proto;

public final class FieldValue extends com.google.ag.bk<FieldValue, FieldValueBuilder> implements com.google.ag.dh {
    public static final FieldValue DEFAULT_INSTANCE;
    /**
     * Alias of DEFAULT_INSTANCE; both final fields are assigned the same object once.
     */
    public static final FieldValue defaultInstance;
    private static volatile com.google.ag.dp<FieldValue> PARSER;
    public int bitField0;
    public boolean closed;
    public com.google.maps.proto.Address2 coordinate;
    public com.google.maps.proto.CoordinatePair coordinates;
    public int flags;
    public com.google.proto.records.Batch hours;
    public com.google.maps.proto.geo.address.PostalAddress postalAddress;
    /**
     * text and value start as the empty string, so a fresh instance holds no null strings; the
     * other references start null.
     */
    public String text = "";
    public String value = "";

    private FieldValue() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // a(0) raises a NullPointerException through throw null.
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
                result = new FieldValue();
                break;
            case 4:
                result = new FieldValueBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The locked re-check ensures only one com.google.ag.bm is stored.
                if (result == null) {
                    synchronized (FieldValue.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FieldValue> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        FieldValue instance = new FieldValue();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(FieldValue.class, instance);
    }
}
