/*
 * Message whose value field is typed Object and paired with an int valueCase that starts at 0; a
 * serves the runtime's numbered requests, remembers an initialization flag between calls, and
 * creates its parser once under a class lock.
 */
package com.google.maps.proto;

public final class ReviewHighlight extends com.google.ag.bk<ReviewHighlight, ReviewHighlightBuilder> implements com.google.ag.dh {
    public static final ReviewHighlight DEFAULT_INSTANCE = new ReviewHighlight();
    private static volatile com.google.ag.dp<ReviewHighlight> parser;
    public int bitField0_;
    public Object value;
    public int valueCase = 0;
    /**
     * Starts at 2, a value that request 2 never stores, so 2 marks the flag as not yet set;
     * request 1 returns whatever it currently holds.
     */
    private byte memoizedIsInitialized = 2;
    static {
        com.google.ag.bk.ag_2.put(ReviewHighlight.class, DEFAULT_INSTANCE);
    }

    // Handles the numbered operations requested by the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // Any non-null obj stores 1 and null stores 0, so after the first such call
                // request 1 returns 1 or 0 rather than 2.
                this.memoizedIsInitialized = obj != null ? (byte) 1 : 0;
                return null;
            case 2:
                // After three empty strings the array names eleven message classes, from
                // HighlightContent to Label; entries are passed by position, so reordering them
                // changes what each slot holds.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", HighlightContent.class, HighlightDetail.class, HighlightEntry.class, HighlightItem.class, com.google.maps.proto.Size.class, ContainerInfo.class, TransitEmptyResponse.class, Ping.class, HighlightPayload.class, Step.class, Label.class});
            case 3:
                return new ReviewHighlight();
            case 4:
                return new ReviewHighlightBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        com.google.ag.dp<ReviewHighlight> responseMessage = parser;
        if (responseMessage == null) {
            synchronized (ReviewHighlight.class) {
                responseMessage = parser;
                if (responseMessage == null) {
                    responseMessage = new com.google.ag.bm<>(ReviewHighlight.DEFAULT_INSTANCE);
                    parser = responseMessage;
                }
            }
        }
        return responseMessage;
    }

    private ReviewHighlight() {
    }

}
