/*
 * Holds a place review with a source message, an int kind and text that starts as an empty string;
 * a serves the runtime's numbered requests, including a lazily built parser that all threads
 * share.
 */
package com.google.maps.proto;

public final class PlaceReview extends com.google.ag.bk<PlaceReview, PlaceReviewBuilder> implements com.google.ag.dh {
    public static final PlaceReview DEFAULT_INSTANCE = new PlaceReview();
    private static volatile com.google.ag.dp<PlaceReview> parser;
    public int bitField0_;
    public ReviewSource source;
    public int kind;
    public String text = "";
    static {
        com.google.ag.bk.ag_2.put(PlaceReview.class, DEFAULT_INSTANCE);
    }

    // Handles the numbered operations requested by the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            // Throwing null raises a NullPointerException, so request 0 is rejected outright.
            throw null;
        }
        // Any i below 1 or above 7 reaches the default branch; for i = Integer.MIN_VALUE, i - 1
        // wraps to Integer.MAX_VALUE and still lands there.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Among its entries is SourceKind's verifier, which accepts only 0 and 1, since
                // SourceKind.forNumber returns 0 for every other number.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SourceKind.internalGetVerifier(), ""});
            case 3:
                return new PlaceReview();
            case 4:
                return new PlaceReviewBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        com.google.ag.dp<PlaceReview> responseMessage = parser;
        if (responseMessage == null) {
            synchronized (PlaceReview.class) {
                responseMessage = parser;
                if (responseMessage == null) {
                    responseMessage = new com.google.ag.bm<>(PlaceReview.DEFAULT_INSTANCE);
                    parser = responseMessage;
                }
            }
        }
        return responseMessage;
    }

    private PlaceReview() {
    }

}
