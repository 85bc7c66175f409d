/*
 * Defines a message type with an int bitField and a PlaceFlags reference, placeFlags. Its dispatch
 * method a supplies new instances and builders, the shared default, and a bm created once under
 * the class lock.
 */
package com.google.maps.proto.entity;

public final class PlaceSettings extends com.google.ag.bk<PlaceSettings, PlaceSettingsBuilder> implements com.google.ag.dh {
    public static final PlaceSettings DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceSettings> PARSER;
    /**
     * Both fields keep Java defaults in a fresh instance, so bitField is 0 and placeFlags is null.
     */
    public int bitField;
    public com.google.maps.entity.PlaceFlags placeFlags;

    private PlaceSettings() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException through throw null before the switch runs.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, request 4 becomes case 3 and returns a new, empty PlaceSettings.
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
                result = new PlaceSettings();
                break;
            case 4:
                result = new PlaceSettingsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reading the volatile PARSER once into result keeps the fast path to a single
                // volatile read.
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceSettings.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceSettings> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The put into ag_2 comes after the assignment, so ag_2 gets the same object as
        // DEFAULT_INSTANCE.
        PlaceSettings instance = new PlaceSettings();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceSettings.class, instance);
    }
}
