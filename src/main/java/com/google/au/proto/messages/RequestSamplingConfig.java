/*
 * Defines a message type of nine public int fields, all 0 on a new instance. Its dispatch method a
 * gives the runtime the shared default, fresh instances, builders and a single lazily built
 * parser.
 */
package com.google.au.proto.messages;

public final class RequestSamplingConfig extends com.google.ag.bk<RequestSamplingConfig, RequestSamplingConfigBuilder> implements com.google.ag.dh {
    public static final RequestSamplingConfig DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RequestSamplingConfig> PARSER;
    /**
     * This field and the eight int fields after it start at 0, including on DEFAULT_INSTANCE.
     */
    public int defaultSamplePercent;
    public int type3SamplePercent;
    public int type4SamplePercent;
    public int type5SamplePercent;
    public int type6SamplePercent;
    public int type7SamplePercent;
    public int type8SamplePercent;
    public int type9SamplePercent;
    public int unannotatedSamplePercent;

    /**
     * Private, so within this class new objects appear only in the static block and for request 4.
     */
    private RequestSamplingConfig() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 become cases 0 to 6; request 7, for example, is case 6.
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
                result = new RequestSamplingConfig();
                break;
            case 4:
                result = new RequestSamplingConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Only the first callers, seeing null, reach the lock; later calls skip it.
                if (result == null) {
                    synchronized (RequestSamplingConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RequestSamplingConfig> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class load, before any request, and passes the default to bk.ag_2.put.
        RequestSamplingConfig instance = new RequestSamplingConfig();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RequestSamplingConfig.class, instance);
    }
}
