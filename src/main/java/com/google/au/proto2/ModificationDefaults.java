/*
 * Defines a final type with no instance fields, whose default instance is created in the static
 * block and put into bk.ag_2 keyed by its class. Method a switches on n - 1 to return a byte,
 * null, a du over an empty array, a new instance or builder, the default, or a bm built once and
 * reused.
 */
package com.google.au.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ModificationDefaults extends bk<ModificationDefaults, ModificationDefaultsBuilder> implements dh {
    private static volatile dp<ModificationDefaults> parser;
    public static final ModificationDefaults DEFAULT_INSTANCE;

    static {
        new ModificationConverter();
        DEFAULT_INSTANCE = new ModificationDefaults();
        bk.ag_2.put(ModificationDefaults.class, DEFAULT_INSTANCE);
    }

    private ModificationDefaults() {
    }

    // Called by the message runtime; n - 1 selects what to return.
    @Override
    protected final Object a(final int n, final Object o) {
        // Example: n = 4 gives n2 = 3 and a new ModificationDefaults; n = 9 gives n2 = 8 and an
        // UnsupportedOperationException.
        final int n2 = n - 1;
        if (n == 0) {
            throw null;
        }
        dp<ModificationDefaults> parser = null;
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
                return new du((bk) ModificationDefaults.DEFAULT_INSTANCE, "", array = new Object[0]);
            }
            case 3: {
                return new ModificationDefaults();
            }
            case 4: {
                return new ModificationDefaultsBuilder();
            }
            case 5: {
                return ModificationDefaults.DEFAULT_INSTANCE;
            }
            case 6: {
                // Reads the volatile field once without locking; only when it is null does it lock
                // the class and check again, so at most one bm is ever stored.
                parser = (dp<ModificationDefaults>) ModificationDefaults.parser;
                if (parser == null) {
                    synchronized (ModificationDefaults.class) {
                        parser = (dp<ModificationDefaults>) ModificationDefaults.parser;
                        if (parser == null) {
                            ModificationDefaults.parser = (dp<ModificationDefaults>) (parser = (dp<ModificationDefaults>) new bm((bk) ModificationDefaults.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
