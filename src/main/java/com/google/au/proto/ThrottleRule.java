/*
 * Holds a String label, an int maxStops and four booleans, and answers a(int, Object) by number
 * with no cached initialization byte. a(1, ...) returns Byte 1 and a(2, ...) does nothing, and
 * a(3, ...) gives du a six-entry array of strings. a(4, ...) to a(6, ...) give a new rule, a
 * ThrottleRuleBuilder or DEFAULT_INSTANCE, and a(7, ...) gives one lazily built bm.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ThrottleRule extends bk<ThrottleRule, ThrottleRuleBuilder> implements dh {

    public static final ThrottleRule DEFAULT_INSTANCE = new ThrottleRule();
    private static volatile dp<ThrottleRule> PARSER;
    public boolean avoidCongestion;
    public String label;
    public boolean includeTolls;
    public int maxStops;
    public boolean includeFerries;
    public boolean includeHighways;

    static {
        ag_2.put(ThrottleRule.class, DEFAULT_INSTANCE);
    }

    private ThrottleRule() {
        // Starts as an empty string rather than null, so label is non-null on every instance this
        // constructor builds.
        this.label = "";
    }

    // Generated-message operations, selected by ordinal + 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int ordinal = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        } else {
            switch (ordinal) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 1:
                    return null;
                case 2:
                    Object[] info = {"", "", "", "", "", ""};
                    return new du(DEFAULT_INSTANCE, "", info);
                case 3:
                    return new ThrottleRule();
                case 4:
                    return new ThrottleRuleBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp<ThrottleRule> parser = PARSER;
                    if (parser == null) {
                        synchronized (ThrottleRule.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
            }
            // Reached by every ordinal outside 0 to 6, because the switch has no default and each
            // listed case returns.
            throw new UnsupportedOperationException();
        }
    }
}
