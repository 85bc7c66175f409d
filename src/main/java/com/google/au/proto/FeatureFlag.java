/*
 * Message type with a bitField0 int and a boolean isActive, built on bk with FeatureFlagBuilder as
 * builder. A DEFAULT_INSTANCE made at class initialization is put into bk.ag_2, and a returns it,
 * new instances, a builder, du metadata or a lazily created parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class FeatureFlag extends bk<FeatureFlag, FeatureFlagBuilder> implements dh {
    public int bitField0;
    /**
     * isActive has no initializer, so it is false on the default instance and on each instance
     * made by case 3.
     */
    public boolean isActive;
    public static final FeatureFlag DEFAULT_INSTANCE = new FeatureFlag();
    private static volatile dp<FeatureFlag> PARSER;

    private FeatureFlag() {}

    // Runtime callback: the code selects which message operation to perform.
    @Override
    protected final Object a(int what, Object obj) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new FeatureFlag();
            case 4:
                return new FeatureFlagBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: without volatile on PARSER, another thread could see
                // the reference before the bm object is fully published.
                dp<FeatureFlag> _parser = PARSER;
                if (_parser == null) {
                    synchronized (FeatureFlag.class) {
                        _parser = PARSER;
                        if (_parser == null) {
                            _parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = _parser;
                        }
                    }
                }
                return _parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(FeatureFlag.class, DEFAULT_INSTANCE);
    }
}
