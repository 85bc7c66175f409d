/*
 * PageLayout nests several types: a LayoutSpec in options, a StyleSpec in style, a Frame2, Insets,
 * a header, a body, a footer and a ce list of Frame entries, alongside an int flags field. Its
 * dispatcher a keeps a memoized byte through cases 0 and 1. Otherwise it returns new instances, a
 * PageLayoutBuilder, a du over a nine-entry array, the DEFAULT_INSTANCE, or a PARSER object
 * created once.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class PageLayout extends bk<PageLayout, PageLayoutBuilder> implements dh {
    public static final PageLayout DEFAULT_INSTANCE = new PageLayout();
    private static volatile dp<PageLayout> PARSER;
    public PageHeader header;
    public ItemList body;
    public int flags;
    public Frame2 frame;
    public Feature footer;
    public LayoutSpec options;
    private byte memoizedIsInitialized = 2;
    public Insets meta;
    public StyleSpec style;
    /**
     * Starts as the dt.b object, shared by reference across new instances and cast through the raw
     * ce type to ce<Frame>.
     */
    public ce<Frame> entries = (ce<Frame>) (ce) dt.b;

    static {
        bk.defaultInstanceMap.put(PageLayout.class, DEFAULT_INSTANCE);
    }

    private PageLayout() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Stores 1 for any non-null obj and 0 for null, replacing the starting value 2.
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", Frame.class, "", ""};
                PageLayout pageLayout = DEFAULT_INSTANCE;
                return new du(pageLayout, "", objArr);
            case 3:
                return new PageLayout();
            case 4:
                return new PageLayoutBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PageLayout> responseMessage = PARSER;
                // Only the first thread that finds PARSER still null under the lock creates it.
                if (responseMessage == null) {
                    synchronized (PageLayout.class) {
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
