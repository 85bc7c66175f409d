/*
 * Dimensions2 holds an int flags field and three floats: height, rotation and width. Its
 * dispatcher a produces the default instance, fresh instances, a DimensionsBuilder2, a du over a
 * four-entry array, or the shared PARSER object.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Dimensions2 extends bk<Dimensions2, DimensionsBuilder2> implements dh {
    public static final Dimensions2 DEFAULT_INSTANCE = new Dimensions2();
    private static volatile dp<Dimensions2> PARSER;
    public int flags;
    public float height;
    /**
     * Every new instance, DEFAULT_INSTANCE included, starts with rotation at 90.0f, while height
     * and width start at 0.0f as Java float fields do.
     */
    public float rotation = 90.0f;
    public float width;

    static {
        bk.defaultInstanceMap.put(Dimensions2.class, DEFAULT_INSTANCE);
    }

    private Dimensions2() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        // Subtracting one maps codes 1 to 7 onto cases 0 to 6, so a(0, null) or a(8, null) throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                // Without a memoized flag, case 0 returns 1 and case 1 does nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                Dimensions2 dimensions2 = DEFAULT_INSTANCE;
                return new du(dimensions2, "", objArr);
            case 3:
                return new Dimensions2();
            case 4:
                return new DimensionsBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Dimensions2> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (Dimensions2.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new com.google.ag.bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
