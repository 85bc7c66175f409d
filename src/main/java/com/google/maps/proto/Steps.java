/*
 * Wraps a single list of Step values, with one default instance built in the static block and
 * stored in bk.ag_2 under Steps.class. Method a hands out that default, new instances, builders, a
 * du over it, or a parser created on first request.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Steps extends bk<Steps, StepsBuilder> implements dh {

    public static final Steps DEFAULT_INSTANCE;
    /**
     * Starts out referring to the static dt.b value that every new instance shares.
     */
    public ce<Step> steps = (ce<Step>) (ce) dt.b;
    private static volatile dp<Steps> PARSER;

    private Steps() {
    }

    // Message runtime hook; the index selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;

        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Step.class, the element class of steps, is the only non-string entry.
                Object[] objects = new Object[]{"", Step.class};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Steps();
            case 4:
                return new StepsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:

                result = PARSER;
                if (result == null) {
                    Class<Steps> steps1 = Steps.class;
                    synchronized (steps1) {
                        result = PARSER;
                        if (result == null) {
                            // Built inside the lock and after the second check, so at most one
                            // parser is ever stored.
                            result = new bm<>(DEFAULT_INSTANCE);
                            PARSER = (dp<Steps>) result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Steps steps = new Steps();
        DEFAULT_INSTANCE = steps;
        Class<Steps> clz = Steps.class;
        bk.ag_2.put(clz, steps);
    }
}
