/*
 * Defines StyleRule, a message with two ints, two strings, a ZoomLevel range and two flags, along
 * with the hooks its base class bk calls. Loading the class creates DEFAULT_INSTANCE and registers
 * it in bk.ag_2 under StyleRule.class. Method a returns constants, new instances, a
 * StyleRuleBuilder, the default instance or the lazily built parser.
 */
package com.google.maps.entity;

public final class StyleRule extends com.google.ag.bk<StyleRule, StyleRuleBuilder> implements com.google.ag.dh {
    public static final StyleRule DEFAULT_INSTANCE = new StyleRule();
    private static volatile com.google.ag.dp<StyleRule> PARSER;
    public int order;
    public String selector;
    public ZoomLevel range;
    public int kind;
    public boolean visible;
    public boolean enabled;
    public String name;

    static {
        com.google.ag.bk.ag_2.put(StyleRule.class, StyleRule.DEFAULT_INSTANCE);
    }

    /**
     * The selector and name fields start empty instead of null, range stays null, and the ints and
     * flags stay 0 and false.
     */
    private StyleRule() {
        this.selector = "";
        this.name = "";
    }

    // Selects by method code: initialized flag, message info, new message, new builder, default instance or parser.
    @Override
    protected final Object a(final int i, final Object o) {
        // Codes are one-based, so i = 4 becomes case 3 and returns a new StyleRule, while i = 0
        // throws a NullPointerException.
        final int n = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (n) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array = {"", "", "", "", "", "", ""};
                final StyleRule defaultInstance = StyleRule.DEFAULT_INSTANCE;
                final String unit = "";
                return new com.google.ag.du(defaultInstance, unit, array);
            }
            case 3: {
                return new StyleRule();
            }
            case 4: {
                return new StyleRuleBuilder();
            }
            case 5: {
                return StyleRule.DEFAULT_INSTANCE;
            }
            case 6: {
                final Object parser = StyleRule.PARSER;
                // The class lock is taken only while PARSER is still null.
                if (parser == null) {
                    synchronized (StyleRule.class) {
                        final Object parser2 = StyleRule.PARSER;
                        if (parser2 == null) {
                            final com.google.ag.bm styleRule = new com.google.ag.bm<StyleRule>(StyleRule.DEFAULT_INSTANCE);
                            StyleRule.PARSER = (com.google.ag.dp<StyleRule>)styleRule;
                            return styleRule;
                        }
                        return parser2;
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
