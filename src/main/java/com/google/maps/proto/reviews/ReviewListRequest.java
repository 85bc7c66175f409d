/*
 * ReviewListRequest is a message type whose public fields hold a bit field, a long featureId,
 * filter, sortOrder and pageSize ints, a filterByOffering flag and an offeringName string. Its
 * static block builds and registers the default instance, and the method a returns that instance,
 * new objects, or one parser made on first use, by request code.
 */
package com.google.maps.proto.reviews;

public final class ReviewListRequest extends com.google.ag.bk<ReviewListRequest, ReviewListRequestBuilder> implements com.google.ag.dh {
    public static final ReviewListRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReviewListRequest> PARSER;
    public int bitField0;
    public long featureId;
    public int filter;
    public boolean filterByOffering;
    /**
     * Starts as an empty string rather than null, so a new instance's offeringName can be read
     * without a null check.
     */
    public String offeringName = "";
    public int pageSize;
    /**
     * A plain int: any number can be stored, and nothing here checks it against an enum.
     */
    public int sortOrder;

    private ReviewListRequest() {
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
                result = new ReviewListRequest();
                break;
            case 4:
                result = new ReviewListRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ReviewListRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            // Built only when PARSER is still null under the lock, so one parser
                            // is reused by all later calls.
                            com.google.ag.bm<ReviewListRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ReviewListRequest instance = new ReviewListRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReviewListRequest.class, instance);
    }
}
