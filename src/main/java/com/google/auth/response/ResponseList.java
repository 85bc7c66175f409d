/*
 * Data class wrapping a single list of TokenResponse objects. Its builder type is
 * ListAssociatedAccountsResponseBuilder, which the a method creates for op 5. The static
 * initialiser builds DEFAULT_INSTANCE and registers it in bk.ag_2 under ResponseList.class.
 */
package com.google.auth.response;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ResponseList extends bk<ResponseList, ListAssociatedAccountsResponseBuilder> implements dh {
    public static final ResponseList DEFAULT_INSTANCE;
    private static volatile dp<ResponseList> PARSER;
    public ce<TokenResponse> responses;

    private ResponseList() {
        // responses starts as the static dt.b object shared by every new instance, including the
        // default one, so all of them reach the same object until it is reassigned.
        this.responses = (ce<TokenResponse>) (ce) dt.b;
    }

    // Answers the message runtime: init flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object a(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The schema array names TokenResponse.class, the element type of responses.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", TokenResponse.class});
            case 3:
                return new ResponseList();
            case 4:
                return new ListAssociatedAccountsResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ResponseList> parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // A bm is built from DEFAULT_INSTANCE at most once, on the first op 7
                            // call.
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
        ResponseList defaultInstance = new ResponseList();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(ResponseList.class, defaultInstance);
    }
}
