/*
 * Defines a field-less message class, used as the declared type of GalleryCategoryConfig's
 * content_ field. Its request method maps requests 1 to 7 onto cases 0 to 6 and throws for
 * anything else, with request 0 failing through throw null. DEFAULT_INSTANCE, set once in the
 * static block, backs request 3's com.google.ag.du object, request 6 and the builder.
 */
package com.google.geo.proto.place;

public final class EmptyCategoryContent extends com.google.ag.bk<EmptyCategoryContent, EmptyCategoryContentBuilder> implements com.google.ag.dh {
    public static final EmptyCategoryContent DEFAULT_INSTANCE;
    /**
     * Null until the first request 7; after that every call returns the same parser.
     */
    private static volatile com.google.ag.dp<EmptyCategoryContent> PARSER;

    private EmptyCategoryContent() {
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
                // Request 2 always yields null.
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new EmptyCategoryContent();
                break;
            case 4:
                result = new EmptyCategoryContentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EmptyCategoryContent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EmptyCategoryContent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Covers requests 8 and up, and negatives.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        EmptyCategoryContent instance = new EmptyCategoryContent();
        // Assigned before ag_2.put, so the object registered and the one request 6 returns are the
        // same.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EmptyCategoryContent.class, instance);
    }
}
