/*
 * Data class with two nested objects, two ints and an untyped payload slot. kind starts at 0, the
 * number ResponseDataCase.forNumber turns into RESPONSEDATA_NOT_SET. The schema array in the a
 * method names AccountInfo, ErrorInfo and TokenInfo among its entries. ResponseDataBuilder is
 * seeded with the default instance made in the static block.
 */
package com.google.auth.response;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ResponseData extends bk<ResponseData, ResponseDataBuilder> implements dh {
    public static final ResponseData DEFAULT_INSTANCE;
    private static volatile dp<ResponseData> PARSER;
    public UserProfile sessionMeta;
    public int kind;
    /**
     * payload is declared Object, so whoever reads it must cast it; it starts null.
     */
    public Object payload;
    public int version;
    public ClaimsMap header;

    private ResponseData() {
        // kind is set to 0 explicitly; version stays 0, and sessionMeta, header and payload stay
        // null by Java defaults.
        this.kind = 0;
    }

    // Answers the message runtime: init flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object a(int op, Object arg) {
        // op - 1 selects the case, so op 3 gives case 2 and returns the schema.
        switch (op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", AccountInfo.class, ErrorInfo.class, TokenInfo.class, "", ""});
            case 3:
                return new ResponseData();
            case 4:
                return new ResponseDataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ResponseData> parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseData.class) {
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
        ResponseData defaultInstance = new ResponseData();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(ResponseData.class, defaultInstance);
    }
}
