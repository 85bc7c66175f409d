/*
 * Defines RefinementFilter with public fields refinementType, token and visibility. Its single
 * default instance is created and put into bk.ag_2 at class load. Method a hands out the default,
 * new RefinementFilter or RefinementFilterBuilder objects, a du built from the default, or a
 * parser created once and then shared.
 */
package com.google.maps.fuel;

public final class RefinementFilter extends com.google.ag.bk<RefinementFilter, RefinementFilterBuilder> implements com.google.ag.dh {
    public static final RefinementFilter DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RefinementFilter> PARSER;
    /**
     * refinementType and visibility start at 0, and token starts null, until callers assign them
     * directly.
     */
    public int refinementType;
    public com.google.ag.q token;
    public int visibility;

    private RefinementFilter() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException because null is thrown.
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
                result = new RefinementFilter();
                break;
            case 4:
                result = new RefinementFilterBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The unlocked read returns the cached parser. Otherwise the locked re-check makes
                // sure only one thread creates and stores it.
                result = PARSER;
                if (result == null) {
                    synchronized (RefinementFilter.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RefinementFilter> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization, so DEFAULT_INSTANCE is ready before
        // RefinementFilterBuilder's constructor reads it.
        RefinementFilter instance = new RefinementFilter();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RefinementFilter.class, instance);
    }
}
