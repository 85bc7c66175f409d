/*
 * Holds an int, a Coordinate reference that stays null until assigned, and a bz field that starts
 * at bs.b. Its a() dispatch works like the other messages here: shared default, fresh instance,
 * new ConfidenceInfoBuilder, a du whose array carries ConfidenceLevel's verifier, and a parser
 * created once under the class lock. The default is registered in bk.ag_2 at load time.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.cb;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ConfidenceInfo extends bk<ConfidenceInfo, ConfidenceInfoBuilder> implements dh {
    private static volatile dp<ConfidenceInfo> PARSER;
    /**
     * Turns a boxed wire int into a ConfidenceLevel, giving UNKNOWN for a number with no match.
     * Text order builds it before DEFAULT_INSTANCE.
     */
    public static final cb<Integer, ConfidenceLevel> level_converter = new ConfidenceLevelConverter();
    public static final ConfidenceInfo DEFAULT_INSTANCE = new ConfidenceInfo();
    public int b;
    public Coordinate e;
    public bz c = bs.b;

    private ConfidenceInfo() {
    }

    static {
        bk.ag_2.put(ConfidenceInfo.class, DEFAULT_INSTANCE);
    }

    // Runtime dispatch: 0 initialized state, 1 set it, 2 message info, 3 new message,
    // 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object obj) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // This is a constant for every instance: nothing is memoized, unlike RouteDetails,
                // and case 1 ignores obj.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ConfidenceLevel.internalGetVerifier(), ""});
            case 3:
                return new ConfidenceInfo();
            case 4:
                return new ConfidenceInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ConfidenceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfidenceInfo.class) {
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
