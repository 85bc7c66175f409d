/*
 * Holds five strings (imageUrl, photoId, serverEi, serverVed, token) that start empty rather than
 * null, two ints that start at 0, and a PlaceInfo reference. The request method a serves the
 * default instance, new instances, builders and a lazily made shared parser.
 */
package com.google.au.proto.maps;

public final class PlaceEntity extends com.google.ag.bk<PlaceEntity, PlaceEntityBuilder> implements com.google.ag.dh {
    public static final PlaceEntity DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceEntity> PARSER;
    public String imageUrl = "";
    public int kind;
    public String photoId = "";
    /**
     * Unlike the strings, this field has no initializer, so it is null until assigned and readers
     * must handle that.
     */
    public com.google.au.proto.maps.PlaceInfo placeInfo;
    public int presenceBits;
    public String serverEi = "";
    public String serverVed = "";
    public String token = "";

    private PlaceEntity() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Trace: a(3) selects case 2 and returns a new du wrapping DEFAULT_INSTANCE, while a(6)
        // selects case 5 and returns the default itself.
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
                result = new PlaceEntity();
                break;
            case 4:
                result = new PlaceEntityBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // First comes a lock-free read of the volatile field; once the parser is set,
                // later calls return from here without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceEntity.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceEntity> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceEntity instance = new PlaceEntity();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceEntity.class, instance);
    }
}
