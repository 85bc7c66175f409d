/*
 * Declares ReviewAuthor, a message with four string fields (badgeImageUrl, displayName, photoUrl
 * and profilePhotoUrl) and two int fields, bitField0 and presenceBits. Its numbered-request method
 * a serves the message runtime. The static initializer creates DEFAULT_INSTANCE and registers it
 * under the class via ag_2.put. Builders and the lazily created parser are both built from that
 * one default object.
 */
package com.google.maps.proto;

public final class ReviewAuthor extends com.google.ag.bk<ReviewAuthor, ReviewAuthorBuilder> implements com.google.ag.dh {
    public static final ReviewAuthor DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReviewAuthor> PARSER;
    /**
     * All four string fields start as empty strings, not null, on every new instance.
     */
    public String badgeImageUrl = "";
    public int bitField0;
    public String displayName = "";
    public String photoUrl = "";
    public int presenceBits;
    public String profilePhotoUrl = "";

    private ReviewAuthor() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Negative requests give a negative case and reach the default branch; request 0 itself is
        // stopped earlier.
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
                result = new ReviewAuthor();
                break;
            case 4:
                result = new ReviewAuthorBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ReviewAuthor.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReviewAuthor> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ReviewAuthor instance = new ReviewAuthor();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReviewAuthor.class, instance);
    }
}
