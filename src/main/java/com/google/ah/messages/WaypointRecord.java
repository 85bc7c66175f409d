/*
 * Holds an int order, a SegmentInfo point and a String address that starts empty. a decodes n as n
 * - 1 and returns, case by case: the constant 1, null, a three-entry field description, a new
 * record or builder, DEFAULT_INSTANCE, or the one parser shared across threads.
 */
package com.google.ah.messages;

import com.google.maps.geo.SegmentInfo;

public final class WaypointRecord extends com.google.ag.bk<WaypointRecord, WaypointRecordBuilder> implements com.google.ag.dh
{
    public static final WaypointRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<WaypointRecord> parser;
    public int order;
    public SegmentInfo point;
    public String address;
    
    private WaypointRecord() {
        super();
        this.address = "";
    }
    
    // Generic message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        final int index = n - 1;
        // The guard runs before the switch, so a(0, x) throws NullPointerException rather than
        // reaching default.
        if (n == 0) {
            throw null;
        }
        switch (index) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(WaypointRecord.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new WaypointRecord();
            }
            case 4: {
                return new WaypointRecordBuilder();
            }
            case 5: {
                return WaypointRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<WaypointRecord> result;
                // A parser that already exists is returned without taking the WaypointRecord.class
                // lock.
                if ((result = WaypointRecord.parser) == null) {
                    synchronized (WaypointRecord.class) {
                        if ((result = WaypointRecord.parser) == null) {
                            WaypointRecord.parser = (result = new com.google.ag.bm<WaypointRecord>(WaypointRecord.DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            }
        }
    }
    
    static {
        // The instance is stored in the field before being put in com.google.ag.bk.ag_2 under
        // WaypointRecord.class.
        DEFAULT_INSTANCE = new WaypointRecord();
        com.google.ag.bk.ag_2.put(WaypointRecord.class, WaypointRecord.DEFAULT_INSTANCE);
    }
}
