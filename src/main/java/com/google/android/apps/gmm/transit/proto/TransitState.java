/*
 * Holds a state record: an int flags_, a list of TransitCounters in stops_, a TransitEvent in
 * event_ and a TransitNotice in summary_. The list starts as the shared dt.b, assigned in the
 * constructor, while both nested values stay null until set. a(int, Object) follows the same
 * dispatch as the other types here, with the du for code 3 naming TransitCounters.class in its
 * array.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class TransitState extends bk<TransitState, TransitStateBuilder> implements dh {
    private static volatile dp<TransitState> PARSER;
    public static final TransitState DEFAULT_INSTANCE;
    public int flags_;
    public ce<TransitCounters> stops_;
    public TransitEvent event_;
    public TransitNotice summary_;

    static {
        TransitState ts = new TransitState();
        DEFAULT_INSTANCE = ts;
        ag_2.put(TransitState.class, ts);
    }

    private TransitState() {
        // Assigning here keeps stops_ non-null on every instance, DEFAULT_INSTANCE included.
        this.stops_ = (ce<TransitCounters>) (ce) dt.b;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int operation = methodToInvoke - 1;
        // For example a(4, x) gives a new TransitState and a(6, x) gives the shared
        // DEFAULT_INSTANCE itself.
        if (methodToInvoke == 0) {
            throw null;
        } else {
            switch (operation) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", TransitCounters.class, ""});
                case 3:
                    return new TransitState();
                case 4:
                    return new TransitStateBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // The shared parser is created lazily on first use.
                    Object parser = PARSER;
                    if (parser == null) {
                        synchronized (TransitState.class) {
                            parser = PARSER;
                            if (parser == null) {
                                com.google.ag.bm created = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                parser = created;
                                PARSER = created;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
