package com.google.auth.response;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TokenInfo extends bk<TokenInfo, TokenInfoBuilder> implements dh {
    public static final TokenInfo DEFAULT_INSTANCE;
    private static volatile dp<TokenInfo> PARSER;

    private TokenInfo() {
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
                return new du(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new TokenInfo();
            case 4:
                return new TokenInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TokenInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (TokenInfo.class) {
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
        TokenInfo defaultInstance = new TokenInfo();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(TokenInfo.class, defaultInstance);
    }
}
