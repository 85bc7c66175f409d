/*
 * Message type holding two ints, with a dispatch method a(int, Object) that answers request
 * numbers 1 to 7. Request 3 returns a com.google.ag.du whose objects array includes
 * PlaceCategoryKindVerifier.INSTANCE, obtained through PlaceCategoryKind.getVerifier(). Requests 1
 * and 2 keep no state: the first always returns the byte 1 and the second returns null.
 */
package com.google.au.proto;

public final class PlaceCategory extends com.google.ag.bk<PlaceCategory, PlaceCategoryBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PlaceCategory> PARSER;
    public static final PlaceCategory DEFAULT_INSTANCE = new PlaceCategory();
    public int flags;
    public int kind_;

    static {
        com.google.ag.bk.ag_2.put(PlaceCategory.class, DEFAULT_INSTANCE);
    }

    private PlaceCategory() {}

    // Lite-runtime operation dispatch; operation 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    // getVerifier returns the same PlaceCategoryKindVerifier.INSTANCE every time,
                    // so each du built here shares that verifier; its a(int) accepts only 0, 1 and
                    // 2.
                    Object[] objects = {"", "", PlaceCategoryKind.getVerifier()};
                    PlaceCategory defaultInstance = PlaceCategory.DEFAULT_INSTANCE;
                    result = new com.google.ag.du(defaultInstance, "", objects);
                    break;
                }
            case 3:
                result = new PlaceCategory();
                break;
            case 4:
                result = new PlaceCategoryBuilder();
                break;
            case 5:
                result = PlaceCategory.DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceCategory.class) {
                        result = PARSER;
                        if (result == null) {
                            // The parser is bound to DEFAULT_INSTANCE, the same object the static
                            // block registers.
                            com.google.ag.bm parser = new com.google.ag.bm<>(PlaceCategory.DEFAULT_INSTANCE);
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
}
