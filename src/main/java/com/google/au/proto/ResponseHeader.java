/*
 * Carries status and code ints, complete and retryable flags, and a payload typed as Object, in a
 * bk-based message built by ResponseHeaderBuilder. Within this file, Payload2.class is named only
 * in the du from code 3 of a. Codes 1 and 2 read and write a stored byte. Codes 4 to 7 give fresh
 * objects, DEFAULT_INSTANCE or one shared bm.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.gmm.proto3.Payload2;

public final class ResponseHeader extends bk<ResponseHeader, ResponseHeaderBuilder> implements dh {
    private static volatile dp<ResponseHeader> PARSER;
    public static final ResponseHeader DEFAULT_INSTANCE = new ResponseHeader();
    public int status;
    public boolean complete;
    /**
     * Declared as Object, so code that reads it must check its runtime type before casting.
     */
    public Object payload;
    public boolean retryable;
    /**
     * The explicit 0 equals the default int value, so it changes nothing at construction.
     */
    public int code = 0;
    /**
     * Starts at 2; a(2, obj) sets it to 1 for a non-null obj and to 0 for null.
     */
    private byte initialized = (byte) 2;

    static {
        bk.ag_2.put(ResponseHeader.class, DEFAULT_INSTANCE);
    }

    private ResponseHeader() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
                byte isInitialized = (byte) (obj != null ? 1 : 0);
                this.initialized = isInitialized;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", Payload2.class});
            case 3:
                return new ResponseHeader();
            case 4:
                return new ResponseHeaderBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ResponseHeader.class) {
                    parser = PARSER;
                    if (parser == null) {
                        // The bm wraps DEFAULT_INSTANCE and is built at most once. PARSER is
                        // written only after construction, so readers of the volatile field see a
                        // finished object.
                        bm bmVar = new bm(DEFAULT_INSTANCE);
                        parser = bmVar;
                        PARSER = bmVar;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
