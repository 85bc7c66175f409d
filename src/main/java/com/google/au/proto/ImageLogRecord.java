/*
 * Carries an event type, a Request and a LogData as a bk message type. Unlike the config types, it
 * keeps a one-byte state in initialized: dispatch case 0 reports it and case 1 overwrites it. The
 * static block creates the default and registers it in bk.ag_2, and the remaining cases return a
 * du, new instances, builders, the default or a lazily created parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.common.logging.LogData;

public final class ImageLogRecord extends bk<ImageLogRecord, ImageLogRecordBuilder> implements dh {
    public static final ImageLogRecord DEFAULT_INSTANCE;
    private static volatile dp<ImageLogRecord> PARSER;
    /**
     * Starts at 2 and keeps that value until method 2 is called, which sets it to 0 for a null
     * argument and 1 otherwise.
     */
    private byte initialized = 2;

    public int eventType_;
    public Request identifier_;
    public LogData logData_;

    static {
        // Assigning DEFAULT_INSTANCE and registering it inside one block ensures the stored object
        // is the same one the final field holds.
        ImageLogRecord imageLogRecord = new ImageLogRecord();
        DEFAULT_INSTANCE = imageLogRecord;
        bk.ag_2.put(ImageLogRecord.class, imageLogRecord);
    }

    private ImageLogRecord() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            // Method number 0 throws a NullPointerException; any other number is shifted down by
            // one to pick a case.
            throw null;
        }
        Object obj;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
                // For example a(2, null) stores 0 and a(2, someObject) stores 1; a later a(1, …)
                // returns that byte boxed.
                this.initialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                obj = new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                break;
            case 3:
                obj = new ImageLogRecord();
                break;
            case 4:
                obj = new ImageLogRecordBuilder();
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                // The double read with locking ensures concurrent first callers all get one
                // parser: only the thread that still sees null under the class lock creates the
                // bm.
                dp<ImageLogRecord> current = PARSER;
                dp<ImageLogRecord> parser = current;
                if (current == null) {
                    synchronized (ImageLogRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm<ImageLogRecord> builder = new bm<>(DEFAULT_INSTANCE);
                            parser = builder;
                            PARSER = builder;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }
}
