/*
 * Holds an int zoneId and a SegmentInfo position, using the same numbered request scheme as its
 * sibling messages. a maps n to index n - 1 and returns a new instance, a new builder, the default
 * instance or one shared parser. The static block fixes DEFAULT_INSTANCE and registers it under
 * CoordinateRecord.class.
 */
package com.google.ah.messages;

import com.google.maps.geo.SegmentInfo;

public final class CoordinateRecord extends com.google.ag.bk<CoordinateRecord, CoordinateRecordBuilder> implements com.google.ag.dh
{
    public static final CoordinateRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CoordinateRecord> parser;
    public int zoneId;
    public SegmentInfo position;
    
    /**
     * Sets nothing, so position stays null and zoneId stays 0.
     */
    private CoordinateRecord() {
    }
    
    // Generic message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        final int index = n - 1;
        if (n == 0) {
            throw null;
        }
        switch (index) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                // The constant 1 is returned without keeping a field for it. LocationRequest2, by
                // contrast, memoizes this answer.
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(CoordinateRecord.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new CoordinateRecord();
            }
            case 4: {
                return new CoordinateRecordBuilder();
            }
            case 5: {
                return CoordinateRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<CoordinateRecord> result;
                // Repeat calls return the same parser object, built from DEFAULT_INSTANCE on the
                // first call.
                if ((result = CoordinateRecord.parser) == null) {
                    synchronized (CoordinateRecord.class) {
                        if ((result = CoordinateRecord.parser) == null) {
                            CoordinateRecord.parser = (result = new com.google.ag.bm<CoordinateRecord>(CoordinateRecord.DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new CoordinateRecord();
        com.google.ag.bk.ag_2.put(CoordinateRecord.class, CoordinateRecord.DEFAULT_INSTANCE);
    }
}
