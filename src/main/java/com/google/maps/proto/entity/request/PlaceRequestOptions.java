/*
 * Defines a message type carrying public option fields: a bit field, a detail level, three include
 * flags, a result limit and a photoSettings list typed com.google.ag.ce. Its a method answers the
 * runtime's numbered requests, handing out new instances, builders, the shared default instance
 * and a parser built once on first use. The default instance is made and registered in the class
 * initializer, so every request sees it already set.
 */
package com.google.maps.proto.entity.request;

public final class PlaceRequestOptions extends com.google.ag.bk<PlaceRequestOptions, PlaceRequestOptionsBuilder> implements com.google.ag.dh {
    public static final PlaceRequestOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceRequestOptions> PARSER;
    /**
     * The scalar fields start at 0 and false in every new instance, DEFAULT_INSTANCE included.
     */
    public int bitField0;
    public int detailLevel;
    public boolean includeAddress;
    public boolean includeCategory;
    public boolean includeTitle;
    public int maxResults;
    /**
     * Every new instance starts with photoSettings pointing at the same static com.google.ag.dt.b
     * object, cast unchecked to com.google.ag.ce.
     */
    public com.google.ag.ce<Object> photoSettings = (com.google.ag.ce) com.google.ag.dt.b;

    private PlaceRequestOptions() {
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
                // A fresh instance made through the private constructor, so its fields start at
                // their defaults and photoSettings at the shared dt.b value.
                result = new PlaceRequestOptions();
                break;
            case 4:
                result = new PlaceRequestOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceRequestOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceRequestOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceRequestOptions instance = new PlaceRequestOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceRequestOptions.class, instance);
    }
}
