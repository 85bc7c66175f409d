/*
 * Defines a message with a TripPlan location and int level and flags, which bk reaches through the
 * dispatch method a. The static block creates the shared default and registers it in bk.ag_2 under
 * ModelInfo.class. ModelInfoBuilder and the lazily built parser start from that default.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

public final class ModelInfo extends bk<ModelInfo, ModelInfoBuilder> implements dh {
    public static final ModelInfo DEFAULT_INSTANCE;
    private static volatile dp<ModelInfo> PARSER;
    public TripPlan location;
    public int level;
    public int flags;

    static {
        DEFAULT_INSTANCE = new ModelInfo();
        bk.ag_2.put(ModelInfo.class, ModelInfo.DEFAULT_INSTANCE);
    }

    /**
     * Nothing needs setting here: location stays null, and level and flags start at 0.
     */
    private ModelInfo() {
    }

    @Override
    protected final Object a(final int i, final Object object) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                // Always answers 1, and case 1 ignores its argument. ResultSummary, by contrast,
                // keeps and updates this byte.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The only non-string entry in the descriptor array is ContextFlags.verifier().
                return new du(
                        ModelInfo.DEFAULT_INSTANCE, "", new Object[]{
                        "", "", "", ContextFlags.verifier(),
                });
            case 3:
                return new ModelInfo();
            case 4:
                return new ModelInfoBuilder();
            case 5:
                return ModelInfo.DEFAULT_INSTANCE;
            case 6: {
                // Lazily created parser, double-checked
                dp<ModelInfo> parser = ModelInfo.PARSER;
                if (parser == null) {
                    synchronized (ModelInfo.class) {
                        // Re-read under the lock, because another thread may have stored a parser
                        // while this one waited. Without it, two parsers could be created.
                        parser = ModelInfo.PARSER;
                        if (parser == null) {
                            parser = new bm<>(ModelInfo.DEFAULT_INSTANCE);
                            ModelInfo.PARSER = parser;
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
