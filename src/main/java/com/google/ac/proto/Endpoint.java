/*
 * Represents a code with detail and reason strings as a message type driven by the integer-coded
 * dispatch method a. Its static DEFAULT_INSTANCE is registered in bk.ag_2 at class load and is the
 * instance that builders and the parser are built from.
 */
package com.google.ac.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Endpoint extends bk<Endpoint, EndpointBuilder> implements dh {
    public static final Endpoint DEFAULT_INSTANCE = new Endpoint();
    private static volatile dp<Endpoint> PARSER;
    public int code;
    public String detail = "";
    public String reason = "";

    // Dispatches the generated-message operations by index.
    @Override
    // com.google.ag.bk
    protected final Object a(int what, Object arg) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Endpoint();
            case 4:
                return new EndpointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Endpoint> parser = PARSER;
                if (parser == null) {
                    synchronized (Endpoint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Built from DEFAULT_INSTANCE; the write to the volatile PARSER makes
                            // it visible to threads that see a non-null value on their first,
                            // unlocked read.
                            bm<Endpoint> responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser = responseMessage;
                            PARSER = responseMessage;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private Endpoint() {
    }

    static {
        // Runs after the field initializer above, so DEFAULT_INSTANCE is already non-null when
        // stored under Endpoint.class.
        bk.ag_2.put(Endpoint.class, DEFAULT_INSTANCE);
    }
}
