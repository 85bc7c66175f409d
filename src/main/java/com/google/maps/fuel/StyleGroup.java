/*
 * Holds a RouteSummary under the name options and a list of Metrics under the name rules, with a
 * bit field. Its index-dispatched method a always reports flag 1, ignores case 1, builds groups or
 * StyleGroupBuilder objects, returns the default made at class load, and lazily creates one shared
 * parser.
 */
package com.google.maps.fuel;

import com.google.maps.lodging.metrics.Metrics;
import com.google.maps.lodging.metrics.RouteSummary;

public final class StyleGroup extends com.google.ag.bk<StyleGroup, StyleGroupBuilder> implements com.google.ag.dh {
    private StyleGroup() {
        // rules starts as the static object dt.b, cast through the raw ce type to a ce of Metrics,
        // an unchecked conversion.
        rules = (com.google.ag.ce<Metrics>) (com.google.ag.ce) com.google.ag.dt.b;
    }
    
    public static final StyleGroup DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StyleGroup> PARSER;
    
    public int bitField0;
    public RouteSummary options;
    public com.google.ag.ce<Metrics> rules;
    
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
                // The four-entry array lists Metrics as a class, the same type the rules list
                // holds.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", Metrics.class, ""});
            case 3:
                return new StyleGroup();
            case 4:
                return new StyleGroupBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (StyleGroup.class) {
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
        StyleGroup styleGroup = new StyleGroup();
        DEFAULT_INSTANCE = styleGroup;
        com.google.ag.bk.ag_2.put(StyleGroup.class, styleGroup);
    }
}
