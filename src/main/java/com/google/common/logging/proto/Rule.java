/*
 * Message type with three int fields whose hook a returns, by ordinal: a flag byte, null, a du
 * built over DEFAULT_INSTANCE with Level2's verifier, a fresh Rule or RuleBuilder, the shared
 * default instance, or a lazily built bm. The static block creates DEFAULT_INSTANCE before passing
 * it to ag_2.put, and RuleBuilder is seeded from the same field.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Rule extends bk<Rule, RuleBuilder> implements dh {
    public static final Rule DEFAULT_INSTANCE;
    private static volatile dp<Rule> PARSER;
    public int level;
    public int limit;
    public int ruleId;

    private Rule() {
        // level starts at 1 rather than 0, so DEFAULT_INSTANCE and each new Rule begin with level
        // 1.
        this.level = 1;
    }

    static {
        DEFAULT_INSTANCE = new Rule();
        // Runs after DEFAULT_INSTANCE is assigned, so ag_2.put receives the built instance, not
        // null.
        ag_2.put(Rule.class, DEFAULT_INSTANCE);
    }

    // Runtime hook of the message; the operation is selected by its 1-based ordinal.
    @Override
    protected final Object a(int method, Object arg0) {
        dp<Rule> parser;
        Object[] objArr;
        // Ordinal 0 is rejected: throw null raises a NullPointerException.
        if (method == 0) {
            throw null;
        }
        // Subtracting one makes ordinal 1 the first case; for example a(7, x) reaches case 6 and
        // returns the parser. No branch reads arg0.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Level2's verifier is the fourth of four entries.
                objArr = new Object[]{"", "", "", Level2.verifier()};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Rule();
            case 4:
                return new RuleBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // PARSER is read once into a local and, if null, read again under the class lock,
                // so racing threads store at most one bm; being volatile, the field publishes it
                // to threads that skip the lock.
                if (parser == null) {
                    synchronized (Rule.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
