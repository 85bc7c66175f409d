/*
 * Message with an int index, a long timestamp and a ResultItem style, whose a(int, Object) answers
 * numbered requests with an initialization byte, fresh instances, builders, a shared default and
 * one lazily built parser. Unlike the other messages here, it keeps a memoized initialization byte
 * that a request can change.
 */
package com.google.android.flexbox.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.w.results.ResultItem;

public final class FlexItemProto extends bk<FlexItemProto, FlexItemProtoBuilder> implements dh {
    public static final FlexItemProto DEFAULT_INSTANCE = new FlexItemProto();
    private static volatile dp<FlexItemProto> PARSER;
    public int index;
    public long timestamp;
    public ResultItem style;
    /**
     * Starts at 2, a value that case 1 never writes, because case 1 stores only 0 or 1.
     */
    private byte memoizedIsInitialized = (byte) 2;

    static {
        // Loading the class registers DEFAULT_INSTANCE in bk.ag_2 under this class as key.
        bk.ag_2.put(FlexItemProto.class, DEFAULT_INSTANCE);
    }

    private FlexItemProto() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int i2 = 0;
        // Requests are numbered from 1, so i = 1 reaches case 0 and i = 7 reaches the parser; any
        // other i throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    i2 = 1;
                }
                this.memoizedIsInitialized = (byte) i2;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FlexItemProto();
            case 4:
                return new FlexItemProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is checked again under the class lock, so concurrent
                // first callers still create a single parser.
                dp<FlexItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (FlexItemProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
