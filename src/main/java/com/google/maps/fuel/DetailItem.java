/*
 * Holds a public bitField0, a children field, a RouteStep groupingMetadata and a PhotoData photo,
 * and answers the runtime's numbered requests through a: a constant, a new object, a new builder,
 * the shared default instance, or a parser made on first request. The static block creates and
 * registers the default instance.
 */
package com.google.maps.fuel;

public final class DetailItem extends com.google.ag.bk<DetailItem, DetailItemBuilder> implements com.google.ag.dh {
    public static final DetailItem DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DetailItem> PARSER;
    public int bitField0;
    /**
     * Each new instance starts with the very object held in com.google.ag.dt.b; the assignment
     * shares that reference rather than copying it.
     */
    public com.google.ag.ce<Object> children = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Start null in every new instance, DEFAULT_INSTANCE included.
     */
    public com.google.maps.entity.RouteStep groupingMetadata;
    public com.google.maps.fuel.PhotoData photo;

    private DetailItem() {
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
                // Field initializers run here, so children again points at the shared starting
                // object.
                result = new DetailItem();
                break;
            case 4:
                result = new DetailItemBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (DetailItem.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DetailItem> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DetailItem instance = new DetailItem();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DetailItem.class, instance);
    }
}
