/*
 * Defines a message type with one field, current, of type ExploreCardModel4, on the bk base class.
 * Class initialization creates DEFAULT_INSTANCE and puts it into bk.ag_2 under
 * PlaceSheetLayout.class; PlaceSheetLayoutBuilder hands that instance to its superclass. Method a
 * answers numbered requests with a fresh instance, a builder, the default or a parser created once
 * and shared.
 */
package com.google.maps.proto;

public final class PlaceSheetLayout extends com.google.ag.bk<PlaceSheetLayout, PlaceSheetLayoutBuilder> implements com.google.ag.dh {
    public static final PlaceSheetLayout DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceSheetLayout> PARSER;
    /**
     * Null on any new instance, including DEFAULT_INSTANCE, because the private constructor
     * assigns nothing.
     */
    public com.google.android.apps.gmm.explore.library.ui.ExploreCardModel4 current;

    private PlaceSheetLayout() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is refused; throw null raises a NullPointerException.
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
                result = new PlaceSheetLayout();
                break;
            case 4:
                // Request 5 lands here; each call returns a separate builder seeded with
                // DEFAULT_INSTANCE through its constructor.
                result = new PlaceSheetLayoutBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceSheetLayout.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceSheetLayout> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceSheetLayout instance = new PlaceSheetLayout();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceSheetLayout.class, instance);
    }
}
