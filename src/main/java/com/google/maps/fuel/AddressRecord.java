/*
 * Holds a record with two text fields, a kind code and references to location, place and detail
 * objects, and exposes its generic operations through the index-dispatched method a. A single
 * default instance is made when the class loads; a then hands out that instance, fresh records or
 * builders, the stored initialization flag, and a parser made on first demand.
 */
package com.google.maps.fuel;

import com.google.au.proto.RenderRequest2;
import com.google.maps.proto.Address2;
import com.google.maps.proto.UserActionEvent;

public final class AddressRecord extends com.google.ag.bk<AddressRecord, AddressRecordBuilder> implements com.google.ag.dh {
    private AddressRecord() {
        this.kind = 0;
        // The text fields start as empty strings, not null, so a fresh record can be read without
        // null checks.
        this.displayName = "";
        this.formattedAddress = "";
    }
    
    public static final AddressRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AddressRecord> PARSER;
    
    public int bitField0;
    public UserActionEvent location;
    public Object value;
    public Address2 placeInfo;
    public RenderRequest2 detail;
    public int kind;
    /**
     * Begins at 2, a value case 1 never writes; case 1 stores 1 for a non-null argument and 0 for
     * null, and case 0 reads it back.
     */
    private byte memoizedIsInitialized = 2;
    public String displayName;
    public String formattedAddress;
    
    // Generated-message operations selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        int i2 = 0;
        if (i == 0) {
            // Index 0 throws NullPointerException; indexes 1 to 7 reach cases 0 to 6 after the
            // shift, and any other value throws UnsupportedOperationException.
            throw null;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    i2 = 1;
                }
                this.memoizedIsInitialized = i2 != 0 ? (byte) 1 : (byte) i2;
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new AddressRecord();
            case 4:
                return new AddressRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (AddressRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    static {
        AddressRecord addressRecord = new AddressRecord();
        DEFAULT_INSTANCE = addressRecord;
        com.google.ag.bk.ag_2.put(AddressRecord.class, addressRecord);
    }
}
