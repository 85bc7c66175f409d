/*
 * Defines a place message with text fields, an enabled flag, int flags and position, a timestamp,
 * and nested ServiceInfo, Config, Place6 and PlaceReference messages. A default instance
 * registered under its class at load is PlaceRecordBuilder's start. Method a keeps an
 * initialization byte that request 1 reads and request 2 writes. Request 3 builds a du from
 * fourteen args. The other requests create instances or builders, return the default, or share one
 * lazily built parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceRecord
        extends bk<PlaceRecord, PlaceRecordBuilder>
        implements dh {
    public static final PlaceRecord DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PlaceRecord();
        ag_2.put(PlaceRecord.class, DEFAULT_INSTANCE);
    }
    /**
     * Stays 2 until request 2 sets it to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    public ServiceInfo address;
    public String description = "";
    public boolean enabled;
    public int flags;
    public String label = "";
    public Config location;
    public Place6 metadata;
    public String notes = "";
    /**
     * Unlike every other int and long field here, this defaults to -1, not 0.
     */
    public int position = -1;
    public PlaceReference reference;
    public String subtitle = "";
    public String title = "";
    public long timestampMillis;
    public String url = "";

    private PlaceRecord() {}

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
                // Example: a(2, null) stores 0, a(2, anyObject) stores 1, and a following a(1, x)
                // returns that stored byte.
                memoizedIsInitialized = unused == null ? (byte) 0 : 1;
                return null;
            case 2: {
                Object[] args = { "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
                result = new du(DEFAULT_INSTANCE, "", args);
                break;
            }
            case 3:
                return new PlaceRecord();
            case 4:
                return new PlaceRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked creation under the class lock, with the volatile field publishing
                // the one parser to later unlocked reads.
                if ((result = PARSER) == null) {
                    synchronized (PlaceRecord.class) {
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

    private static volatile dp<PlaceRecord> PARSER;
}
