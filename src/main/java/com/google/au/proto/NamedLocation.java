/*
 * Holds a message with name and description strings, an int typeCode and an int bitField0_,
 * answering numbered operations through a. The default instance is registered in bk.ag_2 at class
 * load.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class NamedLocation extends bk<NamedLocation, NamedLocationBuilder> implements dh {
    public static final NamedLocation DEFAULT_INSTANCE = new NamedLocation();
    public int bitField0_;
    public String name = "";
    public int typeCode;
    public String description = "";
    private static volatile dp<NamedLocation> PARSER;

    static {
        // Runs after DEFAULT_INSTANCE is assigned because static initializers follow text order;
        // placing it first would store null.
        bk.ag_2.put(NamedLocation.class, DEFAULT_INSTANCE);
    }

    private NamedLocation() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object = null;
        // Code n runs case n minus 1: 4 makes a new NamedLocation, 5 a builder, 6 returns the
        // default and 7 the PARSER; others throw.
        switch (methodToInvoke - 1) {
            case 0:
                object = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                object = new NamedLocation();
                break;
            case 4:
                object = new NamedLocationBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = PARSER;
                // Double-checked creation on the volatile PARSER ensures all callers share one bm.
                if (object == null) {
                    synchronized (NamedLocation.class) {
                        object = PARSER;
                        if (object == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                            object = parser;
                        }
                    }
                    break;
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return object;
    }
}
