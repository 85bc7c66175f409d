/*
 * Holds a mode int, a q payload, a UserActionEvent and a Query, and answers index-selected
 * requests through a(n, o). It keeps a memoizedIsInitialized byte that case 0 reads and case 1
 * writes, and its static block registers DEFAULT_INSTANCE in bk.ag_2.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;
import com.google.maps.proto.Query;
import com.google.maps.proto.UserActionEvent;

public final class TransitInfo extends bk<TransitInfo, TransitInfoBuilder>
    implements dh
{
    public static final TransitInfo DEFAULT_INSTANCE = new TransitInfo();
    public int mode;
    public q payload;
    public UserActionEvent vehicle;
    public Query anchor;
    private byte memoizedIsInitialized;
    private static volatile dp<TransitInfo> parser;
    
    private TransitInfo() {
        // 2 differs from the 0 and 1 that case 1 stores, so case 0 returns 2 until that case has
        // run.
        this.memoizedIsInitialized = 2;
        // payload starts as q.a instead of null; vehicle and anchor stay null until set.
        this.payload = q.a;
    }
    
    // Message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object value = null;
        switch (n - 1) {
            case 0: {
                value = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                // For example a(2, this) stores 1 and a(2, null) stores 0; a later a(1, null)
                // returns that byte.
                this.memoizedIsInitialized = (byte)((o != null) ? 1 : 0);
                break;
            }
            case 2: {
                value = new du(TransitInfo.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
                break;
            }
            case 3: {
                value = new TransitInfo();
                break;
            }
            case 4: {
                value = new TransitInfoBuilder();
                break;
            }
            case 5: {
                value = TransitInfo.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Only the first call that finds parser null and wins the lock builds the bm.
                if ((value = TransitInfo.parser) == null) {
                    synchronized (TransitInfo.class) {
                        if ((value = TransitInfo.parser) == null) {
                            value = new bm(TransitInfo.DEFAULT_INSTANCE);
                            TransitInfo.parser = (dp<TransitInfo>)value;
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return value;
    }
    
    static {
        bk.ag_2.put(TransitInfo.class, TransitInfo.DEFAULT_INSTANCE);
    }
}
