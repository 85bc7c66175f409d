/*
 * Defines a final type holding one ce of PollUpdate values, with a default instance put into
 * bk.ag_2 under its class at class load. Method a returns, chosen by n - 1, a byte, null, a du
 * whose array ends with PollUpdate.class, new instances or builders, the default, or a shared bm
 * made once.
 */
package com.google.au.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class UpdateBatch extends bk<UpdateBatch, UpdateBatchBuilder> implements dh {
    /**
     * Null until case 6 first runs.
     */
    private static volatile dp<UpdateBatch> parser;

    public static final UpdateBatch DEFAULT_INSTANCE;
    public ce<PollUpdate> updates;

    static {
        DEFAULT_INSTANCE = new UpdateBatch();
        bk.ag_2.put(UpdateBatch.class, DEFAULT_INSTANCE);
    }

    private UpdateBatch() {
        // updates starts as dt.b, so new and default instances hold dt.b rather than null.
        this.updates = (ce<PollUpdate>) (ce) dt.b;
    }

    // Called by the message runtime; n - 1 selects what to return.
    @Override
    protected final Object a(final int n, final Object o) {
        final int n2 = n - 1;
        // n == 0 raises a NullPointerException; n = 2 gives n2 = 1 and returns null, while n = 1
        // gives n2 = 0 and the byte 1.
        if (n == 0) {
            throw null;
        }
        dp<UpdateBatch> parser = null;
        switch (n2) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array;
                return new du((bk) UpdateBatch.DEFAULT_INSTANCE, "", array = new Object[] { "", PollUpdate.class });
            }
            case 3: {
                return new UpdateBatch();
            }
            case 4: {
                return new UpdateBatchBuilder();
            }
            case 5: {
                return UpdateBatch.DEFAULT_INSTANCE;
            }
            case 6: {
                parser = (dp<UpdateBatch>) UpdateBatch.parser;
                if (parser == null) {
                    synchronized (UpdateBatch.class) {
                        parser = (dp<UpdateBatch>) UpdateBatch.parser;
                        if (parser == null) {
                            UpdateBatch.parser = (dp<UpdateBatch>) (parser = (dp<UpdateBatch>) new bm((bk) UpdateBatch.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
