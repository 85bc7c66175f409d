/*
 * Request bundles two Measurement fields, two TimingRecord fields, a MarkerRecord body, a
 * Credentials reference and two ints, flags and sequence, plus an initialization byte. Class
 * loading builds DEFAULT_INSTANCE and registers it under Request.class. Method a reads or sets the
 * byte, or returns a du over the default, a new Request or RequestBuilder, the default, or a
 * parser created once.
 */
package com.google.proto.records;

import com.google.ag.du;

public final class Request extends com.google.ag.bk<Request, RequestBuilder> implements com.google.ag.dh {

    private byte memoizedInitialized;
    public static final Request DEFAULT_INSTANCE;
    public Measurement input;
    public int flags;
    public MarkerRecord body;
    public com.google.proto.api.model.Credentials credentials;
    public Measurement output;
    public TimingRecord header;
    private static volatile com.google.ag.dp<Request> parser;
    public int sequence;
    public TimingRecord trailer;

    static {
        DEFAULT_INSTANCE = new Request();
        com.google.ag.bk.ag_2.put(Request.class, DEFAULT_INSTANCE);
    }

    private Request() {
        // Data fields keep Java defaults, null references and 0 ints; only the byte starts at 2, a
        // value method 2 never stores.
        this.memoizedInitialized = (byte) 2;
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object argument) {
        if (method == 0) {
            throw null;
        }
        Object result;
        switch (method - 1) {
            case 0:
                result = memoizedInitialized;
                break;
            case 1:
                // A non-null argument records 1 and null records 0.
                memoizedInitialized = argument != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2:
                {
                    // Eight strings, the same count as the eight data fields above.
                    Object[] objs = {"", "", "", "", "", "", "", ""};
                    result = new du(DEFAULT_INSTANCE, "", objs);
                    break;
                }
            case 3:
                result = new Request();
                break;
            case 4:
                result = new RequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                // The second check under the lock stops two first callers from each installing a
                // parser.
                if (result == null) {
                    synchronized (Request.class) {
                        result = parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
