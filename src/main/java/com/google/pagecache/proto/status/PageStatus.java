/*
 * Defines a message type with fields named owner, category, priority, title, createdAt, enabled
 * and version, reached like its sibling types through a(int, Object). Unlike those types it keeps
 * a memoized initialization byte: case 0 reads it and case 1 overwrites it. The du descriptor it
 * builds carries PageKind.verifier() among its objects. DEFAULT_INSTANCE is registered in bk.ag_2,
 * which relies on it being declared above the static block.
 */
package com.google.pagecache.proto.status;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PageStatus extends bk<PageStatus, PageStatusBuilder> implements dh {
    private static volatile dp<PageStatus> PARSER;
    public static final PageStatus DEFAULT_INSTANCE = new PageStatus();
    public com.google.d.b.basic.EmptyMessage owner;
    public com.google.d.b.records.CompositeRecord category;

    public int priority;
    public String title = "";
    /**
     * The starting value 2 differs from both the 1 and the 0 that case 1 stores, so case 0 can
     * report a byte that was never set.
     */
    private byte memoizedIsInitialized = 2;
    public long createdAt;
    public boolean enabled;

    public int version;

    static {
        bk.ag_2.put(PageStatus.class, DEFAULT_INSTANCE);
    }

    private PageStatus() {
    }

    @Override
    protected final Object a(int actionType, Object conditions) {
        if (actionType == 0) {
            // actionType 0 raises a NullPointerException through throw null.
            throw null;
        }
        switch (actionType - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A non-null conditions stores 1 and a null one stores 0; the argument itself is
                // not otherwise examined.
                this.memoizedIsInitialized = conditions != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // The only entry here that is not a string is PageKind.verifier(), the fifth in
                // the array.
                Object[] objArr = {"", "", "", "", PageKind.verifier(), "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PageStatus();
            case 4:
                return new PageStatusBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read, followed by a recheck under the class lock, lets exactly one
                // bm be created and shared.
                dp<PageStatus> dpVar = PARSER;
                if (dpVar == null) {
                    synchronized (PageStatus.class) {
                        dpVar = PARSER;
                        if (dpVar == null) {
                            dpVar = new bm<>(DEFAULT_INSTANCE);
                            PARSER = dpVar;
                        }
                    }
                }
                return dpVar;
            default:
                // Covers any actionType below 0 or above 7.
                throw new UnsupportedOperationException();
        }
    }
}
