/*
 * Defines a record type with no fields of its own; its shared default instance is built when the
 * class loads and put into bk.ag_2 under this class. The method a handles all index-selected
 * operations and, having no flag to track, always reports 1 for case 0 and ignores the argument of
 * case 1.
 */
package com.google.maps.fuel;

public final class EmptyOptions extends com.google.ag.bk<EmptyOptions, EmptyOptionsBuilder> implements com.google.ag.dh {
    private EmptyOptions() {}
    
    public static final EmptyOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EmptyOptions> PARSER;
    
    // Generated-message operations selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // With no fields, case 2 passes an empty Object array.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyOptions();
            case 4:
                return new EmptyOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    static {
        // The instance must exist before it is stored in DEFAULT_INSTANCE and registered, because
        // case 5 and EmptyOptionsBuilder read that field.
        EmptyOptions emptyOptions = new EmptyOptions();
        DEFAULT_INSTANCE = emptyOptions;
        com.google.ag.bk.ag_2.put(EmptyOptions.class, emptyOptions);
    }
}
