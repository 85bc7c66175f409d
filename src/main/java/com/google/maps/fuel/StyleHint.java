/*
 * StyleHint holds a PlaceFlags styleConfig, a cached flag and a priority, which default to null,
 * false and 0 because the constructor sets nothing. For codes 4 and 5, a returns fresh StyleHint
 * and StyleHintBuilder objects, and for code 6 the static default instance. For code 7 it returns
 * a PARSER created on first use. Codes 1 and 2 ignore arg1 and report the constant 1.
 */
package com.google.maps.fuel;

import com.google.maps.entity.PlaceFlags;

public final class StyleHint extends com.google.ag.bk<StyleHint, StyleHintBuilder>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<StyleHint> PARSER;
    public static final StyleHint DEFAULT_INSTANCE;
    private StyleHint() {
    }
    public PlaceFlags styleConfig;
    public boolean cached;
    public int priority;

    @Override
    protected final Object
    a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 0:
                throw null;
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                // The array has three entries, the same count as the three public fields.
                Object[] objects = new Object[]{"", "", ""};
                return new com.google.ag.du(
                        DEFAULT_INSTANCE, "", objects);
            case 4:
                return new StyleHint();
            case 5:
                return new StyleHintBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<StyleHint> parser = PARSER;
                if (parser == null) {
                    synchronized (StyleHint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        StyleHint defaultInstance;
        defaultInstance = new StyleHint();
        DEFAULT_INSTANCE = defaultInstance;
        // This registration runs once, when the class is initialized, for example on
        // StyleHintBuilder's first read of DEFAULT_INSTANCE.
        com.google.ag.bk.ag_2.put(StyleHint.class, defaultInstance);
    }
}
