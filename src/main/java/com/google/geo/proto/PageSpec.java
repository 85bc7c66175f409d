/*
 * PageSpec holds an int flags field plus a Frame2, Insets, a Feature footer and a PageSize. Its
 * dispatcher a yields the default instance, new instances, a PageSpecBuilder, a du over a
 * five-entry array, or the PARSER object built once.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PageSpec extends bk<PageSpec, PageSpecBuilder> implements dh {
    public static final PageSpec DEFAULT_INSTANCE = new PageSpec();
    private static volatile dp<PageSpec> PARSER;
    public int flags;
    public Frame2 frame;
    public Insets insets;
    public Feature footer;
    public PageSize size;

    static {
        bk.defaultInstanceMap.put(PageSpec.class, DEFAULT_INSTANCE);
    }

    private PageSpec() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        // Because of the shift by one, a(4, null) reaches case 3 and returns a new PageSpec; codes
        // outside 1 to 7 throw.
        switch (i - 1) {
            case 0:
                // PageSpec keeps no memoized flag, so case 0 always answers 1 and case 1 ignores
                // obj.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                PageSpec pageSpec = DEFAULT_INSTANCE;
                return new du(pageSpec, "", objArr);
            case 3:
                return new PageSpec();
            case 4:
                return new PageSpecBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second null check inside the synchronized block stops two instances from
                // being created.
                dp<PageSpec> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (PageSpec.class) {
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
