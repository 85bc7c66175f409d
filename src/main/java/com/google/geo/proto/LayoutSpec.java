/*
 * LayoutSpec combines an Anchor, row and column counts, a Dimensions margin and a ViewportConfig
 * viewport. Its dispatcher a serves the default instance, fresh instances, a LayoutSpecBuilder, a
 * du over a six-entry array, and a PARSER object built on first use.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LayoutSpec extends bk<LayoutSpec, LayoutSpecBuilder> implements dh {
    public static final LayoutSpec DEFAULT_INSTANCE = new LayoutSpec();
    private static volatile dp<LayoutSpec> PARSER;
    public Anchor anchor;
    public int columns;
    public Dimensions margin;
    public int rows;
    public ViewportConfig viewport;

    static {
        bk.defaultInstanceMap.put(LayoutSpec.class, DEFAULT_INSTANCE);
    }

    private LayoutSpec() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // No memoized flag exists here, so case 0 returns 1 unconditionally and case 1
                // does nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The third entry is LayoutMode's verifier rather than a plain string.
                Object[] objArr = {"", "", LayoutMode.getVerifier(), "", "", ""};
                LayoutSpec layoutSpec = DEFAULT_INSTANCE;
                return new du(layoutSpec, "", objArr);
            case 3:
                return new LayoutSpec();
            case 4:
                return new LayoutSpecBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading PARSER into a local keeps the common path to one volatile read.
                dp<LayoutSpec> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (LayoutSpec.class) {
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
