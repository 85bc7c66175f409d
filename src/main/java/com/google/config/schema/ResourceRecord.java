/*
 * Message with int height and width, a double weight, a String label, and timestamp and origin
 * fields of types from other packages, plus a byte init flag. The static block builds and
 * registers the default instance. Method a serves the flag and a seven-entry schema array that
 * includes FieldType's verifier. It also provides new instances, builders and a single lazily made
 * parser.
 */
package com.google.config.schema;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ResourceRecord extends bk<ResourceRecord, ResourceRecordBuilder> implements dh {
    private static volatile dp<ResourceRecord> PARSER;
    public static final ResourceRecord DEFAULT_INSTANCE;

    /**
     * Holds 2 until method code 2 stores 0 for a null argument or 1 otherwise; method code 1 reads
     * it.
     */
    private byte memoizedIsInitialized;

    public int height;
    public int width;
    public double weight;
    public com.google.am.c.b.b.a.a_2 timestamp;
    public String label;
    public com.google.ah.t.a.a_2 origin;

    static {
        bk.ag_2.put(ResourceRecord.class, DEFAULT_INSTANCE = new ResourceRecord());
    }

    private ResourceRecord() {
        this.memoizedIsInitialized = 2;
        // label starts non-null, while timestamp and origin start null and the numeric fields at
        // zero.
        this.label = "";
    }

    // Runtime hook: returns the init flag, schema, new instances or parser for the given method code.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
        case 0:
            return memoizedIsInitialized;
        case 1:
            byte b2;
            if (arg == null) {
                b2 = (byte) 0;
            } else {
                b2 = (byte) 1;
            }
            memoizedIsInitialized = b2;
            return null;
        case 2:
            // FieldType.verifier() is the third entry; it accepts an int only when
            // FieldType.valueForIndex is non-zero for it.
            final Object[] objects = {"", "", FieldType.verifier(), "", "", "", ""};
            return new du(ResourceRecord.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new ResourceRecord();
        case 4:
            return new ResourceRecordBuilder();
        case 5:
            return ResourceRecord.DEFAULT_INSTANCE;
        case 6:
            dp<ResourceRecord> parser = ResourceRecord.PARSER;
            if (parser == null) {
                synchronized (ResourceRecord.class) {
                    parser = ResourceRecord.PARSER;
                    if (parser == null) {
                        parser =
                            (dp<ResourceRecord>)(dp)(PARSER = new bm(ResourceRecord.DEFAULT_INSTANCE));
                    }
                }
            }
            return parser;
        default:
            throw new UnsupportedOperationException();
        }
    }
}
