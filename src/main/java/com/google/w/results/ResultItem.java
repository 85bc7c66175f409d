/*
 * Defines the ResultItem message, which extends bo and composes other types here: an ItemRef, an
 * Attachment and an ItemList, plus a rank, caption, LoggingEvent and MetaData. A DEFAULT_INSTANCE
 * is registered through bk.ag_2 at class load. The dispatch method reports or records the
 * initialization flag and supplies new instances, a ResultItemBuilder, the default instance, a du,
 * or a bm built once and shared.
 */
package com.google.w.results;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.common.logging.directions.LoggingEvent;
import com.google.messages.metadata.MetaData;

public final class ResultItem extends bo<ResultItem, ResultItemBuilder> implements dh {
    private static volatile dp<ResultItem> PARSER;
    public static final ResultItem DEFAULT_INSTANCE = new ResultItem();

    /**
     * Object fields start null; only caption gets a non-null starting value, set in the
     * constructor.
     */
    public ItemRef item_;
    public int rank_;
    public LoggingEvent loggingEvent;
    public Attachment attachment;
    public MetaData metadata_;
    public ItemList itemList_;
    private byte memoizedIsInitialized = 2;
    public String caption;

    static {
        bk.ag_2.put(ResultItem.class, DEFAULT_INSTANCE);
    }

    private ResultItem() {
        this.caption = "";
    }

    // Lite-runtime dispatch; i is a 1-based method index.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        byte initialized = (byte) 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A null obj marks the message 0 and anything else marks it 1, replacing whatever
                // was stored before.
                if (obj == null) {
                    initialized = (byte) 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ResultItem();
            case 4:
                return new ResultItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Concurrent first callers may both see null here; the recheck under the class
                // lock ensures only the first of them creates a bm.
                dp<ResultItem> parser = PARSER;
                if (parser == null) {
                    synchronized (ResultItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
