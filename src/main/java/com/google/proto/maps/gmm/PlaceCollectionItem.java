/*
 * Declares PlaceCollectionItem, which has two String fields, name and placeId. A DEFAULT_INSTANCE
 * is set once at class initialization, and a PARSER is created on first use. Its a() turns a
 * request number into a constant, a fresh object or one of those shared values.
 */
package com.google.proto.maps.gmm;

public final class PlaceCollectionItem extends com.google.ag.bk<PlaceCollectionItem, PlaceCollectionItemBuilder> implements com.google.ag.dh {
    public static final PlaceCollectionItem DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceCollectionItem> PARSER;
    /**
     * Starts as an empty string rather than null, so reading it on a new instance does not yield
     * null.
     */
    public String name = "";
    /**
     * Defaults to an empty string like name, in DEFAULT_INSTANCE as well.
     */
    public String placeId = "";

    private PlaceCollectionItem() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is not a valid request number: throw null raises a NullPointerException before the
        // switch is reached.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, request 5 becomes case 4 and yields a new PlaceCollectionItemBuilder.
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
                result = new PlaceCollectionItem();
                break;
            case 4:
                result = new PlaceCollectionItemBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceCollectionItem.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceCollectionItem> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceCollectionItem instance = new PlaceCollectionItem();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceCollectionItem.class, instance);
    }
}
