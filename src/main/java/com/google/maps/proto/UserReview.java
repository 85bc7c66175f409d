/*
 * Models a review message with string fields description, subtitle and text starting empty, int
 * fields bitField0, placeId and rank at 0, and references author, detail and profile null until
 * set. The fields items and label begin as the object held in dt.b. A default instance is
 * registered at class load, and a hands out new instances, UserReviewBuilder objects, that default
 * or a parser built once.
 */
package com.google.maps.proto;

public final class UserReview extends com.google.ag.bk<UserReview, UserReviewBuilder> implements com.google.ag.dh {
    public static final UserReview DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<UserReview> PARSER;
    public com.google.maps.proto.ReviewAuthor author;
    public int bitField0;
    public String description = "";
    public com.google.maps.proto.ParkingSpot detail;
    /**
     * items and label both read dt.b when an instance is made, so they start as the same object.
     */
    public com.google.ag.ce<Object> items = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> label = (com.google.ag.ce) com.google.ag.dt.b;
    public int placeId;
    public com.google.maps.proto.AuthorProfile profile;
    public int rank;
    public String subtitle = "";
    public String text = "";

    private UserReview() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Rejects request 0 with a NullPointerException from throw null.
            throw null;
        }
        Object result;
        // Example: request 3 maps to case 2 and builds a new du each call from the default
        // instance.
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
                result = new UserReview();
                break;
            case 4:
                result = new UserReviewBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (UserReview.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<UserReview> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        UserReview instance = new UserReview();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(UserReview.class, instance);
    }
}
