/*
 * Message holding one string field, name, that starts empty; a answers numbered requests with
 * fixed values, fresh instances and builders, the shared default, or a lazily created parser.
 */
package com.google.maps.proto;

public final class ReviewSource extends com.google.ag.bk<ReviewSource, ReviewSourceBuilder> implements com.google.ag.dh {
    public static final ReviewSource DEFAULT_INSTANCE = new ReviewSource();
    private static volatile com.google.ag.dp<ReviewSource> parser;
    public int bitField0_;
    public String name = "";
    static {
        com.google.ag.bk.ag_2.put(ReviewSource.class, DEFAULT_INSTANCE);
    }

    // Handles the numbered operations requested by the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            // Throwing null raises a NullPointerException, so request 0 fails; i - 1 then maps 1
            // through 7 onto cases 0 to 6.
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ReviewSource();
            case 4:
                return new ReviewSourceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // The volatile field is read once into a local so that, once parser is set, the common
        // path skips the lock and returns it directly.
        com.google.ag.dp<ReviewSource> responseMessage = parser;
        if (responseMessage == null) {
            synchronized (ReviewSource.class) {
                responseMessage = parser;
                if (responseMessage == null) {
                    responseMessage = new com.google.ag.bm<>(ReviewSource.DEFAULT_INSTANCE);
                    parser = responseMessage;
                }
            }
        }
        return responseMessage;
    }

    private ReviewSource() {
    }

}
