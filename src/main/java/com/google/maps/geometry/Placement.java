/*
 * Holds coordinates, scale and size as public fields, which are null, 0 and null in new instances
 * and in the default built at class initialization. The a method returns that default, fresh
 * instances, PlacementBuilder objects or a bm made once, chosen by request number;
 * PlacementBuilder starts from DEFAULT_INSTANCE.
 */
package com.google.maps.geometry;

public final class Placement extends com.google.ag.bk<Placement, PlacementBuilder> implements com.google.ag.dh {
    public static final Placement DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE; the static block assigns both from one local.
     */
    public static final Placement defaultInstance;
    private static volatile com.google.ag.dp<Placement> PARSER;
    public com.google.maps.geometry.Coordinates coordinates;
    public int scale;
    public com.google.maps.geometry.PixelSize size;

    private Placement() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException, as throwing null does.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 7 becomes case 6, the bm path; request 8 becomes 7 and reaches default.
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
                result = new Placement();
                break;
            case 4:
                result = new PlacementBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Placement.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Placement> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Placement instance = new Placement();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        // Runs after both fields are set, so the registered object is the shared default.
        com.google.ag.bk.ag_2.put(Placement.class, instance);
    }
}
