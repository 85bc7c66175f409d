/*
 * NetDiagnostics is a message with a kind, a cy clientInfo, a timestamp, a label and a detail,
 * built through NetDiagnosticsBuilder. Unlike the other messages here, its a method keeps a
 * memoizedInitialized byte, which index 1 reads and index 2 writes.
 */
package com.google.android.apps.gmm.shared.net.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.cy;

public final class NetDiagnostics extends bk<NetDiagnostics, NetDiagnosticsBuilder> implements dh {
    private static volatile dp<NetDiagnostics> PARSER;
    public static final NetDiagnostics DEFAULT_INSTANCE = new NetDiagnostics();
    public int kind;
    public cy clientInfo;
    public long timestampMillis;
    /**
     * Starts at 2, a value case 1 never stores, so a read before any write returns 2; after a
     * write the byte is 1 or 0.
     */
    private byte memoizedInitialized = 2;
    public String label = "";
    public String detail = "";

    private NetDiagnostics() {}

    // Dispatches the generated message operations by index.
    @Override
    protected final Object a( int method , Object arg ) {
        Object result;
        switch ( method - 1 ) {
            case 0:
                result = memoizedInitialized;
                break;
            case 1:
                // A non-null arg stores 1 and a null arg stores 0; the value of arg itself is not
                // kept.
                memoizedInitialized = arg != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2:
                {
                    Object[] objects = {"", "", "", "", ""};
                    result = new du( DEFAULT_INSTANCE, "", objects);
                    break;
                }
            case 3:
                result = new NetDiagnostics();
                break;
            case 4:
                result = new NetDiagnosticsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Uses the same double-checked creation as the other messages: the volatile PARSER
                // is checked again under the NetDiagnostics class lock.
                result = PARSER;
                if (result == null) {
                    synchronized (NetDiagnostics.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // DEFAULT_INSTANCE is initialised above this block, so it is non-null when it is
        // registered.
        bk.ag_2.put(NetDiagnostics.class, DEFAULT_INSTANCE);
    }
}
