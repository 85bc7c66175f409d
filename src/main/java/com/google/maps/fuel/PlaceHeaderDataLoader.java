/*
 * Keeps one default PlaceHeaderDataLoader, created in the static block and filed under its class
 * through com.google.ag.bk.ag_2.put, and answers numbered requests in a. Requests 4 through 7
 * return, in order, a new PlaceHeaderDataLoader, a new PlaceHeaderDataLoaderBuilder, the default,
 * and a parser that is built from the default on first demand and cached after that.
 */
package com.google.maps.fuel;

public final class PlaceHeaderDataLoader extends com.google.ag.bk<PlaceHeaderDataLoader, PlaceHeaderDataLoaderBuilder> implements com.google.ag.dh {
    public static final PlaceHeaderDataLoader DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceHeaderDataLoader> PARSER;
    public int bitField0;
    public com.google.maps.fuel.CallData callData;
    public int intent;
    /**
     * Starts as the empty string, so even the default instance holds a non-null url, while
     * callData stays null until it is assigned.
     */
    public String url = "";

    private PlaceHeaderDataLoader() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifting by one sends request 1 to case 0 and request 7 to case 6; 8 or any negative
        // value reaches default and throws UnsupportedOperationException.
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
                result = new PlaceHeaderDataLoader();
                break;
            case 4:
                result = new PlaceHeaderDataLoaderBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceHeaderDataLoader.class) {
                        // Read again under the lock: when two threads both saw null above, the
                        // later one takes the parser the first one stored instead of making a
                        // second.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceHeaderDataLoader> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceHeaderDataLoader instance = new PlaceHeaderDataLoader();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceHeaderDataLoader.class, instance);
    }
}
