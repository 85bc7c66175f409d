/*
 * Holds the ints totalCount and pageSize and an items list of RouteStep3, and answers method a for
 * ids 1 to 7. Its du array carries the StatusCode verifier, which accepts 0 to 4, and
 * RouteStep3.class, the element type of items.
 */
package com.google.au.proto;

public final class PageBatch extends com.google.ag.bk<PageBatch,PageBatchBuilder> implements com.google.ag.dh {
    public static final PageBatch DEFAULT_INSTANCE = new PageBatch();
    private static volatile com.google.ag.dp<PageBatch> PARSER;
    public int totalCount;
    public int pageSize;
    public com.google.ag.ce<RouteStep3> items;

    private PageBatch() {
        // items starts as the shared dt.b value, cast through raw ce because that value is not
        // typed as ce<RouteStep3>.
        this.items = (com.google.ag.ce<RouteStep3>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // method ids start at 1
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Ids 3 through 7 each create or fetch something: a du, a new PageBatch, a new
                // builder, the default, or the parser.
                return new com.google.ag.du(PageBatch.DEFAULT_INSTANCE, "", new Object[] { "", "", StatusCode.internalGetVerifier(), "", RouteStep3.class });
            }
            case 3: {
                return new PageBatch();
            }
            case 4: {
                return new PageBatchBuilder();
            }
            case 5: {
                return PageBatch.DEFAULT_INSTANCE;
            }
            case 6: {
                if (PageBatch.PARSER == null) {
                    synchronized (PageBatch.class) {
                        if (PageBatch.PARSER == null) {
                            // This runs only when both checks see null, so a second thread waiting
                            // on the lock finds the parser already set.
                            PageBatch.PARSER = new com.google.ag.bm(PageBatch.DEFAULT_INSTANCE);
                        }
                    }
                }
                return PageBatch.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // This block runs before the field a below is assigned, so a is still null here, and ag_2
        // receives DEFAULT_INSTANCE directly.
        com.google.ag.bk.ag_2.put(PageBatch.class, PageBatch.DEFAULT_INSTANCE);
    }

    /** The default instance under the short name that callers use. */
    public static final PageBatch a = DEFAULT_INSTANCE;
}
