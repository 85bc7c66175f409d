/*
 * Message with public fields for a title, a count, a closed flag, a payload, a center point and
 * bounds, plus an int bit field. One DEFAULT_INSTANCE is built and registered in
 * com.google.ag.bk.ag_2 when the class initializes. The runtime reaches everything else through
 * a(int, Object), which hands out a constant, fresh instances or builders, the default instance,
 * or one shared parser built on first request.
 */
package com.google.maps.api.model;

public final class ResultDetails extends com.google.ag.bk<ResultDetails, ResultDetailsBuilder> implements com.google.ag.dh {
    public static final ResultDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ResultDetails> PARSER;
    public int bitField0;
    public com.google.maps.entity.ViewBounds bounds;
    public com.google.maps.entity.LatLngPoint center;
    public boolean closed;
    public int count;
    public com.google.ag.q payload;
    /**
     * The only field given a non-null starting value; bounds, center and payload start null, the
     * ints start at 0 and closed starts false.
     */
    public String title = "";

    private ResultDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new ResultDetails();
                break;
            case 4:
                result = new ResultDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Read the volatile field once without locking; only a null result takes the class
                // lock and rechecks before building.
                result = PARSER;
                if (result == null) {
                    synchronized (ResultDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ResultDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ResultDetails instance = new ResultDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ResultDetails.class, instance);
    }
}
