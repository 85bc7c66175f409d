/*
 * Carries two ints and a string, and serves numbered requests through one dispatch method. That
 * method returns a flag, a descriptor, a new instance or builder, the shared default, or a parser
 * made on first use. The static block creates the default once and registers it under the class.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Lite message with two int fields and one string field; the severity is
 * checked against {@link SeverityLevels}.
 */
public  final class LabelStyle extends
        bk<LabelStyle, LabelStyleBuilder> implements
        dh {
    private LabelStyle() {
        // Starts text_ as the empty string, so no instance holds a null text.
        text_ = "";
    }

    public int count;
    public int severity;
    public String text_;

    // Handles the generated-message operations selected by their index.
    @Override
    protected final Object a(
            int computeSize,
            Object argument) {
        // Index zero throws a NullPointerException through throw null; the switch is one-based, so
        // 1 gives the byte flag and 7 gives the parser.
        if (computeSize == 0) {
            throw null;
        }
        switch (computeSize - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] pendingTagCount = new Object[] {
                    "",
                    "",
                    SeverityLevels.verifier(),
                    "",
                };
                return new du(
                        DEFAULT_INSTANCE,
                        "",
                        pendingTagCount);
            case 3:
                return new LabelStyle();
            case 4:
                return new LabelStyleBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the second read under the class
                // lock means concurrent first calls build only one bm.
                dp<LabelStyle> parser = PARSER;
                if (parser == null) {
                    synchronized (LabelStyle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new bm<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final LabelStyle DEFAULT_INSTANCE;
    private static volatile dp<LabelStyle> PARSER;

    static {
    LabelStyle defaultInstance = new LabelStyle();

    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(
            LabelStyle.class, defaultInstance);
    }
}
