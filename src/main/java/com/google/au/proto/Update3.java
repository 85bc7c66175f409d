/*
 * Holds code and count ints and a Response3 result. Its hook a picks by method - 1 among a
 * constant init flag, a du whose array includes Status4's verifier, fresh Update3 or
 * UpdateBuilder3 objects, DEFAULT_INSTANCE and a lazily created parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Update3 extends bk<Update3, UpdateBuilder3> implements dh {
    public static final Update3 DEFAULT_INSTANCE;
    private static volatile dp<Update3> PARSER;
    public int code;
    public int count;
    public Response3 result;

    static {
        DEFAULT_INSTANCE = new Update3();
        bk.ag_2.put(Update3.class, DEFAULT_INSTANCE);
    }

    /**
     * Private: instances come only from the static block and case 3.
     */
    private Update3() {
    }

    // Message hook: the first argument selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        // a(0, ...) throws a NullPointerException via throw null.
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The third entry, Status4.internalGetVerifier(), accepts only 0 to 5 and 100, the
                // numbers Status4.forNumber maps; for example 7 fails it.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", Status4.internalGetVerifier(), ""});
            case 3:
                return new Update3();
            case 4:
                return new UpdateBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Update3> parser = PARSER;
                if (parser == null) {
                    synchronized (Update3.class) {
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
