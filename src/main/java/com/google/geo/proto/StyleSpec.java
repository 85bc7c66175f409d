/*
 * StyleSpec pairs a ColorSpec color with an int weight. Its dispatcher a reads and records a
 * memoized byte, creates new instances and StyleSpecBuilder objects, returns a du over a two-entry
 * array or DEFAULT_INSTANCE, and builds the PARSER object once.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StyleSpec extends bk<StyleSpec, StyleSpecBuilder> implements dh {
    public static final StyleSpec DEFAULT_INSTANCE = new StyleSpec();
    private static volatile dp<StyleSpec> PARSER;
    public ColorSpec color;
    /**
     * Holds 2 until case 1 runs, then 1 or 0 depending on whether that call's obj was non-null.
     */
    private byte memoizedIsInitialized = 2;
    public int weight;

    static {
        bk.defaultInstanceMap.put(StyleSpec.class, DEFAULT_INSTANCE);
    }

    private StyleSpec() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        // For example, a(6, null) lands in case 5 and returns DEFAULT_INSTANCE, while a(9, null)
        // throws.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objArr = {"", ""};
                StyleSpec styleSpec = DEFAULT_INSTANCE;
                return new du(styleSpec, "", objArr);
            case 3:
                return new StyleSpec();
            case 4:
                return new StyleSpecBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile field once into a local and then rechecking it under the
                // lock keeps creation to one instance.
                dp<StyleSpec> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (StyleSpec.class) {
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
