/*
 * Holds title, subtitle and mode strings, an int flags field, a transit boolean, and origin and
 * destination Config values, all public and mutable. The numbered method a works as in the other
 * classes here, returning the init status, a field table, instances, builders, the default or a
 * shared parser. The static block makes and registers DEFAULT_INSTANCE, which builders and the
 * parser start from.
 */
package com.google.maps.gmm.steps;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.search.result.Config;

public final class StepMetadata extends bk<StepMetadata, StepMetadataBuilder> implements dh {
    public static final StepMetadata DEFAULT_INSTANCE;
    private static volatile dp<StepMetadata> PARSER;
    public int flags;
    public boolean isTransit;
    /**
     * Neither origin nor destination has an initializer, so every new instance holds null for both
     * until they are assigned.
     */
    public Config origin;
    public Config destination;
    public String mode = "";
    public String subtitle = "";
    public String title = "";

    private StepMetadata() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // For example, a(3, ...) reaches case 2, which builds a new du on each call because
        // nothing here caches it.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array has seven entries, the same count as the instance fields declared
                // above.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new StepMetadata();
            case 4:
                return new StepMetadataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<StepMetadata> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (StepMetadata.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            // Created at most once under the class lock; the volatile write lets
                            // later readers see it without locking.
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        StepMetadata stepMetadata = new StepMetadata();
        DEFAULT_INSTANCE = stepMetadata;
        bk.ag_2.put(StepMetadata.class, stepMetadata);
    }
}
