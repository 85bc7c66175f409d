/*
 * Holds selection display settings, including a nested SelectionBehavior and a bz collection, as a
 * bk message type. The static block registers DEFAULT_INSTANCE in bk.ag_2. a(int, Object)
 * dispatches on a number to return a flag byte, null, or a du carrying the SelectionCircleMode and
 * SizeClass verifiers. It can also return new instances or builders, the default, or a lazily
 * created parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SelectionConfig extends bk<SelectionConfig, SelectionConfigBuilder> implements dh {
    private static volatile dp<SelectionConfig> PARSER;
    public static final SelectionConfig DEFAULT_INSTANCE = new SelectionConfig();
    public int flags;
    public boolean animateSelection;
    public SelectionBehavior behavior;
    /**
     * Default 1 is the number SelectionCircleMode.valueOf maps to ALWAYS_SHOW.
     */
    public int circleMode = 1;
    public boolean enableZoom = true;
    public boolean hapticFeedback;
    public int selectionStyle = 2;
    public boolean showBadge;
    public boolean showCircle;
    /**
     * New instances start with the static bs.b as their bz value.
     */
    public bz sizeClasses = bs.b;
    /**
     * New instances start at 200; selectionStyle starts at 2 and enableZoom at true.
     */
    public int thumbnailSize = 200;

    static {
        bk.ag_2.put(SelectionConfig.class, DEFAULT_INSTANCE);
    }

    private SelectionConfig() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        int i = method - 1;
        // Method 0 skips the switch and reaches the final throw null; others use method - 1 as the
        // case.
        if (method != 0) {
            switch (i) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // The two checker objects sit among the entries so du gets SelectionCircleMode
                    // validation and SizeClass validation, the latter accepting 0 through 4.
                    Object[] fields = {"", "", "", "", SelectionCircleMode.internalGetVerifier(), "", "", "", SizeClass.validator(), "", "", "", ""};
                    return new du(DEFAULT_INSTANCE, "", fields);
                case 3:
                    return new SelectionConfig();
                case 4:
                    return new SelectionConfigBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Only the thread that finds PARSER null while holding the class lock creates
                    // the bm; the others return the published one.
                    dp<SelectionConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (SelectionConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                bm<SelectionConfig> bmVar = new bm<>(DEFAULT_INSTANCE);
                                parser = bmVar;
                                PARSER = bmVar;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        throw null;
    }
}
