/*
 * Declares a message type with ten data fields: four Strings set to empty text, four ints, a long,
 * and a float, with the numbers at zero. The static block builds DEFAULT_INSTANCE and passes it to
 * bk.ag_2.put with ReviewCardProto.class. a maps requests 1 to 7 to fixed values, new objects, or
 * a bm built once and cached in PARSER.
 */
package com.google.protos.messages;

public final class ReviewCardProto extends com.google.ag.bk<ReviewCardProto, ReviewCardProtoBuilder> implements com.google.ag.dh {
    public static final ReviewCardProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReviewCardProto> PARSER;
    public int action;
    public int bitField;
    public int clientVe;
    /**
     * engagementTime starts at 0L, and rating below it starts at 0.0f, which are the Java
     * defaults.
     */
    public long engagementTime;
    /**
     * Because of these initializers, the four String fields are non-null empty strings in a fresh
     * instance and in DEFAULT_INSTANCE.
     */
    public String footer = "";
    public int photo;
    public float rating;
    public String reviewText = "";
    public String serverVe = "";
    public String title = "";

    private ReviewCardProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, request 6 becomes case 5 and returns the shared DEFAULT_INSTANCE, whose
        // strings are empty.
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
                result = new ReviewCardProto();
                break;
            case 4:
                result = new ReviewCardProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ReviewCardProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReviewCardProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Requests outside 1 to 7, other than 0, throw here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ReviewCardProto instance = new ReviewCardProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReviewCardProto.class, instance);
    }
}
