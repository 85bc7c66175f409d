/*
 * Holds a single text field, id, and answers method a's numbered requests for a fresh instance, a
 * new PlaceDetailsCategoryBuilder, the shared DEFAULT_INSTANCE or a parser built on first use.
 * PlaceDetails keeps a list of these in its categories field.
 */
package com.google.placeinfo.proto.details;

public final class PlaceDetailsCategory extends com.google.ag.bk<PlaceDetailsCategory, PlaceDetailsCategoryBuilder> implements com.google.ag.dh {
    public static final PlaceDetailsCategory DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceDetailsCategory> PARSER;
    public String id = "";

    /**
     * Private, so new instances come only from request 4 in a and from the static block.
     */
    private PlaceDetailsCategory() {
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
                result = new PlaceDetailsCategory();
                break;
            case 4:
                result = new PlaceDetailsCategoryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceDetailsCategory.class) {
                        // Re-reads PARSER under the class lock, so two threads that both saw null
                        // at first still create just one bm; the second thread finds the first
                        // thread's object.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceDetailsCategory> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Built and registered before any caller can use the class, because class initialization
        // runs this block first.
        PlaceDetailsCategory instance = new PlaceDetailsCategory();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceDetailsCategory.class, instance);
    }
}
