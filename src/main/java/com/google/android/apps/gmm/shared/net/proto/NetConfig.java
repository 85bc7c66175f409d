/*
 * NetConfig is a message holding a priority and several network flags, with NetConfigBuilder as
 * its builder. Its a method serves operations chosen by index. The static block registers the
 * shared DEFAULT_INSTANCE through bk.ag_2 when the class loads.
 */
package com.google.android.apps.gmm.shared.net.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class NetConfig extends bk<NetConfig, NetConfigBuilder> implements dh {
    private static volatile dp<NetConfig> PARSER;
    public static final NetConfig DEFAULT_INSTANCE = new NetConfig();
    public int priority;
    public boolean trackMetrics;
    public boolean enableCache;
    public boolean enableCompression;
    public boolean allowRedirects;
    /**
     * Field initializers run for every instance, including DEFAULT_INSTANCE, so retryOnFailure
     * starts true while the other flags start false.
     */
    public boolean retryOnFailure = true;
    public boolean verbose;

    // Dispatches the generated message operations by index.
    @Override
    protected final Object a( int method , Object arg ) {
        Object result = null;
        // The index is one-based: a(1, x) lands on case 0 and a(7, x) on case 6, and any index
        // outside 1 to 7 throws UnsupportedOperationException.
        switch ( method - 1 ) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    Object[] objects = {"", "", "", "", "", "", ""};
                    result = new du( DEFAULT_INSTANCE, "", objects);
                    break;
                }
            case 3:
                result = new NetConfig();
                break;
            case 4:
                result = new NetConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Uses double-checked lazy creation: PARSER is volatile and is read again under
                // the class lock, so callers that race share one parser.
                if (result == null) {
                    synchronized (NetConfig.class) {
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

    private NetConfig() {
    }

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already set when it is
        // registered here.
        bk.ag_2.put(NetConfig.class, DEFAULT_INSTANCE);
    }
}
