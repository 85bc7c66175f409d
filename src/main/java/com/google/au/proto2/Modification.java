/*
 * Defines a final type with two ints and a payload field, plus a default instance registered in
 * bk.ag_2 during class loading. Method a dispatches on n - 1 to return a byte, null, a du that
 * carries the verifier from ModificationType, new instances or builders, the default, or a shared
 * bm created once under the class lock.
 */
package com.google.au.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Modification extends bk<Modification, ModificationBuilder> implements dh {
    private static volatile dp<Modification> parser;

    public static final Modification DEFAULT_INSTANCE;
    public int type;
    public int id;
    public com.google.ag.q payload;

    static {
        DEFAULT_INSTANCE = new Modification();
        bk.ag_2.put(Modification.class, DEFAULT_INSTANCE);
    }

    private Modification() {
        // payload starts as com.google.ag.q.a, so new and default instances hold that value
        // instead of null.
        this.payload = com.google.ag.q.a;
    }

    // Called by the message runtime; n - 1 selects what to return.
    @Override
    protected final Object a(final int n, final Object o) {
        final int n2 = n - 1;
        if (n == 0) {
            throw null;
        }
        dp<Modification> parser = null;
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
                // The verifier from ModificationType.getVerifier() is the same object on every
                // call; it accepts 0, 1 and 2 and rejects any other int.
                return new du((bk) Modification.DEFAULT_INSTANCE, "", array = new Object[] { "", "", "", ModificationType.getVerifier() });
            }
            case 3: {
                return new Modification();
            }
            case 4: {
                return new ModificationBuilder();
            }
            case 5: {
                return Modification.DEFAULT_INSTANCE;
            }
            case 6: {
                parser = (dp<Modification>) Modification.parser;
                if (parser == null) {
                    synchronized (Modification.class) {
                        parser = (dp<Modification>) Modification.parser;
                        if (parser == null) {
                            Modification.parser = (dp<Modification>) (parser = (dp<Modification>) new bm((bk) Modification.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
