/*
 * Holds two booleans, enabled and hidden, and an int value, all left at Java defaults by the
 * constructor, so DEFAULT_INSTANCE is false, 0, false. For each numbered id, the dispatch method a
 * returns the byte 1, null, a du from the default instance, a new MetricValue or
 * MetricValueBuilder, DEFAULT_INSTANCE, or the PARSER value, which is cached after first use.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class MetricValue extends bk<MetricValue, MetricValueBuilder> implements dh {

    private static volatile dp<MetricValue> PARSER;
    public static final MetricValue DEFAULT_INSTANCE;
    public boolean enabled;
    public int value;
    public boolean hidden;

    private MetricValue() {
        super();
    }

    static {
        DEFAULT_INSTANCE = new MetricValue();
        ag_2.put(MetricValue.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        Object d = null;
        // method id 0 is not valid
        if (n == 0) {
            // throw null raises a NullPointerException for id 0.
            throw null;
        }
        switch (n - 1) {
            case 0: {
                d = (byte) 1;
                return d;
            }
           case 1: {
                return null;
            }
            case 2: {
                // The array has three entries, matching the instance fields in count.
                final Object[] array = {"", "", ""};
                return new du(MetricValue.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new MetricValue();
            }
            case 4: {
                return new MetricValueBuilder();
            }
            case 5: {
                return MetricValue.DEFAULT_INSTANCE;
            }
            case 6: {
                d = MetricValue.PARSER;
                if (d == null) {
                    synchronized (MetricValue.class) {
                        d = MetricValue.PARSER;
                        if (d == null) {
                            // The bm is built inside the class lock after a second null check, so
                            // every caller gets the same one.
                            d = (MetricValue.PARSER = new bm(MetricValue.DEFAULT_INSTANCE));
                        }
                    }
                }
                return d;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
