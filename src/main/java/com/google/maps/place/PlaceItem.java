/*
 * PlaceItem carries a public int and a public ListItemOptions field alongside a single
 * DEFAULT_INSTANCE made at class initialization. Method a answers numbered requests with fixed
 * values, new PlaceItem or PlaceItemBuilder objects, or a PARSER that is created once under the
 * class lock and then reused.
 */
package com.google.maps.place;

public final class PlaceItem extends com.google.ag.bk<PlaceItem, PlaceItemBuilder> implements com.google.ag.dh {
    public static final PlaceItem DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceItem> PARSER;
    public int bitField;
    public com.google.maps.proto.ListItemOptions options;

    private PlaceItem() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 skips the switch and raises a NullPointerException, since throwing null does
        // that.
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
                // A new du is built from DEFAULT_INSTANCE on every such request. It is not cached
                // the way PARSER is.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new PlaceItem();
                break;
            case 4:
                result = new PlaceItemBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Unlocked reads see the volatile PARSER once it is set. The repeated read inside
                // synchronized keeps a second thread from replacing it.
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceItem.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceItem> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any request that maps past case 6, such as 8, or any negative request ends here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        PlaceItem instance = new PlaceItem();
        // Assigning the field first means ag_2.put stores the same object that DEFAULT_INSTANCE
        // names.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceItem.class, instance);
    }
}
