/*
 * Defines the list message, with strings, ints, longs, two booleans and nested ServiceInfo,
 * ExternalRef, Config, ListOwner and ListSettings messages. A default instance registered under
 * its class at load serves as ListRecordBuilder's start. Method a keeps an initialization byte
 * that request 1 reads and request 2 writes. Request 3 builds a du from sixteen args whose fourth
 * entry is the ListType verifier. The other requests create instances or builders, return the
 * default, or share one lazily built parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ListRecord extends bk<ListRecord, ListRecordBuilder> implements dh {
    public static final ListRecord DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ListRecord();
        ag_2.put(ListRecord.class, DEFAULT_INSTANCE);
    }
    /**
     * Holds 2 until request 2 is made, then 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    public ServiceInfo address;
    public int count;
    public long createdMillis;
    public String description = "";
    public ExternalRef externalId;
    public boolean isPublic;
    public boolean isShared;
    public String key = "";
    public Config location;
    public ListOwner owner;
    public int sortOrder;
    public ListSettings settings;
    public long timestamp;
    public long updatedMillis;
    public String name = "";
    public int flags;
    public int listType;
    public String title = "";

    private ListRecord() {}

    // Answers the runtime's numbered requests (1-based): init state, message info, instances and parser.
    @Override
    protected final Object a(int method, Object unused) {
        Object result = null;
        int caseIndex = method;
        if (caseIndex == 0) {
            throw null;
        }
        switch (caseIndex - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                // Example: a(2, null) stores 0, a(2, someObject) stores 1, and request 1 then
                // returns the stored value.
                memoizedIsInitialized = unused == null ? (byte) 0 : 1;
                return null;
            case 2: {
                // The ListType verifier accepts only 0, 1, 1000 and 1001, the numbers
                // ListType.forNumber knows.
                Object[] args = { "", "", "", ListType.getVerifier(), "", "", "", "", "", "", "", "", "", "", "", "" };
                result = new du(DEFAULT_INSTANCE, "", args);
                break;
            }
            case 3:
                return new ListRecord();
            case 4:
                return new ListRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The class lock with a second null check lets only one thread assign PARSER, and
                // the volatile field makes that parser visible to every caller.
                if ((result = PARSER) == null) {
                    synchronized (ListRecord.class) {
                        if ((result = PARSER) == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    private static volatile dp<ListRecord> PARSER;
}
