/*
 * Holds one shared SnapRequest made at class initialization and answers numbered requests in a
 * with new instances, new SnapRequestBuilder objects, that default or a single lazily built
 * parser. It carries display options and three int fields.
 */
package com.google.au.proto.client;

public final class SnapRequest extends com.google.ag.bk<SnapRequest, SnapRequestBuilder> implements com.google.ag.dh {
    public static final SnapRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SnapRequest> PARSER;
    /**
     * bitField, maxCandidates and snapType start at 0, and displayOptions starts null, on every
     * new SnapRequest.
     */
    public int bitField;
    public com.google.maps.proto.DisplayOptions displayOptions;
    public int maxCandidates;
    public int snapType;

    private SnapRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Throwing null raises a NullPointerException, so request 0 fails.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 5 is case 4 and yields a new SnapRequestBuilder; requests outside 1 to 7 throw.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new SnapRequest();
                break;
            case 4:
                result = new SnapRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Checking again while holding the class lock means just one parser is ever
                    // stored.
                    synchronized (SnapRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SnapRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        SnapRequest instance = new SnapRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SnapRequest.class, instance);
    }
}
