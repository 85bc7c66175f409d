/*
 * Holds a list of Chevron entries, a baseUrl string and an int version. The private constructor
 * gives baseUrl a fixed prefix and sets chevrons to dt.b, so neither field is null on a fresh
 * object. version starts at 0. DEFAULT_INSTANCE is created once at class setup and is shared by
 * ChevronSetBuilder and dispatch id 6. PARSER is made only when id 7 is first asked for.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ChevronSet extends bk<ChevronSet, ChevronSetBuilder> implements dh {
    public static final ChevronSet DEFAULT_INSTANCE;
    private static volatile dp<ChevronSet> PARSER;
    public ce<Chevron> chevrons;
    public String baseUrl;
    public int version;

    private ChevronSet() {
        this.baseUrl = "https://ssl.gstatic.com/maps/chevrons/";
        // The cast passes through the raw ce type so dt.b fits the ce<Chevron> field.
        this.chevrons = (ce<Chevron>) (ce) dt.b;
    }

    /**
     * Dispatch.
     */
    @Override
    protected final Object a(final int methodId, final Object argument) {
        Object result = null;
        if (methodId == 0) {
            // Id 0 ends in a NullPointerException, because throw null raises one.
            throw null;
        }
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Three empty strings come first and Chevron.class is in the fourth slot. du
                // receives them in this order, so reordering changes its input.
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = Chevron.class;
                result = new du(DEFAULT_INSTANCE, "", objects);
                return result;
            case 3:
                return new ChevronSet();
            case 4:
                return new ChevronSetBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is the same double-checked creation as in Chevron: once PARSER is set,
                // later calls return that stored bm without locking.
                result = ChevronSet.PARSER;
                if (result == null) {
                    synchronized (ChevronSet.class) {
                        result = ChevronSet.PARSER;
                        if (result == null) {
                            result = new bm(DEFAULT_INSTANCE);
                            ChevronSet.PARSER = ((dp<ChevronSet>) result);
                        }
                    }
                }
                return result;
        }
        throw new UnsupportedOperationException();
    }

    static {
        // The instance must be assigned to DEFAULT_INSTANCE before it goes into bk.ag_2 under
        // ChevronSet.class.
        ChevronSet instance = new ChevronSet();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(ChevronSet.class, instance);
    }
}
