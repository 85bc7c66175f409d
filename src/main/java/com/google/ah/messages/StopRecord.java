/*
 * Carries an int stopIndex, an Envelope location and a String label, and memoizes request 1's
 * answer. memoizedIsInitialized starts at 2, and request 2 overwrites it with 1 for a non-null
 * argument or 0 for null. Request 1 returns the stored byte. The remaining requests create a
 * StopRecord or StopRecordBuilder, or return the default or a parser built once.
 */
package com.google.ah.messages;

import com.google.proto.records.Envelope;

public final class StopRecord extends com.google.ag.bk<StopRecord, StopRecordBuilder> implements com.google.ag.dh
{
    public static final StopRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StopRecord> parser;
    public int stopIndex;
    public Envelope location;
    private byte memoizedIsInitialized;
    public String label;
    
    private StopRecord() {
        super();
        // Outside this constructor, only cases 0 and 1 of a read or write this private byte.
        this.memoizedIsInitialized = 2;
        this.label = "";
    }
    
    // Generic message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        final int index = n - 1;
        boolean initialized = false;
        if (n == 0) {
            throw null;
        }
        switch (index) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Example: a(2, someObject) sets the byte to 1, and a later a(1, null) then
                // returns 1.
                if (o != null) {
                    initialized = true;
                }
                this.memoizedIsInitialized = (byte)(initialized ? 1 : 0);
                return null;
            }
            case 2: {
                return new com.google.ag.du(StopRecord.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new StopRecord();
            }
            case 4: {
                return new StopRecordBuilder();
            }
            case 5: {
                return StopRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<StopRecord> result;
                if ((result = StopRecord.parser) == null) {
                    synchronized (StopRecord.class) {
                        if ((result = StopRecord.parser) == null) {
                            StopRecord.parser = (result = new com.google.ag.bm<StopRecord>(StopRecord.DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            }
        }
    }
    
    static {
        // Each call to a with n = 6 returns this very object, not a copy.
        DEFAULT_INSTANCE = new StopRecord();
        com.google.ag.bk.ag_2.put(StopRecord.class, StopRecord.DEFAULT_INSTANCE);
    }
}
