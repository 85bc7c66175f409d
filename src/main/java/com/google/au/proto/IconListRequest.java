/*
 * Defines a final class with no instance fields, a shared DEFAULT_INSTANCE registered in ag_2 at
 * class load, and a dispatcher a that, keyed by i - 1, returns the byte 1, a du descriptor, a new
 * IconListRequest or IconListRequestBuilder, the default instance, or a parser built once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class IconListRequest extends bk<IconListRequest, IconListRequestBuilder> implements dh {
    private static volatile dp<IconListRequest> PARSER = null;
    public static final IconListRequest DEFAULT_INSTANCE;

    static {
        IconListRequest iconListRequest = new IconListRequest();
        DEFAULT_INSTANCE = iconListRequest;
        ag_2.put(IconListRequest.class, iconListRequest);
    }

    private IconListRequest() {
    }

    // Handles the generated-message operation selected by i; 0 is rejected.
    @Override
    protected final Object a(int i, Object obj) {
        // throw null raises a NullPointerException, so request 0 fails before the switch; negative
        // numbers instead reach the default branch and throw UnsupportedOperationException.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The descriptor array is empty, in line with a class that declares no instance
                // fields.
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new IconListRequest();
            case 4:
                return new IconListRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<IconListRequest> parser = PARSER;
                // Checking without the lock first avoids synchronizing on every call after PARSER
                // is set; the recheck under the lock means only one bm is ever stored.
                if (parser == null) {
                    synchronized (IconListRequest.class) {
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
