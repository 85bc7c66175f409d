/*
 * Holds an int allowFractions, three booleans and a float threshold, beside one registered default
 * instance; a(method, arg) dispatches by method value 1 to 7, and its descriptor array has five
 * entries.
 */
package com.google.au.proto;

public final class PluralSettings extends com.google.ag.bk<PluralSettings, PluralSettingsBuilder>
        implements com.google.ag.dh {
    public int allowFractions;
    public boolean isOrdinal;
    private static volatile com.google.ag.dp<PluralSettings> PARSER;
    public static final PluralSettings DEFAULT_INSTANCE;
    public boolean strict;
    public boolean enabled;
    /**
     * Every new instance, the default included, starts at 13.0f; the booleans start false and
     * allowFractions starts at 0.
     */
    public float threshold = 13.0f;
    
    static {
        // Registration happens as the class initializes, so DEFAULT_INSTANCE exists before any
        // call to a.
        com.google.ag.bk.ag_2.put(PluralSettings.class, DEFAULT_INSTANCE = new PluralSettings());
    }
    
    private PluralSettings() {
    }
    
    @Override
    protected final Object a(final int method, final Object arg) {
        final int methodIndex = method - 1;
        // Value 0 throws a NullPointerException via throw null; unlisted values throw
        // UnsupportedOperationException.
        if (method == 0) {
            throw null;
        }
        switch (methodIndex) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(PluralSettings.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 3: {
                return new PluralSettings();
            }
            case 4: {
                return new PluralSettingsBuilder();
            }
            case 5: {
                return PluralSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<PluralSettings> parser;
                // Once PARSER is set, the volatile read returns it without a lock; otherwise the
                // class lock and a second null check ensure a single build.
                if ((parser = PluralSettings.PARSER) == null) {
                    synchronized (PluralSettings.class) {
                        if ((parser = PluralSettings.PARSER) == null) {
                            final com.google.ag.dp<PluralSettings> parser2 = new com.google.ag.bm<PluralSettings>(PluralSettings.DEFAULT_INSTANCE);
                            PluralSettings.PARSER = parser2;
                            parser = parser2;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
