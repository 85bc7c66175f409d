/*
 * Message for a review photo with an int width and three string fields, attribution, url and
 * caption, each starting empty; a serves the runtime's numbered requests and builds the parser
 * only on the first request 7.
 */
package com.google.maps.proto;

public final class ReviewPhoto extends com.google.ag.bk<ReviewPhoto, ReviewPhotoBuilder> implements com.google.ag.dh {
    public static final ReviewPhoto DEFAULT_INSTANCE = new ReviewPhoto();
    private static volatile com.google.ag.dp<ReviewPhoto> parser;
    public int bitField0_;
    public int width;
    public String attribution = "";
    public String url = "";
    public String caption = "";
    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already built when it is
        // registered under ReviewPhoto.class.
        com.google.ag.bk.ag_2.put(ReviewPhoto.class, DEFAULT_INSTANCE);
    }

    // Handles the numbered operations requested by the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                // This class keeps no initialization flag, so request 1 always gets 1 and request
                // 2 changes nothing and returns null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ReviewPhoto();
            case 4:
                return new ReviewPhotoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        com.google.ag.dp<ReviewPhoto> responseMessage = parser;
        if (responseMessage == null) {
            synchronized (ReviewPhoto.class) {
                responseMessage = parser;
                if (responseMessage == null) {
                    responseMessage = new com.google.ag.bm<>(ReviewPhoto.DEFAULT_INSTANCE);
                    parser = responseMessage;
                }
            }
        }
        return responseMessage;
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and request 4.
     */
    private ReviewPhoto() {
    }

}
