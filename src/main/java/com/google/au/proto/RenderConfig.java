/*
 * Holds ints such as version, scale, level, order and limit, a name string, two booleans and a
 * nested ImageOptions in region. On a fresh object name is empty, scale is 1, enabled and active
 * are true, and region is null. Its builder type is RootMessageBuilder, which dispatch id 5
 * creates. One DEFAULT_INSTANCE is built at class setup and is also reachable as defaultInstance.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RenderConfig extends bk<RenderConfig, RootMessageBuilder> implements dh {
    public static final RenderConfig DEFAULT_INSTANCE;
    private static volatile dp<RenderConfig> PARSER;
    public int version;
    public String name;
    public int scale;
    public boolean enabled;
    public boolean active;
    public int level;
    public int order;
    public ImageOptions region;
    public int limit;

    private RenderConfig() {
        this.name = "";
        this.scale = 1;
        this.enabled = true;
        this.active = true;
    }

    /**
     * Dispatch.
     */
    @Override
    protected final Object a(final int methodId, final Object argument) {
        Object result = null;
        // Id 0 throws null, which raises a NullPointerException.
        if (methodId == 0) {
            throw null;
        }
        // After the shift, ids 1 to 7 map to cases 0 to 6. Any other id reaches the
        // UnsupportedOperationException.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Ten entries, with RenderType.verifier() at index 6 and empty strings elsewhere.
                // The index of the verifier is part of what du receives.
                Object[] objects = new Object[10];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = RenderType.verifier();
                objects[7] = "";
                objects[8] = "";
                objects[9] = "";
                result = new du(DEFAULT_INSTANCE, "", objects);
                return result;
            case 3:
                return new RenderConfig();
            case 4:
                return new RootMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation under the class lock. The volatile PARSER lets later
                // calls return the stored bm without locking.
                result = RenderConfig.PARSER;
                if (result == null) {
                    synchronized (RenderConfig.class) {
                        result = RenderConfig.PARSER;
                        if (result == null) {
                            result = new bm(DEFAULT_INSTANCE);
                            RenderConfig.PARSER = ((dp<RenderConfig>) result);
                        }
                    }
                }
                return result;
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Static initializers run in source order, so defaultInstance, declared below this block,
        // is assigned after DEFAULT_INSTANCE and holds the same object. Its declaration has to
        // stay after this block.
        RenderConfig instance = new RenderConfig();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(RenderConfig.class, instance);
    }

    /** The default instance under the other name that callers use. */
    public static final RenderConfig defaultInstance = DEFAULT_INSTANCE;
}
