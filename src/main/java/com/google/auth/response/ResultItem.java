/*
 * Data class with an int kind, a String value and an untyped payload. Like ResponseData, it starts
 * kind at 0 and leaves payload null. Its schema array lists the ResultPayload and EmptyMessage
 * classes. Creation, builders and parsing go through the a method, and ResultItemBuilder uses the
 * default instance from the static block.
 */
package com.google.auth.response;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ResultItem extends bk<ResultItem, ResultItemBuilder> implements dh {
    public static final ResultItem DEFAULT_INSTANCE;
    private static volatile dp<ResultItem> PARSER;
    public int kind;
    public String value;
    /**
     * payload is declared Object, so whatever is stored in it must be cast back by its reader.
     */
    public Object payload;

    private ResultItem() {
        this.kind = 0;
        this.value = "";
    }

    // Answers the message runtime: init flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object a(int op, Object arg) {
        // For example, op 6 gives case 5 and returns DEFAULT_INSTANCE itself, not a new object.
        switch (op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ResultPayload.class, "", EmptyMessage.class});
            case 3:
                return new ResultItem();
            case 4:
                return new ResultItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ResultItem> parser = PARSER;
                if (parser == null) {
                    synchronized (ResultItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm bmVar = new bm<>(DEFAULT_INSTANCE);
                            PARSER = bmVar;
                            parser = bmVar;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registered under ResultItem.class in bk.ag_2.
        ResultItem defaultInstance = new ResultItem();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(ResultItem.class, defaultInstance);
    }
}
