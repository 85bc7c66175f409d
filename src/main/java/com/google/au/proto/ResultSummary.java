/*
 * Defines a message with a RouteDetails, a code string and int status and flags, which bk reaches
 * through the dispatch method a. Unlike the other messages here, it keeps a byte that cases 0 and
 * 1 read and write. The static block registers the default in bk.ag_2 for ResultSummaryBuilder and
 * the parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ResultSummary extends bk<ResultSummary, ResultSummaryBuilder> implements dh {
    public static final ResultSummary DEFAULT_INSTANCE;
    private static volatile dp<ResultSummary> PARSER;
    public RouteDetails details;
    public String code;
    public int status;
    public int flags;
    /**
     * Set to 2 by the constructor. Case 1 replaces it with 1 or 0, and case 0 then reports that
     * stored value.
     */
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new ResultSummary();
        bk.ag_2.put(ResultSummary.class, ResultSummary.DEFAULT_INSTANCE);
    }

    private ResultSummary() {
        this.memoizedIsInitialized = 2;
        this.code = "";
    }

    @Override
    protected final Object a(final int i, final Object object) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // A non-null object stores 1 and a null object stores 0; this case always returns
                // null.
                this.memoizedIsInitialized = (byte) ((object != null) ? 1 : 0);
                return null;
            case 2:
                // The one non-string entry is ResultKind's verifier, which accepts only 0 and 1.
                return new du(
                        ResultSummary.DEFAULT_INSTANCE, "", new Object[]{
                        "", "", "", "", ResultKind.internalGetVerifier(),
                });
            case 3:
                return new ResultSummary();
            case 4:
                return new ResultSummaryBuilder();
            case 5:
                return ResultSummary.DEFAULT_INSTANCE;
            case 6: {
                // Lazily created parser, double-checked
                dp<ResultSummary> parser = ResultSummary.PARSER;
                if (parser == null) {
                    synchronized (ResultSummary.class) {
                        parser = ResultSummary.PARSER;
                        if (parser == null) {
                            parser = new bm<>(ResultSummary.DEFAULT_INSTANCE);
                            ResultSummary.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
