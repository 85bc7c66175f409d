/*
 * Data class of three String fields that the constructor sets, so none is null on a new or default
 * instance. Its a method and static block mirror those of the other data classes in this package.
 * ErrorDetailBuilder relies on DEFAULT_INSTANCE being set first.
 */
package com.google.auth.response;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ErrorDetail extends bk<ErrorDetail, ErrorDetailBuilder> implements dh {
    public static final ErrorDetail DEFAULT_INSTANCE;
    private static volatile dp<ErrorDetail> PARSER;
    public String code;
    public String description;
    public String title;

    private ErrorDetail() {
        this.code = "";
        this.description = "";
        this.title = "";
    }

    // Answers the message runtime: init flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object a(int op, Object arg) {
        // Case 1, reached by op 2, returns null; case 0 and cases 2 to 6 return an object, and any
        // op outside 1 to 7 throws.
        switch (op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ErrorDetail();
            case 4:
                return new ErrorDetailBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ErrorDetail> parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorDetail.class) {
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
        // DEFAULT_INSTANCE is assigned before the put, so the registered object and the public
        // field are the same instance.
        ErrorDetail defaultInstance = new ErrorDetail();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(ErrorDetail.class, defaultInstance);
    }
}
