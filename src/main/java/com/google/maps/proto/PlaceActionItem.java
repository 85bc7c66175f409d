/*
 * Defines a message type pairing a nested ActionItemInfo in info with an ActionTarget in target,
 * around one shared default instance made and registered by class during initialization. The
 * numbered request method hands the runtime that default, new empty instances, builders and a
 * parser created once.
 */
package com.google.maps.proto;

public final class PlaceActionItem extends com.google.ag.bk<PlaceActionItem, PlaceActionItemBuilder> implements com.google.ag.dh {
    public static final PlaceActionItem DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceActionItem> PARSER;
    public com.google.maps.proto.ActionItemInfo info;
    /**
     * Neither nested field has an initializer, so both are null in every new instance until set.
     */
    public com.google.maps.proto.ActionTarget target;

    private PlaceActionItem() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps requests 1 through 7 to cases 0 through 6, so request 1 returns the
        // byte 1 and request 2 returns null.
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
                result = new PlaceActionItem();
                break;
            case 4:
                result = new PlaceActionItemBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read of PARSER under the class lock stops two racing first calls
                    // from each building a parser.
                    synchronized (PlaceActionItem.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceActionItem> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceActionItem instance = new PlaceActionItem();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceActionItem.class, instance);
    }
}
