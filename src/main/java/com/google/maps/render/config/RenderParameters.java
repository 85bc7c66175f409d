/*
 * Wraps one reference, tileParameters, which stays null until something assigns it. The method a
 * maps each request number, shifted down by one, to its result. For example, a(4) builds a blank
 * RenderParameters whose field is null, a(5) returns a new RenderParametersBuilder, a(6) returns
 * the shared DEFAULT_INSTANCE, and a(7) returns the PARSER value, made on first use. The static
 * block creates the default and registers it in com.google.ag.bk.ag_2.
 */
package com.google.maps.render.config;

public final class RenderParameters extends com.google.ag.bk<RenderParameters, RenderParametersBuilder> implements com.google.ag.dh {
    public static final RenderParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RenderParameters> PARSER;
    public com.google.maps.render.config.TileParameters tileParameters;

    private RenderParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 has no case and throws a NullPointerException through throw null.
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
                result = new RenderParameters();
                break;
            case 4:
                result = new RenderParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path: once PARSER is set, later calls return it without taking the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (RenderParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RenderParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RenderParameters instance = new RenderParameters();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RenderParameters.class, instance);
    }
}
